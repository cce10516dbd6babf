/*
 * Holds typed references to the item_me layout: an ImageView, two TextViews, a nested
 * ConstraintLayout and a plain View under a ConstraintLayout root. Callers get an instance from
 * inflate, which builds the tree, or from bind, which wraps a tree inflated elsewhere. Both routes
 * run the same five lookups, and any absent child makes bind throw instead of returning a partial
 * holder.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;

public final class ItemMeBinding implements ViewBinding {
    @NonNull
    public final ImageView img;
    @NonNull
    public final ConstraintLayout layoutItem;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvItem;
    /**
     * Looked up as a plain View, so any widget type carrying the viewItem ID satisfies the lookup
     * without a cast.
     */
    @NonNull
    public final View viewItem;

    private ItemMeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img, @NonNull ConstraintLayout layoutItem, @NonNull TextView tvContent, @NonNull TextView tvItem, @NonNull View viewItem) {
        this.rootView = rootView;
        this.img = img;
        this.layoutItem = layoutItem;
        this.tvContent = tvContent;
        this.tvItem = tvItem;
        this.viewItem = viewItem;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMeBinding bind(@NonNull View rootView) {
        // Records which lookup failed; each null branch assigns it before falling through to the
        // single throw at the end.
        int missingId;
        ImageView img = (ImageView) rootView.findViewById(R.id.img);
        if (img != null) {
            ConstraintLayout layoutItem = (ConstraintLayout) rootView.findViewById(R.id.layoutItem);
            if (layoutItem != null) {
                TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
                if (tvContent != null) {
                    TextView tvItem = (TextView) rootView.findViewById(R.id.tv_item);
                    if (tvItem != null) {
                        View viewItem = rootView.findViewById(R.id.viewItem);
                        if (viewItem != null) {
                            return new ItemMeBinding((ConstraintLayout) rootView, img, layoutItem, tvContent, tvItem, viewItem);
                        }
                        missingId = R.id.viewItem;
                    } else {
                        missingId = R.id.tv_item;
                    }
                } else {
                    missingId = R.id.tv_content;
                }
            } else {
                missingId = R.id.layoutItem;
            }
        } else {
            missingId = R.id.img;
        }
        // For example, if tv_content is absent, img and layoutItem are found, the third check
        // fails, missingId becomes R.id.tv_content and the message names that resource, while
        // tv_item and viewItem are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}

/*
 * Wraps the item_permission layout, whose ConstraintLayout root contains an ImageView and the
 * TextViews tv_content and tv_name. Inflating and binding are split so the same lookups serve both
 * a freshly inflated tree and one supplied by the caller. bind checks img, tv_content and tv_name
 * in turn and throws on the first that cannot be found.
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

public final class ItemPermissionBinding implements ViewBinding {
    @NonNull
    public final ImageView img;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;

    /**
     * Private, so instances come only from bind, which ensures every argument was found non-null.
     */
    private ItemPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img, @NonNull TextView tvContent, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.img = img;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated with attach false and added by hand afterwards, so the returned
        // view is the layout's own root and not the parent, which bind needs both for its
        // ConstraintLayout cast and for searching the right tree.
        View root = inflater.inflate(R.layout.item_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPermissionBinding bind(@NonNull View rootView) {
        int missingId;
        ImageView img = (ImageView) rootView.findViewById(R.id.img);
        if (img != null) {
            TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
            if (tvContent != null) {
                TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
                if (tvName != null) {
                    return new ItemPermissionBinding((ConstraintLayout) rootView, img, tvContent, tvName);
                }
                missingId = R.id.tv_name;
            } else {
                missingId = R.id.tv_content;
            }
        } else {
            missingId = R.id.img;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}

/*
 * Builds a view holder for the item_local layout, a RelativeLayout root holding a RoundImageView
 * and two GeneralRoundFrameLayout children. inflate creates the view tree and hands its root to
 * bind, which resolves imgItem, itemAd and layoutAd by ID in that order and stops at the first one
 * that is absent. The holder only keeps references; it never changes the views.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;
import com.minminaya.widget.GeneralRoundFrameLayout;

import org.raphets.roundimageview.RoundImageView;

public final class ItemLocalBinding implements ViewBinding {
    @NonNull
    public final RoundImageView imgItem;
    @NonNull
    public final GeneralRoundFrameLayout itemAd;
    @NonNull
    public final GeneralRoundFrameLayout layoutAd;
    @NonNull
    private final RelativeLayout rootView;

    private ItemLocalBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView imgItem, @NonNull GeneralRoundFrameLayout itemAd, @NonNull GeneralRoundFrameLayout layoutAd) {
        this.rootView = rootView;
        this.imgItem = imgItem;
        this.itemAd = itemAd;
        this.layoutAd = layoutAd;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLocalBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to build layout params from, so the root's XML
        // layout attributes are not applied and the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_local, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since it is dereferenced here
            // without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLocalBinding bind(@NonNull View rootView) {
        int missingId;
        RoundImageView imgItem = (RoundImageView) rootView.findViewById(R.id.imgItem);
        if (imgItem != null) {
            GeneralRoundFrameLayout itemAd = (GeneralRoundFrameLayout) rootView.findViewById(R.id.itemAd);
            if (itemAd != null) {
                GeneralRoundFrameLayout layoutAd = (GeneralRoundFrameLayout) rootView.findViewById(R.id.layoutAd);
                if (layoutAd != null) {
                    // The cast requires the layout's root to be a RelativeLayout; a different root
                    // type throws ClassCastException.
                    return new ItemLocalBinding((RelativeLayout) rootView, imgItem, itemAd, layoutAd);
                }
                missingId = R.id.layoutAd;
            } else {
                missingId = R.id.itemAd;
            }
        } else {
            missingId = R.id.imgItem;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}

/*
 * Inflates or wraps the item_lipstick layout and exposes its ConstraintLayout root and the two
 * ImageViews gou and img as final fields. Both inflate overloads end in bind, which looks each
 * child up by ID and builds the holder only when every lookup succeeds; otherwise it throws an
 * exception naming the first missing ID.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;

public final class ItemLipstickBinding implements ViewBinding {
    @NonNull
    public final ImageView gou;
    @NonNull
    public final ImageView img;
    @NonNull
    private final ConstraintLayout rootView;

    private ItemLipstickBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView gou, @NonNull ImageView img) {
        this.rootView = rootView;
        this.gou = gou;
        this.img = img;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLipstickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLipstickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it; attaching is
        // left to the next step so that bind always receives the inflated root itself rather than
        // the parent.
        View root = inflater.inflate(R.layout.item_lipstick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLipstickBinding bind(@NonNull View rootView) {
        int missingId;
        ImageView gou = (ImageView) rootView.findViewById(R.id.gou);
        if (gou != null) {
            ImageView img = (ImageView) rootView.findViewById(R.id.img);
            if (img != null) {
                return new ItemLipstickBinding((ConstraintLayout) rootView, gou, img);
            }
            missingId = R.id.img;
        } else {
            missingId = R.id.gou;
        }
        // Reached only when a lookup returned null; missingId holds the first ID that failed,
        // checked in the order gou then img, and getResourceName turns it into its full resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}

/*
 * Holds the ImageView image and the TextView name from the item_vip layout, under a
 * ConstraintLayout root. Either inflate overload leads to bind, which checks image then name and
 * returns a holder only when both are present, throwing with the missing resource name otherwise.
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

public final class ItemVipBinding implements ViewBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All fields are final and set once here, so a holder always points at the views found during
     * bind.
     */
    private ItemVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull TextView name) {
        this.rootView = rootView;
        this.image = image;
        this.name = name;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipBinding bind(@NonNull View rootView) {
        int missingId;
        ImageView image = (ImageView) rootView.findViewById(R.id.image);
        if (image != null) {
            TextView name = (TextView) rootView.findViewById(R.id.name);
            if (name != null) {
                return new ItemVipBinding((ConstraintLayout) rootView, image, name);
            }
            missingId = R.id.name;
        } else {
            missingId = R.id.image;
        }
        // The message is built from the ID's resource name, for example the name of R.id.name when
        // only the image was found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}

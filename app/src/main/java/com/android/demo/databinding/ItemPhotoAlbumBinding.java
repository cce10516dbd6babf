/*
 * Binds the item_photo_album layout, a FrameLayout root containing the RelativeLayout
 * boll_selector and the ImageView photo_select_all_rl_img. bind looks up those two children by ID
 * and, once both exist, builds the holder. photoSelectorLinearlayout is taken from the root rather
 * than found by lookup, so only two IDs can ever be reported missing.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;

public final class ItemPhotoAlbumBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout bollSelector;
    @NonNull
    public final ImageView photoSelectAllRlImg;
    /**
     * Refers to the same object as rootView, giving public field access to the root alongside
     * getRoot.
     */
    @NonNull
    public final FrameLayout photoSelectorLinearlayout;
    @NonNull
    private final FrameLayout rootView;

    private ItemPhotoAlbumBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout bollSelector, @NonNull ImageView photoSelectAllRlImg, @NonNull FrameLayout photoSelectorLinearlayout) {
        this.rootView = rootView;
        this.bollSelector = bollSelector;
        this.photoSelectAllRlImg = photoSelectAllRlImg;
        this.photoSelectorLinearlayout = photoSelectorLinearlayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_photo_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhotoAlbumBinding bind(@NonNull View rootView) {
        int missingId;
        RelativeLayout bollSelector = (RelativeLayout) rootView.findViewById(R.id.boll_selector);
        if (bollSelector != null) {
            ImageView photoSelectAllRlImg = (ImageView) rootView.findViewById(R.id.photo_select_all_rl_img);
            if (photoSelectAllRlImg != null) {
                // the root view is also the photo selector layout
                FrameLayout photoSelectorLinearlayout = (FrameLayout) rootView;
                // The root is cast to FrameLayout for both arguments; each cast fails with
                // ClassCastException if the layout's root is another type.
                return new ItemPhotoAlbumBinding((FrameLayout) rootView, bollSelector, photoSelectAllRlImg, photoSelectorLinearlayout);
            }
            missingId = R.id.photo_select_all_rl_img;
        } else {
            missingId = R.id.boll_selector;
        }
        // Only boll_selector or photo_select_all_rl_img can be named here, checked in that order.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}

/*
 * Exposes the ImageView sticker_select_img_item and the TextView tvVip of the item_sticker_image
 * layout, whose root is a FrameLayout. The one-argument inflate delegates to the three-argument
 * one with no parent; that one inflates, optionally attaches, then defers to bind. bind finds both
 * children or throws with the name of the first one missing.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;

public final class ItemStickerImageBinding implements ViewBinding {
    @NonNull
    public final ImageView stickerSelectImgItem;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView tvVip;

    private ItemStickerImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView stickerSelectImgItem, @NonNull TextView tvVip) {
        this.rootView = rootView;
        this.stickerSelectImgItem = stickerSelectImgItem;
        this.tvVip = tvVip;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemStickerImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root's XML layout params are not applied and the view stays
        // detached; the caller adds it wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStickerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sticker_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStickerImageBinding bind(@NonNull View rootView) {
        int missingId;
        ImageView stickerSelectImgItem = (ImageView) rootView.findViewById(R.id.sticker_select_img_item);
        if (stickerSelectImgItem != null) {
            TextView tvVip = (TextView) rootView.findViewById(R.id.tvVip);
            if (tvVip != null) {
                // Reached only when both lookups succeeded, so every field of the holder is
                // non-null as annotated.
                return new ItemStickerImageBinding((FrameLayout) rootView, stickerSelectImgItem, tvVip);
            }
            missingId = R.id.tvVip;
        } else {
            missingId = R.id.sticker_select_img_item;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}

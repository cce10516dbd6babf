/*
 * Gives typed access to the dialog_hold layout: a background image, an ad button with its label,
 * close and VIP buttons, a FrameLayout container and a tip text. inflate creates the layout and
 * passes it to bind. bind runs seven lookups and reaches the private constructor only if all
 * succeed, so the public fields are never null.
 */
package com.dq.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dq.vip.R;

public final class DialogHoldBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView bg;

    @NonNull
    public final LinearLayoutCompat btnAd;

    @NonNull
    public final AppCompatTextView btnAdText;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatTextView btnVip;

    /**
     * Nothing here adds children to this container, so the caller fills it.
     */
    @NonNull
    public final FrameLayout nativeContainer;

    @NonNull
    public final AppCompatTextView tvUnlockTips1;

    private DialogHoldBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bg,
            @NonNull LinearLayoutCompat btnAd, @NonNull AppCompatTextView btnAdText,
            @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnVip,
            @NonNull FrameLayout nativeContainer, @NonNull AppCompatTextView tvUnlockTips1) {
        this.rootView = rootView;
        this.bg = bg;
        this.btnAd = btnAd;
        this.btnAdText = btnAdText;
        this.btnClose = btnClose;
        this.btnVip = btnVip;
        this.nativeContainer = nativeContainer;
        this.tvUnlockTips1 = tvUnlockTips1;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and leaves adding the root to the caller.
     */
    public static DialogHoldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogHoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params. attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.dialog_hold, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up bg, btnAd, btnAdText, btnClose, btnVip, native_container and tv_unlock_tips1 in
     * that order. The ids mix camel and snake case exactly as written, so a renamed id in the
     * layout makes that lookup fail. Example: a missing btnClose leaves id at R.id.btnClose, and
     * the exception names it.
     */
    public static DialogHoldBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bg;
            AppCompatImageView bg = (AppCompatImageView) rootView.findViewById(id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.btnAd;
            LinearLayoutCompat btnAd = (LinearLayoutCompat) rootView.findViewById(id);
            if (btnAd == null) {
                break missingId;
            }

            id = R.id.btnAdText;
            AppCompatTextView btnAdText = (AppCompatTextView) rootView.findViewById(id);
            if (btnAdText == null) {
                break missingId;
            }

            id = R.id.btnClose;
            AppCompatImageView btnClose = (AppCompatImageView) rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnVip;
            AppCompatTextView btnVip = (AppCompatTextView) rootView.findViewById(id);
            if (btnVip == null) {
                break missingId;
            }

            id = R.id.native_container;
            FrameLayout nativeContainer = (FrameLayout) rootView.findViewById(id);
            if (nativeContainer == null) {
                break missingId;
            }

            id = R.id.tv_unlock_tips1;
            AppCompatTextView tvUnlockTips1 = (AppCompatTextView) rootView.findViewById(id);
            if (tvUnlockTips1 == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout. A different root type throws
            // ClassCastException rather than the missing-view error.
            return new DialogHoldBinding((ConstraintLayout) rootView, bg, btnAd, btnAdText, btnClose,
                    btnVip, nativeContainer, tvUnlockTips1);
        }
        // The message carries the full "package:id/name" resource name of the first view that was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the activity_compress layout to typed final fields, so callers reach them
 * without looking them up again. A caller either inflates the layout through one of the inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up twenty-two child views in a fixed order and builds the object only when every one is found.
 * The first absent id stops the search and is reported by its resource name in a
 * NullPointerException. Once built, the object holds no other state and its fields never change.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class ActivityCompressBinding implements ViewBinding {
    /**
     * The inflated layout's top view. It is kept private and exposed only through getRoot, whose
     * return type is narrowed to ConstraintLayout because bind casts the root to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClose;

    /**
     * Typed as a ConstraintLayout container rather than a single widget, so only ConstraintLayout
     * methods are available on it without a cast.
     */
    @NonNull
    public final ConstraintLayout btnCompare;

    @NonNull
    public final ImageView btnOk;

    @NonNull
    public final TextView btnSize1;

    @NonNull
    public final TextView btnSize2;

    @NonNull
    public final TextView btnSize3;

    @NonNull
    public final TextView btnSize4;

    @NonNull
    public final TextView btnSize5;

    /**
     * Declared as a plain View, so only View methods can be used on it without a cast.
     */
    @NonNull
    public final View guide;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imgCompare;

    @NonNull
    public final ConstraintLayout layerBtm;

    @NonNull
    public final LinearLayout layerDialogBtm;

    @NonNull
    public final ConstraintLayout layerImage;

    @NonNull
    public final ConstraintLayout layerInfo;

    @NonNull
    public final LinearLayoutCompat layoutBtm;

    @NonNull
    public final ImageView oldImageView;

    @NonNull
    public final TextView textScreen1;

    @NonNull
    public final TextView textScreen2;

    @NonNull
    public final TextView textSize1;

    @NonNull
    public final TextView textSize2;

    @NonNull
    public final TextView textTitle;

    /**
     * Only bind calls this constructor, and only after every argument was found non-null. It
     * copies each reference into the matching field and makes no checks of its own.
     */
    private ActivityCompressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
            @NonNull ConstraintLayout btnCompare, @NonNull ImageView btnOk, @NonNull TextView btnSize1,
            @NonNull TextView btnSize2, @NonNull TextView btnSize3, @NonNull TextView btnSize4,
            @NonNull TextView btnSize5, @NonNull View guide, @NonNull ImageView imageView,
            @NonNull ImageView imgCompare, @NonNull ConstraintLayout layerBtm,
            @NonNull LinearLayout layerDialogBtm, @NonNull ConstraintLayout layerImage,
            @NonNull ConstraintLayout layerInfo, @NonNull LinearLayoutCompat layoutBtm,
            @NonNull ImageView oldImageView, @NonNull TextView textScreen1, @NonNull TextView textScreen2,
            @NonNull TextView textSize1, @NonNull TextView textSize2, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnCompare = btnCompare;
        this.btnOk = btnOk;
        this.btnSize1 = btnSize1;
        this.btnSize2 = btnSize2;
        this.btnSize3 = btnSize3;
        this.btnSize4 = btnSize4;
        this.btnSize5 = btnSize5;
        this.guide = guide;
        this.imageView = imageView;
        this.imgCompare = imgCompare;
        this.layerBtm = layerBtm;
        this.layerDialogBtm = layerDialogBtm;
        this.layerImage = layerImage;
        this.layerInfo = layerInfo;
        this.layoutBtm = layoutBtm;
        this.oldImageView = oldImageView;
        this.textScreen1 = textScreen1;
        this.textScreen2 = textScreen2;
        this.textSize1 = textSize1;
        this.textSize2 = textSize2;
        this.textTitle = textTitle;
    }

    /**
     * Satisfies ViewBinding by returning the exact view that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and false, so the root gets no layout params from a container
     * and is added to nothing.
     */
    @NonNull
    public static ActivityCompressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps root pointing at the inflated layout's top view, which bind needs.
        // With true, inflate would return parent, and bind would search and cast the wrong view. A
        // non-null parent still supplies layout params to the root.
        View root = inflater.inflate(R.layout.activity_compress, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks that every required child exists before any field is set, so a returned binding never
     * has a null field. The labelled block lets each failed lookup jump straight to the error
     * path.
     */
    @NonNull
    public static ActivityCompressBinding bind(@NonNull View rootView) {
        // Declared outside the block so its last value survives a break and names the view that
        // was not found.
        int id;
        missingId: {
            // Each step stores the id before looking it up; this order is what lets the error path
            // report the right id. findChildViewById searches the root's children and their
            // descendants, so the root's own id is never matched.
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnCompare;
            ConstraintLayout btnCompare = ViewBindings.findChildViewById(rootView, id);
            if (btnCompare == null) {
                break missingId;
            }

            id = R.id.btnOk;
            ImageView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.btnSize1;
            TextView btnSize1 = ViewBindings.findChildViewById(rootView, id);
            if (btnSize1 == null) {
                break missingId;
            }

            id = R.id.btnSize2;
            TextView btnSize2 = ViewBindings.findChildViewById(rootView, id);
            if (btnSize2 == null) {
                break missingId;
            }

            id = R.id.btnSize3;
            TextView btnSize3 = ViewBindings.findChildViewById(rootView, id);
            if (btnSize3 == null) {
                break missingId;
            }

            id = R.id.btnSize4;
            TextView btnSize4 = ViewBindings.findChildViewById(rootView, id);
            if (btnSize4 == null) {
                break missingId;
            }

            id = R.id.btnSize5;
            TextView btnSize5 = ViewBindings.findChildViewById(rootView, id);
            if (btnSize5 == null) {
                break missingId;
            }

            id = R.id.guide;
            View guide = ViewBindings.findChildViewById(rootView, id);
            if (guide == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imgCompare;
            ImageView imgCompare = ViewBindings.findChildViewById(rootView, id);
            if (imgCompare == null) {
                break missingId;
            }

            id = R.id.layerBtm;
            ConstraintLayout layerBtm = ViewBindings.findChildViewById(rootView, id);
            if (layerBtm == null) {
                break missingId;
            }

            id = R.id.layerDialogBtm;
            LinearLayout layerDialogBtm = ViewBindings.findChildViewById(rootView, id);
            if (layerDialogBtm == null) {
                break missingId;
            }

            id = R.id.layerImage;
            ConstraintLayout layerImage = ViewBindings.findChildViewById(rootView, id);
            if (layerImage == null) {
                break missingId;
            }

            id = R.id.layerInfo;
            ConstraintLayout layerInfo = ViewBindings.findChildViewById(rootView, id);
            if (layerInfo == null) {
                break missingId;
            }

            // The resource id is layout_btm while the field is layoutBtm. Renaming the id in the
            // layout must be mirrored here, or bind will fail at this step.
            id = R.id.layout_btm;
            LinearLayoutCompat layoutBtm = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtm == null) {
                break missingId;
            }

            id = R.id.oldImageView;
            ImageView oldImageView = ViewBindings.findChildViewById(rootView, id);
            if (oldImageView == null) {
                break missingId;
            }

            id = R.id.textScreen1;
            TextView textScreen1 = ViewBindings.findChildViewById(rootView, id);
            if (textScreen1 == null) {
                break missingId;
            }

            id = R.id.textScreen2;
            TextView textScreen2 = ViewBindings.findChildViewById(rootView, id);
            if (textScreen2 == null) {
                break missingId;
            }

            id = R.id.textSize1;
            TextView textSize1 = ViewBindings.findChildViewById(rootView, id);
            if (textSize1 == null) {
                break missingId;
            }

            id = R.id.textSize2;
            TextView textSize2 = ViewBindings.findChildViewById(rootView, id);
            if (textSize2 == null) {
                break missingId;
            }

            id = R.id.textTitle;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups succeeded. The cast assumes the given root
            // is a ConstraintLayout; any other root type throws ClassCastException here, after the
            // lookups have run.
            return new ActivityCompressBinding((ConstraintLayout) rootView, btnClose, btnCompare, btnOk, btnSize1,
                    btnSize2, btnSize3, btnSize4, btnSize5, guide, imageView, imgCompare, layerBtm, layerDialogBtm,
                    layerImage, layerInfo, layoutBtm, oldImageView, textScreen1, textScreen2, textSize1, textSize2,
                    textTitle);
        }
        // Converts the numeric id into its full resource name for the message. For example, if
        // btnClose and btnCompare are found but btnOk is not, id still equals R.id.btnOk, and that
        // name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, makes a layout that lacks any required view
        // fail when bind is called instead of on first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

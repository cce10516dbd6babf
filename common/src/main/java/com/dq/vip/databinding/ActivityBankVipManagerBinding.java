/*
 * Holds direct references to the root and the 12 required child views of the
 * activity_bank_vip_manager layout. A caller obtains a binding through inflate, which creates the
 * tree, or through bind on an existing one. bind finds each child by id in a fixed order and, once
 * all are present, hands them to the private constructor. If any is absent, it throws with the
 * name of the first missing id. The fields are final, so a binding refers to one view tree for its
 * whole life.
 */
package com.dq.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.vip.R;

public final class ActivityBankVipManagerBinding implements ViewBinding {
    /**
     * Root returned by getRoot. bind's cast requires the layout's top element to be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field below is the descendant with the matching id and is non-null once bind
     * returns.
     */
    @NonNull
    public final AppCompatImageView back;

    @NonNull
    public final AppCompatTextView btnConfirm;

    @NonNull
    public final ConstraintLayout layerRmb;

    @NonNull
    public final ConstraintLayout layerTop;

    @NonNull
    public final FrameLayout stateBar;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textPre2;

    @NonNull
    public final TextView textPre3;

    @NonNull
    public final TextView textPre4;

    @NonNull
    public final TextView textRmb;

    @NonNull
    public final TextView textTimeLast;

    @NonNull
    public final TextView textTimeOpen;

    /**
     * Private, so every instance passes through bind's null checks before reaching these
     * assignments.
     */
    private ActivityBankVipManagerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back, @NonNull AppCompatTextView btnConfirm, @NonNull ConstraintLayout layerRmb, @NonNull ConstraintLayout layerTop, @NonNull FrameLayout stateBar, @NonNull TextView textName, @NonNull TextView textPre2, @NonNull TextView textPre3, @NonNull TextView textPre4, @NonNull TextView textRmb, @NonNull TextView textTimeLast, @NonNull TextView textTimeOpen) {
        this.rootView = rootView;
        this.back = back;
        this.btnConfirm = btnConfirm;
        this.layerRmb = layerRmb;
        this.layerTop = layerTop;
        this.stateBar = stateBar;
        this.textName = textName;
        this.textPre2 = textPre2;
        this.textPre3 = textPre3;
        this.textPre4 = textPre4;
        this.textRmb = textRmb;
        this.textTimeLast = textTimeLast;
        this.textTimeOpen = textTimeOpen;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with a null parent and no attach. The root's layout_
     * attributes then have no container to resolve against.
     */
    @NonNull
    public static ActivityBankVipManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent serves only to create layout params during inflation. The root is added to it
     * afterwards when attachToParent is true, and bind receives the root, not the parent. A null
     * parent with attachToParent true throws when addView is called.
     */
    @NonNull
    public static ActivityBankVipManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bank_vip_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the 12 children in field order, setting id before each lookup. A null result jumps
     * to the error code with that id still in place.
     */
    @NonNull
    public static ActivityBankVipManagerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // break missingId leaves the block at once, skipping the remaining lookups and the
        // constructor call.
        missingId: {
            id = R.id.back;
            // findChildViewById searches below rootView. A view of a different class under this id
            // surfaces as a ClassCastException at this assignment rather than as the missing-view
            // error.
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.layerRmb;
            ConstraintLayout layerRmb = ViewBindings.findChildViewById(rootView, id);
            if (layerRmb == null) {
                break missingId;
            }

            id = R.id.layerTop;
            ConstraintLayout layerTop = ViewBindings.findChildViewById(rootView, id);
            if (layerTop == null) {
                break missingId;
            }

            id = R.id.stateBar;
            FrameLayout stateBar = ViewBindings.findChildViewById(rootView, id);
            if (stateBar == null) {
                break missingId;
            }

            // Unlike the pay screen's binding, this layout has no layoutCover, layoutPaying or
            // progressBar. The text views bound start with textName.
            id = R.id.textName;
            TextView textName = ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }

            id = R.id.textPre2;
            TextView textPre2 = ViewBindings.findChildViewById(rootView, id);
            if (textPre2 == null) {
                break missingId;
            }

            id = R.id.textPre3;
            TextView textPre3 = ViewBindings.findChildViewById(rootView, id);
            if (textPre3 == null) {
                break missingId;
            }

            id = R.id.textPre4;
            TextView textPre4 = ViewBindings.findChildViewById(rootView, id);
            if (textPre4 == null) {
                break missingId;
            }

            id = R.id.textRmb;
            TextView textRmb = ViewBindings.findChildViewById(rootView, id);
            if (textRmb == null) {
                break missingId;
            }

            // Two separate time views are required here, textTimeLast and textTimeOpen, and both
            // are checked.
            id = R.id.textTimeLast;
            TextView textTimeLast = ViewBindings.findChildViewById(rootView, id);
            if (textTimeLast == null) {
                break missingId;
            }

            id = R.id.textTimeOpen;
            TextView textTimeOpen = ViewBindings.findChildViewById(rootView, id);
            if (textTimeOpen == null) {
                break missingId;
            }

            // Reached only after all 12 lookups succeed. The root is then cast to
            // ConstraintLayout, and a root of another type throws here.
            return new ActivityBankVipManagerBinding((ConstraintLayout) rootView, back, btnConfirm,
                    layerRmb, layerTop, stateBar, textName, textPre2, textPre3, textPre4, textRmb,
                    textTimeLast, textTimeOpen);
        }
        // getResourceName converts the failed numeric id into its full resource name for the
        // message. The exception then ends bind without building a binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

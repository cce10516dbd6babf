/*
 * Holds direct references to the root and the 22 required child views of the activity_bank_pay
 * layout, so callers reach them without repeated lookups. A binding comes from one of the inflate
 * overloads, which build the view tree, or straight from bind on an existing tree. bind looks up
 * each child by id, stops at the first one absent and throws, or else passes all of them to the
 * private constructor. getRoot returns the top ConstraintLayout for the caller to attach or show.
 * The fields are final and set once, so each binding stays tied to the one tree it was built from.
 */
package com.dq.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.vip.R;

public final class ActivityBankPayBinding implements ViewBinding {
    /**
     * Top of the tree. bind casts the view it receives to ConstraintLayout, so the layout's root
     * must be that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is the descendant with the matching id and is non-null once bind has
     * returned.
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
    public final ConstraintLayout layoutCover;

    @NonNull
    public final ConstraintLayout layoutPaying;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout stateBar;

    @NonNull
    public final TextView textDesc;

    @NonNull
    public final TextView textFailSubTitle;

    @NonNull
    public final TextView textFailTitle;

    @NonNull
    public final TextView textOrder;

    @NonNull
    public final TextView textPre1;

    @NonNull
    public final TextView textPre2;

    @NonNull
    public final TextView textPre3;

    @NonNull
    public final TextView textPre4;

    @NonNull
    public final TextView textRmb;

    @NonNull
    public final TextView textRmb1;

    @NonNull
    public final LinearLayout textSusTitle;

    @NonNull
    public final TextView textTime;

    @NonNull
    public final TextView textTip;

    @NonNull
    public final TextView textY;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before this call.
     */
    private ActivityBankPayBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back, @NonNull AppCompatTextView btnConfirm, @NonNull ConstraintLayout layerRmb, @NonNull ConstraintLayout layerTop, @NonNull ConstraintLayout layoutCover, @NonNull ConstraintLayout layoutPaying, @NonNull ProgressBar progressBar, @NonNull FrameLayout stateBar, @NonNull TextView textDesc, @NonNull TextView textFailSubTitle, @NonNull TextView textFailTitle, @NonNull TextView textOrder, @NonNull TextView textPre1, @NonNull TextView textPre2, @NonNull TextView textPre3, @NonNull TextView textPre4, @NonNull TextView textRmb, @NonNull TextView textRmb1, @NonNull LinearLayout textSusTitle, @NonNull TextView textTime, @NonNull TextView textTip, @NonNull TextView textY) {
        this.rootView = rootView;
        this.back = back;
        this.btnConfirm = btnConfirm;
        this.layerRmb = layerRmb;
        this.layerTop = layerTop;
        this.layoutCover = layoutCover;
        this.layoutPaying = layoutPaying;
        this.progressBar = progressBar;
        this.stateBar = stateBar;
        this.textDesc = textDesc;
        this.textFailSubTitle = textFailSubTitle;
        this.textFailTitle = textFailTitle;
        this.textOrder = textOrder;
        this.textPre1 = textPre1;
        this.textPre2 = textPre2;
        this.textPre3 = textPre3;
        this.textPre4 = textPre4;
        this.textRmb = textRmb;
        this.textRmb1 = textRmb1;
        this.textSusTitle = textSusTitle;
        this.textTime = textTime;
        this.textTip = textTip;
        this.textY = textY;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout params from. The root's
     * layout_ attributes are then not applied until it is added to one.
     */
    @NonNull
    public static ActivityBankPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach fixed to false, so parent only supplies layout params, and adds the
     * root by hand when asked. This lets bind run on the inflated root rather than on the parent
     * that inflate(..., true) would return. parent must be non-null whenever attachToParent is
     * true.
     */
    @NonNull
    public static ActivityBankPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bank_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stores each id in id just before its lookup. When a lookup fails, the code after the
     * labelled block can then name the view that was absent. Success returns from inside the
     * block; any null leads to the error path.
     */
    @NonNull
    public static ActivityBankPayBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labelled block gives every null check one shared exit. break missingId skips the
        // remaining lookups and the constructor call, and id still holds the value that failed.
        missingId: {
            id = R.id.back;
            // findChildViewById searches below rootView. The result takes its type from the
            // variable it is assigned to, so a view of another class under this id fails with a
            // ClassCastException rather than with the missing-view error.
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

            id = R.id.layoutCover;
            ConstraintLayout layoutCover = ViewBindings.findChildViewById(rootView, id);
            if (layoutCover == null) {
                break missingId;
            }

            id = R.id.layoutPaying;
            ConstraintLayout layoutPaying = ViewBindings.findChildViewById(rootView, id);
            if (layoutPaying == null) {
                break missingId;
            }

            // Checks run in field order, so a layout missing several of these views reports only
            // the first one in this sequence.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.stateBar;
            FrameLayout stateBar = ViewBindings.findChildViewById(rootView, id);
            if (stateBar == null) {
                break missingId;
            }

            id = R.id.textDesc;
            TextView textDesc = ViewBindings.findChildViewById(rootView, id);
            if (textDesc == null) {
                break missingId;
            }

            id = R.id.textFailSubTitle;
            TextView textFailSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (textFailSubTitle == null) {
                break missingId;
            }

            id = R.id.textFailTitle;
            TextView textFailTitle = ViewBindings.findChildViewById(rootView, id);
            if (textFailTitle == null) {
                break missingId;
            }

            id = R.id.textOrder;
            TextView textOrder = ViewBindings.findChildViewById(rootView, id);
            if (textOrder == null) {
                break missingId;
            }

            // The four numbered text views are looked up separately, one by one, in the same way
            // as the rest.
            id = R.id.textPre1;
            TextView textPre1 = ViewBindings.findChildViewById(rootView, id);
            if (textPre1 == null) {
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

            id = R.id.textRmb1;
            TextView textRmb1 = ViewBindings.findChildViewById(rootView, id);
            if (textRmb1 == null) {
                break missingId;
            }

            // textSusTitle is a LinearLayout, and it is looked up and stored as that type.
            id = R.id.textSusTitle;
            LinearLayout textSusTitle = ViewBindings.findChildViewById(rootView, id);
            if (textSusTitle == null) {
                break missingId;
            }

            id = R.id.textTime;
            TextView textTime = ViewBindings.findChildViewById(rootView, id);
            if (textTime == null) {
                break missingId;
            }

            id = R.id.textTip;
            TextView textTip = ViewBindings.findChildViewById(rootView, id);
            if (textTip == null) {
                break missingId;
            }

            // Last lookup; getting past it means all 22 children were found.
            id = R.id.textY;
            TextView textY = ViewBindings.findChildViewById(rootView, id);
            if (textY == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only here. A root of another type passes every
            // lookup and then throws at this cast.
            return new ActivityBankPayBinding((ConstraintLayout) rootView, back, btnConfirm,
                    layerRmb, layerTop, layoutCover, layoutPaying, progressBar, stateBar, textDesc,
                    textFailSubTitle, textFailTitle, textOrder, textPre1, textPre2, textPre3,
                    textPre4, textRmb, textRmb1, textSusTitle, textTime, textTip, textY);
        }
        // getResourceName turns the numeric id into its full resource name for the message. The
        // exception ends bind, so no binding with a null field is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

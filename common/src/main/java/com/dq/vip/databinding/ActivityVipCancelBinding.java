/*
 * Gives typed access to the views of the activity_vip_cancel layout. inflate builds the layout and
 * passes its root to bind. bind finds each required child by id and hands them all to the private
 * constructor. A binding exists only when every child was found, so the public view fields are
 * never null. getRoot returns the top ConstraintLayout that a caller sets as content or adds to a
 * container.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dq.vip.R;

public final class ActivityVipCancelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final FrameLayout flNull;

    @NonNull
    public final AppCompatImageView ivReturn;

    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final AppCompatTextView title3;

    @NonNull
    public final AppCompatTextView title4;

    @NonNull
    public final AppCompatTextView title5;

    @NonNull
    public final AppCompatTextView title6;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ActivityVipCancelBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTop,
            @NonNull FrameLayout flNull, @NonNull AppCompatImageView ivReturn, @NonNull AppCompatTextView title1,
            @NonNull AppCompatTextView title2, @NonNull AppCompatTextView title3, @NonNull AppCompatTextView title4,
            @NonNull AppCompatTextView title5, @NonNull AppCompatTextView title6, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.clTop = clTop;
        this.flNull = flNull;
        this.ivReturn = ivReturn;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.title5 = title5;
        this.title6 = title6;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root's layout attributes are therefore not
     * turned into layout params until a container adds it.
     */
    public static ActivityVipCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityVipCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed while attachToRoot is false, so layout params come from the parent
        // and adding is left to the next step. attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_vip_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order and stop at the first missing view. Each failed check breaks out
     * of the labelled block with id still holding that view's id, which skips the constructor.
     * Example: if iv_return is absent, cl_top and fl_null were found, id is R.id.iv_return, and
     * the exception names it.
     */
    public static ActivityVipCancelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_top;
            ConstraintLayout clTop = (ConstraintLayout) rootView.findViewById(id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.fl_null;
            FrameLayout flNull = (FrameLayout) rootView.findViewById(id);
            if (flNull == null) {
                break missingId;
            }

            id = R.id.iv_return;
            AppCompatImageView ivReturn = (AppCompatImageView) rootView.findViewById(id);
            if (ivReturn == null) {
                break missingId;
            }

            id = R.id.title1;
            AppCompatTextView title1 = (AppCompatTextView) rootView.findViewById(id);
            if (title1 == null) {
                break missingId;
            }

            id = R.id.title2;
            AppCompatTextView title2 = (AppCompatTextView) rootView.findViewById(id);
            if (title2 == null) {
                break missingId;
            }

            id = R.id.title3;
            AppCompatTextView title3 = (AppCompatTextView) rootView.findViewById(id);
            if (title3 == null) {
                break missingId;
            }

            id = R.id.title4;
            AppCompatTextView title4 = (AppCompatTextView) rootView.findViewById(id);
            if (title4 == null) {
                break missingId;
            }

            id = R.id.title5;
            AppCompatTextView title5 = (AppCompatTextView) rootView.findViewById(id);
            if (title5 == null) {
                break missingId;
            }

            id = R.id.title6;
            AppCompatTextView title6 = (AppCompatTextView) rootView.findViewById(id);
            if (title6 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root itself is cast to ConstraintLayout. A root of another type fails with
            // ClassCastException, not the missing-view error.
            return new ActivityVipCancelBinding((ConstraintLayout) rootView, clTop, flNull,
                    ivReturn, title1, title2, title3, title4, title5, title6, tvTitle);
        }
        // getResourceName gives the full "package:id/name" form, so the message identifies exactly
        // which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the activity_bank_select layout's root and six required descendants to final fields for
 * direct access. The inflate overloads build the tree and pass its root to bind. bind finds each
 * child by id in turn, then either builds the binding through the private constructor or throws
 * with the name of the first id it could not find. getRoot returns the ConstraintLayout root.
 */
package com.dq.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.vip.R;

public final class ActivityBankSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final FrameLayout flNull;

    @NonNull
    public final ConstraintLayout layerTop;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textTip;

    @NonNull
    public final TextView textTitle;

    /**
     * Reachable only from bind, after every argument has passed its null check.
     */
    private ActivityBankSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull FrameLayout flNull, @NonNull ConstraintLayout layerTop, @NonNull RecyclerView recyclerView, @NonNull TextView textTip, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.flNull = flNull;
        this.layerTop = layerTop;
        this.recyclerView = recyclerView;
        this.textTip = textTip;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBankSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, adds the root itself when attachToParent is true, and then binds
     * the root. parent must be non-null in that case.
     */
    @NonNull
    public static ActivityBankSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bank_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup records its id first, so a failed check can break out and report which view was
     * absent.
     */
    @NonNull
    public static ActivityBankSelectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // The resource id is fl_null while the field is flNull. Renaming the id in the layout
            // means changing this lookup as well.
            id = R.id.fl_null;
            FrameLayout flNull = ViewBindings.findChildViewById(rootView, id);
            if (flNull == null) {
                break missingId;
            }

            id = R.id.layerTop;
            ConstraintLayout layerTop = ViewBindings.findChildViewById(rootView, id);
            if (layerTop == null) {
                break missingId;
            }

            // The RecyclerView is only located here; no adapter or layout manager is attached.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.textTip;
            TextView textTip = ViewBindings.findChildViewById(rootView, id);
            if (textTip == null) {
                break missingId;
            }

            id = R.id.textTitle;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all six children are found.
            return new ActivityBankSelectBinding((ConstraintLayout) rootView, btnBack, flNull,
                    layerTop, recyclerView, textTip, textTitle);
        }
        // Builds the message from the full resource name of the id that failed, then throws, so no
        // partial binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

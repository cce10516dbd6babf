/*
 * Binds the layout_smartfootview layout, a LinearLayout root with a single TextView, tvFootView.
 * inflate creates the tree and hands it to bind, which either finds that one child or throws.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;

public final class LayoutSmartfootviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvFootView;

    private LayoutSmartfootviewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFootView) {
        this.rootView = rootView;
        this.tvFootView = tvFootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutSmartfootviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSmartfootviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater build layout params for that
        // parent while still returning the root itself.
        View root = inflater.inflate(R.layout.layout_smartfootview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSmartfootviewBinding bind(@NonNull View rootView) {
        // With only one child there is no nested chain; this single lookup decides between
        // returning the holder and throwing.
        TextView tvFootView = (TextView) rootView.findViewById(R.id.tvFootView);
        if (tvFootView != null) {
            // The root must be a LinearLayout for this cast to succeed.
            return new LayoutSmartfootviewBinding((LinearLayout) rootView, tvFootView);
        }
        String missingId = rootView.getResources().getResourceName(R.id.tvFootView);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

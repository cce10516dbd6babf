/*
 * Gives typed access to the dialog_fragment_agreement_new views: a bottom bar, a scrolling content
 * area, confirm and title texts and a WebView. inflate creates the layout and passes it to bind.
 * bind must find all five children before the private constructor runs, so the public fields are
 * never null.
 */
package com.dq.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dq.vip.R;

public final class DialogFragmentAgreementNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final NestedScrollView flContent;

    @NonNull
    public final AppCompatTextView tvConfirm;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final WebView webView;

    private DialogFragmentAgreementNewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBottom,
            @NonNull NestedScrollView flContent, @NonNull AppCompatTextView tvConfirm,
            @NonNull AppCompatTextView tvTitle, @NonNull WebView webView) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.flContent = flContent;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and leaves adding the root to the caller.
     */
    public static DialogFragmentAgreementNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogFragmentAgreementNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_fragment_agreement_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks cl_bottom, fl_content, tv_confirm, tv_title and web_view in that order. The first one
     * missing breaks out with id holding it. Example: if only web_view is absent, the other four
     * are found and the exception names web_view.
     */
    public static DialogFragmentAgreementNewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_bottom;
            ConstraintLayout clBottom = (ConstraintLayout) rootView.findViewById(id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.fl_content;
            // The view under fl_content must be a NestedScrollView. Another class there throws
            // ClassCastException instead of the missing-view exception.
            NestedScrollView flContent = (NestedScrollView) rootView.findViewById(id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            AppCompatTextView tvConfirm = (AppCompatTextView) rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = (WebView) rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            return new DialogFragmentAgreementNewBinding((ConstraintLayout) rootView, clBottom,
                    flContent, tvConfirm, tvTitle, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the activity_bank_web layout: it holds typed, non-null references to the root
 * ConstraintLayout and to seven children, among them the WebView, a ProgressBar and the backWeb
 * image. Both inflate overloads build the view tree and pass it to bind. bind can also wrap a tree
 * that was inflated elsewhere. bind looks up every child by id and builds the instance through the
 * private constructor, so a binding only exists when all seven views were found.
 */
package com.dq.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.vip.R;

public final class ActivityBankWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backWeb;

  @NonNull
  public final View layerLoad;

  @NonNull
  public final ConstraintLayout layerWebTop;

  @NonNull
  public final ConstraintLayout layoutPaying;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout stateBar;

  @NonNull
  public final WebView webView;

  /**
   * Private, so bind is the only caller, and every argument has already passed bind's null checks.
   */
  private ActivityBankWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backWeb, @NonNull View layerLoad,
      @NonNull ConstraintLayout layerWebTop, @NonNull ConstraintLayout layoutPaying,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout stateBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.backWeb = backWeb;
    this.layerLoad = layerLoad;
    this.layerWebTop = layerWebTop;
    this.layoutPaying = layoutPaying;
    this.progressBar = progressBar;
    this.stateBar = stateBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and adding
    // stays under this method's control. When attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_bank_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankWebBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.backWeb;
      // findChildViewById returns null when no child carries the id. The generic return also
      // assumes the view's class, so a view with this id that is not an AppCompatImageView fails
      // with ClassCastException.
      AppCompatImageView backWeb = ViewBindings.findChildViewById(rootView, id);
      if (backWeb == null) {
        break missingId;
      }

      id = R.id.layerLoad;
      View layerLoad = ViewBindings.findChildViewById(rootView, id);
      if (layerLoad == null) {
        break missingId;
      }

      id = R.id.layerWebTop;
      ConstraintLayout layerWebTop = ViewBindings.findChildViewById(rootView, id);
      if (layerWebTop == null) {
        break missingId;
      }

      id = R.id.layoutPaying;
      ConstraintLayout layoutPaying = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaying == null) {
        break missingId;
      }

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

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. If bind is given a root of
      // another type, it throws ClassCastException here, and only after all seven lookups have
      // succeeded.
      return new ActivityBankWebBinding((ConstraintLayout) rootView, backWeb, layerLoad,
          layerWebTop, layoutPaying, progressBar, stateBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

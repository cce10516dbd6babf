/*
 * Binds the user service agreement layout's ConstraintLayout root to three parts: an included
 * title bar wrapped in its own binding, a top text view and a WebView. inflate builds the tree and
 * passes its root to bind, which fails on the first missing view with that view's resource name.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;

public final class ActivityUserServiceAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included title bar; its own views are reached through this nested binding, not
   * directly from this class.
   */
  @NonNull
  public final TitleBarBaseBinding title;

  @NonNull
  public final AppCompatTextView tvTop;

  @NonNull
  public final WebView webView;

  private ActivityUserServiceAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarBaseBinding title, @NonNull AppCompatTextView tvTop,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.title = title;
    this.tvTop = tvTop;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserServiceAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.activity_user_service_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserServiceAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title is wrapped before tv_top and webView are looked up, so an exception from
      // TitleBarBaseBinding.bind comes before any report about those two.
      TitleBarBaseBinding binding_title = TitleBarBaseBinding.bind(title);

      id = com.mdj.myzpsq.R.id.tv_top;
      AppCompatTextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // Whatever R class supplies the id, the view must still lie in this tree, since findViewById
      // searches only rootView and its descendants.
      id = com.login.hw.R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityUserServiceAgreementBinding((ConstraintLayout) rootView, binding_title,
          tvTop, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

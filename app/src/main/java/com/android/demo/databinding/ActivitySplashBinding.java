/*
 * Binds the splash layout, whose root is a RelativeLayout, to three typed child fields; inflate
 * builds the tree and hands its root to bind, which requires all three children and otherwise
 * throws with the missing one's resource name.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; a root that is not a RelativeLayout fails with
   * ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final ConstraintLayout layoutBottom;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgTop,
      @NonNull FrameLayout layoutAd, @NonNull ConstraintLayout layoutBottom) {
    this.rootView = rootView;
    this.imgTop = imgTop;
    this.layoutAd = layoutAd;
    this.layoutBottom = layoutBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the layout root, not parent, comes back for bind; attaching happens
    // just below when requested.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides what is reported: if imgTop is found and both layoutAd and
      // layoutBottom are absent, the message names layoutAd.
      id = R.id.imgTop;
      ImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.layoutAd;
      FrameLayout layoutAd = rootView.findViewById(id);
      if (layoutAd == null) {
        break missingId;
      }

      id = com.mdj.myzpsq.R.id.layoutBottom;
      ConstraintLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      // All three lookups succeeded, so every field of the new instance is non-null.
      return new ActivitySplashBinding((RelativeLayout) rootView, imgTop, layoutAd, layoutBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

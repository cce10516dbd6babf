/*
 * Binds the no_network_item layout, whose RelativeLayout root contains an image. inflate builds it
 * and calls bind, which needs just one lookup. Both the root field and noNetworkLayout end up
 * pointing at the same RelativeLayout.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;

public final class NoNetworkItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView noImgNetwork;

  /**
   * Same object as rootView: bind fills both from the root passed in, so no separate child layout
   * exists behind this field.
   */
  @NonNull
  public final RelativeLayout noNetworkLayout;

  private NoNetworkItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView noImgNetwork,
      @NonNull RelativeLayout noNetworkLayout) {
    this.rootView = rootView;
    this.noImgNetwork = noImgNetwork;
    this.noNetworkLayout = noNetworkLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNetworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNetworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself; with attachToParent true, a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.no_network_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNetworkItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_img_network;
      ImageView noImgNetwork = rootView.findViewById(id);
      if (noImgNetwork == null) {
        break missingId;
      }

      // Taken straight from the root rather than by id lookup, so it cannot cause the missing-id
      // error. A root of another type throws ClassCastException here.
      RelativeLayout noNetworkLayout = (RelativeLayout) rootView;

      return new NoNetworkItemBinding((RelativeLayout) rootView, noImgNetwork,
          noNetworkLayout);
    }
    // Reached only when the image is not found, so the message always names no_img_network.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

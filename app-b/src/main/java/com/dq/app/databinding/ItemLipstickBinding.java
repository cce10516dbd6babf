/*
 * Holds typed references to the icon and selection-frame views of one inflated item layout. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds each required child
 * by ID and either returns a binding or throws, naming the first ID not found.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dq.app.R;

/** Binds R.layout.item_lipstick: a colour or style icon (img) with its selection frame (selectBox). */
public final class ItemLipstickBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final View selectBox;

  private ItemLipstickBinding(@NonNull View rootView, @NonNull ImageView img, @NonNull View selectBox) {
    this.rootView = rootView;
    this.img = img;
    this.selectBox = selectBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLipstickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLipstickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if asked for, is done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_lipstick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLipstickBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before the null test, so a break leaves id holding the failed one:
    // with img found and selectBox absent, the error names selectBox.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.selectBox;
      View selectBox = ViewBindings.findChildViewById(rootView, id);
      if (selectBox == null) {
        break missingId;
      }

      return new ItemLipstickBinding((View) rootView, img, selectBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

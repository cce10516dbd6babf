/*
 * Binds one grid cell from select_image_grid_view_item, a FrameLayout root with two ImageViews.
 * inflate builds the cell and passes it to bind, which finds both images or throws on the first
 * absent id. The resulting binding holds the root and the two images in final fields.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;

public final class SelectImageGridViewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView selectorImageDelete;

  @NonNull
  public final ImageView setectGridViewItemImg;

  private SelectImageGridViewItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView selectorImageDelete, @NonNull ImageView setectGridViewItemImg) {
    this.rootView = rootView;
    this.selectorImageDelete = selectorImageDelete;
    this.setectGridViewItemImg = setectGridViewItemImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectImageGridViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectImageGridViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the cell get layout params that suit the grid's container, while
    // attaching stays a separate, explicit step.
    View root = inflater.inflate(R.layout.select_image_grid_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectImageGridViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The delete icon is looked up first. If it is missing, setect_grid_view_item_img is never
      // searched and cannot appear in the error.
      id = R.id.selector_image_delete;
      ImageView selectorImageDelete = rootView.findViewById(id);
      if (selectorImageDelete == null) {
        break missingId;
      }

      id = R.id.setect_grid_view_item_img;
      ImageView setectGridViewItemImg = rootView.findViewById(id);
      if (setectGridViewItemImg == null) {
        break missingId;
      }

      // The root cast comes last, so a missing image is reported before a wrong root type would
      // cause a ClassCastException.
      return new SelectImageGridViewItemBinding((FrameLayout) rootView, selectorImageDelete,
          setectGridViewItemImg);
    }
    // getResourceName is called on the root's resources, so the id must exist there for the
    // message to be built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

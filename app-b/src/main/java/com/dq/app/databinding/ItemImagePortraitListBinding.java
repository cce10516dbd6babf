/*
 * Typed access to a style tile's picture, selection frame and tick. inflate builds
 * R.layout.item_image_portrait_list and passes the root to bind. bind finds img, imgSelect and
 * imgSelectGou in that order and throws naming the first one missing.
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

/** Binds R.layout.item_image_portrait_list: a style picture (img) with its selection frame and tick. */
public final class ItemImagePortraitListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView img;

  /**
   * A plain View, so any view class carrying this id satisfies bind, and only View methods are
   * available on it.
   */
  @NonNull
  public final View imgSelect;

  @NonNull
  public final ImageView imgSelectGou;

  private ItemImagePortraitListBinding(@NonNull View rootView, @NonNull ImageView img, @NonNull View imgSelect, @NonNull ImageView imgSelectGou) {
    this.rootView = rootView;
    this.img = img;
    this.imgSelect = imgSelect;
    this.imgSelectGou = imgSelectGou;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePortraitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePortraitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot false keeps the tile root as the
    // returned view.
    View root = inflater.inflate(R.layout.item_image_portrait_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePortraitListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. If imgSelectGou alone is missing, the throw reports
    // R.id.imgSelectGou after the first two were found.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      View imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.imgSelectGou;
      ImageView imgSelectGou = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectGou == null) {
        break missingId;
      }

      return new ItemImagePortraitListBinding((View) rootView, img, imgSelect, imgSelectGou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

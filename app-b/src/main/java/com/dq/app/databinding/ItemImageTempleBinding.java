/*
 * Typed access to a template tile's cover and selection frame. inflate builds
 * R.layout.item_image_temple and passes the root to bind, which finds img and then imgSelect. bind
 * either returns a binding or throws with the first missing id's name.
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

/** Binds R.layout.item_image_temple: a template cover (img) with its selection frame (imgSelect). */
public final class ItemImageTempleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView img;

  /**
   * A plain View, so bind accepts any view class with this id.
   */
  @NonNull
  public final View imgSelect;

  private ItemImageTempleBinding(@NonNull View rootView, @NonNull ImageView img, @NonNull View imgSelect) {
    this.rootView = rootView;
    this.img = img;
    this.imgSelect = imgSelect;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageTempleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageTempleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_temple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageTempleBinding bind(@NonNull View rootView) {
    int id;
    // id holds the current lookup's id, so a break leaves it on the absent view for the message
    // below.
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

      return new ItemImageTempleBinding((View) rootView, img, imgSelect);
    }
    // Runs only after a break; a complete layout returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

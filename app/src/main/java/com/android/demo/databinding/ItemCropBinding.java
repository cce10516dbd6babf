/*
 * Binds the item_crop layout, whose root is a LinearLayout, to an image, a text view and the root
 * itself. The inflate methods produce the tree and pass its root to bind. bind finds
 * crop_edit_item_image and then crop_edit_item_text, and throws a NullPointerException naming
 * whichever id is missing first.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;

public final class ItemCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cropEditItemImage;

  @NonNull
  public final LinearLayout cropEditItemLinearlayout;

  @NonNull
  public final TextView cropEditItemText;

  private ItemCropBinding(@NonNull LinearLayout rootView, @NonNull ImageView cropEditItemImage,
      @NonNull LinearLayout cropEditItemLinearlayout, @NonNull TextView cropEditItemText) {
    this.rootView = rootView;
    this.cropEditItemImage = cropEditItemImage;
    this.cropEditItemLinearlayout = cropEditItemLinearlayout;
    this.cropEditItemText = cropEditItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not done by inflate so that its return value stays the item root that bind
    // expects. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCropBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.crop_edit_item_image;
      ImageView cropEditItemImage = rootView.findViewById(id);
      if (cropEditItemImage == null) {
        break missingId;
      }

      // The root itself serves as cropEditItemLinearlayout, and id is not updated here. If the
      // root is not a LinearLayout, this cast throws ClassCastException instead of the named
      // NullPointerException.
      LinearLayout cropEditItemLinearlayout = (LinearLayout) rootView;

      id = R.id.crop_edit_item_text;
      TextView cropEditItemText = rootView.findViewById(id);
      if (cropEditItemText == null) {
        break missingId;
      }

      return new ItemCropBinding((LinearLayout) rootView, cropEditItemImage,
          cropEditItemLinearlayout, cropEditItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

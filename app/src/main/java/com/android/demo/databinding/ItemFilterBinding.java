/*
 * Binds the item_filter layout, whose root is a LinearLayout, to an image, a title and the root
 * itself. Both inflate methods end in bind. bind looks up filter_item_image and then
 * filtger_item_title, throwing a NullPointerException with the name of the first id it cannot
 * find.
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

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView filterItemImage;

  @NonNull
  public final LinearLayout filterItemImageParent;

  @NonNull
  public final TextView filtgerItemTitle;

  private ItemFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView filterItemImage,
      @NonNull LinearLayout filterItemImageParent, @NonNull TextView filtgerItemTitle) {
    this.rootView = rootView;
    this.filterItemImage = filterItemImage;
    this.filterItemImageParent = filterItemImageParent;
    this.filtgerItemTitle = filtgerItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done below so bind receives the item
    // root. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_item_image;
      ImageView filterItemImage = rootView.findViewById(id);
      if (filterItemImage == null) {
        break missingId;
      }

      // No lookup: the root is reused as filterItemImageParent. A root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout filterItemImageParent = (LinearLayout) rootView;

      // The layout must use the id spelled filtger_item_title, or this lookup fails and bind
      // throws.
      id = R.id.filtger_item_title;
      TextView filtgerItemTitle = rootView.findViewById(id);
      if (filtgerItemTitle == null) {
        break missingId;
      }

      return new ItemFilterBinding((LinearLayout) rootView, filterItemImage,
          filterItemImageParent, filtgerItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

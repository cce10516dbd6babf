/*
 * Binds the item_home_child layout, whose root is a LinearLayout, to two RoundImageView children
 * and a text view. The inflate methods pass the new root to bind. bind checks imgItem,
 * imgItem_type and text_type in that order, and reports the first missing one through a
 * NullPointerException carrying its resource name.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;

import org.raphets.roundimageview.RoundImageView;

public final class ItemHomeChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgItem;

  @NonNull
  public final RoundImageView imgItemType;

  @NonNull
  public final TextView textType;

  private ItemHomeChildBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView imgItem,
      @NonNull RoundImageView imgItemType, @NonNull TextView textType) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.imgItemType = imgItemType;
    this.textType = textType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so inflate returns the item root that bind expects. A true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgItem;
      RoundImageView imgItem = rootView.findViewById(id);
      if (imgItem == null) {
        break missingId;
      }

      // imgItem_type and text_type come from com.mdj.myzpsq.R, while imgItem comes from the app's
      // R; the layout must contain views with all three ids.
      id = com.mdj.myzpsq.R.id.imgItem_type;
      RoundImageView imgItemType = rootView.findViewById(id);
      if (imgItemType == null) {
        break missingId;
      }

      id = com.mdj.myzpsq.R.id.text_type;
      TextView textType = rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      // All three lookups succeeded here; the root must be a LinearLayout for this cast to pass.
      return new ItemHomeChildBinding((LinearLayout) rootView, imgItem, imgItemType, textType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

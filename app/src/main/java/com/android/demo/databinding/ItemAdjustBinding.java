/*
 * Binds the item_adjust layout, whose root is a LinearLayout, to typed fields for an image and a
 * title. The inflate methods create the view tree and hand it to bind. bind looks up both children
 * by id and throws with the missing id's name if either is absent.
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

public final class ItemAdjustBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adjustItemImage;

  @NonNull
  public final LinearLayout adjustItemImageParent;

  @NonNull
  public final TextView adjustItemTitle;

  private ItemAdjustBinding(@NonNull LinearLayout rootView, @NonNull ImageView adjustItemImage,
      @NonNull LinearLayout adjustItemImageParent, @NonNull TextView adjustItemTitle) {
    this.rootView = rootView;
    this.adjustItemImage = adjustItemImage;
    this.adjustItemImageParent = adjustItemImageParent;
    this.adjustItemTitle = adjustItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below so that bind always receives the inflated root, not
    // the parent. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdjustBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adjust_item_image;
      ImageView adjustItemImage = rootView.findViewById(id);
      if (adjustItemImage == null) {
        break missingId;
      }

      // No lookup here: this field is the root itself, so adjustItemImageParent and getRoot return
      // the same LinearLayout. A root of another type fails this cast with ClassCastException
      // rather than the named exception.
      LinearLayout adjustItemImageParent = (LinearLayout) rootView;

      id = R.id.adjust_item_title;
      TextView adjustItemTitle = rootView.findViewById(id);
      if (adjustItemTitle == null) {
        break missingId;
      }

      return new ItemAdjustBinding((LinearLayout) rootView, adjustItemImage,
          adjustItemImageParent, adjustItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_beauty layout, rooted in a RelativeLayout, to a RoundImageView and two
 * GeneralRoundFrameLayout children. Both inflate methods end in bind, which checks imgItem, itemAd
 * and layoutAd in that order. It throws a NullPointerException naming the first id it cannot find.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;
import com.minminaya.widget.GeneralRoundFrameLayout;

import org.raphets.roundimageview.RoundImageView;

public final class ItemBeautyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView imgItem;

  @NonNull
  public final GeneralRoundFrameLayout itemAd;

  @NonNull
  public final GeneralRoundFrameLayout layoutAd;

  private ItemBeautyBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView imgItem,
      @NonNull GeneralRoundFrameLayout itemAd, @NonNull GeneralRoundFrameLayout layoutAd) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.itemAd = itemAd;
    this.layoutAd = layoutAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so bind is handed the
    // item's own root; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgItem;
      RoundImageView imgItem = rootView.findViewById(id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.itemAd;
      GeneralRoundFrameLayout itemAd = rootView.findViewById(id);
      if (itemAd == null) {
        break missingId;
      }

      id = R.id.layoutAd;
      GeneralRoundFrameLayout layoutAd = rootView.findViewById(id);
      if (layoutAd == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast requires the root to be a RelativeLayout.
      return new ItemBeautyBinding((RelativeLayout) rootView, imgItem, itemAd, layoutAd);
    }
    // id still holds the failing lookup's id, for example R.id.itemAd when imgItem was found but
    // itemAd was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

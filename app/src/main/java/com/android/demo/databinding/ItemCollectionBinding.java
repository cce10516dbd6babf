/*
 * Binds the item_collection layout, with a RelativeLayout root, to an image view and a rounded
 * frame layout. It follows the item_beauty binding but without a layoutAd view. inflate builds the
 * tree, and bind finds imgItem then itemAd, failing fast with the missing id's name.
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

public final class ItemCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView imgItem;

  @NonNull
  public final GeneralRoundFrameLayout itemAd;

  private ItemCollectionBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView imgItem,
      @NonNull GeneralRoundFrameLayout itemAd) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.itemAd = itemAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout attributes get no container to produce layout
    // params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Other item layouts use the same ids, but findViewById searches only this rootView's tree,
      // so a match always comes from this item.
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

      return new ItemCollectionBinding((RelativeLayout) rootView, imgItem, itemAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

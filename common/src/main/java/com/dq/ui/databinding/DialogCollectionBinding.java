/*
 * Binds the dialog_collection layout, whose root is a RelativeLayout holding the flAd FrameLayout,
 * two ImageViews and the tvStatu TextView. Inflation goes through bind, which checks the four ids
 * in sequence and either returns a binding or throws for the first absent one.
 */
package com.dq.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dq.ui.R;

public final class DialogCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final TextView tvStatu;

  private DialogCollectionBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flAd,
      @NonNull ImageView imgIcon, @NonNull ImageView imgSave, @NonNull TextView tvStatu) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.imgIcon = imgIcon;
    this.imgSave = imgSave;
    this.tvStatu = tvStatu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned View is the layout root even when a
    // parent is supplied for layout params.
    View root = inflater.inflate(R.layout.dialog_collection, parent, false);
    // Needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.flAd;
      FrameLayout flAd = rootView.findViewById(id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_save;
      ImageView imgSave = rootView.findViewById(id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.tvStatu;
      TextView tvStatu = rootView.findViewById(id);
      if (tvStatu == null) {
        break missingId;
      }

      // If rootView is not a RelativeLayout, this cast throws ClassCastException even though all
      // four views were found.
      return new DialogCollectionBinding((RelativeLayout) rootView, flAd, imgIcon, imgSave, tvStatu);
    }
    // Example: if flAd is missing, the block breaks at the very first check with id equal to
    // R.id.flAd, so its resource name is reported regardless of which later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

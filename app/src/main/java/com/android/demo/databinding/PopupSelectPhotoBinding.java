/*
 * Binds the popup_select_photo layout, a LinearLayout root with three TextViews and a
 * RecyclerView, to final public fields. inflate creates the tree and sends it to bind. bind
 * resolves four ids one after another, so a caller either gets every view or an exception naming
 * the first missing one. No view is created or changed; the binding only holds references.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;

public final class PopupSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goPintu;

  @NonNull
  public final TextView imgPopupNumber;

  @NonNull
  public final RecyclerView selectorGridView;

  @NonNull
  public final TextView textWindowpopup;

  private PopupSelectPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView goPintu,
      @NonNull TextView imgPopupNumber, @NonNull RecyclerView selectorGridView,
      @NonNull TextView textWindowpopup) {
    this.rootView = rootView;
    this.goPintu = goPintu;
    this.imgPopupNumber = imgPopupNumber;
    this.selectorGridView = selectorGridView;
    this.textWindowpopup = textWindowpopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens in the next step, so
    // a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order: goPintu, imgPopupNumber, selectorGridView, textWindowpopup.
      // Each success moves id forward, which the error path relies on.
      id = R.id.go_pintu;
      TextView goPintu = rootView.findViewById(id);
      if (goPintu == null) {
        break missingId;
      }

      id = R.id.img_popup_number;
      TextView imgPopupNumber = rootView.findViewById(id);
      if (imgPopupNumber == null) {
        break missingId;
      }

      id = R.id.selector_grid_view;
      RecyclerView selectorGridView = rootView.findViewById(id);
      if (selectorGridView == null) {
        break missingId;
      }

      id = R.id.text_windowpopup;
      TextView textWindowpopup = rootView.findViewById(id);
      if (textWindowpopup == null) {
        break missingId;
      }

      // All four lookups have passed by this point. The root is then cast, and a non-LinearLayout
      // root throws ClassCastException.
      return new PopupSelectPhotoBinding((LinearLayout) rootView, goPintu, imgPopupNumber,
          selectorGridView, textWindowpopup);
    }
    // For example, if the grid and the last text view are both missing, id was set to
    // selector_grid_view when the break happened. The message names that one, and text_windowpopup
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

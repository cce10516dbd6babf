/*
 * Binds the dialog_cancel_vip_alipay layout: it holds the root ConstraintLayout and five children,
 * namely two text buttons, the top image, the layerBox container and nativeContainer. inflate
 * builds the tree and delegates to bind. bind finds each child by id and throws on the first one
 * missing, so any binding it returns has every field set.
 */
package com.dq.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.vip.R;

public final class DialogCancelVipAlipayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final LinearLayoutCompat layerBox;

  @NonNull
  public final FrameLayout nativeContainer;

  private DialogCancelVipAlipayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnConfirm,
      @NonNull ImageView imageTop, @NonNull LinearLayoutCompat layerBox,
      @NonNull FrameLayout nativeContainer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imageTop = imageTop;
    this.layerBox = layerBox;
    this.nativeContainer = nativeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelVipAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelVipAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. With attachToParent
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_cancel_vip_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelVipAlipayBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.imageTop;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.layerBox;
      LinearLayoutCompat layerBox = ViewBindings.findChildViewById(rootView, id);
      if (layerBox == null) {
        break missingId;
      }

      // The layout id is native_container while the field is nativeContainer. Renaming the id in
      // the layout changes which R.id constant this line needs.
      id = R.id.native_container;
      FrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      // The unchecked cast assumes the root element is a ConstraintLayout. Any other root type
      // gives ClassCastException.
      return new DialogCancelVipAlipayBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          imageTop, layerBox, nativeContainer);
    }
    // The label block leaves id set to the first child that failed the lookup, so the message
    // names that child and not a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

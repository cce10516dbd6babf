/*
 * Binds the views of the activity_paint_clear layout to typed final fields, so callers can reach
 * them without repeated findViewById calls. Both inflate overloads hand the inflated root to bind.
 * bind looks up each required child by its R.id in a fixed order and passes them all to the
 * private constructor. bind can also be called on a view that other code inflated. An instance
 * exists only when every child was found with the expected class, so every field is non-null once
 * construction returns.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;
import com.dq.app.ui.view.DrawingView;

public final class ActivityPaintClearBinding implements ViewBinding {
  /**
   * Kept private because getRoot exposes it; this is the same view object that was passed to bind,
   * narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnErase;

  @NonNull
  public final ImageView btnOk;

  @NonNull
  public final LinearLayout btnPen;

  /**
   * Typed as the app's own DrawingView class, so the layout element under this id must be that
   * class or a subclass, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final DrawingView drawingView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout layerBtm;

  @NonNull
  public final LinearLayout layerBtns;

  @NonNull
  public final ConstraintLayout layerFunc;

  @NonNull
  public final ConstraintLayout layerImage;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textCc;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so bind is the only way to construct one, and bind calls it only after every lookup
   * returned a view.
   */
  private ActivityPaintClearBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClear, @NonNull ImageView btnClose, @NonNull LinearLayout btnErase,
      @NonNull ImageView btnOk, @NonNull LinearLayout btnPen, @NonNull DrawingView drawingView,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView image,
      @NonNull ConstraintLayout layerBtm, @NonNull LinearLayout layerBtns,
      @NonNull ConstraintLayout layerFunc, @NonNull ConstraintLayout layerImage,
      @NonNull SeekBar seekBar, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView textCc, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnClose = btnClose;
    this.btnErase = btnErase;
    this.btnOk = btnOk;
    this.btnPen = btnPen;
    this.drawingView = drawingView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.image = image;
    this.layerBtm = layerBtm;
    this.layerBtns = layerBtns;
    this.layerFunc = layerFunc;
    this.layerImage = layerImage;
    this.seekBar = seekBar;
    this.text1 = text1;
    this.text2 = text2;
    this.textCc = textCc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaintClearBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root element's layout_ attributes get no LayoutParams from a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaintClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root itself and
    // not the parent; the parent only supplies LayoutParams, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_paint_clear, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaintClearBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, for the error message.
    int id;
    // Each step sets id and then breaks on null, so the block exits at the first missing view in
    // this order; if btnClose and seekBar were both absent, only btnClose would be reported.
    missingId: {
      id = R.id.btnClear;
      // findChildViewById is generic and the local's declared type drives the cast, so a view of
      // the wrong class under this id throws ClassCastException here instead of breaking out.
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnErase;
      LinearLayout btnErase = ViewBindings.findChildViewById(rootView, id);
      if (btnErase == null) {
        break missingId;
      }

      id = R.id.btnOk;
      ImageView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnPen;
      LinearLayout btnPen = ViewBindings.findChildViewById(rootView, id);
      if (btnPen == null) {
        break missingId;
      }

      id = R.id.drawingView;
      DrawingView drawingView = ViewBindings.findChildViewById(rootView, id);
      if (drawingView == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layerBtm;
      ConstraintLayout layerBtm = ViewBindings.findChildViewById(rootView, id);
      if (layerBtm == null) {
        break missingId;
      }

      id = R.id.layerBtns;
      LinearLayout layerBtns = ViewBindings.findChildViewById(rootView, id);
      if (layerBtns == null) {
        break missingId;
      }

      id = R.id.layerFunc;
      ConstraintLayout layerFunc = ViewBindings.findChildViewById(rootView, id);
      if (layerFunc == null) {
        break missingId;
      }

      id = R.id.layerImage;
      ConstraintLayout layerImage = ViewBindings.findChildViewById(rootView, id);
      if (layerImage == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.textCc;
      TextView textCc = ViewBindings.findChildViewById(rootView, id);
      if (textCc == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded; the root cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new ActivityPaintClearBinding((ConstraintLayout) rootView, btnClear, btnClose,
          btnErase, btnOk, btnPen, drawingView, icon1, icon2, image, layerBtm, layerBtns, layerFunc,
          layerImage, seekBar, text1, text2, textCc, textTitle);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message shows the
    // id as named in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

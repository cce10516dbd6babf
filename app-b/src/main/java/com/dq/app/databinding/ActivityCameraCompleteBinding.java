/*
 * Holds typed references to the eight child views of the activity_camera_complete layout, under a
 * ConstraintLayout root. inflate builds the tree and hands the root to bind. bind finds each child
 * by ID in turn and either returns a fully populated binding or throws a NullPointerException
 * naming the first ID it could not find. back and btnEdit are looked up as AppCompatTextView, so
 * the views under those IDs must be of that class or a subclass.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class ActivityCameraCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final AppCompatTextView btnEdit;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final FrameLayout flNull;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ConstraintLayout layerBtm;

  @NonNull
  public final ConstraintLayout layerTop;

  /**
   * Reached only from bind after all eight lookups succeed, so no field is ever null.
   */
  private ActivityCameraCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView back, @NonNull AppCompatTextView btnEdit,
      @NonNull ImageView btnSave, @NonNull ImageView btnShare, @NonNull FrameLayout flNull,
      @NonNull ImageView imgView, @NonNull ConstraintLayout layerBtm,
      @NonNull ConstraintLayout layerTop) {
    this.rootView = rootView;
    this.back = back;
    this.btnEdit = btnEdit;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.flNull = flNull;
    this.imgView = imgView;
    this.layerBtm = layerBtm;
    this.layerTop = layerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is left detached and without container layout
   * params.
   */
  @NonNull
  public static ActivityCameraCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here shapes the root's layout params, while false defers attaching to the
    // addView below. A null parent with attachToParent true makes that addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_camera_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView to ConstraintLayout throws ClassCastException if a view with another root
   * type is passed.
   */
  @NonNull
  public static ActivityCameraCompleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block early skips the constructor call. At that point id still holds the ID
    // whose lookup returned null.
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      AppCompatTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.fl_null;
      FrameLayout flNull = ViewBindings.findChildViewById(rootView, id);
      if (flNull == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.layerBtm;
      ConstraintLayout layerBtm = ViewBindings.findChildViewById(rootView, id);
      if (layerBtm == null) {
        break missingId;
      }

      id = R.id.layerTop;
      ConstraintLayout layerTop = ViewBindings.findChildViewById(rootView, id);
      if (layerTop == null) {
        break missingId;
      }

      return new ActivityCameraCompleteBinding((ConstraintLayout) rootView, back, btnEdit, btnSave,
          btnShare, flNull, imgView, layerBtm, layerTop);
    }
    // For example, if back, btnEdit and btnSave resolve but btnShare does not, id is R.id.btnShare
    // and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

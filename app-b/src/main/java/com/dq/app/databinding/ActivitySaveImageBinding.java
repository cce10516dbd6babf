/*
 * Wraps the activity_save_image layout in an object whose nine public fields point at its required
 * views under a ConstraintLayout root. inflate creates the tree, optionally adds it to a parent,
 * then hands it to bind; bind resolves each id and returns a binding only when none is absent. Six
 * of the ids, such as back, fl_null and mSaveImageView, also appear in the portrait list binding,
 * but each binding resolves them only inside the tree it is given.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class ActivitySaveImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * btnBack, btnSave and btnShare are typed as ConstraintLayout, so the layout must use that class
   * or a subclass for those ids.
   */
  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final ConstraintLayout btnSave;

  @NonNull
  public final ConstraintLayout btnShare;

  @NonNull
  public final FrameLayout flNull;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout layerBtm;

  @NonNull
  public final ConstraintLayout layerTop;

  @NonNull
  public final TextView mSaveImageView;

  private ActivitySaveImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout btnBack, @NonNull ConstraintLayout btnSave,
      @NonNull ConstraintLayout btnShare, @NonNull FrameLayout flNull, @NonNull ImageView image,
      @NonNull ConstraintLayout layerBtm, @NonNull ConstraintLayout layerTop,
      @NonNull TextView mSaveImageView) {
    this.rootView = rootView;
    this.back = back;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.flNull = flNull;
    this.image = image;
    this.layerBtm = layerBtm;
    this.layerTop = layerTop;
    this.mSaveImageView = mSaveImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach, leaving the caller to place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; when attaching is requested, it happens through
    // addView below, so one path serves both cases.
    View root = inflater.inflate(R.layout.activity_save_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so leaving the block by break carries the failing id to
    // the message. Checks run in field order, so a layout missing btnSave reports btnSave even if
    // later views are also absent.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ConstraintLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ConstraintLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.fl_null;
      FrameLayout flNull = ViewBindings.findChildViewById(rootView, id);
      if (flNull == null) {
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

      id = R.id.layerTop;
      ConstraintLayout layerTop = ViewBindings.findChildViewById(rootView, id);
      if (layerTop == null) {
        break missingId;
      }

      id = R.id.mSaveImageView;
      TextView mSaveImageView = ViewBindings.findChildViewById(rootView, id);
      if (mSaveImageView == null) {
        break missingId;
      }

      // Reached only after all nine views resolved; the root is cast to ConstraintLayout, so a
      // different root class throws ClassCastException.
      return new ActivitySaveImageBinding((ConstraintLayout) rootView, back, btnBack, btnSave,
          btnShare, flNull, image, layerBtm, layerTop, mSaveImageView);
    }
    // Builds a name such as package:id/btnSave from the numeric id for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

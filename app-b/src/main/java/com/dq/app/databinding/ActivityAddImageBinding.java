/*
 * Wraps the views of the activity_add_image layout in typed fields, so callers do not need
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * resolves twelve child views by ID in a fixed order and builds the instance only when every one
 * is found. The first ID that finds nothing ends the lookup with a NullPointerException naming
 * that ID's resource. All fields are final and set once by the private constructor.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class ActivityAddImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View addBg;

  @NonNull
  public final ConstraintLayout btnAdd;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnMake;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final FrameLayout flNull;

  @NonNull
  public final ConstraintLayout layerBtm;

  @NonNull
  public final LinearLayout layerCenter;

  @NonNull
  public final ConstraintLayout layerTop;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTop;

  /**
   * Private, so bind is the only way to create an instance; it passes each view only after
   * checking it against null, which makes every public field non-null for the object's life.
   */
  private ActivityAddImageBinding(@NonNull ConstraintLayout rootView, @NonNull View addBg,
      @NonNull ConstraintLayout btnAdd, @NonNull ImageView btnClose, @NonNull TextView btnMake,
      @NonNull ImageView btnMore, @NonNull FrameLayout flNull, @NonNull ConstraintLayout layerBtm,
      @NonNull LinearLayout layerCenter, @NonNull ConstraintLayout layerTop,
      @NonNull ImageView selectImage, @NonNull TextView textTitle, @NonNull TextView textTop) {
    this.rootView = rootView;
    this.addBg = addBg;
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.btnMake = btnMake;
    this.btnMore = btnMore;
    this.flNull = flNull;
    this.layerBtm = layerBtm;
    this.layerCenter = layerCenter;
    this.layerTop = layerTop;
    this.selectImage = selectImage;
    this.textTitle = textTitle;
    this.textTop = textTop;
  }

  /**
   * Returns the view bind received, narrowed from the View type the interface declares to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container type.
    // Passing false keeps the inflater from attaching it, and the addView below does that instead.
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout and a ConstraintLayout, or the cast in the final
   * constructor call throws ClassCastException. Each lookup is also cast to its local type, so a
   * view of another class under one of these IDs fails the same way.
   */
  @NonNull
  public static ActivityAddImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming exactly the view
    // that was not found; the lookups after it never run.
    missingId: {
      id = R.id.addBg;
      View addBg = ViewBindings.findChildViewById(rootView, id);
      if (addBg == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      ConstraintLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnMake;
      TextView btnMake = ViewBindings.findChildViewById(rootView, id);
      if (btnMake == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.fl_null;
      FrameLayout flNull = ViewBindings.findChildViewById(rootView, id);
      if (flNull == null) {
        break missingId;
      }

      id = R.id.layerBtm;
      ConstraintLayout layerBtm = ViewBindings.findChildViewById(rootView, id);
      if (layerBtm == null) {
        break missingId;
      }

      id = R.id.layerCenter;
      LinearLayout layerCenter = ViewBindings.findChildViewById(rootView, id);
      if (layerCenter == null) {
        break missingId;
      }

      id = R.id.layerTop;
      ConstraintLayout layerTop = ViewBindings.findChildViewById(rootView, id);
      if (layerTop == null) {
        break missingId;
      }

      id = R.id.selectImage;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textTop;
      TextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      return new ActivityAddImageBinding((ConstraintLayout) rootView, addBg, btnAdd, btnClose,
          btnMake, btnMore, flNull, layerBtm, layerCenter, layerTop, selectImage, textTitle,
          textTop);
    }
    // Reached only by a break. For example, if addBg and btnAdd resolve but btnClose does not, id
    // still holds R.id.btnClose, and the message ends with its resource name in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

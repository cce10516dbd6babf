/*
 * Wraps the views of the activity_adjust_image_old layout, whose top view is a LinearLayout, in
 * typed fields. An inflate overload builds the tree and passes its root to bind. bind looks up
 * seven child views by ID, in the order the fields are declared, and constructs the binding only
 * if none is missing. A missing ID ends the lookup at once with a NullPointerException naming it.
 * Field names are the IDs in camel case, so adjust_gui_image becomes adjustGuiImage.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class ActivityAdjustImageOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adjustGuiImage;

  @NonNull
  public final SeekBar adjustSeekbar;

  @NonNull
  public final FrameLayout cropFramelayout;

  @NonNull
  public final ImageView exitAdjustImage;

  @NonNull
  public final RecyclerView moduleActivityAdjustRlList;

  @NonNull
  public final ImageView saveAdjustImage;

  @NonNull
  public final TextView textaaaaa;

  /**
   * Only bind calls this, and every argument has already passed a null check, so each public field
   * holds a live view.
   */
  private ActivityAdjustImageOldBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adjustGuiImage, @NonNull SeekBar adjustSeekbar,
      @NonNull FrameLayout cropFramelayout, @NonNull ImageView exitAdjustImage,
      @NonNull RecyclerView moduleActivityAdjustRlList, @NonNull ImageView saveAdjustImage,
      @NonNull TextView textaaaaa) {
    this.rootView = rootView;
    this.adjustGuiImage = adjustGuiImage;
    this.adjustSeekbar = adjustSeekbar;
    this.cropFramelayout = cropFramelayout;
    this.exitAdjustImage = exitAdjustImage;
    this.moduleActivityAdjustRlList = moduleActivityAdjustRlList;
    this.saveAdjustImage = saveAdjustImage;
    this.textaaaaa = textaaaaa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no container layout params and stays detached; the caller must
   * attach it.
   */
  @NonNull
  public static ActivityAdjustImageOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdjustImageOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_adjust_image_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's top LinearLayout, or the cast in the return throws
   * ClassCastException. A view found under one of these IDs must also match its declared type,
   * such as SeekBar for adjust_seekbar.
   */
  @NonNull
  public static ActivityAdjustImageOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten just before each search, so after a break it holds the ID of the first
    // view that was not found.
    missingId: {
      id = R.id.adjust_gui_image;
      ImageView adjustGuiImage = ViewBindings.findChildViewById(rootView, id);
      if (adjustGuiImage == null) {
        break missingId;
      }

      id = R.id.adjust_seekbar;
      SeekBar adjustSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (adjustSeekbar == null) {
        break missingId;
      }

      id = R.id.crop_framelayout;
      FrameLayout cropFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (cropFramelayout == null) {
        break missingId;
      }

      id = R.id.exit_adjust_image;
      ImageView exitAdjustImage = ViewBindings.findChildViewById(rootView, id);
      if (exitAdjustImage == null) {
        break missingId;
      }

      id = R.id.module_activity_adjust_rl_list;
      RecyclerView moduleActivityAdjustRlList = ViewBindings.findChildViewById(rootView, id);
      if (moduleActivityAdjustRlList == null) {
        break missingId;
      }

      id = R.id.save_adjust_image;
      ImageView saveAdjustImage = ViewBindings.findChildViewById(rootView, id);
      if (saveAdjustImage == null) {
        break missingId;
      }

      id = R.id.textaaaaa;
      TextView textaaaaa = ViewBindings.findChildViewById(rootView, id);
      if (textaaaaa == null) {
        break missingId;
      }

      return new ActivityAdjustImageOldBinding((LinearLayout) rootView, adjustGuiImage,
          adjustSeekbar, cropFramelayout, exitAdjustImage, moduleActivityAdjustRlList,
          saveAdjustImage, textaaaaa);
    }
    // For example, if exit_adjust_image is absent, the three lookups before it succeed and the
    // break leaves id at R.id.exit_adjust_image. The exception message then ends with that ID's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

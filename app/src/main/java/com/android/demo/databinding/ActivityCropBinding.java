/*
 * Binds the crop layout, rooted in a LinearLayout, to eight typed view fields, including the
 * custom ImageViewTouch and CropImageView types. Either inflate overload inflates the layout and
 * calls bind, which finds each view in declaration order and constructs the binding only when all
 * are present. The first missing view aborts binding with a NullPointerException carrying that
 * view's resource name, and no binding object is created.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;
import com.example.beautycameraproject.ui.view.CropImageView;
import com.example.beautycameraproject.ui.view.imagezoom.ImageViewTouch;

public final class ActivityCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cropEditFanzhuan;

  /**
   * Declared as the custom ImageViewTouch; the layout must use that class, or a subclass, at
   * R.id.crop_edit_image.
   */
  @NonNull
  public final ImageViewTouch cropEditImage;

  @NonNull
  public final CropImageView cropEditImageTools;

  @NonNull
  public final LinearLayout cropEditXuanzhuan;

  @NonNull
  public final FrameLayout cropFramelayout;

  @NonNull
  public final ImageView exitCropImage;

  @NonNull
  public final RecyclerView moduleActivityCropRlList;

  @NonNull
  public final ImageView saveCropImage;

  private ActivityCropBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cropEditFanzhuan, @NonNull ImageViewTouch cropEditImage,
      @NonNull CropImageView cropEditImageTools, @NonNull LinearLayout cropEditXuanzhuan,
      @NonNull FrameLayout cropFramelayout, @NonNull ImageView exitCropImage,
      @NonNull RecyclerView moduleActivityCropRlList, @NonNull ImageView saveCropImage) {
    this.rootView = rootView;
    this.cropEditFanzhuan = cropEditFanzhuan;
    this.cropEditImage = cropEditImage;
    this.cropEditImageTools = cropEditImageTools;
    this.cropEditXuanzhuan = cropEditXuanzhuan;
    this.cropFramelayout = cropFramelayout;
    this.exitCropImage = exitCropImage;
    this.moduleActivityCropRlList = moduleActivityCropRlList;
    this.saveCropImage = saveCropImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would then return the parent
    // and bind would cast and wrap the parent as the root.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Stores each id before its lookup so the value left in id after a break is the one that
    // failed.
    missingId: {
      id = R.id.crop_edit_fanzhuan;
      LinearLayout cropEditFanzhuan = rootView.findViewById(id);
      if (cropEditFanzhuan == null) {
        break missingId;
      }

      // findViewById takes its type from the assignment, so a view of another class at this id
      // fails with ClassCastException rather than null.
      id = R.id.crop_edit_image;
      ImageViewTouch cropEditImage = rootView.findViewById(id);
      if (cropEditImage == null) {
        break missingId;
      }

      id = R.id.crop_edit_image_tools;
      CropImageView cropEditImageTools = rootView.findViewById(id);
      if (cropEditImageTools == null) {
        break missingId;
      }

      id = R.id.crop_edit_xuanzhuan;
      LinearLayout cropEditXuanzhuan = rootView.findViewById(id);
      if (cropEditXuanzhuan == null) {
        break missingId;
      }

      id = R.id.crop_framelayout;
      FrameLayout cropFramelayout = rootView.findViewById(id);
      if (cropFramelayout == null) {
        break missingId;
      }

      id = R.id.exit_crop_image;
      ImageView exitCropImage = rootView.findViewById(id);
      if (exitCropImage == null) {
        break missingId;
      }

      id = R.id.module_activity_crop_rl_list;
      RecyclerView moduleActivityCropRlList = rootView.findViewById(id);
      if (moduleActivityCropRlList == null) {
        break missingId;
      }

      id = R.id.save_crop_image;
      ImageView saveCropImage = rootView.findViewById(id);
      if (saveCropImage == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root itself must be a LinearLayout for this cast to hold.
      return new ActivityCropBinding((LinearLayout) rootView, cropEditFanzhuan, cropEditImage,
          cropEditImageTools, cropEditXuanzhuan, cropFramelayout, exitCropImage,
          moduleActivityCropRlList, saveCropImage);
    }
    // getResourceName resolves the failing id to its package:type/name form for the message, e.g.
    // for save_crop_image when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

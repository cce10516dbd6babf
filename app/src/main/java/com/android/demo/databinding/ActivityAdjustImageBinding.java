/*
 * Gives typed access to the views of the image-adjust layout, whose root is a LinearLayout. A
 * caller inflates through either inflate overload or hands an existing root to bind; bind fetches
 * seven required views in order and fails on the first one missing, naming its id in the
 * exception. The resulting object keeps only references to those views and adds no behavior.
 */
package com.android.demo.databinding;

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

import com.android.demo.R;

public final class ActivityAdjustImageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns exactly the view bind was given.
   */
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

  private ActivityAdjustImageBinding(@NonNull LinearLayout rootView,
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
   * Passes a null parent, so the root gets no layout params from a parent and is left detached for
   * the caller to place.
   */
  @NonNull
  public static ActivityAdjustImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdjustImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here matters: with attachToRoot true inflate would return the parent, so attaching
    // is left to the addView below and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_adjust_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdjustImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block, skipping the return, so the code after it runs
    // only for a missing view.
    missingId: {
      id = R.id.adjust_gui_image;
      ImageView adjustGuiImage = rootView.findViewById(id);
      if (adjustGuiImage == null) {
        break missingId;
      }

      id = R.id.adjust_seekbar;
      SeekBar adjustSeekbar = rootView.findViewById(id);
      if (adjustSeekbar == null) {
        break missingId;
      }

      id = R.id.crop_framelayout;
      FrameLayout cropFramelayout = rootView.findViewById(id);
      if (cropFramelayout == null) {
        break missingId;
      }

      id = R.id.exit_adjust_image;
      ImageView exitAdjustImage = rootView.findViewById(id);
      if (exitAdjustImage == null) {
        break missingId;
      }

      id = R.id.module_activity_adjust_rl_list;
      RecyclerView moduleActivityAdjustRlList = rootView.findViewById(id);
      if (moduleActivityAdjustRlList == null) {
        break missingId;
      }

      id = R.id.save_adjust_image;
      ImageView saveAdjustImage = rootView.findViewById(id);
      if (saveAdjustImage == null) {
        break missingId;
      }

      // The last lookup; only after all seven succeed is the binding built.
      id = R.id.textaaaaa;
      TextView textaaaaa = rootView.findViewById(id);
      if (textaaaaa == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root element must be one or a subclass
      // of it.
      return new ActivityAdjustImageBinding((LinearLayout) rootView, adjustGuiImage, adjustSeekbar,
          cropFramelayout, exitAdjustImage, moduleActivityAdjustRlList, saveAdjustImage,
          textaaaaa);
    }
    // id holds the lookup that failed, e.g. R.id.crop_framelayout when that frame is absent, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

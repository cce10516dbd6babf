/*
 * Exposes the save-image screen's root and twelve of its views as final fields. inflate creates
 * the tree from the layout resource without attaching it early, then bind runs twelve id lookups
 * in a fixed sequence. The first null stops the sequence and becomes an exception, and only a full
 * set reaches the private constructor, so instances never hold a null view field.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;

public final class ActivitySaveImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBackHome;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBottomTop;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvSaveEdit;

  @NonNull
  public final TextView tvSaveShare;

  @NonNull
  public final TextView tvSaveSkin;

  @NonNull
  public final TextView tvSaveSticker;

  @NonNull
  public final TextView tvTitleFigure;

  @NonNull
  public final TextView tvTitleShare;

  /**
   * Private so that bind, after every lookup has succeeded, is the only way to obtain an instance.
   */
  private ActivitySaveImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgBackHome, @NonNull ImageView imgView,
      @NonNull ConstraintLayout layoutBottom, @NonNull LinearLayout layoutBottomTop,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvSaveEdit, @NonNull TextView tvSaveShare,
      @NonNull TextView tvSaveSkin, @NonNull TextView tvSaveSticker, @NonNull TextView tvTitleFigure,
      @NonNull TextView tvTitleShare) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBackHome = imgBackHome;
    this.imgView = imgView;
    this.layoutBottom = layoutBottom;
    this.layoutBottomTop = layoutBottomTop;
    this.rlTitle = rlTitle;
    this.tvSaveEdit = tvSaveEdit;
    this.tvSaveShare = tvSaveShare;
    this.tvSaveSkin = tvSaveSkin;
    this.tvSaveSticker = tvSaveSticker;
    this.tvTitleFigure = tvTitleFigure;
    this.tvTitleShare = tvTitleShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating against no container and not attaching, so the root is returned
    // detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_save_image, parent, false);
    if (attachToParent) {
      // Added only after inflation, so the value handed to bind is the layout root rather than
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = com.mdj.myzpsq.R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = com.mdj.myzpsq.R.id.imgBackHome;
      ImageView imgBackHome = rootView.findViewById(id);
      if (imgBackHome == null) {
        break missingId;
      }

      id = com.mdj.myzpsq.R.id.imgView;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = com.mdj.myzpsq.R.id.layoutBottom;
      // findViewById is generic and its result is cast to the variable's type here, so a view with
      // this id but another class throws ClassCastException rather than breaking out of the block.
      ConstraintLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutBottomTop;
      LinearLayout layoutBottomTop = rootView.findViewById(id);
      if (layoutBottomTop == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so each of these views may sit at
      // any depth below the root.
      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = com.mdj.myzpsq.R.id.tvSaveEdit;
      TextView tvSaveEdit = rootView.findViewById(id);
      if (tvSaveEdit == null) {
        break missingId;
      }

      id = com.mdj.myzpsq.R.id.tvSaveShare;
      TextView tvSaveShare = rootView.findViewById(id);
      if (tvSaveShare == null) {
        break missingId;
      }

      id = com.mdj.myzpsq.R.id.tvSaveSkin;
      TextView tvSaveSkin = rootView.findViewById(id);
      if (tvSaveSkin == null) {
        break missingId;
      }

      id = com.mdj.myzpsq.R.id.tvSaveSticker;
      TextView tvSaveSticker = rootView.findViewById(id);
      if (tvSaveSticker == null) {
        break missingId;
      }

      id = R.id.tvTitleFigure;
      TextView tvTitleFigure = rootView.findViewById(id);
      if (tvTitleFigure == null) {
        break missingId;
      }

      id = R.id.tvTitleShare;
      TextView tvTitleShare = rootView.findViewById(id);
      if (tvTitleShare == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; the cast ties this binding to a
      // ConstraintLayout root.
      return new ActivitySaveImageBinding((ConstraintLayout) rootView, imgBack, imgBackHome, imgView,
          layoutBottom, layoutBottomTop, rlTitle, tvSaveEdit, tvSaveShare, tvSaveSkin, tvSaveSticker,
          tvTitleFigure, tvTitleShare);
    }
    // Worked example: imgBack through layoutBottomTop are found but rl_title is not, so id holds
    // the rl_title id and the exception message ends with the name resolved for it.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view always ends in this NullPointerException, which
    // carries the resource name rather than a raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_tools_common layout by inflating it or taking an existing root, then
 * resolving fifteen required child views into public final fields, among them a
 * FragmentContainerView, several AppCompat image and text views, and a plain View. Both inflate
 * overloads pass the new root to bind, and bind is the only caller of the private constructor.
 * bind checks ids in a fixed order and stops at the first missing one with a NullPointerException
 * that names it, so the constructor only ever receives non-null views. The root must be a
 * ConstraintLayout because bind casts it.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

/**
 * A view binding class for the layout 'activity_tools_common.xml'.
 * Includes properties referencing the included layouts and their child views,
 * as well as a root view.
 * Use the {@link #inflate(LayoutInflater)} methods to inflate a view binding
 * and get the root view.
 */
public final class ActivityToolsCommonBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from bind's argument after the cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once from a lookup bind has verified, so none is null on a
   * returned binding.
   */
  @NonNull
  public final ConstraintLayout clPreview;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flNull;

  @NonNull
  public final FrameLayout flPhoto;

  /**
   * Refers only to the container view found at fragment_container; this binding does nothing with
   * any fragments it hosts.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final AppCompatImageView ivReturn;

  @NonNull
  public final AppCompatTextView tvHeightMm;

  @NonNull
  public final AppCompatTextView tvMake;

  @NonNull
  public final AppCompatTextView tvReselect;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWidthMm;

  /**
   * Typed as plain View, so any widget at view_bg satisfies the lookup without a cast failure.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private and called only from bind, with arguments in parameter order; many parameters share a
   * type, so a reordered call would still compile and bind the wrong views.
   */
  private ActivityToolsCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPreview, @NonNull ConstraintLayout clTop,
      @NonNull FrameLayout flBottom, @NonNull FrameLayout flNull, @NonNull FrameLayout flPhoto,
      @NonNull FragmentContainerView fragmentContainer, @NonNull AppCompatImageView ivPhoto,
      @NonNull AppCompatImageView ivReturn, @NonNull AppCompatTextView tvHeightMm,
      @NonNull AppCompatTextView tvMake, @NonNull AppCompatTextView tvReselect,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWidthMm, @NonNull View viewBg) {
    this.rootView = rootView;
    this.clPreview = clPreview;
    this.clTop = clTop;
    this.flBottom = flBottom;
    this.flNull = flNull;
    this.flPhoto = flPhoto;
    this.fragmentContainer = fragmentContainer;
    this.ivPhoto = ivPhoto;
    this.ivReturn = ivReturn;
    this.tvHeightMm = tvHeightMm;
    this.tvMake = tvMake;
    this.tvReselect = tvReselect;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvWidthMm = tvWidthMm;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolsCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root rather
    // than parent, which bind requires.
    View root = inflater.inflate(R.layout.activity_tools_common, parent, false);
    if (attachToParent) {
      // parent must be non-null here; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolsCommonBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was
    // missing.
    int id;
    missingId: {
      // Ids use underscores while fields use camel case, so cl_preview fills clPreview; matching
      // is by id only.
      id = R.id.cl_preview;
      ConstraintLayout clPreview = ViewBindings.findChildViewById(rootView, id);
      if (clPreview == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.fl_null;
      FrameLayout flNull = ViewBindings.findChildViewById(rootView, id);
      if (flNull == null) {
        break missingId;
      }

      id = R.id.fl_photo;
      FrameLayout flPhoto = ViewBindings.findChildViewById(rootView, id);
      if (flPhoto == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_return;
      AppCompatImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.tv_height_mm;
      AppCompatTextView tvHeightMm = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightMm == null) {
        break missingId;
      }

      id = R.id.tv_make;
      AppCompatTextView tvMake = ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tv_reselect;
      AppCompatTextView tvReselect = ViewBindings.findChildViewById(rootView, id);
      if (tvReselect == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_width_mm;
      AppCompatTextView tvWidthMm = ViewBindings.findChildViewById(rootView, id);
      if (tvWidthMm == null) {
        break missingId;
      }

      // This is the last check; if this id and any earlier one were both missing, only the earlier
      // one would be reported.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityToolsCommonBinding((ConstraintLayout) rootView, clPreview, clTop, flBottom,
          flNull, flPhoto, fragmentContainer, ivPhoto, ivReturn, tvHeightMm, tvMake, tvReselect,
          tvSave, tvTitle, tvWidthMm, viewBg);
    }
    // Turns the int id into its resource name so the message shows which view is missing; if only
    // tv_save was absent, that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

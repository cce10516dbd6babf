/*
 * Binds the dialog_wx_confirm layout, whose ConstraintLayout root holds two image views and three
 * FrameLayout containers. Callers obtain an instance through inflate, which inflates the layout
 * and calls bind, or through bind on an existing root. bind checks the five children in a fixed
 * order and constructs the holder only if all are found. A missing one raises an exception with
 * its resource name.
 */
package com.dq.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dq.vip.R;

public final class DialogWxConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final FrameLayout flBtn1;

  @NonNull
  public final FrameLayout flBtn2;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Only bind calls this, after each view has been found, so every field is non-null.
   */
  private DialogWxConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bg,
      @NonNull FrameLayout flBtn1, @NonNull FrameLayout flBtn2, @NonNull FrameLayout flTitle,
      @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.bg = bg;
    this.flBtn1 = flBtn1;
    this.flBtn2 = flBtn2;
    this.flTitle = flTitle;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachment is deferred. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_wx_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bg is checked first. If both bg and iv_close are absent, the exception names bg, because
      // the first failed lookup ends the search.
      id = R.id.bg;
      AppCompatImageView bg = (AppCompatImageView) rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.fl_btn1;
      // The FrameLayout cast requires the view with this ID to be a FrameLayout or a subclass; any
      // other type throws ClassCastException.
      FrameLayout flBtn1 = (FrameLayout) rootView.findViewById(id);
      if (flBtn1 == null) {
        break missingId;
      }

      id = R.id.fl_btn2;
      FrameLayout flBtn2 = (FrameLayout) rootView.findViewById(id);
      if (flBtn2 == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = (FrameLayout) rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // flBtn1, flBtn2 and flTitle share a type, so their argument order must match the
      // constructor's parameters or they land in the wrong fields.
      return new DialogWxConfirmBinding((ConstraintLayout) rootView, bg, flBtn1, flBtn2, flTitle,
          ivClose);
    }
    // id here is the ID of the lookup that returned null, because each break happens right after
    // its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

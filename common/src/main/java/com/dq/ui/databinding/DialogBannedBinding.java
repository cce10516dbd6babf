/*
 * Binds the dialog_banned layout: a root ConstraintLayout with one AppCompatImageView and three
 * AppCompatTextView children, tvExit, tvExitTime and tvTips. The inflate overloads create the tree
 * and delegate to bind, which returns an instance only when all four ids resolve and otherwise
 * throws naming the missing one.
 */
package com.dq.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dq.ui.R;

public final class DialogBannedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final AppCompatTextView tvExit;

  @NonNull
  public final AppCompatTextView tvExitTime;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Reached only through bind, so every argument has already been checked for null.
   */
  private DialogBannedBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bg,
      @NonNull AppCompatTextView tvExit, @NonNull AppCompatTextView tvExitTime,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.bg = bg;
    this.tvExit = tvExit;
    this.tvExitTime = tvExitTime;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBannedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a non-null parent only lends layout params, and
    // attachment happens in the next step.
    View root = inflater.inflate(R.layout.dialog_banned, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBannedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.bg;
      AppCompatImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      AppCompatTextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_exit_time;
      AppCompatTextView tvExitTime = rootView.findViewById(id);
      if (tvExitTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new DialogBannedBinding((ConstraintLayout) rootView, bg, tvExit, tvExitTime, tvTips);
    }
    // Example: when only tv_tips is absent, the three earlier lookups succeed, id ends as
    // R.id.tv_tips, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

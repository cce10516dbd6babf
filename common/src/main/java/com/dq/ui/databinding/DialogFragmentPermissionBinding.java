/*
 * Binds the dialog_fragment_permission layout, keeping its root ConstraintLayout, a nested
 * ConstraintLayout clMask and two AppCompatTextView children. The inflate overloads produce the
 * view tree and defer to bind, which returns a binding only when all three ids resolve and
 * otherwise throws for the first one missing.
 */
package com.dq.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dq.ui.R;

public final class DialogFragmentPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMask;

  @NonNull
  public final AppCompatTextView tvTipsContent;

  @NonNull
  public final AppCompatTextView tvTipsTitle;

  /**
   * Private; bind passes only views it has already found.
   */
  private DialogFragmentPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMask, @NonNull AppCompatTextView tvTipsContent,
      @NonNull AppCompatTextView tvTipsTitle) {
    this.rootView = rootView;
    this.clMask = clMask;
    this.tvTipsContent = tvTipsContent;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned View is always the layout root; a parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_permission, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cl_mask;
      ConstraintLayout clMask = rootView.findViewById(id);
      if (clMask == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      AppCompatTextView tvTipsContent = rootView.findViewById(id);
      if (tvTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      AppCompatTextView tvTipsTitle = rootView.findViewById(id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      // Throws ClassCastException here if rootView is not a ConstraintLayout, after all three
      // lookups succeeded.
      return new DialogFragmentPermissionBinding((ConstraintLayout) rootView, clMask, tvTipsContent,
          tvTipsTitle);
    }
    // Example: if cl_mask is found but tv_tips_content is not, id is R.id.tv_tips_content when the
    // block breaks, so that name, not tv_tips_title, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

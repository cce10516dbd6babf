/*
 * Holds typed references to the three child views of the dialog_question layout and to its
 * ConstraintLayout root. Both inflate overloads inflate the layout and hand the result to bind.
 * bind finds btn_tk, iv_close and text_tip in that order and returns the holder only when all
 * three exist.
 */
package com.dq.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dq.vip.R;

public final class DialogQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnTk;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView textTip;

  private DialogQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnTk, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView textTip) {
    this.rootView = rootView;
    this.btnTk = btnTk;
    this.ivClose = ivClose;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params here; adding the root to the
    // parent is left to the check below.
    View root = inflater.inflate(R.layout.dialog_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_tk;
      // findViewById searches the root and its descendants. If a view with this ID exists but has
      // a different class, the cast throws ClassCastException before the null check is reached.
      AppCompatTextView btnTk = (AppCompatTextView) rootView.findViewById(id);
      if (btnTk == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.text_tip;
      AppCompatTextView textTip = (AppCompatTextView) rootView.findViewById(id);
      if (textTip == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so binding a root of another type fails here
      // with ClassCastException.
      return new DialogQuestionBinding((ConstraintLayout) rootView, btnTk, ivClose, textTip);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

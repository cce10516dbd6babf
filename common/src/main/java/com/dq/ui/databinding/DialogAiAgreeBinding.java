/*
 * Binds the dialog_ai_agree layout, holding its root ConstraintLayout and six child views:
 * btnClose, the two dialog_tv text views, tvNo, tvOk and viewLine. Both inflate overloads lead
 * into bind, which resolves each id in turn and either builds the binding or throws for the first
 * id that is missing.
 */
package com.dq.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dq.ui.R;

public final class DialogAiAgreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatTextView dialogTvContent;

  @NonNull
  public final AppCompatTextView dialogTvTitle;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvOk;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup; the other fields
   * also need the found view to match their declared class.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after checking that none of the six views is null.
   */
  private DialogAiAgreeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull AppCompatTextView dialogTvContent, @NonNull AppCompatTextView dialogTvTitle,
      @NonNull AppCompatTextView tvNo, @NonNull AppCompatTextView tvOk, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.dialogTvContent = dialogTvContent;
    this.dialogTvTitle = dialogTvTitle;
    this.tvNo = tvNo;
    this.tvOk = tvOk;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned View is the layout root, not the parent; a non-null parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.dialog_ai_agree, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiAgreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.dialog_tv_content;
      AppCompatTextView dialogTvContent = rootView.findViewById(id);
      if (dialogTvContent == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      AppCompatTextView dialogTvTitle = rootView.findViewById(id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      id = R.id.tvNo;
      AppCompatTextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvOk;
      AppCompatTextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new DialogAiAgreeBinding((ConstraintLayout) rootView, btnClose, dialogTvContent,
          dialogTvTitle, tvNo, tvOk, viewLine);
    }
    // Example: if btnClose and dialog_tv_content exist but dialog_tv_title does not, id is left at
    // R.id.dialog_tv_title and that resource's full name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

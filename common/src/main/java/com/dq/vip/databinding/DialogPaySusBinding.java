/*
 * Binds the child views of the dialog_pay_sus layout to typed final fields so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and callers can also pass an
 * already inflated root to bind directly. bind looks up the six child views in a fixed order and
 * builds the holder only when every lookup succeeds. Otherwise it throws, naming the first ID it
 * could not find.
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

public final class DialogPaySusBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the View given to bind, cast to ConstraintLayout, so that View must
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final AppCompatTextView endDate;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView textMid;

  @NonNull
  public final AppCompatTextView textRmb;

  @NonNull
  public final AppCompatTextView textTitle;

  private DialogPaySusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnOk, @NonNull AppCompatTextView endDate,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView textMid,
      @NonNull AppCompatTextView textRmb, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.endDate = endDate;
    this.ivClose = ivClose;
    this.textMid = textMid;
    this.textRmb = textRmb;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaySusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root comes back detached and without
    // layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaySusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout attributes resolve against
    // that parent; attaching happens separately below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pay_sus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaySusBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw, skipping the return, and id still
    // holds the ID that failed. Example: if btn_ok is found but end_date is not, id equals
    // R.id.end_date at the break.
    missingId: {
      id = R.id.btn_ok;
      AppCompatTextView btnOk = (AppCompatTextView) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.end_date;
      AppCompatTextView endDate = (AppCompatTextView) rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.text_mid;
      AppCompatTextView textMid = (AppCompatTextView) rootView.findViewById(id);
      if (textMid == null) {
        break missingId;
      }

      id = R.id.text_rmb;
      AppCompatTextView textRmb = (AppCompatTextView) rootView.findViewById(id);
      if (textRmb == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = (AppCompatTextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogPaySusBinding((ConstraintLayout) rootView, btnOk, endDate, ivClose, textMid,
          textRmb, textTitle);
    }
    // Turns the numeric ID into its resource name, so the message names the missing view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

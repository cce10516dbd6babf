/*
 * Wraps the dialog_vip_manager layout: one image view and eight text views under a
 * ConstraintLayout root, exposed as public final fields. The inflate overloads inflate the layout,
 * optionally add it to a parent, and delegate to bind. bind resolves each child in declaration
 * order and either returns a fully populated holder or throws for the first missing ID. Fields are
 * set once in the private constructor and never change afterwards.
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

public final class DialogVipManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView textCloseVip;

  @NonNull
  public final AppCompatTextView textHelp;

  @NonNull
  public final AppCompatTextView textNextTime;

  @NonNull
  public final AppCompatTextView textOpenTime;

  @NonNull
  public final AppCompatTextView textOrderNo;

  @NonNull
  public final AppCompatTextView textRmb;

  @NonNull
  public final AppCompatTextView textTip;

  @NonNull
  public final AppCompatTextView textType;

  private DialogVipManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView textCloseVip,
      @NonNull AppCompatTextView textHelp, @NonNull AppCompatTextView textNextTime,
      @NonNull AppCompatTextView textOpenTime, @NonNull AppCompatTextView textOrderNo,
      @NonNull AppCompatTextView textRmb, @NonNull AppCompatTextView textTip,
      @NonNull AppCompatTextView textType) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.textCloseVip = textCloseVip;
    this.textHelp = textHelp;
    this.textNextTime = textNextTime;
    this.textOpenTime = textOpenTime;
    this.textOrderNo = textOrderNo;
    this.textRmb = textRmb;
    this.textTip = textTip;
    this.textType = textType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false gives the root layout params from that parent. If
    // attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_vip_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipManagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first absent view. Example: if iv_close and
    // text_close_vip are present but text_help is not, the third check breaks out with id equal to
    // R.id.text_help. The exception then names text_help even if later views are also absent.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.text_close_vip;
      AppCompatTextView textCloseVip = (AppCompatTextView) rootView.findViewById(id);
      if (textCloseVip == null) {
        break missingId;
      }

      id = R.id.text_help;
      AppCompatTextView textHelp = (AppCompatTextView) rootView.findViewById(id);
      if (textHelp == null) {
        break missingId;
      }

      id = R.id.text_next_time;
      AppCompatTextView textNextTime = (AppCompatTextView) rootView.findViewById(id);
      if (textNextTime == null) {
        break missingId;
      }

      id = R.id.text_open_time;
      AppCompatTextView textOpenTime = (AppCompatTextView) rootView.findViewById(id);
      if (textOpenTime == null) {
        break missingId;
      }

      id = R.id.text_order_no;
      AppCompatTextView textOrderNo = (AppCompatTextView) rootView.findViewById(id);
      if (textOrderNo == null) {
        break missingId;
      }

      id = R.id.text_rmb;
      AppCompatTextView textRmb = (AppCompatTextView) rootView.findViewById(id);
      if (textRmb == null) {
        break missingId;
      }

      id = R.id.text_tip;
      AppCompatTextView textTip = (AppCompatTextView) rootView.findViewById(id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.text_type;
      AppCompatTextView textType = (AppCompatTextView) rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      // The eight text views share one type, so passing them in the wrong order would still
      // compile but put views in the wrong fields. The order here must match the constructor's
      // parameter list.
      return new DialogVipManagerBinding((ConstraintLayout) rootView, ivClose, textCloseVip,
          textHelp, textNextTime, textOpenTime, textOrderNo, textRmb, textTip, textType);
    }
    // getResourceName resolves the failing ID through the root's resources to its full name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

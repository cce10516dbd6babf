/*
 * Holds typed references to the views of the report screen layout, so callers reach them without
 * lookups of their own. Either inflate overload builds the view tree from the layout resource and
 * passes its root to bind. bind finds each required view by id in a fixed order, and only then
 * calls the private constructor that fills the fields, so every instance has all its fields set.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;

public final class ActivityReportBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot; bind casts the view it is given to
   * ConstraintLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatEditText edContent;

  @NonNull
  public final AppCompatEditText edPhone;

  @NonNull
  public final AppCompatImageView ivPicUpload1;

  @NonNull
  public final AppCompatImageView ivPicUpload2;

  /**
   * Binding for the included title bar: bind finds the included view by its id and wraps it with
   * TitleBarBaseBinding.bind, so the bar's inner views are reached through this field.
   */
  @NonNull
  public final TitleBarBaseBinding title;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQQ;

  private ActivityReportBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull AppCompatEditText edContent, @NonNull AppCompatEditText edPhone,
      @NonNull AppCompatImageView ivPicUpload1, @NonNull AppCompatImageView ivPicUpload2,
      @NonNull TitleBarBaseBinding title, @NonNull TextView tvEmail, @NonNull TextView tvPhone,
      @NonNull TextView tvQQ) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edContent = edContent;
    this.edPhone = edPhone;
    this.ivPicUpload1 = ivPicUpload1;
    this.ivPicUpload2 = ivPicUpload2;
    this.title = title;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvQQ = tvQQ;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the inflater take layout params from parent,
    // and returns the layout root itself; with true it would return parent, which bind would then
    // treat as the root.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in this order, and only the first missing one is reported: with
      // btnSubmit and edContent present but both edPhone and tvQQ absent, the message names
      // edPhone.
      id = com.mdj.myzpsq.R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.mdj.myzpsq.R.id.edContent;
      AppCompatEditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      id = com.mdj.myzpsq.R.id.edPhone;
      AppCompatEditText edPhone = rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = com.mdj.myzpsq.R.id.iv_pic_upload_1;
      AppCompatImageView ivPicUpload1 = rootView.findViewById(id);
      if (ivPicUpload1 == null) {
        break missingId;
      }

      id = com.mdj.myzpsq.R.id.iv_pic_upload_2;
      AppCompatImageView ivPicUpload2 = rootView.findViewById(id);
      if (ivPicUpload2 == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title binding is built before tv_email is looked up, so anything
      // TitleBarBaseBinding.bind throws propagates ahead of the checks on the later views.
      TitleBarBaseBinding binding_title = TitleBarBaseBinding.bind(title);

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = com.mdj.myzpsq.R.id.tvQQ;
      TextView tvQQ = rootView.findViewById(id);
      if (tvQQ == null) {
        break missingId;
      }

      return new ActivityReportBinding((ConstraintLayout) rootView, btnSubmit, edContent, edPhone,
          ivPicUpload1, ivPicUpload2, binding_title, tvEmail, tvPhone, tvQQ);
    }
    // Here id still holds the value set just before the failed lookup; getResourceName turns it
    // into a name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

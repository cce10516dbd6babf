/*
 * Gives typed, null-checked access to the report form's views. inflate builds
 * R.layout.activity_report and passes the root to bind. bind looks up the seven child views in a
 * fixed order and either returns a binding with every field set or throws, naming the first id it
 * could not find.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dq.app.R;

/** Binds R.layout.activity_report: the complaint form; text, two pictures, a phone number, the service line and the submit button. */
public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView ivPicUpload1;

  @NonNull
  public final ImageView ivPicUpload2;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final TextView tvQQ;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityReportBinding(@NonNull View rootView, @NonNull ImageView btnBack, @NonNull EditText edContent, @NonNull ImageView ivPicUpload1, @NonNull ImageView ivPicUpload2, @NonNull EditText edPhone, @NonNull TextView tvQQ, @NonNull TextView btnSubmit) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edContent = edContent;
    this.ivPicUpload1 = ivPicUpload1;
    this.ivPicUpload2 = ivPicUpload2;
    this.edPhone = edPhone;
    this.tvQQ = tvQQ;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params for the root. attachToRoot stays false so inflate
    // returns the layout root, not the parent, and bind then searches the right tree.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the missing view. For example,
    // if edContent is absent, id is R.id.edContent when control reaches the throw.
    missingId: {
      id = R.id.btnBack;
      // The generic result takes the declared type, so a view found with this id but of another
      // class throws ClassCastException here instead.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edContent;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.iv_pic_upload_1;
      ImageView ivPicUpload1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPicUpload1 == null) {
        break missingId;
      }

      id = R.id.iv_pic_upload_2;
      ImageView ivPicUpload2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPicUpload2 == null) {
        break missingId;
      }

      id = R.id.edPhone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.tvQQ;
      TextView tvQQ = ViewBindings.findChildViewById(rootView, id);
      if (tvQQ == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      return new ActivityReportBinding((View) rootView, btnBack, edContent, ivPicUpload1, ivPicUpload2, edPhone, tvQQ, btnSubmit);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

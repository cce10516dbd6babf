/*
 * Holds the LinearLayout root of activity_user_information and nine child views, each found by id.
 * Both inflate overloads inflate the layout unattached, add it to the parent only when asked, and
 * pass it to bind. bind looks each child up in a fixed order and builds the binding only when all
 * nine are found; otherwise it throws for the first one missing, naming its resource.
 */
package com.dq.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dq.login.R;

/**
 * Views of activity_user_information (the signed-in user's profile screen).
 */
public final class ActivityUserInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clUserWechat;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivReturn;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvSignOut;

  @NonNull
  public final AppCompatTextView tvUserId;

  @NonNull
  public final AppCompatTextView tvUserPhone;

  @NonNull
  public final AppCompatTextView tvUserWechat;

  /**
   * Private, so a binding can only come from bind, which has already checked that every field is
   * non-null.
   */
  private ActivityUserInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clUserWechat, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivReturn, @NonNull AppCompatTextView tvLogout,
      @NonNull AppCompatTextView tvNickName, @NonNull AppCompatTextView tvSignOut,
      @NonNull AppCompatTextView tvUserId, @NonNull AppCompatTextView tvUserPhone,
      @NonNull AppCompatTextView tvUserWechat) {
    this.rootView = rootView;
    this.clUserWechat = clUserWechat;
    this.ivAvatar = ivAvatar;
    this.ivReturn = ivReturn;
    this.tvLogout = tvLogout;
    this.tvNickName = tvNickName;
    this.tvSignOut = tvSignOut;
    this.tvUserId = tvUserId;
    this.tvUserPhone = tvUserPhone;
    this.tvUserWechat = tvUserWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout's root, which bind expects, instead of
    // the parent.
    View root = inflater.inflate(R.layout.activity_user_information, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInformationBinding bind(@NonNull View rootView) {
    // id always holds the id of the view looked up last, so after a break it names the missing
    // view.
    int id;
    // A break from this labeled block skips the return and lands on the throw. Lookups stop at the
    // first miss, so when several views are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.cl_user_wechat;
      ConstraintLayout clUserWechat = rootView.findViewById(id);
      if (clUserWechat == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_return;
      AppCompatImageView ivReturn = rootView.findViewById(id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      AppCompatTextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      AppCompatTextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_sign_out;
      AppCompatTextView tvSignOut = rootView.findViewById(id);
      if (tvSignOut == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      AppCompatTextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      AppCompatTextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_wechat;
      AppCompatTextView tvUserWechat = rootView.findViewById(id);
      if (tvUserWechat == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ActivityUserInformationBinding((LinearLayout) rootView, clUserWechat, ivAvatar,
          ivReturn, tvLogout, tvNickName, tvSignOut, tvUserId, tvUserPhone, tvUserWechat);
    }
    // Turns the numeric id into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

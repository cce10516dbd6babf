/*
 * Binds the dialog_fragment_share layout, whose root and five required text views are held in
 * final fields once bind has found them all. inflate creates the views from the layout and then
 * defers to bind. bind can also be called on its own with an already inflated root. Any missing
 * child makes bind throw with the resource name of the first absent ID.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class DialogFragmentShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvShareQq;

  @NonNull
  public final AppCompatTextView tvShareQqSpace;

  @NonNull
  public final AppCompatTextView tvShareWechat;

  @NonNull
  public final AppCompatTextView tvShareWechatCircle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogFragmentShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvShareQq, @NonNull AppCompatTextView tvShareQqSpace,
      @NonNull AppCompatTextView tvShareWechat, @NonNull AppCompatTextView tvShareWechatCircle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvShareQq = tvShareQq;
    this.tvShareQqSpace = tvShareQqSpace;
    this.tvShareWechat = tvShareWechat;
    this.tvShareWechatCircle = tvShareWechatCircle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag mean the root has no container-derived layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params; attaching happens below
    // when the flag is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentShareBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so a break leaves id pointing at the view that
      // was not found. The first failing lookup wins, starting with tv_share_qq.
      id = R.id.tv_share_qq;
      AppCompatTextView tvShareQq = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQq == null) {
        break missingId;
      }

      id = R.id.tv_share_qq_space;
      AppCompatTextView tvShareQqSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQqSpace == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      AppCompatTextView tvShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechat == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat_circle;
      AppCompatTextView tvShareWechatCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechatCircle == null) {
        break missingId;
      }

      // tv_title is checked last, so it is reported only when the four share views were all found.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after every lookup returned non-null. The cast needs the layout's root to be a
      // ConstraintLayout.
      return new DialogFragmentShareBinding((ConstraintLayout) rootView, tvShareQq,
          tvShareQqSpace, tvShareWechat, tvShareWechatCircle, tvTitle);
    }
    // getResourceName maps the failing numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

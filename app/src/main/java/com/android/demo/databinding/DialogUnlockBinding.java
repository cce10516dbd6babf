/*
 * Binds the dialog_unlock layout, a ConstraintLayout root holding two AppCompatImageViews, a
 * LinearLayoutCompat and four AppCompatTextViews, to seven typed fields. inflate creates the tree
 * and always finishes in bind. bind looks up the seven IDs in declaration order and either builds
 * the binding or throws for the first one it cannot find. The fields are final and set once in the
 * constructor, so a binding points at the same views for its whole lifetime.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;

public final class DialogUnlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field type must match the widget class used in the layout, since the lookup result is
   * cast to it when assigned and a different class throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final AppCompatImageView ivUnlockClose;

  @NonNull
  public final LinearLayoutCompat lcGoAd;

  @NonNull
  public final AppCompatTextView tvGoAd;

  @NonNull
  public final AppCompatTextView tvGoVip;

  @NonNull
  public final AppCompatTextView tvUnlockTips1;

  @NonNull
  public final AppCompatTextView tvUnlockTips2;

  private DialogUnlockBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bg,
      @NonNull AppCompatImageView ivUnlockClose, @NonNull LinearLayoutCompat lcGoAd,
      @NonNull AppCompatTextView tvGoAd, @NonNull AppCompatTextView tvGoVip,
      @NonNull AppCompatTextView tvUnlockTips1, @NonNull AppCompatTextView tvUnlockTips2) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivUnlockClose = ivUnlockClose;
    this.lcGoAd = lcGoAd;
    this.tvGoAd = tvGoAd;
    this.tvGoVip = tvGoVip;
    this.tvUnlockTips1 = tvUnlockTips1;
    this.tvUnlockTips2 = tvUnlockTips2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as an early exit: a null lookup stores its ID and breaks to the
    // error path, skipping the remaining lookups and the constructor. For example, if lc_go_ad is
    // missing, bg and iv_unlock_close are found, lookups from tv_go_ad onward never run, and the
    // message names lc_go_ad.
    missingId: {
      AppCompatImageView bg = rootView.findViewById(R.id.bg);
      if (bg == null) {
        id = R.id.bg;
        break missingId;
      }

      AppCompatImageView ivUnlockClose = rootView.findViewById(R.id.iv_unlock_close);
      if (ivUnlockClose == null) {
        id = R.id.iv_unlock_close;
        break missingId;
      }

      LinearLayoutCompat lcGoAd = rootView.findViewById(R.id.lc_go_ad);
      if (lcGoAd == null) {
        id = R.id.lc_go_ad;
        break missingId;
      }

      AppCompatTextView tvGoAd = rootView.findViewById(R.id.tv_go_ad);
      if (tvGoAd == null) {
        id = R.id.tv_go_ad;
        break missingId;
      }

      AppCompatTextView tvGoVip = rootView.findViewById(R.id.tv_go_vip);
      if (tvGoVip == null) {
        id = R.id.tv_go_vip;
        break missingId;
      }

      AppCompatTextView tvUnlockTips1 = rootView.findViewById(R.id.tv_unlock_tips1);
      if (tvUnlockTips1 == null) {
        id = R.id.tv_unlock_tips1;
        break missingId;
      }

      AppCompatTextView tvUnlockTips2 = rootView.findViewById(R.id.tv_unlock_tips2);
      if (tvUnlockTips2 == null) {
        id = R.id.tv_unlock_tips2;
        break missingId;
      }

      return new DialogUnlockBinding((ConstraintLayout) rootView, bg, ivUnlockClose, lcGoAd, tvGoAd,
          tvGoVip, tvUnlockTips1, tvUnlockTips2);
    }
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_vip_manager layout: it holds typed references to the root ConstraintLayout
 * and fourteen children, mostly TextViews plus the back image and the btnConfirm button. inflate
 * builds the tree and hands it to bind. bind fetches each child by id in declaration order and
 * passes them all to the private constructor. The fields are final and set once, so callers can
 * read them directly. They are non-null only because bind throws before building a binding that
 * would lack one.
 */
package com.dq.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.vip.R;

public final class ActivityVipManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final LinearLayout layerInfo;

  @NonNull
  public final ConstraintLayout layerRmb;

  @NonNull
  public final ConstraintLayout layerTop;

  @NonNull
  public final FrameLayout stateBar;

  @NonNull
  public final TextView textName;

  @NonNull
  public final AppCompatTextView textNone;

  @NonNull
  public final TextView textPre2;

  @NonNull
  public final TextView textPre3;

  @NonNull
  public final TextView textPre4;

  @NonNull
  public final TextView textRmb;

  @NonNull
  public final TextView textTimeLast;

  @NonNull
  public final TextView textTimeOpen;

  /**
   * Reached only from bind once all fourteen lookups succeed. The argument order must match the
   * field list, because several parameters share the type TextView, and a swap would still
   * compile.
   */
  private ActivityVipManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatTextView btnConfirm,
      @NonNull LinearLayout layerInfo, @NonNull ConstraintLayout layerRmb,
      @NonNull ConstraintLayout layerTop, @NonNull FrameLayout stateBar,
      @NonNull TextView textName, @NonNull AppCompatTextView textNone, @NonNull TextView textPre2,
      @NonNull TextView textPre3, @NonNull TextView textPre4, @NonNull TextView textRmb,
      @NonNull TextView textTimeLast, @NonNull TextView textTimeOpen) {
    this.rootView = rootView;
    this.back = back;
    this.btnConfirm = btnConfirm;
    this.layerInfo = layerInfo;
    this.layerRmb = layerRmb;
    this.layerTop = layerTop;
    this.stateBar = stateBar;
    this.textName = textName;
    this.textNone = textNone;
    this.textPre2 = textPre2;
    this.textPre3 = textPre3;
    this.textPre4 = textPre4;
    this.textRmb = textRmb;
    this.textTimeLast = textTimeLast;
    this.textTimeOpen = textTimeOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against any container. Use
    // the three-argument form when the view will live inside a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach fixed at false lets the parent shape the root's LayoutParams,
    // while addView below decides whether it is attached. The result always goes through bind, so
    // an inflated tree that lacks a child throws instead of returning.
    View root = inflater.inflate(R.layout.activity_vip_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipManagerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.back;
      // Each lookup returns null when the id is absent. A found view is also cast to the declared
      // type, so a layout that gives back a different class fails with ClassCastException on
      // assignment.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layerInfo;
      LinearLayout layerInfo = ViewBindings.findChildViewById(rootView, id);
      if (layerInfo == null) {
        break missingId;
      }

      id = R.id.layerRmb;
      ConstraintLayout layerRmb = ViewBindings.findChildViewById(rootView, id);
      if (layerRmb == null) {
        break missingId;
      }

      id = R.id.layerTop;
      ConstraintLayout layerTop = ViewBindings.findChildViewById(rootView, id);
      if (layerTop == null) {
        break missingId;
      }

      id = R.id.stateBar;
      FrameLayout stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textNone;
      AppCompatTextView textNone = ViewBindings.findChildViewById(rootView, id);
      if (textNone == null) {
        break missingId;
      }

      id = R.id.textPre2;
      TextView textPre2 = ViewBindings.findChildViewById(rootView, id);
      if (textPre2 == null) {
        break missingId;
      }

      id = R.id.textPre3;
      TextView textPre3 = ViewBindings.findChildViewById(rootView, id);
      if (textPre3 == null) {
        break missingId;
      }

      id = R.id.textPre4;
      TextView textPre4 = ViewBindings.findChildViewById(rootView, id);
      if (textPre4 == null) {
        break missingId;
      }

      id = R.id.textRmb;
      TextView textRmb = ViewBindings.findChildViewById(rootView, id);
      if (textRmb == null) {
        break missingId;
      }

      id = R.id.textTimeLast;
      TextView textTimeLast = ViewBindings.findChildViewById(rootView, id);
      if (textTimeLast == null) {
        break missingId;
      }

      id = R.id.textTimeOpen;
      TextView textTimeOpen = ViewBindings.findChildViewById(rootView, id);
      if (textTimeOpen == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, which is the type getRoot promises.
      return new ActivityVipManagerBinding((ConstraintLayout) rootView, back, btnConfirm, layerInfo,
          layerRmb, layerTop, stateBar, textName, textNone, textPre2, textPre3, textPre4, textRmb,
          textTimeLast, textTimeOpen);
    }
    // id still holds the last id that was tried. For example, if textRmb is missing, the lookups
    // stop there, textTimeLast and textTimeOpen are never checked, and the message ends with the
    // resource name for textRmb in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

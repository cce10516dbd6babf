/*
 * Binds the dialog_vip_open layout, rooted at a RelativeLayout, to eight typed fields: a
 * FrameLayout, four ImageViews, a LinearLayout, a RelativeLayout and a TextView. Both inflate
 * overloads create the tree and delegate to bind. bind resolves each id once and either returns a
 * fully populated binding or throws, naming the first id it could not find.
 */
package com.dq.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dq.ui.R;

public final class DialogVipOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgStartVideo;

  @NonNull
  public final ImageView imgStartVip;

  @NonNull
  public final ImageView imgVipopen;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * rl is looked up by id; the root RelativeLayout is held separately in rootView and returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvContent;

  private DialogVipOpenBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flAd,
      @NonNull ImageView imgClose, @NonNull ImageView imgStartVideo, @NonNull ImageView imgStartVip,
      @NonNull ImageView imgVipopen, @NonNull LinearLayout layoutTop, @NonNull RelativeLayout rl,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.imgClose = imgClose;
    this.imgStartVideo = imgStartVideo;
    this.imgStartVip = imgStartVip;
    this.imgVipopen = imgVipopen;
    this.layoutTop = layoutTop;
    this.rl = rl;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets its layout params apply while inflate still
    // returns the layout root. Setting attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_vip_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipOpenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw, with id holding the
    // last lookup tried. If imgStartVip is missing, flAd, img_close and imgStartVideo pass, id is
    // R.id.imgStartVip and the message reports that name.
    missingId: {
      id = R.id.flAd;
      FrameLayout flAd = rootView.findViewById(id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgStartVideo;
      ImageView imgStartVideo = rootView.findViewById(id);
      if (imgStartVideo == null) {
        break missingId;
      }

      id = R.id.imgStartVip;
      ImageView imgStartVip = rootView.findViewById(id);
      if (imgStartVip == null) {
        break missingId;
      }

      id = R.id.img_vipopen;
      ImageView imgVipopen = rootView.findViewById(id);
      if (imgVipopen == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogVipOpenBinding((RelativeLayout) rootView, flAd, imgClose, imgStartVideo,
          imgStartVip, imgVipopen, layoutTop, rl, tvContent);
    }
    // Converts the numeric id of the missing view to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

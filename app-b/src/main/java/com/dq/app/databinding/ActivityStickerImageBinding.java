/*
 * Binds the activity_sticker_image layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. Nine child views are required, including a RecyclerView and a StickerView from
 * the com.example.beautycameraproject.sticker package. inflate builds the tree and hands it to
 * bind. bind resolves each id in turn and returns a binding only when all nine are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dq.app.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;
import com.example.beautycameraproject.sticker.StickerView;

public final class ActivityStickerImageBinding implements ViewBinding {
  /**
   * getRoot returns this typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFramelayoutImgSticker;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView navBackSticker;

  @NonNull
  public final ImageView saveImageSticker;

  @NonNull
  public final RelativeLayout stickerImgLayout;

  @NonNull
  public final RecyclerView stickerImgRl;

  @NonNull
  public final ImageView stickerImgView;

  @NonNull
  public final StickerView stickerPanel;

  @NonNull
  public final TextView text;

  private ActivityStickerImageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adFramelayoutImgSticker, @NonNull LinearLayout content,
      @NonNull ImageView navBackSticker, @NonNull ImageView saveImageSticker,
      @NonNull RelativeLayout stickerImgLayout, @NonNull RecyclerView stickerImgRl,
      @NonNull ImageView stickerImgView, @NonNull StickerView stickerPanel, @NonNull TextView text) {
    this.rootView = rootView;
    this.adFramelayoutImgSticker = adFramelayoutImgSticker;
    this.content = content;
    this.navBackSticker = navBackSticker;
    this.saveImageSticker = saveImageSticker;
    this.stickerImgLayout = stickerImgLayout;
    this.stickerImgRl = stickerImgRl;
    this.stickerImgView = stickerImgView;
    this.stickerPanel = stickerPanel;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickerImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only feeds layout params and must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sticker_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so the break path knows which one failed. The order runs
    // from ad_framelayout_img_sticker to text_, and only the first absent id is reported.
    missingId: {
      id = R.id.ad_framelayout_img_sticker;
      FrameLayout adFramelayoutImgSticker = ViewBindings.findChildViewById(rootView, id);
      if (adFramelayoutImgSticker == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.nav_back_sticker;
      ImageView navBackSticker = ViewBindings.findChildViewById(rootView, id);
      if (navBackSticker == null) {
        break missingId;
      }

      id = R.id.save_image_sticker;
      ImageView saveImageSticker = ViewBindings.findChildViewById(rootView, id);
      if (saveImageSticker == null) {
        break missingId;
      }

      id = R.id.sticker_img_layout;
      RelativeLayout stickerImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerImgLayout == null) {
        break missingId;
      }

      id = R.id.sticker_img_rl;
      RecyclerView stickerImgRl = ViewBindings.findChildViewById(rootView, id);
      if (stickerImgRl == null) {
        break missingId;
      }

      id = R.id.sticker_img_view;
      ImageView stickerImgView = ViewBindings.findChildViewById(rootView, id);
      if (stickerImgView == null) {
        break missingId;
      }

      id = R.id.sticker_panel;
      // The generic lookup result is cast to StickerView on assignment, so a different view class
      // with the id sticker_panel throws ClassCastException rather than the missing-view error.
      StickerView stickerPanel = ViewBindings.findChildViewById(rootView, id);
      if (stickerPanel == null) {
        break missingId;
      }

      // The id is text_ with a trailing underscore, while the field is named text; the XML must
      // use text_.
      id = R.id.text_;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast to LinearLayout fails with ClassCastException if the layout's top element is
      // any other class.
      return new ActivityStickerImageBinding((LinearLayout) rootView, adFramelayoutImgSticker,
          content, navBackSticker, saveImageSticker, stickerImgLayout, stickerImgRl, stickerImgView,
          stickerPanel, text);
    }
    // Produces a name of the form package:id/entry, for example ending in id/sticker_panel, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

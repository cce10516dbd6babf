/*
 * Collects the sticker-editing layout's LinearLayout root and nine child views, among them a
 * RecyclerView and a StickerView, into final fields. The inflate overloads create the tree from
 * the layout resource and pass the root to bind, which looks up each child by id in turn. The
 * binding is built only when none is missing; the first absent view instead raises an exception
 * that names its resource.
 */
package com.android.demo.databinding;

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

import com.android.demo.R;
import com.example.beautycameraproject.sticker.StickerView;

public final class ActivityStickerImageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout, so any other root type
   * throws ClassCastException.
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

  /**
   * Only bind calls this, after all nine lookups have produced views, so every field is set to a
   * non-null view.
   */
  private ActivityStickerImageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adFramelayoutImgSticker, @NonNull LinearLayout content,
      @NonNull ImageView navBackSticker, @NonNull ImageView saveImageSticker,
      @NonNull RelativeLayout stickerImgLayout, @NonNull RecyclerView stickerImgRl,
      @NonNull ImageView stickerImgView, @NonNull StickerView stickerPanel,
      @NonNull TextView text) {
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
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sticker_image, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; adding here rather than during
      // inflation keeps root as the layout root for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById also checks rootView itself, so the first view in the tree carrying this id
      // is the one bound.
      id = R.id.ad_framelayout_img_sticker;
      FrameLayout adFramelayoutImgSticker = rootView.findViewById(id);
      if (adFramelayoutImgSticker == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.nav_back_sticker;
      ImageView navBackSticker = rootView.findViewById(id);
      if (navBackSticker == null) {
        break missingId;
      }

      id = R.id.save_image_sticker;
      ImageView saveImageSticker = rootView.findViewById(id);
      if (saveImageSticker == null) {
        break missingId;
      }

      id = R.id.sticker_img_layout;
      RelativeLayout stickerImgLayout = rootView.findViewById(id);
      if (stickerImgLayout == null) {
        break missingId;
      }

      id = R.id.sticker_img_rl;
      RecyclerView stickerImgRl = rootView.findViewById(id);
      if (stickerImgRl == null) {
        break missingId;
      }

      id = R.id.sticker_img_view;
      ImageView stickerImgView = rootView.findViewById(id);
      if (stickerImgView == null) {
        break missingId;
      }

      id = R.id.sticker_panel;
      // StickerView is a custom view class; if the view with this id is of another class, the
      // assignment throws ClassCastException instead of breaking out of the block.
      StickerView stickerPanel = rootView.findViewById(id);
      if (stickerPanel == null) {
        break missingId;
      }

      id = R.id.text_;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ActivityStickerImageBinding((LinearLayout) rootView, adFramelayoutImgSticker,
          content, navBackSticker, saveImageSticker, stickerImgLayout, stickerImgRl, stickerImgView,
          stickerPanel, text);
    }
    // With the first eight views found and the text_ view absent, id holds the text_ id and its
    // resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

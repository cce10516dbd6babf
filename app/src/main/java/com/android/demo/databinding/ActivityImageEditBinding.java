/*
 * Binds the views of the activity_image_edit layout to typed fields under a LinearLayout root.
 * These are a frame container, back, save and undo image views, a touch-zoom image view, three
 * clickable LinearLayout groups, a content group and a text view. inflate builds the tree and
 * calls bind. bind looks up the ten children in a fixed order and creates the instance only when
 * all are found. Otherwise it throws naming the first missing id.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;
import com.example.beautycameraproject.ui.view.imagezoom.ImageViewTouch;

public final class ActivityImageEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Empty container as far as this class goes; whatever it shows is added by the caller.
   */
  @NonNull
  public final FrameLayout adFramelayoutImgEdit;

  @NonNull
  public final ImageView chexiaoImage;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout filterHandleClick;

  /**
   * Only the reference is held; loading an image and any zoom setup are left to the caller.
   */
  @NonNull
  public final ImageViewTouch imageEditStartLook;

  @NonNull
  public final LinearLayout imgCaijanHandle;

  @NonNull
  public final LinearLayout imgTiaozhengClick;

  @NonNull
  public final ImageView navBack;

  @NonNull
  public final ImageView saveImage;

  @NonNull
  public final TextView text;

  private ActivityImageEditBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adFramelayoutImgEdit, @NonNull ImageView chexiaoImage,
      @NonNull LinearLayout content, @NonNull LinearLayout filterHandleClick,
      @NonNull ImageViewTouch imageEditStartLook, @NonNull LinearLayout imgCaijanHandle,
      @NonNull LinearLayout imgTiaozhengClick, @NonNull ImageView navBack,
      @NonNull ImageView saveImage, @NonNull TextView text) {
    this.rootView = rootView;
    this.adFramelayoutImgEdit = adFramelayoutImgEdit;
    this.chexiaoImage = chexiaoImage;
    this.content = content;
    this.filterHandleClick = filterHandleClick;
    this.imageEditStartLook = imageEditStartLook;
    this.imgCaijanHandle = imgCaijanHandle;
    this.imgTiaozhengClick = imgTiaozhengClick;
    this.navBack = navBack;
    this.saveImage = saveImage;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attach is always false so the returned view is the
    // layout root; with attachToParent true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_image_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ten lookups share one exit; for example, if nav_back is absent, the first seven succeed, the
    // eighth breaks with id set to nav_back, and the message names that resource.
    missingId: {
      id = R.id.ad_framelayout_img_edit;
      FrameLayout adFramelayoutImgEdit = rootView.findViewById(id);
      if (adFramelayoutImgEdit == null) {
        break missingId;
      }

      id = R.id.chexiao_image;
      ImageView chexiaoImage = rootView.findViewById(id);
      if (chexiaoImage == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.filter_handle_click;
      LinearLayout filterHandleClick = rootView.findViewById(id);
      if (filterHandleClick == null) {
        break missingId;
      }

      id = R.id.image_edit_start_look;
      ImageViewTouch imageEditStartLook = rootView.findViewById(id);
      if (imageEditStartLook == null) {
        break missingId;
      }

      id = R.id.img_caijan_handle;
      LinearLayout imgCaijanHandle = rootView.findViewById(id);
      if (imgCaijanHandle == null) {
        break missingId;
      }

      id = R.id.img_tiaozheng_click;
      LinearLayout imgTiaozhengClick = rootView.findViewById(id);
      if (imgTiaozhengClick == null) {
        break missingId;
      }

      id = R.id.nav_back;
      ImageView navBack = rootView.findViewById(id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.save_image;
      ImageView saveImage = rootView.findViewById(id);
      if (saveImage == null) {
        break missingId;
      }

      // The field text is bound to the id text_.
      id = R.id.text_;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; rootView is cast to LinearLayout without a check,
      // so another root type throws ClassCastException.
      return new ActivityImageEditBinding((LinearLayout) rootView, adFramelayoutImgEdit,
          chexiaoImage, content, filterHandleClick, imageEditStartLook, imgCaijanHandle,
          imgTiaozhengClick, navBack, saveImage, text);
    }
    // The resource name of the failed id becomes part of the exception message so the missing view
    // can be identified in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the douyin layout, a ConstraintLayout root, to thirteen typed views: a
 * SlidingRecyclerView, six image views, four text views, a bottom ConstraintLayout and a
 * RelativeLayout. Callers create it through an inflate overload or pass an existing root to bind,
 * which resolves each required id in declaration order and builds the binding in one constructor
 * call. Binding fails as a whole on the first absent id with a NullPointerException naming it.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;
import com.android.demo.ui.view.library.SlidingRecyclerView;

public final class ActivityDouyinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The custom SlidingRecyclerView type from this app's ui.view.library package; the layout must
   * declare it, or a subclass, at this id.
   */
  @NonNull
  public final SlidingRecyclerView douyinRecyclerView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgEditImage;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgWallpaper;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvEditImage;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvWallpaper;

  /**
   * Private, so instances come only from bind, which passes only views it has checked to be
   * non-null.
   */
  private ActivityDouyinBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingRecyclerView douyinRecyclerView, @NonNull ImageView imgBack,
      @NonNull ImageView imgCollection, @NonNull ImageView imgDownload,
      @NonNull ImageView imgEditImage, @NonNull ImageView imgShare, @NonNull ImageView imgWallpaper,
      @NonNull ConstraintLayout layoutBottom, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvDownload, @NonNull TextView tvEditImage, @NonNull TextView tvShare,
      @NonNull TextView tvWallpaper) {
    this.rootView = rootView;
    this.douyinRecyclerView = douyinRecyclerView;
    this.imgBack = imgBack;
    this.imgCollection = imgCollection;
    this.imgDownload = imgDownload;
    this.imgEditImage = imgEditImage;
    this.imgShare = imgShare;
    this.imgWallpaper = imgWallpaper;
    this.layoutBottom = layoutBottom;
    this.rlTitle = rlTitle;
    this.tvDownload = tvDownload;
    this.tvEditImage = tvEditImage;
    this.tvShare = tvShare;
    this.tvWallpaper = tvWallpaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root carries no parent-generated layout params until the
   * caller attaches it.
   */
  @NonNull
  public static ActivityDouyinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDouyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_douyin, parent, false);
    // parent is dereferenced here without a check, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDouyinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The first eight ids come from com.mdj.myzpsq.R and the remaining five from
      // com.android.demo.R; every one must resolve to a view within activity_douyin.
      id = com.mdj.myzpsq.R.id.douyinRecyclerView;
      SlidingRecyclerView douyinRecyclerView = rootView.findViewById(id);
      if (douyinRecyclerView == null) {
        break missingId;
      }

      id = com.mdj.myzpsq.R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = com.mdj.myzpsq.R.id.imgCollection;
      ImageView imgCollection = rootView.findViewById(id);
      if (imgCollection == null) {
        break missingId;
      }

      id = com.mdj.myzpsq.R.id.imgDownload;
      ImageView imgDownload = rootView.findViewById(id);
      if (imgDownload == null) {
        break missingId;
      }

      id = com.mdj.myzpsq.R.id.imgEditImage;
      ImageView imgEditImage = rootView.findViewById(id);
      if (imgEditImage == null) {
        break missingId;
      }

      id = com.mdj.myzpsq.R.id.imgShare;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = com.mdj.myzpsq.R.id.imgWallpaper;
      ImageView imgWallpaper = rootView.findViewById(id);
      if (imgWallpaper == null) {
        break missingId;
      }

      // A nested ConstraintLayout; the cast is implied by the assignment, so another view type
      // here would throw ClassCastException.
      id = com.mdj.myzpsq.R.id.layoutBottom;
      ConstraintLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvEditImage;
      TextView tvEditImage = rootView.findViewById(id);
      if (tvEditImage == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // Last of thirteen checks; if only this view were missing, the other twelve lookups would
      // already have run and the message would name tvWallpaper.
      id = R.id.tvWallpaper;
      TextView tvWallpaper = rootView.findViewById(id);
      if (tvWallpaper == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which is the type getRoot promises to callers.
      return new ActivityDouyinBinding((ConstraintLayout) rootView, douyinRecyclerView, imgBack,
          imgCollection, imgDownload, imgEditImage, imgShare, imgWallpaper, layoutBottom, rlTitle,
          tvDownload, tvEditImage, tvShare, tvWallpaper);
    }
    // Only a break reaches this point, so id is the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

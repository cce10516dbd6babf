/*
 * Binds the views of the activity_douyin_local layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate overload creates the view tree and passes it to bind.
 * bind can also be called directly on a tree inflated elsewhere. It looks up all twelve child
 * views by id, stops at the first one that is absent, and calls the private constructor only when
 * every lookup succeeds. getRoot returns the view that bind cast to ConstraintLayout, so the
 * layout's top element must be a ConstraintLayout. The fields are final and set once, so an
 * instance stays tied to the tree it was built from.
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

public final class ActivityDouyinLocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingRecyclerView douyinRecyclerView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDelete;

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
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEditImage;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvWallpaper;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the same tree.
   */
  private ActivityDouyinLocalBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingRecyclerView douyinRecyclerView, @NonNull ImageView imgBack,
      @NonNull ImageView imgDelete, @NonNull ImageView imgEditImage, @NonNull ImageView imgShare,
      @NonNull ImageView imgWallpaper, @NonNull ConstraintLayout layoutBottom,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvDelete, @NonNull TextView tvEditImage,
      @NonNull TextView tvShare, @NonNull TextView tvWallpaper) {
    this.rootView = rootView;
    this.douyinRecyclerView = douyinRecyclerView;
    this.imgBack = imgBack;
    this.imgDelete = imgDelete;
    this.imgEditImage = imgEditImage;
    this.imgShare = imgShare;
    this.imgWallpaper = imgWallpaper;
    this.layoutBottom = layoutBottom;
    this.rlTitle = rlTitle;
    this.tvDelete = tvDelete;
    this.tvEditImage = tvEditImage;
    this.tvShare = tvShare;
    this.tvWallpaper = tvWallpaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDouyinLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot() to a window or view, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDouyinLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always false so that the returned view is the layout's own root rather than the parent; a
    // true attachToParent therefore needs a non-null parent, because the root is then added by
    // hand.
    View root = inflater.inflate(R.layout.activity_douyin_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDouyinLocalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every failed lookup jumps out of this labeled block to one error path, with id still holding
    // the id being searched; for example, if the recycler view is found but imgBack is not, the
    // exception names imgBack's resource.
    missingId: {
      id = com.mdj.myzpsq.R.id.douyinRecyclerView;
      // findViewById checks rootView itself and all of its descendants, so a view nested at any
      // depth is found.
      SlidingRecyclerView douyinRecyclerView = rootView.findViewById(id);
      if (douyinRecyclerView == null) {
        break missingId;
      }

      id = com.mdj.myzpsq.R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = com.mdj.myzpsq.R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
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

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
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

      id = R.id.tvWallpaper;
      TextView tvWallpaper = rootView.findViewById(id);
      if (tvWallpaper == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; rootView is cast without a check, so
      // a root of any other type throws ClassCastException here.
      return new ActivityDouyinLocalBinding((ConstraintLayout) rootView, douyinRecyclerView,
          imgBack, imgDelete, imgEditImage, imgShare, imgWallpaper, layoutBottom, rlTitle,
          tvDelete, tvEditImage, tvShare, tvWallpaper);
    }
    // getResourceName turns the numeric id into a readable "package:type/name" string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the video details layout's RelativeLayout root and nine child views, including a
 * RecyclerView and two nested RelativeLayouts, to final fields. inflate produces the tree from the
 * layout resource and passes the root to bind. bind looks the children up by id one after another
 * and constructs the binding only once all are found; otherwise it throws with the missing view's
 * resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;

public final class ActivityVideoDetailsBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; getRoot hands this back.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlPlayer;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvVideoContent;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final ImageView videoImage;

  /**
   * Private constructor; the public fields are final, so a binding's view references never change
   * after bind creates it.
   */
  private ActivityVideoDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlPlayer,
      @NonNull RelativeLayout rlVideo, @NonNull TextView tvRecommend, @NonNull TextView tvSpeed,
      @NonNull TextView tvVideoContent, @NonNull TextView tvVideoName,
      @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.rlPlayer = rlPlayer;
    this.rlVideo = rlVideo;
    this.tvRecommend = tvRecommend;
    this.tvSpeed = tvSpeed;
    this.tvVideoContent = tvVideoContent;
    this.tvVideoName = tvVideoName;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point; attaching through the inflater would make
    // it return parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_video_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = com.mdj.myzpsq.R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = com.mdj.myzpsq.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.mdj.myzpsq.R.id.rl_player;
      RelativeLayout rlPlayer = rootView.findViewById(id);
      if (rlPlayer == null) {
        break missingId;
      }

      // Example of the order: if imgBack, recyclerView and rl_player are found and rl_video is
      // not, the exception names rl_video even when later views are also missing.
      id = R.id.rl_video;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvVideoContent;
      TextView tvVideoContent = rootView.findViewById(id);
      if (tvVideoContent == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      TextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.videoImage;
      ImageView videoImage = rootView.findViewById(id);
      if (videoImage == null) {
        break missingId;
      }

      // All nine children were found; the root cast is the last point where binding can fail.
      return new ActivityVideoDetailsBinding((RelativeLayout) rootView, imgBack, recyclerView,
          rlPlayer, rlVideo, tvRecommend, tvSpeed, tvVideoContent, tvVideoName, videoImage);
    }
    // getResourceName turns the stored id into a readable package:type/entry name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null references to the views of the activity_image_finish_tool layout, so
 * callers use fields instead of repeated lookups. Either inflate method builds the view tree from
 * that layout and passes its root to bind. bind resolves each view by ID and only then calls the
 * private constructor, so an instance exists only when every field was found. A missing ID makes
 * bind throw instead of returning a partial object, and the root must be a ConstraintLayout
 * because bind casts it.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;

public final class ActivityImageFinishToolBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same View object that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutBottomAge;

  @NonNull
  public final ConstraintLayout layoutBottomLipstick;

  @NonNull
  public final ConstraintLayout layoutBottomResult;

  @NonNull
  public final LinearLayout layoutBottomTop;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final RecyclerView lipstickRecyclerView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textAge;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvSaveEdit;

  @NonNull
  public final TextView tvSaveShare;

  @NonNull
  public final TextView tvTitleFigure;

  @NonNull
  public final TextView tvTitleShare;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so bind is the only way to create an instance; it stores the references it is given
   * without any lookups or checks of its own.
   */
  private ActivityImageFinishToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull ImageView imgView,
      @NonNull ConstraintLayout layoutBottom, @NonNull ConstraintLayout layoutBottomAge,
      @NonNull ConstraintLayout layoutBottomLipstick,
      @NonNull ConstraintLayout layoutBottomResult, @NonNull LinearLayout layoutBottomTop,
      @NonNull ConstraintLayout layoutTop, @NonNull RecyclerView lipstickRecyclerView,
      @NonNull SeekBar seekBar, @NonNull TextView textAge, @NonNull TextView tvAgain,
      @NonNull TextView tvGoHome, @NonNull TextView tvSaveEdit, @NonNull TextView tvSaveShare,
      @NonNull TextView tvTitleFigure, @NonNull TextView tvTitleShare, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.imgView = imgView;
    this.layoutBottom = layoutBottom;
    this.layoutBottomAge = layoutBottomAge;
    this.layoutBottomLipstick = layoutBottomLipstick;
    this.layoutBottomResult = layoutBottomResult;
    this.layoutBottomTop = layoutBottomTop;
    this.layoutTop = layoutTop;
    this.lipstickRecyclerView = lipstickRecyclerView;
    this.seekBar = seekBar;
    this.textAge = textAge;
    this.tvAgain = tvAgain;
    this.tvGoHome = tvGoHome;
    this.tvSaveEdit = tvSaveEdit;
    this.tvSaveShare = tvSaveShare;
    this.tvTitleFigure = tvTitleFigure;
    this.tvTitleShare = tvTitleShare;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The covariant return narrows ViewBinding's View to ConstraintLayout, so callers get the
    // concrete type without casting.
    return rootView;
  }

  @NonNull
  public static ActivityImageFinishToolBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the layout_
    // attributes on the XML root are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageFinishToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that it only supplies LayoutParams for the
    // root. Attaching is done separately below, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_image_finish_tool, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageFinishToolBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup leaves the labeled block with one break and lands on the throw after it.
    // Because id is set before each lookup, it always holds the ID that failed. The end of the
    // block is reached only when every lookup succeeded, and that path returns.
    missingId: {
      // Lookups run in this fixed order, so if both btnOk and videoView are absent only btnOk is
      // reported.
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutBottomAge;
      ConstraintLayout layoutBottomAge = rootView.findViewById(id);
      if (layoutBottomAge == null) {
        break missingId;
      }

      id = R.id.layoutBottomLipstick;
      ConstraintLayout layoutBottomLipstick = rootView.findViewById(id);
      if (layoutBottomLipstick == null) {
        break missingId;
      }

      id = R.id.layoutBottomResult;
      ConstraintLayout layoutBottomResult = rootView.findViewById(id);
      if (layoutBottomResult == null) {
        break missingId;
      }

      id = R.id.layoutBottomTop;
      LinearLayout layoutBottomTop = rootView.findViewById(id);
      if (layoutBottomTop == null) {
        break missingId;
      }

      // The field layoutTop is filled from the XML ID layout_top, so renaming that ID means
      // changing this lookup as well.
      id = R.id.layout_top;
      ConstraintLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.lipstickRecyclerView;
      RecyclerView lipstickRecyclerView = rootView.findViewById(id);
      if (lipstickRecyclerView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textAge;
      TextView textAge = rootView.findViewById(id);
      if (textAge == null) {
        break missingId;
      }

      id = R.id.tvAgain;
      TextView tvAgain = rootView.findViewById(id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tvGoHome;
      TextView tvGoHome = rootView.findViewById(id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tvSaveEdit;
      TextView tvSaveEdit = rootView.findViewById(id);
      if (tvSaveEdit == null) {
        break missingId;
      }

      id = R.id.tvSaveShare;
      TextView tvSaveShare = rootView.findViewById(id);
      if (tvSaveShare == null) {
        break missingId;
      }

      id = R.id.tvTitleFigure;
      TextView tvTitleFigure = rootView.findViewById(id);
      if (tvTitleFigure == null) {
        break missingId;
      }

      id = R.id.tvTitleShare;
      TextView tvTitleShare = rootView.findViewById(id);
      if (tvTitleShare == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Even when all child IDs are found, this cast throws ClassCastException if the root handed
      // to bind is not a ConstraintLayout.
      return new ActivityImageFinishToolBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          imgView, layoutBottom, layoutBottomAge, layoutBottomLipstick, layoutBottomResult,
          layoutBottomTop, layoutTop, lipstickRecyclerView, seekBar, textAge, tvAgain, tvGoHome,
          tvSaveEdit, tvSaveShare, tvTitleFigure, tvTitleShare, videoView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form, for example com.android.demo:id/btnOk, so the message names the
    // missing view. This local does not clash with the label of the same name because Java keeps
    // labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

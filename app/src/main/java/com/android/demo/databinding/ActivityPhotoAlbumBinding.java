/*
 * Binds the activity_photo_album layout to typed fields: a FrameLayout, an ImageView, a
 * LinearLayoutCompat, a RecyclerView, a SmartRefreshLayout from the scwang refresh library, a
 * TextView and a nested TitleBarBaseBinding. Either inflate method builds the tree and hands its
 * root to bind. bind resolves each ID in a fixed order and stops at the first one that is missing,
 * throwing with its resource name. Only a fully resolved set reaches the private constructor, and
 * the root must be a ConstraintLayout because bind casts it.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPhotoAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFramelayoutAlbum;

  @NonNull
  public final ImageView ivNoPermission;

  @NonNull
  public final LinearLayoutCompat lcNoPermission;

  @NonNull
  public final RecyclerView photoSelectRl;

  /**
   * Typed as SmartRefreshLayout, so the view with ID photo_select_srfl must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout photoSelectSrfl;

  @NonNull
  public final TitleBarBaseBinding titles;

  @NonNull
  public final TextView tvNoPermission;

  private ActivityPhotoAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFramelayoutAlbum, @NonNull ImageView ivNoPermission,
      @NonNull LinearLayoutCompat lcNoPermission, @NonNull RecyclerView photoSelectRl,
      @NonNull SmartRefreshLayout photoSelectSrfl, @NonNull TitleBarBaseBinding titles,
      @NonNull TextView tvNoPermission) {
    this.rootView = rootView;
    this.adFramelayoutAlbum = adFramelayoutAlbum;
    this.ivNoPermission = ivNoPermission;
    this.lcNoPermission = lcNoPermission;
    this.photoSelectRl = photoSelectRl;
    this.photoSelectSrfl = photoSelectSrfl;
    this.titles = titles;
    this.tvNoPermission = tvNoPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes get no container LayoutParams
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done through addView when requested, and
    // that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoAlbumBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Every failed lookup breaks to the throw after the block, with id still set to the ID that
    // failed; the return inside is reached only when all lookups succeed.
    missingId: {
      // The XML IDs here use underscores (ad_framelayout_album, photo_select_rl,
      // photo_select_srfl), while the fields use camel case, so any ID rename has to be matched on
      // these lines.
      id = R.id.ad_framelayout_album;
      FrameLayout adFramelayoutAlbum = rootView.findViewById(id);
      if (adFramelayoutAlbum == null) {
        break missingId;
      }

      id = R.id.ivNoPermission;
      ImageView ivNoPermission = rootView.findViewById(id);
      if (ivNoPermission == null) {
        break missingId;
      }

      id = R.id.lcNoPermission;
      LinearLayoutCompat lcNoPermission = rootView.findViewById(id);
      if (lcNoPermission == null) {
        break missingId;
      }

      id = R.id.photo_select_rl;
      RecyclerView photoSelectRl = rootView.findViewById(id);
      if (photoSelectRl == null) {
        break missingId;
      }

      id = R.id.photo_select_srfl;
      SmartRefreshLayout photoSelectSrfl = rootView.findViewById(id);
      if (photoSelectSrfl == null) {
        break missingId;
      }

      id = R.id.titles;
      // Fetched as a plain View for TitleBarBaseBinding.bind, which is called only after the null
      // check and before tvNoPermission is looked up.
      View titles = rootView.findViewById(id);
      if (titles == null) {
        break missingId;
      }
      TitleBarBaseBinding binding_titles = TitleBarBaseBinding.bind(titles);

      id = R.id.tvNoPermission;
      TextView tvNoPermission = rootView.findViewById(id);
      if (tvNoPermission == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even after every child lookup has succeeded.
      return new ActivityPhotoAlbumBinding((ConstraintLayout) rootView, adFramelayoutAlbum,
          ivNoPermission, lcNoPermission, photoSelectRl, photoSelectSrfl, binding_titles,
          tvNoPermission);
    }
    // If both ivNoPermission and tvNoPermission are absent, only ivNoPermission is reported,
    // because it is looked up first; the message ends with com.android.demo:id/ivNoPermission.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

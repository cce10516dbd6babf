/*
 * Maps the beauty layout, a ConstraintLayout root holding an image view, a RecyclerView, a
 * SmartRefreshLayout and an included title bar, to typed fields. bind checks the four required
 * views in order and throws a NullPointerException naming the first id it cannot find; the inflate
 * overloads only inflate and then defer to bind.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBeautyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Wraps the included title bar layout, built by TitleBarBaseBinding.bind from the view found
   * under R.id.titles.
   */
  @NonNull
  public final TitleBarBaseBinding titles;

  private ActivityBeautyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imNoData,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBarBaseBinding titles) {
    this.rootView = rootView;
    this.imNoData = imNoData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titles = titles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the layout's root even when a parent is
    // given; adding to the parent happens only below.
    View root = inflater.inflate(R.layout.activity_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Three of the ids come from com.mdj.myzpsq.R and the title id from com.android.demo.R; each
      // must name a view inside activity_beauty.
      id = com.mdj.myzpsq.R.id.imNoData;
      ImageView imNoData = rootView.findViewById(id);
      if (imNoData == null) {
        break missingId;
      }

      id = com.mdj.myzpsq.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.mdj.myzpsq.R.id.refreshLayout;
      // The declared type must match: findViewById casts its result to SmartRefreshLayout, so a
      // different view at this id throws ClassCastException.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titles;
      View titles = rootView.findViewById(id);
      if (titles == null) {
        break missingId;
      }
      TitleBarBaseBinding binding_titles = TitleBarBaseBinding.bind(titles);

      return new ActivityBeautyBinding((ConstraintLayout) rootView, imNoData, recyclerView,
          refreshLayout, binding_titles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

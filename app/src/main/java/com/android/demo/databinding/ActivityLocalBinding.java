/*
 * Binds the activity_local layout to typed fields through the same inflate-then-bind path, with a
 * private constructor reached only from bind. bind looks up each ID in a fixed order. The view
 * with ID titles is not stored directly: it is wrapped by TitleBarBaseBinding.bind, so its
 * contents are reached through a nested binding. A missing ID throws, and the root is cast to
 * ConstraintLayout.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;

public final class ActivityLocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayoutCompat lcNoPermission;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the nested binding built from the view with ID titles, not that view itself.
   */
  @NonNull
  public final TitleBarBaseBinding titles;

  @NonNull
  public final TextView tvNoData;

  private ActivityLocalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNoData,
      @NonNull LinearLayoutCompat lcNoPermission, @NonNull RecyclerView recyclerView,
      @NonNull TitleBarBaseBinding titles, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.lcNoPermission = lcNoPermission;
    this.recyclerView = recyclerView;
    this.titles = titles;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container LayoutParams until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching, when requested, happens through
    // addView, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ivNoData;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.lcNoPermission;
      LinearLayoutCompat lcNoPermission = rootView.findViewById(id);
      if (lcNoPermission == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titles;
      // Looked up as a plain View because only TitleBarBaseBinding.bind consumes it. That call
      // comes after the null check, so it never receives null, and it runs before tvNoData is
      // looked up.
      View titles = rootView.findViewById(id);
      if (titles == null) {
        break missingId;
      }
      TitleBarBaseBinding binding_titles = TitleBarBaseBinding.bind(titles);

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new ActivityLocalBinding((ConstraintLayout) rootView, ivNoData, lcNoPermission,
          recyclerView, binding_titles, tvNoData);
    }
    // A missing tvNoData, for example, produces the message "Missing required view with ID:
    // com.android.demo:id/tvNoData".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

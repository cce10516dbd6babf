/*
 * Binds the activity_permission_manager layout to a RecyclerView field and to a nested
 * TitleBarBaseBinding built from the view with ID titles. inflate builds the tree and passes the
 * root to bind. bind resolves both IDs in order and throws on the first one that is missing. Only
 * when both are found does it cast the root to ConstraintLayout and call the private constructor.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;

public final class ActivityPermissionManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPermission;

  @NonNull
  public final TitleBarBaseBinding titles;

  private ActivityPermissionManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPermission, @NonNull TitleBarBaseBinding titles) {
    this.rootView = rootView;
    this.rvPermission = rvPermission;
    this.titles = titles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching happens through addView when requested and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_permission_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionManagerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The field rvPermission comes from the XML ID rv_permission, so renaming that ID means
      // changing this line.
      id = R.id.rv_permission;
      RecyclerView rvPermission = rootView.findViewById(id);
      if (rvPermission == null) {
        break missingId;
      }

      id = R.id.titles;
      // Fetched as a plain View and handed to TitleBarBaseBinding.bind only after the null check,
      // so that call never receives null.
      View titles = rootView.findViewById(id);
      if (titles == null) {
        break missingId;
      }
      TitleBarBaseBinding binding_titles = TitleBarBaseBinding.bind(titles);

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivityPermissionManagerBinding((ConstraintLayout) rootView, rvPermission,
          binding_titles);
    }
    // For a missing rv_permission the message ends with com.android.demo:id/rv_permission.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

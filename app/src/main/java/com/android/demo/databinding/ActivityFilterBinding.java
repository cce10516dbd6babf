/*
 * Binds the views of the activity_filter layout to typed fields: three image views and a
 * RecyclerView under a LinearLayout root. inflate builds the tree and calls bind. bind finds the
 * four children in order and constructs the binding only when all four are present. Otherwise it
 * throws with the name of the first absent id.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;

public final class ActivityFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exitFilterImage;

  @NonNull
  public final ImageView filterImage;

  /**
   * Only the reference is held here; the caller must give it an adapter and a layout manager
   * before any items appear.
   */
  @NonNull
  public final RecyclerView moduleActivityFilterRlList;

  @NonNull
  public final ImageView saveFilterImage;

  private ActivityFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView exitFilterImage, @NonNull ImageView filterImage,
      @NonNull RecyclerView moduleActivityFilterRlList, @NonNull ImageView saveFilterImage) {
    this.rootView = rootView;
    this.exitFilterImage = exitFilterImage;
    this.filterImage = filterImage;
    this.moduleActivityFilterRlList = moduleActivityFilterRlList;
    this.saveFilterImage = saveFilterImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout's root; with attachToParent true,
    // parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each break leaves id set to the lookup that failed; for example, a missing filter_image
    // after exit_filter_image is found reports filter_image.
    missingId: {
      id = R.id.exit_filter_image;
      ImageView exitFilterImage = rootView.findViewById(id);
      if (exitFilterImage == null) {
        break missingId;
      }

      id = R.id.filter_image;
      ImageView filterImage = rootView.findViewById(id);
      if (filterImage == null) {
        break missingId;
      }

      id = R.id.module_activity_filter_rl_list;
      RecyclerView moduleActivityFilterRlList = rootView.findViewById(id);
      if (moduleActivityFilterRlList == null) {
        break missingId;
      }

      id = R.id.save_filter_image;
      ImageView saveFilterImage = rootView.findViewById(id);
      if (saveFilterImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed; a root of another
      // type throws ClassCastException instead of the missing-view error.
      return new ActivityFilterBinding((LinearLayout) rootView, exitFilterImage, filterImage,
          moduleActivityFilterRlList, saveFilterImage);
    }
    // Builds the message from the resource name so the failure names the view, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one list item from module_activity_classify_newest_and_hot_item, exposing its ImageView
 * next to the LinearLayout root. inflate builds the item and forwards it to bind. bind either
 * returns a binding holding both views or throws when the image id is not found under the root.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;

public final class ModuleActivityClassifyNewestAndHotItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView classifyDetailImg;

  private ModuleActivityClassifyNewestAndHotItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView classifyDetailImg) {
    this.rootView = rootView;
    this.classifyDetailImg = classifyDetailImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActivityClassifyNewestAndHotItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityClassifyNewestAndHotItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. The root is added by hand, which requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.module_activity_classify_newest_and_hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityClassifyNewestAndHotItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so the image may sit at any depth
      // inside the item.
      id = R.id.classify_detail_img;
      ImageView classifyDetailImg = rootView.findViewById(id);
      if (classifyDetailImg == null) {
        break missingId;
      }

      return new ModuleActivityClassifyNewestAndHotItemBinding((LinearLayout) rootView,
          classifyDetailImg);
    }
    // Only one lookup can fail here, so the message always names the image view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

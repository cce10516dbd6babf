/*
 * Binds the module_fragment_classify_newest layout in the same shape as the hot list: a
 * FrameLayout root holding a RecyclerView and a SmartRefreshLayout. inflate builds the tree and
 * hands it to bind. bind checks both ids in order and either returns a binding with final fields
 * or throws NullPointerException naming the missing view. The binding keeps only references, so it
 * stays valid while the caller holds the views.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ModuleFragmentClassifyNewestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView classifyDetailNewestRcl;

  @NonNull
  public final SmartRefreshLayout classifyDetailNewestSrfl;

  private ModuleFragmentClassifyNewestBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView classifyDetailNewestRcl,
      @NonNull SmartRefreshLayout classifyDetailNewestSrfl) {
    this.rootView = rootView;
    this.classifyDetailNewestRcl = classifyDetailNewestRcl;
    this.classifyDetailNewestSrfl = classifyDetailNewestSrfl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleFragmentClassifyNewestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleFragmentClassifyNewestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Building with the parent but not attaching means layout attributes on the root are read
    // against that parent. The addView below only runs when attachToParent is true and parent is
    // non-null.
    View root = inflater.inflate(R.layout.module_fragment_classify_newest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleFragmentClassifyNewestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is checked before the refresh layout. A layout missing both reports only
      // classify_detail_newest_rcl.
      id = R.id.classify_detail_newest_rcl;
      RecyclerView classifyDetailNewestRcl = rootView.findViewById(id);
      if (classifyDetailNewestRcl == null) {
        break missingId;
      }

      id = R.id.classify_detail_newest_srfl;
      SmartRefreshLayout classifyDetailNewestSrfl = rootView.findViewById(id);
      if (classifyDetailNewestSrfl == null) {
        break missingId;
      }

      // This cast is the only type check on the root. Any root that is not a FrameLayout passes
      // the lookups and then throws ClassCastException here.
      return new ModuleFragmentClassifyNewestBinding((FrameLayout) rootView, classifyDetailNewestRcl,
          classifyDetailNewestSrfl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

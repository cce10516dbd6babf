/*
 * Binds the module_fragment_classify_hot layout, a FrameLayout root holding a RecyclerView and a
 * SmartRefreshLayout, to final fields. inflate creates the tree and passes it to bind. bind
 * resolves the list first and then the refresh layout, and throws on the first one missing.
 * Callers reach the whole tree through getRoot and the two children through the public fields.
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

public final class ModuleFragmentClassifyHotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView classifyDetailHotRcl;

  @NonNull
  public final SmartRefreshLayout classifyDetailHotSrfl;

  private ModuleFragmentClassifyHotBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView classifyDetailHotRcl,
      @NonNull SmartRefreshLayout classifyDetailHotSrfl) {
    this.rootView = rootView;
    this.classifyDetailHotRcl = classifyDetailHotRcl;
    this.classifyDetailHotSrfl = classifyDetailHotSrfl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleFragmentClassifyHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleFragmentClassifyHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, even when attachToParent is true, so the parent receives the
    // view exactly once through the addView call below.
    View root = inflater.inflate(R.layout.module_fragment_classify_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleFragmentClassifyHotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order. If the list is absent, the refresh layout is never searched and
      // the error names the list's id.
      id = R.id.classify_detail_hot_rcl;
      RecyclerView classifyDetailHotRcl = rootView.findViewById(id);
      if (classifyDetailHotRcl == null) {
        break missingId;
      }

      id = R.id.classify_detail_hot_srfl;
      SmartRefreshLayout classifyDetailHotSrfl = rootView.findViewById(id);
      if (classifyDetailHotSrfl == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only at this point, after both children are found. A root
      // of another type fails with ClassCastException, not the missing-id error.
      return new ModuleFragmentClassifyHotBinding((FrameLayout) rootView, classifyDetailHotRcl,
          classifyDetailHotSrfl);
    }
    // getResourceName turns the int id into its full package:type/entry form for the message, for
    // example the entry classify_detail_hot_srfl when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

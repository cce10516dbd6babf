/*
 * Gives typed access to the toolbar, tab layout and pager in the module_activity_classify_detail
 * layout. The inflate overloads build that layout and pass the new tree to bind, which also works
 * on a tree built elsewhere. bind looks up each child by id in a fixed order and stops at the
 * first one it cannot find. Otherwise it stores them, with the root, in final fields that do not
 * change afterwards.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.android.demo.R;
import com.androidkun.xtablayout.XTabLayout;
import com.example.beautycameraproject.util.ComToolBar;

public final class ModuleActivityClassifyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child view: bind fills this by casting the root, so it and getRoot refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout backAct;

  @NonNull
  public final ComToolBar classifyDetailComtoolbar;

  @NonNull
  public final XTabLayout classifyDetailTabLayout;

  @NonNull
  public final ViewPager2 classifyDetailViewPager;

  private ModuleActivityClassifyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backAct, @NonNull ComToolBar classifyDetailComtoolbar,
      @NonNull XTabLayout classifyDetailTabLayout, @NonNull ViewPager2 classifyDetailViewPager) {
    this.rootView = rootView;
    this.backAct = backAct;
    this.classifyDetailComtoolbar = classifyDetailComtoolbar;
    this.classifyDetailTabLayout = classifyDetailTabLayout;
    this.classifyDetailViewPager = classifyDetailViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActivityClassifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityClassifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root gets layout params that suit the
    // parent, while adding it stays a separate step. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.module_activity_classify_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityClassifyDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-id error.
      LinearLayout backAct = (LinearLayout) rootView;

      id = R.id.classify_detail_comtoolbar;
      ComToolBar classifyDetailComtoolbar = rootView.findViewById(id);
      if (classifyDetailComtoolbar == null) {
        break missingId;
      }

      id = R.id.classify_detail_tab_layout;
      XTabLayout classifyDetailTabLayout = rootView.findViewById(id);
      if (classifyDetailTabLayout == null) {
        break missingId;
      }

      id = R.id.classify_detail_view_pager;
      ViewPager2 classifyDetailViewPager = rootView.findViewById(id);
      if (classifyDetailViewPager == null) {
        break missingId;
      }

      return new ModuleActivityClassifyDetailBinding((LinearLayout) rootView, backAct,
          classifyDetailComtoolbar, classifyDetailTabLayout, classifyDetailViewPager);
    }
    // id still holds the last id tried, so the message names the first view that was missing. If
    // both the tab layout and the pager are absent, only the tab layout's resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fourteen child views of the home fragment layout and its
 * ConstraintLayout root, so callers do not need repeated findViewById calls. Both inflate
 * overloads build the layout and pass its root to bind. bind looks up each child by id in a fixed
 * order and hands them all to the private constructor. A binding therefore exists only when every
 * listed view was found; the first missing view stops the lookups and throws with its resource
 * name.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dq.app.R;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which fulfils the ViewBinding contract; bind
   * supplies it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout btnBeauty;

  @NonNull
  public final ConstraintLayout btnCamera;

  @NonNull
  public final ConstraintLayout btnTask;

  @NonNull
  public final FrameLayout flNull;

  @NonNull
  public final View guideline;

  @NonNull
  public final ConstraintLayout layerOut;

  @NonNull
  public final ConstraintLayout layerStay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View scrollLeft;

  @NonNull
  public final View scrollRight;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout btnBeauty, @NonNull ConstraintLayout btnCamera,
      @NonNull ConstraintLayout btnTask, @NonNull FrameLayout flNull,
      @NonNull View guideline, @NonNull ConstraintLayout layerOut,
      @NonNull ConstraintLayout layerStay, @NonNull RecyclerView recyclerView,
      @NonNull View scrollLeft, @NonNull View scrollRight, @NonNull NestedScrollView scrollView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnBeauty = btnBeauty;
    this.btnCamera = btnCamera;
    this.btnTask = btnTask;
    this.flNull = flNull;
    this.guideline = guideline;
    this.layerOut = layerOut;
    this.layerStay = layerStay;
    this.recyclerView = recyclerView;
    this.scrollLeft = scrollLeft;
    this.scrollRight = scrollRight;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes get no container to build layout params
   * from; use the three-argument form when the view will sit inside a known parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params of the right type. Attaching stays
    // false and is done by hand below, so the value given to bind is always the layout root and
    // never the parent itself.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout; any other root type makes the cast in the
   * constructor call throw ClassCastException after every lookup has passed.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.banner;
      // The result type is inferred from the local variable. A view that has this id but a
      // different class therefore throws ClassCastException here instead of yielding null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnBeauty;
      ConstraintLayout btnBeauty = ViewBindings.findChildViewById(rootView, id);
      if (btnBeauty == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      ConstraintLayout btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnTask;
      ConstraintLayout btnTask = ViewBindings.findChildViewById(rootView, id);
      if (btnTask == null) {
        break missingId;
      }

      id = R.id.fl_null;
      FrameLayout flNull = ViewBindings.findChildViewById(rootView, id);
      if (flNull == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layerOut;
      ConstraintLayout layerOut = ViewBindings.findChildViewById(rootView, id);
      if (layerOut == null) {
        break missingId;
      }

      id = R.id.layerStay;
      ConstraintLayout layerStay = ViewBindings.findChildViewById(rootView, id);
      if (layerStay == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollLeft;
      View scrollLeft = ViewBindings.findChildViewById(rootView, id);
      if (scrollLeft == null) {
        break missingId;
      }

      id = R.id.scrollRight;
      View scrollRight = ViewBindings.findChildViewById(rootView, id);
      if (scrollRight == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, banner, btnBeauty, btnCamera,
          btnTask, flNull, guideline, layerOut, layerStay, recyclerView, scrollLeft, scrollRight,
          scrollView, tabLayout, viewPager);
    }
    // Reached only through a break, so id still holds the last id assigned. If banner and
    // btnBeauty resolve but btnCamera does not, id is R.id.btnCamera, and getResourceName gives
    // its package:id/btnCamera form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

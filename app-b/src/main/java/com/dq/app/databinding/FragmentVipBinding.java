/*
 * Gives typed access to the views of the fragment_vip layout. These are a banner image, eight text
 * views btnFunc1 to btnFunc8, two more image views, a TextView, a frame, a title container and two
 * RecyclerViews. inflate creates the tree and passes its root to bind, which looks up all sixteen
 * children in declaration order and stops at the first one missing. On success the private
 * constructor stores each reference in a final field. On failure no holder is made and the missing
 * resource name is thrown.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class FragmentVipBinding implements ViewBinding {
  /**
   * The layout's top view, which contains every child referenced below; getRoot exposes it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView banner;

  /**
   * btnFunc1 through btnFunc8 share one type and are checked one after another in bind, so the
   * missing one that comes first in numeric order is the one reported.
   */
  @NonNull
  public final AppCompatTextView btnFunc1;

  @NonNull
  public final AppCompatTextView btnFunc2;

  @NonNull
  public final AppCompatTextView btnFunc3;

  @NonNull
  public final AppCompatTextView btnFunc4;

  @NonNull
  public final AppCompatTextView btnFunc5;

  @NonNull
  public final AppCompatTextView btnFunc6;

  @NonNull
  public final AppCompatTextView btnFunc7;

  @NonNull
  public final AppCompatTextView btnFunc8;

  @NonNull
  public final AppCompatImageView btnKefu;

  /**
   * Declared as a plain TextView, unlike the AppCompatTextView buttons above, so the layout may
   * use any TextView subclass for this ID. The AppCompat fields need views that really are
   * AppCompatTextView instances.
   */
  @NonNull
  public final TextView btnVip;

  @NonNull
  public final FrameLayout flNull;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final ConstraintLayout layerTitle;

  /**
   * Only located here; this class sets no adapter or layout manager on either RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * Seventeen arguments: the root, then the sixteen children in the same order bind finds them.
   */
  private FragmentVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView banner, @NonNull AppCompatTextView btnFunc1,
      @NonNull AppCompatTextView btnFunc2, @NonNull AppCompatTextView btnFunc3,
      @NonNull AppCompatTextView btnFunc4, @NonNull AppCompatTextView btnFunc5,
      @NonNull AppCompatTextView btnFunc6, @NonNull AppCompatTextView btnFunc7,
      @NonNull AppCompatTextView btnFunc8, @NonNull AppCompatImageView btnKefu,
      @NonNull TextView btnVip, @NonNull FrameLayout flNull, @NonNull AppCompatImageView icon1,
      @NonNull ConstraintLayout layerTitle, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnFunc1 = btnFunc1;
    this.btnFunc2 = btnFunc2;
    this.btnFunc3 = btnFunc3;
    this.btnFunc4 = btnFunc4;
    this.btnFunc5 = btnFunc5;
    this.btnFunc6 = btnFunc6;
    this.btnFunc7 = btnFunc7;
    this.btnFunc8 = btnFunc8;
    this.btnKefu = btnKefu;
    this.btnVip = btnVip;
    this.flNull = flNull;
    this.icon1 = icon1;
    this.layerTitle = layerTitle;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Asking the inflater not to attach keeps the returned view equal to the layout root. The
    // explicit addView below does the attaching, so a true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; the error path reports this value after any break.
    int id;
    missingId: {
      id = R.id.banner;
      // A null result means no view with this ID was found under the root. Any view that is found
      // must be assignable to the declared type, or ClassCastException is thrown here.
      AppCompatImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnFunc1;
      AppCompatTextView btnFunc1 = ViewBindings.findChildViewById(rootView, id);
      if (btnFunc1 == null) {
        break missingId;
      }

      id = R.id.btnFunc2;
      AppCompatTextView btnFunc2 = ViewBindings.findChildViewById(rootView, id);
      if (btnFunc2 == null) {
        break missingId;
      }

      id = R.id.btnFunc3;
      AppCompatTextView btnFunc3 = ViewBindings.findChildViewById(rootView, id);
      if (btnFunc3 == null) {
        break missingId;
      }

      id = R.id.btnFunc4;
      AppCompatTextView btnFunc4 = ViewBindings.findChildViewById(rootView, id);
      if (btnFunc4 == null) {
        break missingId;
      }

      id = R.id.btnFunc5;
      AppCompatTextView btnFunc5 = ViewBindings.findChildViewById(rootView, id);
      if (btnFunc5 == null) {
        break missingId;
      }

      id = R.id.btnFunc6;
      AppCompatTextView btnFunc6 = ViewBindings.findChildViewById(rootView, id);
      if (btnFunc6 == null) {
        break missingId;
      }

      id = R.id.btnFunc7;
      AppCompatTextView btnFunc7 = ViewBindings.findChildViewById(rootView, id);
      if (btnFunc7 == null) {
        break missingId;
      }

      id = R.id.btnFunc8;
      AppCompatTextView btnFunc8 = ViewBindings.findChildViewById(rootView, id);
      if (btnFunc8 == null) {
        break missingId;
      }

      id = R.id.btnKefu;
      AppCompatImageView btnKefu = ViewBindings.findChildViewById(rootView, id);
      if (btnKefu == null) {
        break missingId;
      }

      id = R.id.btnVip;
      TextView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.fl_null;
      FrameLayout flNull = ViewBindings.findChildViewById(rootView, id);
      if (flNull == null) {
        break missingId;
      }

      id = R.id.icon1;
      AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.layerTitle;
      ConstraintLayout layerTitle = ViewBindings.findChildViewById(rootView, id);
      if (layerTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      // Last check; passing it means all sixteen children exist.
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      // The cast assumes the root handed to bind is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentVipBinding((ConstraintLayout) rootView, banner, btnFunc1, btnFunc2,
          btnFunc3, btnFunc4, btnFunc5, btnFunc6, btnFunc7, btnFunc8, btnKefu, btnVip, flNull,
          icon1, layerTitle, recyclerView1, recyclerView2);
    }
    // Example: a layout lacking only btnFunc5 passes the first five lookups (banner, then btnFunc1
    // to btnFunc4) and breaks at btnFunc5 with id = R.id.btnFunc5. The message then ends in
    // id/btnFunc5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

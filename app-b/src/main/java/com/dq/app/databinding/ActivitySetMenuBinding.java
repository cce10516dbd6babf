/*
 * Exposes the sixteen required views of the activity_set_menu layout as final public fields, under
 * a ConstraintLayout root. Thirteen are AppCompatTextView entries; btnBack is an ImageView,
 * fl_null a FrameLayout and layerTitle a ConstraintLayout. inflate produces the view tree and
 * passes it to bind, which checks every id in order. It builds the binding only when all are
 * present and otherwise throws a NullPointerException naming the first absent one.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class ActivitySetMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView like every other btn field except btnBack; the layout must supply
   * that class or a subclass for the lookup to succeed.
   */
  @NonNull
  public final AppCompatTextView btnAbout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatTextView btnClear;

  @NonNull
  public final AppCompatTextView btnFeed;

  @NonNull
  public final AppCompatTextView btnList1;

  @NonNull
  public final AppCompatTextView btnList2;

  @NonNull
  public final AppCompatTextView btnPayPolicy;

  @NonNull
  public final AppCompatTextView btnPolicy;

  @NonNull
  public final AppCompatTextView btnReport;

  @NonNull
  public final AppCompatTextView btnUpdate;

  @NonNull
  public final AppCompatTextView btnUs;

  @NonNull
  public final AppCompatTextView btnUser;

  @NonNull
  public final AppCompatTextView btnVip;

  @NonNull
  public final AppCompatTextView btnVipCancel;

  @NonNull
  public final FrameLayout flNull;

  @NonNull
  public final ConstraintLayout layerTitle;

  /**
   * The constructor is private, so bind is the only way to get an instance, and the all-found
   * check cannot be skipped.
   */
  private ActivitySetMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAbout, @NonNull ImageView btnBack,
      @NonNull AppCompatTextView btnClear, @NonNull AppCompatTextView btnFeed,
      @NonNull AppCompatTextView btnList1, @NonNull AppCompatTextView btnList2,
      @NonNull AppCompatTextView btnPayPolicy, @NonNull AppCompatTextView btnPolicy,
      @NonNull AppCompatTextView btnReport, @NonNull AppCompatTextView btnUpdate,
      @NonNull AppCompatTextView btnUs, @NonNull AppCompatTextView btnUser,
      @NonNull AppCompatTextView btnVip, @NonNull AppCompatTextView btnVipCancel,
      @NonNull FrameLayout flNull, @NonNull ConstraintLayout layerTitle) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnFeed = btnFeed;
    this.btnList1 = btnList1;
    this.btnList2 = btnList2;
    this.btnPayPolicy = btnPayPolicy;
    this.btnPolicy = btnPolicy;
    this.btnReport = btnReport;
    this.btnUpdate = btnUpdate;
    this.btnUs = btnUs;
    this.btnUser = btnUser;
    this.btnVip = btnVip;
    this.btnVipCancel = btnVipCancel;
    this.flNull = flNull;
    this.layerTitle = layerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's XML layout parameters are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off; parent, if given, only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_set_menu, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here, before any view lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Across sixteen ordered lookups, id names the most recent attempt, and a break means that
    // attempt failed. If only btnVipCancel is absent, the first thirteen succeed and the message
    // names btnVipCancel.
    missingId: {
      id = R.id.btnAbout;
      AppCompatTextView btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      // The generic lookup result is cast to ImageView on assignment, so a view of an unrelated
      // class under this id throws ClassCastException.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClear;
      AppCompatTextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnFeed;
      AppCompatTextView btnFeed = ViewBindings.findChildViewById(rootView, id);
      if (btnFeed == null) {
        break missingId;
      }

      id = R.id.btnList1;
      AppCompatTextView btnList1 = ViewBindings.findChildViewById(rootView, id);
      if (btnList1 == null) {
        break missingId;
      }

      id = R.id.btnList2;
      AppCompatTextView btnList2 = ViewBindings.findChildViewById(rootView, id);
      if (btnList2 == null) {
        break missingId;
      }

      id = R.id.btnPayPolicy;
      AppCompatTextView btnPayPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPayPolicy == null) {
        break missingId;
      }

      id = R.id.btnPolicy;
      AppCompatTextView btnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.btnReport;
      AppCompatTextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      AppCompatTextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btnUs;
      AppCompatTextView btnUs = ViewBindings.findChildViewById(rootView, id);
      if (btnUs == null) {
        break missingId;
      }

      id = R.id.btnUser;
      AppCompatTextView btnUser = ViewBindings.findChildViewById(rootView, id);
      if (btnUser == null) {
        break missingId;
      }

      id = R.id.btnVip;
      AppCompatTextView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.btnVipCancel;
      AppCompatTextView btnVipCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnVipCancel == null) {
        break missingId;
      }

      // The id is spelled fl_null in the layout, while the field is flNull.
      id = R.id.fl_null;
      FrameLayout flNull = ViewBindings.findChildViewById(rootView, id);
      if (flNull == null) {
        break missingId;
      }

      id = R.id.layerTitle;
      ConstraintLayout layerTitle = ViewBindings.findChildViewById(rootView, id);
      if (layerTitle == null) {
        break missingId;
      }

      // Every local is non-null by this point; the root cast needs the layout's top element to be
      // a ConstraintLayout.
      return new ActivitySetMenuBinding((ConstraintLayout) rootView, btnAbout, btnBack, btnClear,
          btnFeed, btnList1, btnList2, btnPayPolicy, btnPolicy, btnReport, btnUpdate, btnUs, btnUser,
          btnVip, btnVipCancel, flNull, layerTitle);
    }
    // The message uses the resource name rather than the raw integer, for example
    // package:id/btnVipCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_main layout. inflate turns the layout resource into a view tree and passes it
 * to bind. bind finds the five tab text views, the fragment container and the bottom bar by id
 * and, only if all are present, stores them in final fields of a new instance. The first absent id
 * ends binding with a NullPointerException naming it.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnTab1 to btnTab5 are looked up in numeric order, so when several are absent the
   * lowest-numbered one is reported.
   */
  @NonNull
  public final AppCompatTextView btnTab1;

  @NonNull
  public final AppCompatTextView btnTab2;

  @NonNull
  public final AppCompatTextView btnTab3;

  @NonNull
  public final AppCompatTextView btnTab4;

  @NonNull
  public final AppCompatTextView btnTab5;

  /**
   * Found under the id fragment_container, and llBottom under ll_bottom; neither id matches its
   * field name.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LinearLayoutCompat llBottom;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnTab1, @NonNull AppCompatTextView btnTab2,
      @NonNull AppCompatTextView btnTab3, @NonNull AppCompatTextView btnTab4,
      @NonNull AppCompatTextView btnTab5, @NonNull FragmentContainerView fragmentContainer,
      @NonNull LinearLayoutCompat llBottom) {
    this.rootView = rootView;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.btnTab3 = btnTab3;
    this.btnTab4 = btnTab4;
    this.btnTab5 = btnTab5;
    this.fragmentContainer = fragmentContainer;
    this.llBottom = llBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives this layout's root. parent, when given, only
    // supplies layout params until the optional addView below, and that call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // A break leaves this block with id set to the lookup that failed, skipping the constructor
    // call entirely.
    missingId: {
      id = R.id.btnTab1;
      AppCompatTextView btnTab1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab1 == null) {
        break missingId;
      }

      id = R.id.btnTab2;
      AppCompatTextView btnTab2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab2 == null) {
        break missingId;
      }

      id = R.id.btnTab3;
      AppCompatTextView btnTab3 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab3 == null) {
        break missingId;
      }

      id = R.id.btnTab4;
      AppCompatTextView btnTab4 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab4 == null) {
        break missingId;
      }

      id = R.id.btnTab5;
      AppCompatTextView btnTab5 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab5 == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, btnTab1, btnTab2, btnTab3,
          btnTab4, btnTab5, fragmentContainer, llBottom);
    }
    // Turns the failing id into its full resource name; for example, if only the bottom bar is
    // absent, the message ends with <package>:id/ll_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the activity_task_list layout, or binds an existing view, and resolves six required
 * children into public final fields, among them a RecyclerView and an AppCompatTextView. Both
 * inflate overloads end in bind, which looks up each id in turn and calls the private constructor
 * only when none is missing; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

/**
 * A view binding class for the layout 'activity_task_list.xml'.
 * Includes properties referencing the included layouts and their child views,
 * as well as a root view.
 * Use the {@link #inflate(LayoutInflater)} methods to inflate a view binding
 * and get the root view.
 */
public final class ActivityTaskListBinding implements ViewBinding {
  /**
   * The object bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout flNull;

  @NonNull
  public final ConstraintLayout layerTop;

  @NonNull
  public final TextView mSaveImageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view at textNone must be an AppCompatTextView; any other type fails the cast in bind even
   * though the id exists.
   */
  @NonNull
  public final AppCompatTextView textNone;

  private ActivityTaskListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout flNull, @NonNull ConstraintLayout layerTop,
      @NonNull TextView mSaveImageView, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textNone) {
    this.rootView = rootView;
    this.back = back;
    this.flNull = flNull;
    this.layerTop = layerTop;
    this.mSaveImageView = mSaveImageView;
    this.recyclerView = recyclerView;
    this.textNone = textNone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned value the inflated root rather than parent; parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_task_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskListBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still holding that view's id, which the code after
    // the block reports.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fl_null;
      FrameLayout flNull = ViewBindings.findChildViewById(rootView, id);
      if (flNull == null) {
        break missingId;
      }

      id = R.id.layerTop;
      ConstraintLayout layerTop = ViewBindings.findChildViewById(rootView, id);
      if (layerTop == null) {
        break missingId;
      }

      id = R.id.mSaveImageView;
      TextView mSaveImageView = ViewBindings.findChildViewById(rootView, id);
      if (mSaveImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textNone;
      AppCompatTextView textNone = ViewBindings.findChildViewById(rootView, id);
      if (textNone == null) {
        break missingId;
      }

      // Returned only when all six lookups succeeded, so no field is null.
      return new ActivityTaskListBinding((ConstraintLayout) rootView, back, flNull, layerTop,
          mSaveImageView, recyclerView, textNone);
    }
    // Converts the failing id into its resource name for the message; for example, if recyclerView
    // is missing it is reported by name and textNone is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

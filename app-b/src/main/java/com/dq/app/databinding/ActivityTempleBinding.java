/*
 * Binds the activity_temple layout: inflates it or takes an existing root, finds ten required
 * child views by id, and stores them in public final fields next to the root. Control runs from
 * either inflate overload into bind, whose lookups go in a fixed order and stop at the first id
 * that is not found, throwing a NullPointerException that carries that id's resource name. The
 * private constructor runs only after every lookup succeeds, so a returned binding has no null
 * fields and its root is a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

/**
 * A view binding class for the layout 'activity_temple.xml'.
 * Includes properties referencing the included layouts and their child views,
 * as well as a root view.
 * Use the {@link #inflate(LayoutInflater)} methods to inflate a view binding
 * and get the root view.
 */
public final class ActivityTempleBinding implements ViewBinding {
  /**
   * Exposed by getRoot; bind casts it to ConstraintLayout, so this layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and assigned once, each from a lookup bind has confirmed as
   * non-null.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final FrameLayout flNull;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layerTop;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textTitle;

  /**
   * Called only by bind, with arguments in parameter order; swapping two arguments of the same
   * type, such as btnCreate and btnPublish, would still compile but bind the wrong views.
   */
  private ActivityTempleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnCreate, @NonNull TextView btnPublish, @NonNull TextView btnShare,
      @NonNull FrameLayout flNull, @NonNull ImageView imageView, @NonNull ConstraintLayout layerTop,
      @NonNull ConstraintLayout layoutBottom, @NonNull RecyclerView recyclerView,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCreate = btnCreate;
    this.btnPublish = btnPublish;
    this.btnShare = btnShare;
    this.flNull = flNull;
    this.imageView = imageView;
    this.layerTop = layerTop;
    this.layoutBottom = layoutBottom;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTempleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout parameters
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTempleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root; the step below does any
    // attachment.
    View root = inflater.inflate(R.layout.activity_temple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTempleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id set, skipping the constructor and falling through
    // to the error.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      TextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btnPublish;
      TextView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.fl_null;
      FrameLayout flNull = ViewBindings.findChildViewById(rootView, id);
      if (flNull == null) {
        break missingId;
      }

      // The view at the imageView id must be an ImageView, or the cast at this assignment throws
      // ClassCastException.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layerTop;
      ConstraintLayout layerTop = ViewBindings.findChildViewById(rootView, id);
      if (layerTop == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The lookups above search only below the root, so this cast of the root itself is checked
      // only here.
      return new ActivityTempleBinding((ConstraintLayout) rootView, btnBack, btnCreate, btnPublish,
          btnShare, flNull, imageView, layerTop, layoutBottom, recyclerView, textTitle);
    }
    // getResourceName maps the failing int id back to its name; if only the btnShare lookup
    // returned null, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

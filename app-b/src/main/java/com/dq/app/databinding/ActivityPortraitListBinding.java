/*
 * Holds typed references to the views of the activity_portrait_list layout, whose root must be a
 * ConstraintLayout. An instance comes from inflate, which builds the view tree and passes it to
 * bind, or from bind called on a tree inflated elsewhere. bind looks up nine ids in a fixed order
 * and constructs the object only after all of them are found, so no public field is ever null. A
 * missing view ends the lookup with a NullPointerException that names its id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class ActivityPortraitListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final FrameLayout flNull;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageBg;

  @NonNull
  public final ConstraintLayout layerBtm;

  @NonNull
  public final ConstraintLayout layerTop;

  @NonNull
  public final TextView mSaveImageView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityPortraitListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnCreate, @NonNull FrameLayout flNull, @NonNull ImageView image,
      @NonNull CardView imageBg, @NonNull ConstraintLayout layerBtm,
      @NonNull ConstraintLayout layerTop, @NonNull TextView mSaveImageView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.back = back;
    this.btnCreate = btnCreate;
    this.flNull = flNull;
    this.image = image;
    this.imageBg = imageBg;
    this.layerBtm = layerBtm;
    this.layerTop = layerTop;
    this.mSaveImageView = mSaveImageView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortraitListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout parameters from the XML are not applied, and the
    // tree is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortraitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root, while false stops the
    // inflater from attaching it; the check below decides whether to attach.
    View root = inflater.inflate(R.layout.activity_portrait_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortraitListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before every lookup, so after a break it holds the view that was missing. The
    // lookups stop at the first gap, so if fl_null and image are both absent, only fl_null is
    // reported.
    missingId: {
      id = R.id.back;
      // findChildViewById returns null when no view under rootView has this id, which sends
      // control to the throw.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      TextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.fl_null;
      FrameLayout flNull = ViewBindings.findChildViewById(rootView, id);
      if (flNull == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageBg;
      CardView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.layerBtm;
      ConstraintLayout layerBtm = ViewBindings.findChildViewById(rootView, id);
      if (layerBtm == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException instead of the missing-view error.
      return new ActivityPortraitListBinding((ConstraintLayout) rootView, back, btnCreate, flNull,
          image, imageBg, layerBtm, layerTop, mSaveImageView, recyclerView);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // in that case the message ends in id/fl_null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

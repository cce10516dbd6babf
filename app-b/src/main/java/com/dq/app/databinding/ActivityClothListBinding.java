/*
 * Binds the activity_cloth_list layout, a ConstraintLayout root with nine child views, to typed
 * fields. inflate creates the tree and passes its root to bind. bind resolves each child by ID in
 * declaration order and throws a NullPointerException naming the first absent ID, so a binding
 * only exists when all nine views were found. The field for the fl_null ID is named flNull,
 * following the camel-case conversion applied to every ID.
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

public final class ActivityClothListBinding implements ViewBinding {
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

  /**
   * Declared and looked up as a TextView, so the view under mSaveImageView must be a TextView or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView mSaveImageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private and called only by bind after every lookup has passed its null check.
   */
  private ActivityClothListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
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

  /**
   * Delegates with no parent and no attaching, so the returned root has no layout params from a
   * container.
   */
  @NonNull
  public static ActivityClothListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClothListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. Attaching happens through addView, which
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cloth_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the return throws ClassCastException.
   * imageBg must be a CardView and recyclerView a RecyclerView for the typed lookups to succeed.
   */
  @NonNull
  public static ActivityClothListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to that view's ID, so the first null result breaks out with id
    // pointing at the missing view.
    missingId: {
      id = R.id.back;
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

      return new ActivityClothListBinding((ConstraintLayout) rootView, back, btnCreate, flNull,
          image, imageBg, layerBtm, layerTop, mSaveImageView, recyclerView);
    }
    // For example, if only recyclerView is absent, all eight earlier lookups succeed, id ends as
    // R.id.recyclerView, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_ai layout's image, its CardView background and a name text to typed fields.
 * inflate creates the tree, and bind checks the three children in order. It returns the holder, or
 * throws with the name of the first missing ID.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class ItemAiBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageBg;

  @NonNull
  public final TextView textName;

  private ItemAiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull CardView imageBg, @NonNull TextView textName) {
    this.rootView = rootView;
    this.image = image;
    this.imageBg = imageBg;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Lets a caller pass a parent for layout params while leaving attachToParent false; the
    // inflater itself never attaches, and addView below does so only when asked.
    View root = inflater.inflate(R.layout.item_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw reports the view that failed.
    int id;
    missingId: {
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

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // All three children were found; the root must be a ConstraintLayout or this cast throws.
      return new ItemAiBinding((ConstraintLayout) rootView, image, imageBg, textName);
    }
    // For a missing textName, image and imageBg have already passed, so the message ends in
    // id/textName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_tip_ai layout, so callers can use fields
 * instead of repeated lookups. Either inflate overload creates the view tree and passes its root
 * to bind. bind can also be called directly on a root inflated elsewhere. It finds eight required
 * children by ID and builds the holder through the private constructor, or throws if any child is
 * absent. getRoot returns the top ConstraintLayout for the caller to display or attach.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class FragmentTipAiBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layerMake;

  @NonNull
  public final ConstraintLayout layerSaveSus;

  @NonNull
  public final AppCompatTextView textComplete;

  @NonNull
  public final AppCompatTextView textTip1;

  @NonNull
  public final AppCompatTextView textTip2;

  @NonNull
  public final AppCompatTextView textTipComplete;

  /**
   * Private so that every instance comes from bind, which has already checked that none of the
   * child arguments is null; the fields are final and set only here.
   */
  private FragmentTipAiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView icon, @NonNull LinearLayout layerMake,
      @NonNull ConstraintLayout layerSaveSus, @NonNull AppCompatTextView textComplete,
      @NonNull AppCompatTextView textTip1, @NonNull AppCompatTextView textTip2,
      @NonNull AppCompatTextView textTipComplete) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.icon = icon;
    this.layerMake = layerMake;
    this.layerSaveSus = layerSaveSus;
    this.textComplete = textComplete;
    this.textTip1 = textTip1;
    this.textTip2 = textTip2;
    this.textTipComplete = textTipComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTipAiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater returns the layout's own root
    // rather than the parent; a non-null parent is still used to build layout params. Attaching is
    // done by hand below, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_tip_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipAiBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup. When a lookup returns null and breaks out of
    // the labeled block, the code after the block can name exactly which view was missing.
    int id;
    missingId: {
      id = R.id.arrow;
      // The generic result takes its type from the variable, so a view with this ID but of another
      // class fails here with ClassCastException rather than giving null.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layerMake;
      LinearLayout layerMake = ViewBindings.findChildViewById(rootView, id);
      if (layerMake == null) {
        break missingId;
      }

      id = R.id.layerSaveSus;
      ConstraintLayout layerSaveSus = ViewBindings.findChildViewById(rootView, id);
      if (layerSaveSus == null) {
        break missingId;
      }

      id = R.id.textComplete;
      AppCompatTextView textComplete = ViewBindings.findChildViewById(rootView, id);
      if (textComplete == null) {
        break missingId;
      }

      id = R.id.textTip1;
      AppCompatTextView textTip1 = ViewBindings.findChildViewById(rootView, id);
      if (textTip1 == null) {
        break missingId;
      }

      id = R.id.textTip2;
      AppCompatTextView textTip2 = ViewBindings.findChildViewById(rootView, id);
      if (textTip2 == null) {
        break missingId;
      }

      id = R.id.textTipComplete;
      AppCompatTextView textTipComplete = ViewBindings.findChildViewById(rootView, id);
      if (textTipComplete == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new FragmentTipAiBinding((ConstraintLayout) rootView, arrow, icon, layerMake,
          layerSaveSus, textComplete, textTip1, textTip2, textTipComplete);
    }
    // Reached only through a break. The lookups run in a fixed order and stop at the first miss,
    // so if both icon and textTip2 are absent, id is R.id.icon and the message names only that
    // view, ending in id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_zoom_in layout's title text and its three option texts, tvTo2x, tvTo3x and
 * tvTo4x, to typed fields. inflate creates the views and calls bind. bind requires all four
 * children and, if one is absent, throws with the name of the first missing ID.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class FragmentZoomInBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so callers go through the ViewBinding interface method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView labelTitle;

  @NonNull
  public final AppCompatTextView tvTo2x;

  @NonNull
  public final AppCompatTextView tvTo3x;

  @NonNull
  public final AppCompatTextView tvTo4x;

  private FragmentZoomInBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView labelTitle, @NonNull AppCompatTextView tvTo2x,
      @NonNull AppCompatTextView tvTo3x, @NonNull AppCompatTextView tvTo4x) {
    this.rootView = rootView;
    this.labelTitle = labelTitle;
    this.tvTo2x = tvTo2x;
    this.tvTo3x = tvTo3x;
    this.tvTo4x = tvTo4x;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZoomInBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZoomInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the returned root is never the parent
    // itself.
    View root = inflater.inflate(R.layout.fragment_zoom_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZoomInBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out here with id still set to that lookup's ID, and the lookups
    // after it are skipped.
    missingId: {
      id = R.id.label_title;
      AppCompatTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_2x;
      AppCompatTextView tvTo2x = ViewBindings.findChildViewById(rootView, id);
      if (tvTo2x == null) {
        break missingId;
      }

      id = R.id.tv_to_3x;
      AppCompatTextView tvTo3x = ViewBindings.findChildViewById(rootView, id);
      if (tvTo3x == null) {
        break missingId;
      }

      id = R.id.tv_to_4x;
      AppCompatTextView tvTo4x = ViewBindings.findChildViewById(rootView, id);
      if (tvTo4x == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was given a root that is not a ConstraintLayout.
      return new FragmentZoomInBinding((ConstraintLayout) rootView, labelTitle, tvTo2x, tvTo3x,
          tvTo4x);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

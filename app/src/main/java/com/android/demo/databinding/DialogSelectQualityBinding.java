/*
 * Binds the dialog_select_quality layout to three TextView fields under a ConstraintLayout root.
 * inflate builds the views and hands them to bind. bind finds each TextView by ID and creates the
 * binding only when all three are found. A missing view ends in a NullPointerException that
 * carries its resource name.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;

public final class DialogSelectQualityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDefinition;

  @NonNull
  public final TextView tvHd;

  @NonNull
  public final TextView tvSuper;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private DialogSelectQualityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDefinition, @NonNull TextView tvHd, @NonNull TextView tvSuper) {
    this.rootView = rootView;
    this.tvDefinition = tvDefinition;
    this.tvHd = tvHd;
    this.tvSuper = tvSuper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params here; attachToParent alone decides whether the root
    // joins it.
    View root = inflater.inflate(R.layout.dialog_select_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectQualityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tvDefinition, tvHd, tvSuper; if only tvSuper is absent, the first
    // two are found and then discarded when the exception is thrown.
    missingId: {
      TextView tvDefinition = rootView.findViewById(com.mdj.myzpsq.R.id.tvDefinition);
      if (tvDefinition == null) {
        id = com.mdj.myzpsq.R.id.tvDefinition;
        break missingId;
      }

      TextView tvHd = rootView.findViewById(com.mdj.myzpsq.R.id.tvHd);
      if (tvHd == null) {
        id = com.mdj.myzpsq.R.id.tvHd;
        break missingId;
      }

      TextView tvSuper = rootView.findViewById(com.mdj.myzpsq.R.id.tvSuper);
      if (tvSuper == null) {
        id = com.mdj.myzpsq.R.id.tvSuper;
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogSelectQualityBinding((ConstraintLayout) rootView, tvDefinition, tvHd,
          tvSuper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

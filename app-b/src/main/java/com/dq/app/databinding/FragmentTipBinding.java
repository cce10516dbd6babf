/*
 * Binds the fragment_tip layout to typed final fields; its children include a Lottie animation
 * view alongside text, image and container views. inflate builds the view tree and delegates to
 * bind. bind finds seven required children by ID in a fixed order, then either returns a filled
 * holder or throws naming the first absent view. Nothing here changes the views; callers keep the
 * holder and read its fields.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dq.app.R;

public final class FragmentTipBinding implements ViewBinding {
  /**
   * Private; getRoot is the only way to reach it, and it returns the view as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNull;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout layerLoad;

  @NonNull
  public final ConstraintLayout layerSaveSus;

  /**
   * Typed as the Lottie library's view, so callers can drive the animation directly without
   * casting.
   */
  @NonNull
  public final LottieAnimationView loadAnim;

  @NonNull
  public final AppCompatTextView textSaveSus;

  @NonNull
  public final AppCompatTextView tip;

  private FragmentTipBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flNull,
      @NonNull ImageView icon, @NonNull ConstraintLayout layerLoad,
      @NonNull ConstraintLayout layerSaveSus, @NonNull LottieAnimationView loadAnim,
      @NonNull AppCompatTextView textSaveSus, @NonNull AppCompatTextView tip) {
    this.rootView = rootView;
    this.flNull = flNull;
    this.icon = icon;
    this.layerLoad = layerLoad;
    this.layerSaveSus = layerSaveSus;
    this.loadAnim = loadAnim;
    this.textSaveSus = textSaveSus;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attaching, which leaves layout params to
    // whoever adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always the layout's own top view.
    // Attaching happens below and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that failed.
    int id;
    missingId: {
      id = R.id.fl_null;
      FrameLayout flNull = ViewBindings.findChildViewById(rootView, id);
      if (flNull == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layerLoad;
      ConstraintLayout layerLoad = ViewBindings.findChildViewById(rootView, id);
      if (layerLoad == null) {
        break missingId;
      }

      id = R.id.layerSaveSus;
      ConstraintLayout layerSaveSus = ViewBindings.findChildViewById(rootView, id);
      if (layerSaveSus == null) {
        break missingId;
      }

      id = R.id.loadAnim;
      // The declared type must match the view in the layout; a mismatch throws ClassCastException
      // at this assignment instead of breaking out.
      LottieAnimationView loadAnim = ViewBindings.findChildViewById(rootView, id);
      if (loadAnim == null) {
        break missingId;
      }

      id = R.id.textSaveSus;
      AppCompatTextView textSaveSus = ViewBindings.findChildViewById(rootView, id);
      if (textSaveSus == null) {
        break missingId;
      }

      id = R.id.tip;
      AppCompatTextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // All seven views were found; a root that is not a ConstraintLayout fails this cast.
      return new FragmentTipBinding((ConstraintLayout) rootView, flNull, icon, layerLoad,
          layerSaveSus, loadAnim, textSaveSus, tip);
    }
    // Turns the ID into its resource name, for example one ending in id/loadAnim, and reports it
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_splash layout: a ConstraintLayout root holding a ProgressBar, a FrameLayout
 * container, an AppCompatImageView and an AppCompatTextView. inflate creates the tree and bind
 * resolves the four ids, returning an instance only when all exist and otherwise throwing a
 * NullPointerException with the first missing id.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final AppCompatImageView splashWord;

  @NonNull
  public final AppCompatTextView textLoad;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarLoading, @NonNull FrameLayout splashContainer,
      @NonNull AppCompatImageView splashWord, @NonNull AppCompatTextView textLoad) {
    this.rootView = rootView;
    this.progressBarLoading = progressBarLoading;
    this.splashContainer = splashContainer;
    this.splashWord = splashWord;
    this.textLoad = textLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, addView adds the root, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Four checks run in order: progressBarLoading, splash_container, splash_word, textLoad. id
    // holds the last one tried, so a break reports exactly the one that failed.
    missingId: {
      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      // The layout id splash_container maps to the field splashContainer; the id spelling, not the
      // field name, must match the XML.
      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.splash_word;
      AppCompatImageView splashWord = ViewBindings.findChildViewById(rootView, id);
      if (splashWord == null) {
        break missingId;
      }

      id = R.id.textLoad;
      AppCompatTextView textLoad = ViewBindings.findChildViewById(rootView, id);
      if (textLoad == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root class throws ClassCastException
      // here.
      return new ActivitySplashBinding((ConstraintLayout) rootView, progressBarLoading,
          splashContainer, splashWord, textLoad);
    }
    // Converts the int id to a name such as package:id/textLoad for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

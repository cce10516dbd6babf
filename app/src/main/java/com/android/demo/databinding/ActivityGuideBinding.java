/*
 * Binds the views of the activity_guide layout to typed fields. These are a background, a clipped
 * role image, a guide image, a next label, a seek bar and its icon under a ConstraintLayout root.
 * inflate builds the tree and calls bind, which looks up the six children in order and throws for
 * the first one absent. getRoot returns rootLayout. The public rootView field is the same object,
 * since bind passes the cast root for both.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;
import com.android.demo.ui.view.ClipImageView;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView guideWord;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final TextView imgNext;

  @NonNull
  public final ClipImageView imgRole;

  /**
   * Not found by id: bind fills it with the root itself, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView seekIcon;

  private ActivityGuideBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView guideWord,
      @NonNull AppCompatImageView imgBg, @NonNull TextView imgNext, @NonNull ClipImageView imgRole,
      @NonNull ConstraintLayout rootView, @NonNull SeekBar seekBar, @NonNull ImageView seekIcon) {
    this.rootLayout = rootLayout;
    this.guideWord = guideWord;
    this.imgBg = imgBg;
    this.imgNext = imgNext;
    this.imgRole = imgRole;
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.seekIcon = seekIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added by hand, so
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The first failed lookup breaks out of this block with id still set to that view's id, which
    // the error path turns into a name.
    missingId: {
      id = com.mdj.myzpsq.R.id.guideWord;
      ImageView guideWord = rootView.findViewById(id);
      if (guideWord == null) {
        break missingId;
      }

      id = com.mdj.myzpsq.R.id.imgBg;
      AppCompatImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = com.mdj.myzpsq.R.id.imgNext;
      TextView imgNext = rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      id = com.mdj.myzpsq.R.id.imgRole;
      ClipImageView imgRole = rootView.findViewById(id);
      if (imgRole == null) {
        break missingId;
      }

      // The cast happens after the first four lookups, so a missing view among them is reported as
      // NullPointerException before a root of the wrong type can raise ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = com.mdj.myzpsq.R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = com.mdj.myzpsq.R.id.seekIcon;
      ImageView seekIcon = rootView.findViewById(id);
      if (seekIcon == null) {
        break missingId;
      }

      // rootLayout is passed twice, once as the private root and once as the public rootView
      // field.
      return new ActivityGuideBinding(rootLayout, guideWord, imgBg, imgNext, imgRole, rootLayout,
          seekBar, seekIcon);
    }
    // Reached only through a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

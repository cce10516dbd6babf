/*
 * Binds the about screen's layout to typed view fields so callers avoid repeated lookups. Both
 * inflate overloads end in bind, which looks up each required view in a fixed order, wraps the
 * included title bar in its own binding and passes everything to the private constructor. Binding
 * stops at the first absent view and throws a NullPointerException naming its id.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdSwitch;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final AppCompatTextView label1;

  @NonNull
  public final AppCompatTextView label2;

  @NonNull
  public final SwitchCompat switchAdRecommend;

  @NonNull
  public final TextView textSB;

  /**
   * A nested binding for the included title bar, so its children are reached through it instead of
   * through the root.
   */
  @NonNull
  public final TitleBarBaseBinding title;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdSwitch, @NonNull ImageView imgIcon,
      @NonNull AppCompatTextView label1, @NonNull AppCompatTextView label2,
      @NonNull SwitchCompat switchAdRecommend, @NonNull TextView textSB,
      @NonNull TitleBarBaseBinding title, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.clAdSwitch = clAdSwitch;
    this.imgIcon = imgIcon;
    this.label1 = label1;
    this.label2 = label2;
    this.switchAdRecommend = switchAdRecommend;
    this.textSB = textSB;
    this.title = title;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false still lets a non-null parent supply layout params; the view
   * is added afterwards only when asked, so parent must not be null if attachToParent is true.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets any failed lookup break straight to the throw with id still set; if
   * label2 were absent, id would hold R.id.label2 and the message would name it.
   */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_ad_switch;
      ConstraintLayout clAdSwitch = rootView.findViewById(id);
      if (clAdSwitch == null) {
        break missingId;
      }

      // The icon and version ids come from R classes of other packages than the layout's, so those
      // ids must be the ones declared in activity_about.
      id = com.login.hw.R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.label1;
      AppCompatTextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      AppCompatTextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.switchAdRecommend;
      SwitchCompat switchAdRecommend = rootView.findViewById(id);
      if (switchAdRecommend == null) {
        break missingId;
      }

      id = R.id.textSB;
      TextView textSB = rootView.findViewById(id);
      if (textSB == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Binding the included title bar may itself throw if one of its own required views is
      // absent.
      TitleBarBaseBinding binding_title = TitleBarBaseBinding.bind(title);

      id = com.mdj.myzpsq.R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ActivityAboutBinding((ConstraintLayout) rootView, clAdSwitch, imgIcon, label1,
          label2, switchAdRecommend, textSB, binding_title, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the LinearLayout root of hx_ad_loading_dialog and its tvMsg TextView. Both inflate
 * overloads inflate the layout unattached and finish in bind, which looks up tvMsg and fails at
 * once if it is missing.
 */
package com.dq.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dq.ad.R;

/** View binding of hx_ad_loading_dialog: the message under the progress indicator. */
public final class HxAdLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMsg;

  private HxAdLoadingDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HxAdLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HxAdLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false always returns the layout's own root rather than the
    // parent, which bind needs; the root is added to the parent afterwards when asked.
    View root = inflater.inflate(R.layout.hx_ad_loading_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HxAdLoadingDialogBinding bind(@NonNull View rootView) {
    TextView tvMsg = rootView.findViewById(R.id.tvMsg);
    // A missing tvMsg throws NullPointerException naming the resource, so no binding is built with
    // a null field.
    if (tvMsg == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.tvMsg)));
    }
    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new HxAdLoadingDialogBinding((LinearLayout) rootView, tvMsg);
  }
}

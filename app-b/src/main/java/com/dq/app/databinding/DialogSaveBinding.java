/*
 * Typed access to the save dialog's tip text and its completion layer. inflate builds
 * R.layout.dialog_save and hands the root to bind. bind finds tip and layerOk, or throws naming
 * the first one missing.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dq.app.R;

/** Binds R.layout.dialog_save: the working tip, and the layer shown when the work is done (layerOk). */
public final class DialogSaveBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tip;

  /**
   * Typed as a plain View, so any view class with this id is accepted, and only View methods such
   * as setVisibility are available on it.
   */
  @NonNull
  public final View layerOk;

  private DialogSaveBinding(@NonNull View rootView, @NonNull TextView tip, @NonNull View layerOk) {
    this.rootView = rootView;
    this.tip = tip;
    this.layerOk = layerOk;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.layerOk;
      View layerOk = ViewBindings.findChildViewById(rootView, id);
      if (layerOk == null) {
        break missingId;
      }

      return new DialogSaveBinding((View) rootView, tip, layerOk);
    }
    // Reached only by a break, with id on the view that failed. getResourceName gives its readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

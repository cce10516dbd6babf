/*
 * Binds the dialog_confirm layout to typed fields for seven required children plus the root.
 * Either inflate overload ends in bind, which resolves every child in a fixed order and only then
 * builds the immutable holder. Code that uses it reads buttons and text views straight from the
 * public final fields and the root from getRoot. layerDialog is a ConstraintLayout nested inside
 * the root and is held apart from it.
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

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  /**
   * Typed as a plain ImageView, unlike the other buttons, which are AppCompatTextView. The lookup
   * below casts to that type.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final LinearLayout layerBtn;

  @NonNull
  public final ConstraintLayout layerDialog;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView textTitle;

  private DialogConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull ImageView btnClose,
      @NonNull AppCompatTextView btnOk, @NonNull LinearLayout layerBtn,
      @NonNull ConstraintLayout layerDialog, @NonNull AppCompatTextView textContent,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.layerBtn = layerBtn;
    this.layerDialog = layerDialog;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides later where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand afterwards, so a
    // null parent with a true flag fails at addView.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported. For example, if both btnOk and
      // textTitle are absent, the break happens at btnOk and only its name appears in the message.
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.layerBtn;
      LinearLayout layerBtn = ViewBindings.findChildViewById(rootView, id);
      if (layerBtn == null) {
        break missingId;
      }

      id = R.id.layerDialog;
      // A second ConstraintLayout found below the root. It is distinct from rootView, which is the
      // cast root passed to the constructor.
      ConstraintLayout layerDialog = ViewBindings.findChildViewById(rootView, id);
      if (layerDialog == null) {
        break missingId;
      }

      id = R.id.textContent;
      AppCompatTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast assumes the inflated root is a
      // ConstraintLayout.
      return new DialogConfirmBinding((ConstraintLayout) rootView, btnCancel, btnClose, btnOk,
          layerBtn, layerDialog, textContent, textTitle);
    }
    // Reached only by a break; id still holds the ID that failed, and getResourceName turns it
    // into its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

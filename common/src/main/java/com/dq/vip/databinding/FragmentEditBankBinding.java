/*
 * Binds the fragment_edit_bank layout: it holds the root ConstraintLayout and fifteen children,
 * among them two AppCompatEditText inputs, the radioAgree image, the loading and tab layers, and
 * several texts. inflate builds the view tree and passes it to bind. bind resolves each child by
 * id in declaration order and constructs the instance only when all fifteen were found. Otherwise
 * it throws and names the first missing id. All fields are final and set once.
 */
package com.dq.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.vip.R;

public final class FragmentEditBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final ImageView btnHide;

  @NonNull
  public final AppCompatEditText editBoxName;

  @NonNull
  public final AppCompatEditText editBoxSfz;

  @NonNull
  public final AppCompatImageView ivTriangle;

  @NonNull
  public final ConstraintLayout layerLoading;

  @NonNull
  public final LinearLayout layerTab;

  @NonNull
  public final ConstraintLayout layerTop;

  @NonNull
  public final LinearLayout layerUser;

  @NonNull
  public final AppCompatImageView radioAgree;

  @NonNull
  public final TextView textPre1;

  @NonNull
  public final TextView textPre2;

  @NonNull
  public final AppCompatTextView textUser;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Only bind calls this. The many same-typed parameters, such as TextView and AppCompatImageView,
   * rely on argument order matching the field order, which the compiler cannot check.
   */
  private FragmentEditBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnConfirm, @NonNull ImageView btnHide,
      @NonNull AppCompatEditText editBoxName, @NonNull AppCompatEditText editBoxSfz,
      @NonNull AppCompatImageView ivTriangle, @NonNull ConstraintLayout layerLoading,
      @NonNull LinearLayout layerTab, @NonNull ConstraintLayout layerTop,
      @NonNull LinearLayout layerUser, @NonNull AppCompatImageView radioAgree,
      @NonNull TextView textPre1, @NonNull TextView textPre2, @NonNull AppCompatTextView textUser,
      @NonNull TextView title, @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnHide = btnHide;
    this.editBoxName = editBoxName;
    this.editBoxSfz = editBoxSfz;
    this.ivTriangle = ivTriangle;
    this.layerLoading = layerLoading;
    this.layerTab = layerTab;
    this.layerTop = layerTop;
    this.layerUser = layerUser;
    this.radioAgree = radioAgree;
    this.textPre1 = textPre1;
    this.textPre2 = textPre2;
    this.textUser = textUser;
    this.title = title;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentEditBankBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes from the XML are not resolved. Callers
    // embedding the view in a container should pass that container through the other overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, and attaching is done by addView below. attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_edit_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBankBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnHide;
      ImageView btnHide = ViewBindings.findChildViewById(rootView, id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.editBoxName;
      AppCompatEditText editBoxName = ViewBindings.findChildViewById(rootView, id);
      if (editBoxName == null) {
        break missingId;
      }

      id = R.id.editBoxSfz;
      AppCompatEditText editBoxSfz = ViewBindings.findChildViewById(rootView, id);
      if (editBoxSfz == null) {
        break missingId;
      }

      // The id is iv_triangle while the field is ivTriangle. The same mapping applies to tv_tips
      // below, so renaming an id in the layout means changing the constant used here.
      id = R.id.iv_triangle;
      AppCompatImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.layerLoading;
      ConstraintLayout layerLoading = ViewBindings.findChildViewById(rootView, id);
      if (layerLoading == null) {
        break missingId;
      }

      id = R.id.layerTab;
      LinearLayout layerTab = ViewBindings.findChildViewById(rootView, id);
      if (layerTab == null) {
        break missingId;
      }

      id = R.id.layerTop;
      ConstraintLayout layerTop = ViewBindings.findChildViewById(rootView, id);
      if (layerTop == null) {
        break missingId;
      }

      id = R.id.layerUser;
      LinearLayout layerUser = ViewBindings.findChildViewById(rootView, id);
      if (layerUser == null) {
        break missingId;
      }

      id = R.id.radioAgree;
      // A view found under this id is cast to AppCompatImageView on assignment. If the layout
      // declares another class under this id, bind throws ClassCastException instead of the
      // missing-view error.
      AppCompatImageView radioAgree = ViewBindings.findChildViewById(rootView, id);
      if (radioAgree == null) {
        break missingId;
      }

      id = R.id.textPre1;
      TextView textPre1 = ViewBindings.findChildViewById(rootView, id);
      if (textPre1 == null) {
        break missingId;
      }

      id = R.id.textPre2;
      TextView textPre2 = ViewBindings.findChildViewById(rootView, id);
      if (textPre2 == null) {
        break missingId;
      }

      id = R.id.textUser;
      AppCompatTextView textUser = ViewBindings.findChildViewById(rootView, id);
      if (textUser == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout. The check only happens here, after all
      // fifteen lookups.
      return new FragmentEditBankBinding((ConstraintLayout) rootView, btnConfirm, btnHide,
          editBoxName, editBoxSfz, ivTriangle, layerLoading, layerTab, layerTop, layerUser,
          radioAgree, textPre1, textPre2, textUser, title, tvTips);
    }
    // For example, if editBoxSfz is missing, id keeps R.id.editBoxSfz, the ten later lookups are
    // skipped, and the message ends with id/editBoxSfz.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

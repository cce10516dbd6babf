/*
 * Inflates the activity_task_detail layout, or takes an already inflated view, and resolves
 * eighteen required child views by id into public final fields so callers need no lookups of their
 * own. Both inflate overloads hand the new root to bind, and bind is the only caller of the
 * private constructor. bind checks each id in a fixed order and stops at the first one that is not
 * found, throwing a NullPointerException that names it, so a returned binding never holds a null
 * field. The root must be a ConstraintLayout, because bind casts it.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

/**
 * A view binding class for the layout 'activity_task_detail.xml'.
 * Includes properties referencing the included layouts and their child views,
 * as well as a root view.
 * Use the {@link #inflate(LayoutInflater)} methods to inflate a view binding
 * and get the root view.
 */
public final class ActivityTaskDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once by the constructor from a lookup that bind has already checked
   * for null, so code holding a binding can use every field without null checks.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final LinearLayout btnReCreate;

  @NonNull
  public final FrameLayout flNull;

  @NonNull
  public final CardView imageBg;

  @NonNull
  public final ImageView imageFail;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageMake;

  @NonNull
  public final ImageView imageOk;

  @NonNull
  public final ConstraintLayout layerBtm;

  @NonNull
  public final ConstraintLayout layerInfo;

  @NonNull
  public final LinearLayout layerText;

  @NonNull
  public final LinearLayout layerTextOk;

  @NonNull
  public final ConstraintLayout layerTop;

  @NonNull
  public final TextView mSaveImageView;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTime;

  /**
   * Private, so bind is the only way to build an instance; it copies references without checks
   * because bind has already rejected any null.
   */
  private ActivityTaskDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnDelete, @NonNull LinearLayout btnReCreate,
      @NonNull FrameLayout flNull, @NonNull CardView imageBg, @NonNull ImageView imageFail,
      @NonNull ImageView imageIcon, @NonNull ImageView imageMake, @NonNull ImageView imageOk,
      @NonNull ConstraintLayout layerBtm, @NonNull ConstraintLayout layerInfo,
      @NonNull LinearLayout layerText, @NonNull LinearLayout layerTextOk,
      @NonNull ConstraintLayout layerTop, @NonNull TextView mSaveImageView,
      @NonNull TextView textInfo, @NonNull TextView textName, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.back = back;
    this.btnDelete = btnDelete;
    this.btnReCreate = btnReCreate;
    this.flNull = flNull;
    this.imageBg = imageBg;
    this.imageFail = imageFail;
    this.imageIcon = imageIcon;
    this.imageMake = imageMake;
    this.imageOk = imageOk;
    this.layerBtm = layerBtm;
    this.layerInfo = layerInfo;
    this.layerText = layerText;
    this.layerTextOk = layerTextOk;
    this.layerTop = layerTop;
    this.mSaveImageView = mSaveImageView;
    this.textInfo = textInfo;
    this.textName = textName;
    this.textTime = textTime;
  }

  /**
   * Returns the view given to bind; for the inflate overloads that is the root inflated from the
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not turned into layout parameters, and the
   * caller decides where the root goes.
   */
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; parent only supplies matching layout parameters.
    View root = inflater.inflate(R.layout.activity_task_detail, parent, false);
    if (attachToParent) {
      // Attaching here instead of through the inflater keeps root equal to the layout root, which
      // bind's ConstraintLayout cast depends on.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailBinding bind(@NonNull View rootView) {
    // Holds the id under test so that, after any break, the error names the view that failed.
    int id;
    // Every null lookup breaks out of this labeled block; reaching the return inside it means all
    // eighteen views were found.
    missingId: {
      id = R.id.back;
      // findChildViewById returns null when no descendant has the id; the result is cast to the
      // declared type, so a view of another type at this id fails with ClassCastException instead.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnReCreate;
      LinearLayout btnReCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnReCreate == null) {
        break missingId;
      }

      // The id fl_null fills the field flNull; lookups go by id, so renaming a field does not
      // change which view is found.
      id = R.id.fl_null;
      FrameLayout flNull = ViewBindings.findChildViewById(rootView, id);
      if (flNull == null) {
        break missingId;
      }

      id = R.id.imageBg;
      CardView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.imageFail;
      ImageView imageFail = ViewBindings.findChildViewById(rootView, id);
      if (imageFail == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.imageMake;
      ImageView imageMake = ViewBindings.findChildViewById(rootView, id);
      if (imageMake == null) {
        break missingId;
      }

      id = R.id.imageOk;
      ImageView imageOk = ViewBindings.findChildViewById(rootView, id);
      if (imageOk == null) {
        break missingId;
      }

      id = R.id.layerBtm;
      ConstraintLayout layerBtm = ViewBindings.findChildViewById(rootView, id);
      if (layerBtm == null) {
        break missingId;
      }

      id = R.id.layerInfo;
      ConstraintLayout layerInfo = ViewBindings.findChildViewById(rootView, id);
      if (layerInfo == null) {
        break missingId;
      }

      id = R.id.layerText;
      LinearLayout layerText = ViewBindings.findChildViewById(rootView, id);
      if (layerText == null) {
        break missingId;
      }

      id = R.id.layerTextOk;
      LinearLayout layerTextOk = ViewBindings.findChildViewById(rootView, id);
      if (layerTextOk == null) {
        break missingId;
      }

      id = R.id.layerTop;
      ConstraintLayout layerTop = ViewBindings.findChildViewById(rootView, id);
      if (layerTop == null) {
        break missingId;
      }

      id = R.id.mSaveImageView;
      TextView mSaveImageView = ViewBindings.findChildViewById(rootView, id);
      if (mSaveImageView == null) {
        break missingId;
      }

      id = R.id.textInfo;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Checks stop at the first miss: if both imageOk and textTime were absent, only imageOk
      // would be reported because it is checked first.
      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after all
      // lookups succeed.
      return new ActivityTaskDetailBinding((ConstraintLayout) rootView, back, btnDelete,
          btnReCreate, flNull, imageBg, imageFail, imageIcon, imageMake, imageOk, layerBtm,
          layerInfo, layerText, layerTextOk, layerTop, mSaveImageView, textInfo, textName, textTime);
    }
    // Reached only through a break; getResourceName turns the int id into its resource name, so
    // the message shows a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

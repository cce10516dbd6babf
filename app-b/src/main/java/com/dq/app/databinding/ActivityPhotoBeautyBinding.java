/*
 * Gives typed access to the 32 required child views of the activity_photo_beauty layout and to its
 * ConstraintLayout root. Both inflate overloads end in bind, which resolves each child by id in
 * the order the fields are declared and hands the results to the private constructor. An instance
 * is created only when every view was found with the expected class; otherwise bind throws and
 * names the first id it could not find. The fields are public and final and the binding keeps no
 * other state, so it does nothing beyond these lookups.
 */
package com.dq.app.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;
import com.faceunity.fulivedemo.ui.control.BeautyControlViewShowPhoto;

public final class ActivityPhotoBeautyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnCompare;

  @NonNull
  public final ImageView btnCompare2;

  /**
   * Declared as AppCompatTextView rather than TextView, so the inflated view must be that class or
   * a subclass, or the typed lookup in bind throws ClassCastException; the same holds for the
   * other AppCompat fields.
   */
  @NonNull
  public final AppCompatTextView btnEditAdjust;

  @NonNull
  public final AppCompatTextView btnEditCrop;

  @NonNull
  public final AppCompatTextView btnFunc5;

  @NonNull
  public final AppCompatTextView btnFunc6;

  @NonNull
  public final AppCompatTextView btnFuncBeauty;

  @NonNull
  public final AppCompatTextView btnFuncHD;

  @NonNull
  public final TextView btnSave;

  /**
   * The binding only exposes this list; it sets no adapter or layout manager on it, and neither
   * does it for lipstickRecyclerView.
   */
  @NonNull
  public final RecyclerView filterRecyclerView;

  /**
   * Field name is the camelCase form of the layout id fl_null, so the resource to look for is
   * R.id.fl_null, not R.id.flNull.
   */
  @NonNull
  public final FrameLayout flNull;

  /**
   * Looked up only; as with any GLSurfaceView, a renderer must be set on it by the caller before
   * it draws anything.
   */
  @NonNull
  public final GLSurfaceView glSurfaceView;

  @NonNull
  public final ImageView imgShowBeautyControlView;

  /**
   * Typed as LinearLayoutCompat, so views added to it take LinearLayoutCompat.LayoutParams rather
   * than ConstraintLayout parameters.
   */
  @NonNull
  public final LinearLayoutCompat layerBtm;

  @NonNull
  public final ConstraintLayout layerControlEdit;

  @NonNull
  public final ConstraintLayout layerFaceUnity;

  @NonNull
  public final ConstraintLayout layerFilter;

  @NonNull
  public final ConstraintLayout layerListBtm;

  @NonNull
  public final ConstraintLayout layerTop;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final ConstraintLayout layoutBottomLipstick;

  @NonNull
  public final RecyclerView lipstickRecyclerView;

  /**
   * Typed as the photo beauty panel BeautyControlViewShowPhoto. The XML must declare that class or a subclass for the
   * lookup cast to succeed.
   */
  @NonNull
  public final BeautyControlViewShowPhoto mBeautyControlView;

  @NonNull
  public final TextView mEffectDescription;

  @NonNull
  public final TextView mTvTrackStatus;

  @NonNull
  public final AppCompatImageView showImageView;

  @NonNull
  public final AppCompatImageView showImageViewCompare;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab3;

  @NonNull
  public final TextView tab4;

  /**
   * Private, so bind is the only way to build one. The parameter order matches the field order and
   * the lookup order. The argument list in bind must stay aligned with it: neighbouring parameters
   * share types, so swapping, say, tab1 and tab2 would still compile but bind the wrong views.
   */
  private ActivityPhotoBeautyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnCompare, @NonNull ImageView btnCompare2,
      @NonNull AppCompatTextView btnEditAdjust, @NonNull AppCompatTextView btnEditCrop,
      @NonNull AppCompatTextView btnFunc5, @NonNull AppCompatTextView btnFunc6,
      @NonNull AppCompatTextView btnFuncBeauty, @NonNull AppCompatTextView btnFuncHD,
      @NonNull TextView btnSave, @NonNull RecyclerView filterRecyclerView,
      @NonNull FrameLayout flNull, @NonNull GLSurfaceView glSurfaceView,
      @NonNull ImageView imgShowBeautyControlView, @NonNull LinearLayoutCompat layerBtm,
      @NonNull ConstraintLayout layerControlEdit, @NonNull ConstraintLayout layerFaceUnity,
      @NonNull ConstraintLayout layerFilter, @NonNull ConstraintLayout layerListBtm,
      @NonNull ConstraintLayout layerTop, @NonNull FrameLayout layoutAd,
      @NonNull ConstraintLayout layoutBottomLipstick, @NonNull RecyclerView lipstickRecyclerView,
      @NonNull BeautyControlViewShowPhoto mBeautyControlView, @NonNull TextView mEffectDescription,
      @NonNull TextView mTvTrackStatus, @NonNull AppCompatImageView showImageView,
      @NonNull AppCompatImageView showImageViewCompare, @NonNull TextView tab1,
      @NonNull TextView tab2, @NonNull TextView tab3, @NonNull TextView tab4) {
    this.rootView = rootView;
    this.back = back;
    this.btnCompare = btnCompare;
    this.btnCompare2 = btnCompare2;
    this.btnEditAdjust = btnEditAdjust;
    this.btnEditCrop = btnEditCrop;
    this.btnFunc5 = btnFunc5;
    this.btnFunc6 = btnFunc6;
    this.btnFuncBeauty = btnFuncBeauty;
    this.btnFuncHD = btnFuncHD;
    this.btnSave = btnSave;
    this.filterRecyclerView = filterRecyclerView;
    this.flNull = flNull;
    this.glSurfaceView = glSurfaceView;
    this.imgShowBeautyControlView = imgShowBeautyControlView;
    this.layerBtm = layerBtm;
    this.layerControlEdit = layerControlEdit;
    this.layerFaceUnity = layerFaceUnity;
    this.layerFilter = layerFilter;
    this.layerListBtm = layerListBtm;
    this.layerTop = layerTop;
    this.layoutAd = layoutAd;
    this.layoutBottomLipstick = layoutBottomLipstick;
    this.lipstickRecyclerView = lipstickRecyclerView;
    this.mBeautyControlView = mBeautyControlView;
    this.mEffectDescription = mEffectDescription;
    this.mTvTrackStatus = mTvTrackStatus;
    this.showImageView = showImageView;
    this.showImageViewCompare = showImageViewCompare;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
  }

  /**
   * Returns the exact view that was passed to bind, already narrowed to ConstraintLayout, so
   * callers can hand it straight to setContentView or a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not turned into LayoutParams and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root for bind to search;
    // the parent is used only to build LayoutParams.
    View root = inflater.inflate(R.layout.activity_photo_beauty, parent, false);
    // A null parent with attachToParent true fails at addView, so callers must supply a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBeautyBinding bind(@NonNull View rootView) {
    // Held outside the labeled block so that, after a break, it still carries the id of the lookup
    // that returned null.
    int id;
    // Each step assigns id before its lookup and breaks on the first null, so only the earliest
    // missing view in this sequence is reported even when several are absent.
    missingId: {
      id = R.id.back;
      // The generic lookup casts to the declared local type, so a wrong view class under this id
      // throws ClassCastException here instead of reaching the missing-id path.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnCompare;
      ImageView btnCompare = ViewBindings.findChildViewById(rootView, id);
      if (btnCompare == null) {
        break missingId;
      }

      id = R.id.btnCompare2;
      ImageView btnCompare2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCompare2 == null) {
        break missingId;
      }

      id = R.id.btnEditAdjust;
      AppCompatTextView btnEditAdjust = ViewBindings.findChildViewById(rootView, id);
      if (btnEditAdjust == null) {
        break missingId;
      }

      id = R.id.btnEditCrop;
      AppCompatTextView btnEditCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCrop == null) {
        break missingId;
      }

      id = R.id.btnFunc5;
      AppCompatTextView btnFunc5 = ViewBindings.findChildViewById(rootView, id);
      if (btnFunc5 == null) {
        break missingId;
      }

      id = R.id.btnFunc6;
      AppCompatTextView btnFunc6 = ViewBindings.findChildViewById(rootView, id);
      if (btnFunc6 == null) {
        break missingId;
      }

      id = R.id.btnFuncBeauty;
      AppCompatTextView btnFuncBeauty = ViewBindings.findChildViewById(rootView, id);
      if (btnFuncBeauty == null) {
        break missingId;
      }

      id = R.id.btnFuncHD;
      AppCompatTextView btnFuncHD = ViewBindings.findChildViewById(rootView, id);
      if (btnFuncHD == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.filterRecyclerView;
      RecyclerView filterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      // The resource id keeps its underscore; only the Java field is camelCased to flNull.
      id = R.id.fl_null;
      FrameLayout flNull = ViewBindings.findChildViewById(rootView, id);
      if (flNull == null) {
        break missingId;
      }

      id = R.id.glSurfaceView;
      GLSurfaceView glSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (glSurfaceView == null) {
        break missingId;
      }

      id = R.id.imgShowBeautyControlView;
      ImageView imgShowBeautyControlView = ViewBindings.findChildViewById(rootView, id);
      if (imgShowBeautyControlView == null) {
        break missingId;
      }

      id = R.id.layerBtm;
      LinearLayoutCompat layerBtm = ViewBindings.findChildViewById(rootView, id);
      if (layerBtm == null) {
        break missingId;
      }

      id = R.id.layerControlEdit;
      ConstraintLayout layerControlEdit = ViewBindings.findChildViewById(rootView, id);
      if (layerControlEdit == null) {
        break missingId;
      }

      id = R.id.layerFaceUnity;
      ConstraintLayout layerFaceUnity = ViewBindings.findChildViewById(rootView, id);
      if (layerFaceUnity == null) {
        break missingId;
      }

      id = R.id.layerFilter;
      ConstraintLayout layerFilter = ViewBindings.findChildViewById(rootView, id);
      if (layerFilter == null) {
        break missingId;
      }

      id = R.id.layerListBtm;
      ConstraintLayout layerListBtm = ViewBindings.findChildViewById(rootView, id);
      if (layerListBtm == null) {
        break missingId;
      }

      id = R.id.layerTop;
      ConstraintLayout layerTop = ViewBindings.findChildViewById(rootView, id);
      if (layerTop == null) {
        break missingId;
      }

      id = R.id.layoutAd;
      FrameLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layoutBottomLipstick;
      ConstraintLayout layoutBottomLipstick = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomLipstick == null) {
        break missingId;
      }

      id = R.id.lipstickRecyclerView;
      RecyclerView lipstickRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lipstickRecyclerView == null) {
        break missingId;
      }

      id = R.id.mBeautyControlView;
      BeautyControlViewShowPhoto mBeautyControlView = ViewBindings.findChildViewById(rootView, id);
      if (mBeautyControlView == null) {
        break missingId;
      }

      id = R.id.mEffectDescription;
      TextView mEffectDescription = ViewBindings.findChildViewById(rootView, id);
      if (mEffectDescription == null) {
        break missingId;
      }

      id = R.id.mTvTrackStatus;
      TextView mTvTrackStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvTrackStatus == null) {
        break missingId;
      }

      id = R.id.showImageView;
      AppCompatImageView showImageView = ViewBindings.findChildViewById(rootView, id);
      if (showImageView == null) {
        break missingId;
      }

      id = R.id.showImageViewCompare;
      AppCompatImageView showImageViewCompare = ViewBindings.findChildViewById(rootView, id);
      if (showImageViewCompare == null) {
        break missingId;
      }

      id = R.id.tab1;
      TextView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TextView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      TextView tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab4;
      TextView tab4 = ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }

      // Reached only after all 32 lookups succeeded; the cast of rootView throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityPhotoBeautyBinding((ConstraintLayout) rootView, back, btnCompare,
          btnCompare2, btnEditAdjust, btnEditCrop, btnFunc5, btnFunc6, btnFuncBeauty, btnFuncHD,
          btnSave, filterRecyclerView, flNull, glSurfaceView, imgShowBeautyControlView, layerBtm,
          layerControlEdit, layerFaceUnity, layerFilter, layerListBtm, layerTop, layoutAd,
          layoutBottomLipstick, lipstickRecyclerView, mBeautyControlView, mEffectDescription,
          mTvTrackStatus, showImageView, showImageViewCompare, tab1, tab2, tab3, tab4);
    }
    // getResourceName converts the failing int id into its package:type/entry name, which makes
    // the error readable without looking up R values.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull result honest: callers never receive a partially filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

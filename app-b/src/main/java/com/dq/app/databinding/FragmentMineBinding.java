/*
 * Binds the "mine" fragment layout: a ConstraintLayout root plus twenty-two child views, among
 * them text buttons, settings rows, avatar and corner images, a RecyclerView and several nested
 * layers. Both inflate overloads produce the root and delegate to bind. bind resolves each id in
 * turn beneath that root and builds the binding only when all of them exist. The binding holds
 * final references set once, so it reflects the view tree as it stood when bind ran.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCollect;

  @NonNull
  public final AppCompatTextView btnManager;

  @NonNull
  public final AppCompatTextView btnOpenVip;

  @NonNull
  public final LinearLayout btnSetKeFu;

  @NonNull
  public final LinearLayout btnSetNotice;

  @NonNull
  public final LinearLayout btnSetReport;

  @NonNull
  public final LinearLayout btnSetVip;

  @NonNull
  public final AppCompatTextView btnVipManager;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flNull;

  @NonNull
  public final ImageView go;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivVipCorner;

  @NonNull
  public final LinearLayoutCompat layerName;

  @NonNull
  public final ConstraintLayout layerTop;

  @NonNull
  public final ConstraintLayout layerVip;

  @NonNull
  public final ConstraintLayout layerVipManager;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView set;

  @NonNull
  public final AppCompatTextView textNone;

  @NonNull
  public final AppCompatTextView tvUserId;

  @NonNull
  public final AppCompatTextView tvVipValidDate;

  /**
   * Private so that bind is the only entry point, which guarantees every argument was checked for
   * null first. Several parameters share a type, for example seven AppCompatTextView and four
   * LinearLayout, so a reordered argument list would still compile.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCollect, @NonNull AppCompatTextView btnManager,
      @NonNull AppCompatTextView btnOpenVip, @NonNull LinearLayout btnSetKeFu,
      @NonNull LinearLayout btnSetNotice, @NonNull LinearLayout btnSetReport,
      @NonNull LinearLayout btnSetVip, @NonNull AppCompatTextView btnVipManager,
      @NonNull ConstraintLayout clTop, @NonNull FrameLayout flNull, @NonNull ImageView go,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivVipCorner,
      @NonNull LinearLayoutCompat layerName, @NonNull ConstraintLayout layerTop,
      @NonNull ConstraintLayout layerVip, @NonNull ConstraintLayout layerVipManager,
      @NonNull RecyclerView recyclerView, @NonNull ImageView set, @NonNull AppCompatTextView textNone,
      @NonNull AppCompatTextView tvUserId, @NonNull AppCompatTextView tvVipValidDate) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.btnManager = btnManager;
    this.btnOpenVip = btnOpenVip;
    this.btnSetKeFu = btnSetKeFu;
    this.btnSetNotice = btnSetNotice;
    this.btnSetReport = btnSetReport;
    this.btnSetVip = btnSetVip;
    this.btnVipManager = btnVipManager;
    this.clTop = clTop;
    this.flNull = flNull;
    this.go = go;
    this.ivAvatar = ivAvatar;
    this.ivVipCorner = ivVipCorner;
    this.layerName = layerName;
    this.layerTop = layerTop;
    this.layerVip = layerVip;
    this.layerVipManager = layerVipManager;
    this.recyclerView = recyclerView;
    this.set = set;
    this.textNone = textNone;
    this.tvUserId = tvUserId;
    this.tvVipValidDate = tvVipValidDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attach; the root then
   * ignores its own layout_ attributes.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. The parent is used only for layout params, so
    // the returned View is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Adding to the parent happens before bind checks the children. If a lookup then fails, the
    // view stays attached even though the exception escapes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ids in declaration order and stops at the first one missing. Twenty-two successful
   * lookups are needed before any binding is returned.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.btnCollect;
      // The view's class is inferred from the variable type. A layout that gives btnCollect some
      // other class throws ClassCastException at this assignment.
      AppCompatTextView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btnManager;
      AppCompatTextView btnManager = ViewBindings.findChildViewById(rootView, id);
      if (btnManager == null) {
        break missingId;
      }

      id = R.id.btnOpenVip;
      AppCompatTextView btnOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.btnSetKeFu;
      LinearLayout btnSetKeFu = ViewBindings.findChildViewById(rootView, id);
      if (btnSetKeFu == null) {
        break missingId;
      }

      id = R.id.btnSetNotice;
      LinearLayout btnSetNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnSetNotice == null) {
        break missingId;
      }

      id = R.id.btnSetReport;
      LinearLayout btnSetReport = ViewBindings.findChildViewById(rootView, id);
      if (btnSetReport == null) {
        break missingId;
      }

      id = R.id.btnSetVip;
      LinearLayout btnSetVip = ViewBindings.findChildViewById(rootView, id);
      if (btnSetVip == null) {
        break missingId;
      }

      id = R.id.btnVipManager;
      AppCompatTextView btnVipManager = ViewBindings.findChildViewById(rootView, id);
      if (btnVipManager == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // Ids are app-wide constants, so fl_null and recyclerView carry the same values as in the
      // other fragment layouts. The search stays correct because it covers only views beneath this
      // rootView.
      id = R.id.fl_null;
      FrameLayout flNull = ViewBindings.findChildViewById(rootView, id);
      if (flNull == null) {
        break missingId;
      }

      id = R.id.go;
      ImageView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_corner;
      AppCompatImageView ivVipCorner = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCorner == null) {
        break missingId;
      }

      id = R.id.layerName;
      LinearLayoutCompat layerName = ViewBindings.findChildViewById(rootView, id);
      if (layerName == null) {
        break missingId;
      }

      id = R.id.layerTop;
      ConstraintLayout layerTop = ViewBindings.findChildViewById(rootView, id);
      if (layerTop == null) {
        break missingId;
      }

      id = R.id.layerVip;
      ConstraintLayout layerVip = ViewBindings.findChildViewById(rootView, id);
      if (layerVip == null) {
        break missingId;
      }

      id = R.id.layerVipManager;
      ConstraintLayout layerVipManager = ViewBindings.findChildViewById(rootView, id);
      if (layerVipManager == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.set;
      ImageView set = ViewBindings.findChildViewById(rootView, id);
      if (set == null) {
        break missingId;
      }

      id = R.id.textNone;
      AppCompatTextView textNone = ViewBindings.findChildViewById(rootView, id);
      if (textNone == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      AppCompatTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_vip_valid_date;
      AppCompatTextView tvVipValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVipValidDate == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Because neighbouring
      // arguments often share a type, a swap, say of btnCollect and btnManager, compiles and
      // silently binds each field to the other view.
      return new FragmentMineBinding((ConstraintLayout) rootView, btnCollect, btnManager, btnOpenVip,
          btnSetKeFu, btnSetNotice, btnSetReport, btnSetVip, btnVipManager, clTop, flNull, go,
          ivAvatar, ivVipCorner, layerName, layerTop, layerVip, layerVipManager, recyclerView, set,
          textNone, tvUserId, tvVipValidDate);
    }
    // id holds whichever lookup failed. If everything up to layerTop resolves but layerVip is
    // absent, id is R.id.layerVip, and that resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

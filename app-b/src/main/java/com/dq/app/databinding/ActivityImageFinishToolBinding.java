/*
 * Binds the activity_image_finish_tool layout to typed references to its views. inflate builds the
 * view tree from the layout resource and hands it to bind. bind looks up each required child by id
 * and passes them all to the private constructor, but only when every lookup succeeds. The
 * resulting object holds one final reference per looked-up view plus the root, so callers read
 * views through fields instead of searching the tree again. A missing id aborts binding with a
 * NullPointerException that names that id.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

/**
 * Instances come only from bind, since the constructor is private. Every field is final and
 * assigned once, so a binding keeps pointing at the view tree it was built from.
 */
public final class ActivityImageFinishToolBinding implements ViewBinding {
  /**
   * Root of the inflated tree: the same view passed to bind, cast to ConstraintLayout, and the
   * value getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the child found under the id of the same name, except flNull,
   * which comes from fl_null. None can be null because bind throws before construction if any
   * lookup fails.
   */
  @NonNull
  public final ConstraintLayout btnAgain;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnCompare;

  @NonNull
  public final ImageView btnComplete;

  @NonNull
  public final ConstraintLayout btnEdit;

  @NonNull
  public final ConstraintLayout btnHd;

  @NonNull
  public final AppCompatTextView btnHdChao;

  @NonNull
  public final AppCompatTextView btnHdChaoH;

  @NonNull
  public final AppCompatTextView btnHdGao;

  @NonNull
  public final AppCompatTextView btnHdGaoH;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final ImageView btnRedo;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView btnShareTop;

  @NonNull
  public final ImageView btnUndo;

  @NonNull
  public final FrameLayout flNull;

  @NonNull
  public final ImageView imageAgain;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ConstraintLayout layerBtnBtm;

  @NonNull
  public final ConstraintLayout layerHistory;

  @NonNull
  public final ConstraintLayout layerTop;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutBottomAge;

  @NonNull
  public final ConstraintLayout layoutBottomLipstick;

  @NonNull
  public final ConstraintLayout layoutBottomResult;

  @NonNull
  public final ConstraintLayout layoutHd;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView lipstickRecyclerView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textAge;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final VideoView videoView;

  /**
   * Only bind calls this, and only after every lookup has produced a non-null view, so the NonNull
   * annotations hold for every field. Parameters arrive in field declaration order and are stored
   * unchanged.
   */
  private ActivityImageFinishToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAgain, @NonNull ImageView btnBack, @NonNull ImageView btnCancel,
      @NonNull ImageView btnCompare, @NonNull ImageView btnComplete,
      @NonNull ConstraintLayout btnEdit, @NonNull ConstraintLayout btnHd,
      @NonNull AppCompatTextView btnHdChao, @NonNull AppCompatTextView btnHdChaoH,
      @NonNull AppCompatTextView btnHdGao, @NonNull AppCompatTextView btnHdGaoH,
      @NonNull TextView btnPublish, @NonNull ImageView btnRedo, @NonNull TextView btnSave,
      @NonNull TextView btnShare, @NonNull ImageView btnShareTop, @NonNull ImageView btnUndo,
      @NonNull FrameLayout flNull, @NonNull ImageView imageAgain, @NonNull ImageView imgView,
      @NonNull ConstraintLayout layerBtnBtm, @NonNull ConstraintLayout layerHistory,
      @NonNull ConstraintLayout layerTop, @NonNull ConstraintLayout layoutBottom,
      @NonNull ConstraintLayout layoutBottomAge, @NonNull ConstraintLayout layoutBottomLipstick,
      @NonNull ConstraintLayout layoutBottomResult, @NonNull ConstraintLayout layoutHd,
      @NonNull View line, @NonNull RecyclerView lipstickRecyclerView, @NonNull SeekBar seekBar,
      @NonNull TextView textAge, @NonNull TextView textTitle, @NonNull TextView title,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnCompare = btnCompare;
    this.btnComplete = btnComplete;
    this.btnEdit = btnEdit;
    this.btnHd = btnHd;
    this.btnHdChao = btnHdChao;
    this.btnHdChaoH = btnHdChaoH;
    this.btnHdGao = btnHdGao;
    this.btnHdGaoH = btnHdGaoH;
    this.btnPublish = btnPublish;
    this.btnRedo = btnRedo;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.btnShareTop = btnShareTop;
    this.btnUndo = btnUndo;
    this.flNull = flNull;
    this.imageAgain = imageAgain;
    this.imgView = imgView;
    this.layerBtnBtm = layerBtnBtm;
    this.layerHistory = layerHistory;
    this.layerTop = layerTop;
    this.layoutBottom = layoutBottom;
    this.layoutBottomAge = layoutBottomAge;
    this.layoutBottomLipstick = layoutBottomLipstick;
    this.layoutBottomResult = layoutBottomResult;
    this.layoutHd = layoutHd;
    this.line = line;
    this.lipstickRecyclerView = lipstickRecyclerView;
    this.seekBar = seekBar;
    this.textAge = textAge;
    this.textTitle = textTitle;
    this.title = title;
    this.videoView = videoView;
  }

  /**
   * Returns the exact root object bind received, narrowed to ConstraintLayout, not a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageFinishToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so parent is never dereferenced. The root
    // gets no parent-derived layout params, and placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for the root from it, even though
   * attachment is done separately below. attachToParent true requires a non-null parent, because
   * parent.addView is called directly.
   */
  @NonNull
  public static ActivityImageFinishToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and bind then searches the right tree.
    View root = inflater.inflate(R.layout.activity_image_finish_tool, parent, false);
    // Attaching by hand after inflation keeps the return value as the layout root while still
    // honouring attachToParent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order beneath rootView. The first id that resolves to null
   * stops the search, so only that one id is reported even if several are absent. For example, if
   * btnAgain is found but btnBack is not, id is left at R.id.btnBack, the break skips every later
   * lookup, and the error names btnBack.
   */
  @NonNull
  public static ActivityImageFinishToolBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Labeled block: break missingId jumps past the return straight to the throw, with id still
    // holding the failing lookup.
    missingId: {
      id = R.id.btnAgain;
      // findChildViewById searches inside rootView's children and returns null when no view
      // carries the id. The result is assigned to the declared type, so a view of a different
      // class under this id fails with ClassCastException rather than null.
      ConstraintLayout btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCompare;
      ImageView btnCompare = ViewBindings.findChildViewById(rootView, id);
      if (btnCompare == null) {
        break missingId;
      }

      id = R.id.btnComplete;
      ImageView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ConstraintLayout btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnHd;
      ConstraintLayout btnHd = ViewBindings.findChildViewById(rootView, id);
      if (btnHd == null) {
        break missingId;
      }

      id = R.id.btnHdChao;
      AppCompatTextView btnHdChao = ViewBindings.findChildViewById(rootView, id);
      if (btnHdChao == null) {
        break missingId;
      }

      id = R.id.btnHdChaoH;
      AppCompatTextView btnHdChaoH = ViewBindings.findChildViewById(rootView, id);
      if (btnHdChaoH == null) {
        break missingId;
      }

      id = R.id.btnHdGao;
      AppCompatTextView btnHdGao = ViewBindings.findChildViewById(rootView, id);
      if (btnHdGao == null) {
        break missingId;
      }

      id = R.id.btnHdGaoH;
      AppCompatTextView btnHdGaoH = ViewBindings.findChildViewById(rootView, id);
      if (btnHdGaoH == null) {
        break missingId;
      }

      id = R.id.btnPublish;
      TextView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.btnRedo;
      ImageView btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnShareTop;
      ImageView btnShareTop = ViewBindings.findChildViewById(rootView, id);
      if (btnShareTop == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      ImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      // The lookup uses the layout id fl_null, whose spelling differs from the field name flNull.
      id = R.id.fl_null;
      FrameLayout flNull = ViewBindings.findChildViewById(rootView, id);
      if (flNull == null) {
        break missingId;
      }

      id = R.id.imageAgain;
      ImageView imageAgain = ViewBindings.findChildViewById(rootView, id);
      if (imageAgain == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.layerBtnBtm;
      ConstraintLayout layerBtnBtm = ViewBindings.findChildViewById(rootView, id);
      if (layerBtnBtm == null) {
        break missingId;
      }

      id = R.id.layerHistory;
      ConstraintLayout layerHistory = ViewBindings.findChildViewById(rootView, id);
      if (layerHistory == null) {
        break missingId;
      }

      id = R.id.layerTop;
      ConstraintLayout layerTop = ViewBindings.findChildViewById(rootView, id);
      if (layerTop == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutBottomAge;
      ConstraintLayout layoutBottomAge = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomAge == null) {
        break missingId;
      }

      id = R.id.layoutBottomLipstick;
      ConstraintLayout layoutBottomLipstick = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomLipstick == null) {
        break missingId;
      }

      id = R.id.layoutBottomResult;
      ConstraintLayout layoutBottomResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomResult == null) {
        break missingId;
      }

      id = R.id.layoutHd;
      ConstraintLayout layoutHd = ViewBindings.findChildViewById(rootView, id);
      if (layoutHd == null) {
        break missingId;
      }

      // Declared as plain View, so whatever view class the layout puts under this id is accepted.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lipstickRecyclerView;
      RecyclerView lipstickRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lipstickRecyclerView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textAge;
      TextView textAge = ViewBindings.findChildViewById(rootView, id);
      if (textAge == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast assumes the layout's root element
      // is itself a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityImageFinishToolBinding((ConstraintLayout) rootView, btnAgain, btnBack,
          btnCancel, btnCompare, btnComplete, btnEdit, btnHd, btnHdChao, btnHdChaoH, btnHdGao,
          btnHdGaoH, btnPublish, btnRedo, btnSave, btnShare, btnShareTop, btnUndo, flNull,
          imageAgain, imgView, layerBtnBtm, layerHistory, layerTop, layoutBottom, layoutBottomAge,
          layoutBottomLipstick, layoutBottomResult, layoutHd, line, lipstickRecyclerView, seekBar,
          textAge, textTitle, title, videoView);
    }
    // Runs only after a break. getResourceName returns the full name in package:type/entry form,
    // such as <package>:id/btnBack, so the message points at the exact absent id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

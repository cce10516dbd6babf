/*
 * Binds the activity_main layout, whose root is a RelativeLayout, to typed fields for a
 * RadioGroup, several RadioButtons, an ImageView and a MainFrameLayout. inflate builds the tree
 * and hands the root to bind. bind resolves each ID in a fixed order and throws on the first one
 * that is missing. Only when every lookup succeeds does it cast the root to RelativeLayout and
 * pass the views to the private constructor.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;
import com.android.demo.ui.view.MainFrameLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCamera;

  /**
   * Its type is the project's MainFrameLayout, and it is filled from the XML ID main_fragment
   * rather than mainFragment.
   */
  @NonNull
  public final MainFrameLayout mainFragment;

  @NonNull
  public final RadioGroup mainTable;

  @NonNull
  public final RadioButton tabCamera;

  @NonNull
  public final RadioButton tabHome;

  @NonNull
  public final RadioButton tabMe;

  @NonNull
  public final RadioButton tabNull;

  @NonNull
  public final RadioButton tabTool;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCamera,
      @NonNull MainFrameLayout mainFragment, @NonNull RadioGroup mainTable,
      @NonNull RadioButton tabCamera, @NonNull RadioButton tabHome, @NonNull RadioButton tabMe,
      @NonNull RadioButton tabNull, @NonNull RadioButton tabTool) {
    this.rootView = rootView;
    this.imgCamera = imgCamera;
    this.mainFragment = mainFragment;
    this.mainTable = mainTable;
    this.tabCamera = tabCamera;
    this.tabHome = tabHome;
    this.tabMe = tabMe;
    this.tabNull = tabNull;
    this.tabTool = tabTool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so attaching the returned root is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams during inflation; addView below attaches the root
    // when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break from any failed lookup skips the constructor call and reaches the throw, with id
    // still holding the ID that failed.
    missingId: {
      id = R.id.imgCamera;
      ImageView imgCamera = rootView.findViewById(id);
      if (imgCamera == null) {
        break missingId;
      }

      // findViewById returns a generic type that is cast on assignment. If the view with ID
      // main_fragment is not a MainFrameLayout, this throws ClassCastException here rather than
      // being reported as a missing view.
      id = R.id.main_fragment;
      MainFrameLayout mainFragment = rootView.findViewById(id);
      if (mainFragment == null) {
        break missingId;
      }

      id = R.id.mainTable;
      RadioGroup mainTable = rootView.findViewById(id);
      if (mainTable == null) {
        break missingId;
      }

      // Each RadioButton is searched for from the root across all descendants, not through
      // mainTable, so the check does not depend on it sitting inside that RadioGroup.
      id = R.id.tabCamera;
      RadioButton tabCamera = rootView.findViewById(id);
      if (tabCamera == null) {
        break missingId;
      }

      id = R.id.tabHome;
      RadioButton tabHome = rootView.findViewById(id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tabMe;
      RadioButton tabMe = rootView.findViewById(id);
      if (tabMe == null) {
        break missingId;
      }

      id = R.id.tabNull;
      RadioButton tabNull = rootView.findViewById(id);
      if (tabNull == null) {
        break missingId;
      }

      id = R.id.tabTool;
      RadioButton tabTool = rootView.findViewById(id);
      if (tabTool == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, imgCamera, mainFragment, mainTable,
          tabCamera, tabHome, tabMe, tabNull, tabTool);
    }
    // If tabNull were absent but every earlier ID was present, the message would end with
    // com.android.demo:id/tabNull.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

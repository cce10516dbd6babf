/*
 * Typed access to the wallpaper viewer's pager, close button, author line and action buttons.
 * inflate builds R.layout.activity_wallpaper and passes the root to bind, which resolves six views
 * in order. bind returns a binding only when all six are present; otherwise it throws with the
 * first missing id's resource name.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.dq.app.R;

/** Binds R.layout.activity_wallpaper: the wallpaper pager with its close button, author line, save and share. */
public final class ActivityWallpaperBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A ViewPager2, so its pages come from whatever RecyclerView.Adapter is set on it.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnShare;

  /**
   * Private. bind calls it only after all six lookups succeeded, so every field is non-null.
   */
  private ActivityWallpaperBinding(@NonNull View rootView, @NonNull ViewPager2 viewPager, @NonNull ImageView btnClose, @NonNull ImageView imgHead, @NonNull TextView textName, @NonNull TextView btnSave, @NonNull TextView btnShare) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.btnClose = btnClose;
    this.imgHead = imgHead;
    this.textName = textName;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against the parent for layout params but not attached, so the returned view is the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. A layout missing both btnSave and
    // btnShare reports btnSave, since id was set to R.id.btnSave when the break happened.
    missingId: {
      id = R.id.viewPager;
      // If the view with this id is not a ViewPager2, the typed assignment throws
      // ClassCastException rather than the missing-id error.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgHead;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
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

      return new ActivityWallpaperBinding((View) rootView, viewPager, btnClose, imgHead, textName, btnSave, btnShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Typed access to a history tile's result image, its placeholder, and the creating and failed
 * layers. inflate builds R.layout.item_image_mine and passes its root to bind, which resolves the
 * six views in field order. bind either returns a binding with all six set or throws, naming the
 * first id not found.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dq.app.R;

/** Binds R.layout.item_image_mine: a history tile; the result image, or the "creating" layer with its time, or the "failed" layer with its retry button. */
public final class ItemImageMineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageDef;

  /**
   * A view with this id (or with layerFail's) that is not a LinearLayout fails in bind with
   * ClassCastException, not with the missing-id error.
   */
  @NonNull
  public final LinearLayout layerCreate;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final LinearLayout layerFail;

  @NonNull
  public final ImageView imageCreate;

  /**
   * Private. bind calls it only after all six lookups returned non-null, so every field can be
   * used without null checks.
   */
  private ItemImageMineBinding(@NonNull View rootView, @NonNull ImageView image, @NonNull ImageView imageDef, @NonNull LinearLayout layerCreate, @NonNull TextView textTime, @NonNull LinearLayout layerFail, @NonNull ImageView imageCreate) {
    this.rootView = rootView;
    this.image = image;
    this.imageDef = imageDef;
    this.layerCreate = layerCreate;
    this.textTime = textTime;
    this.layerFail = layerFail;
    this.imageCreate = imageCreate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view the tile root. Passing the list as parent still
    // gives the root its LayoutParams.
    View root = inflater.inflate(R.layout.item_image_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageMineBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If layerCreate and layerFail were both absent, image and
    // imageDef are found, id becomes R.id.layerCreate and that lookup fails. The exception then
    // names layerCreate, and layerFail is never reached.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageDef;
      ImageView imageDef = ViewBindings.findChildViewById(rootView, id);
      if (imageDef == null) {
        break missingId;
      }

      id = R.id.layerCreate;
      LinearLayout layerCreate = ViewBindings.findChildViewById(rootView, id);
      if (layerCreate == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.layerFail;
      LinearLayout layerFail = ViewBindings.findChildViewById(rootView, id);
      if (layerFail == null) {
        break missingId;
      }

      id = R.id.imageCreate;
      ImageView imageCreate = ViewBindings.findChildViewById(rootView, id);
      if (imageCreate == null) {
        break missingId;
      }

      return new ItemImageMineBinding((View) rootView, image, imageDef, layerCreate, textTime, layerFail, imageCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

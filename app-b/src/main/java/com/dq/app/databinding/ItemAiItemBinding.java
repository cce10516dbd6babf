/*
 * Typed access to an AI style card's picture and author line. inflate builds R.layout.item_ai_item
 * and passes its root to bind, which finds the four views in field order. bind either returns a
 * binding with all four set or throws, naming the first id it could not find.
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
import com.dq.app.R;

/** Binds R.layout.item_ai_item: an AI style card; its picture, then an author line (head, name, likes). */
public final class ItemAiItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNum;

  /**
   * Private; reached only from bind after each lookup returned non-null.
   */
  private ItemAiItemBinding(@NonNull View rootView, @NonNull ImageView image, @NonNull ImageView imageHead, @NonNull TextView textName, @NonNull TextView textNum) {
    this.rootView = rootView;
    this.image = image;
    this.imageHead = imageHead;
    this.textName = textName;
    this.textNum = textNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card's root layout_ attributes are dropped. The
    // three-argument form with a parent and false keeps them while still leaving attaching to the
    // caller, as a RecyclerView row needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first. If textNum were absent, the throw would report R.id.textNum's
      // name after image, imageHead and textName had all been found.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageHead;
      ImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textNum;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      return new ItemAiItemBinding((View) rootView, image, imageHead, textName, textNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the com_toolbar layout into an object holding its root LinearLayout and three child views,
 * so callers reach them through fields instead of repeated lookups. Both inflate overloads build
 * the view tree and pass it to bind, which finds each child and either returns a filled binding or
 * throws, naming the first ID it could not find.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;

public final class ComToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView nav;

  @NonNull
  public final TextView text;

  private ComToolbarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull ImageView nav, @NonNull TextView text) {
    this.rootView = rootView;
    this.content = content;
    this.nav = nav;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the parent supply layout params; addView below does the
    // attaching, so the root is added at most once.
    View root = inflater.inflate(R.layout.com_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss: if content is found but nav_ is not,
    // text_ is never searched and the message names nav_.
    missingId: {
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }

      ImageView nav = rootView.findViewById(R.id.nav_);
      if (nav == null) {
        id = R.id.nav_;
        break missingId;
      }

      TextView text = rootView.findViewById(R.id.text_);
      if (text == null) {
        id = R.id.text_;
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ComToolbarBinding((LinearLayout) rootView, content, nav, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

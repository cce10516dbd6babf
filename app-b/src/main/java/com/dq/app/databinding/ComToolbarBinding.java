/*
 * Binds the com_toolbar layout, whose root is a LinearLayout, by inflating it or taking an
 * existing root and looking up three required children before building the binding. Both inflate
 * overloads end in bind, and a missing child ends in a NullPointerException naming its id.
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

/**
 * A view binding class for the layout 'com_toolbar.xml'.
 * Includes properties referencing the included layouts and their child views,
 * as well as a root view.
 * Use the {@link #inflate(LayoutInflater)} methods to inflate a view binding
 * and get the root view.
 */
public final class ComToolbarBinding implements ViewBinding {
  /**
   * Typed LinearLayout rather than ConstraintLayout, matching bind's cast of the root to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView nav;

  @NonNull
  public final TextView text;

  /**
   * Private, so only bind builds a binding, and only after all three lookups succeed.
   */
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
    // Inflates detached and attaches below, so root is the layout's own LinearLayout and not
    // parent.
    View root = inflater.inflate(R.layout.com_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The field nav is filled from the id nav_, and text from text_ below; renaming a field does
      // not change which view is found.
      id = R.id.nav_;
      ImageView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = R.id.text_;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ComToolbarBinding((LinearLayout) rootView, content, nav, text);
    }
    // Reached only after a break, with id holding the first missing id in the order content, nav_,
    // text_.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

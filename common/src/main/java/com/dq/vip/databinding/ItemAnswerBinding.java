/*
 * Gives typed access to the four views of the item_answer layout, which sit under a LinearLayout
 * root, so callers don't repeat findViewById lookups. Both inflate overloads build the view tree
 * from R.layout.item_answer and pass its root to bind. bind looks up each child by id and returns
 * a filled binding, or throws naming the first id it could not find. getRoot returns that same
 * root, for use as a list row or to attach elsewhere.
 */
package com.dq.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dq.vip.R;

/**
 * Views of item_answer (one question and its answer, each with an avatar).
 */
public final class ItemAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageAnswer;

  @NonNull
  public final AppCompatImageView imageAsk;

  @NonNull
  public final AppCompatTextView textAnswer;

  @NonNull
  public final AppCompatTextView textAsk;

  private ItemAnswerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imageAnswer,
      @NonNull AppCompatImageView imageAsk, @NonNull AppCompatTextView textAnswer,
      @NonNull AppCompatTextView textAsk) {
    this.rootView = rootView;
    this.imageAnswer = imageAnswer;
    this.imageAsk = imageAsk;
    this.textAnswer = textAnswer;
    this.textAsk = textAsk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params have no container to be resolved against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params on the
    // root, and returns the root itself rather than the parent. attachToParent true requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break the message names exactly the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; the block is left
    // normally only through the return.
    missingId: {
      id = R.id.image_answer;
      AppCompatImageView imageAnswer = rootView.findViewById(id);
      if (imageAnswer == null) {
        break missingId;
      }

      id = R.id.image_ask;
      AppCompatImageView imageAsk = rootView.findViewById(id);
      if (imageAsk == null) {
        break missingId;
      }

      id = R.id.text_answer;
      AppCompatTextView textAnswer = rootView.findViewById(id);
      if (textAnswer == null) {
        break missingId;
      }

      id = R.id.text_ask;
      AppCompatTextView textAsk = rootView.findViewById(id);
      if (textAsk == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayout; any other root type gives a
      // ClassCastException here.
      return new ItemAnswerBinding((LinearLayout) rootView, imageAnswer, imageAsk, textAnswer,
          textAsk);
    }
    // getResourceName turns the numeric id into its readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the avatar, name and text views of the item_comment layout, which sit
 * under a LinearLayout root. inflate creates the tree from R.layout.item_comment and passes it to
 * bind. bind looks up the three children in order and returns them together, or throws naming the
 * first id it could not find. getRoot returns the root so a list or screen can place it.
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
 * Views of item_comment (a user's avatar, name and comment).
 */
public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageHead;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textWord;

  private ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imageHead,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textWord) {
    this.rootView = rootView;
    this.imageHead = imageHead;
    this.textName = textName;
    this.textWord = textWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the parent only supplies layout params; the
    // optional addView then attaches it. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so whichever lookup fails, its id is the one reported.
    int id;
    missingId: {
      id = R.id.image_head;
      AppCompatImageView imageHead = rootView.findViewById(id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.text_name;
      AppCompatTextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_word;
      AppCompatTextView textWord = rootView.findViewById(id);
      if (textWord == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ItemCommentBinding((LinearLayout) rootView, imageHead, textName, textWord);
    }
    // The readable resource name, rather than the raw int, is put into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties the views of the fragment_tool layout to typed fields so callers reach them without
 * repeated lookups. Both inflate methods end in bind, and a caller may also pass an already
 * inflated root to bind directly. bind looks up twelve child views by id and only then builds the
 * binding through the private constructor. If any lookup fails, bind throws instead of returning,
 * so any binding that exists holds every view.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;
import com.minminaya.widget.GeneralRoundFrameLayout;

public final class FragmentToolBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot. bind casts the passed root to
   * ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GeneralRoundFrameLayout cardView;

  @NonNull
  public final LinearLayout layoutTool;

  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final RecyclerView recyclerViewTool;

  @NonNull
  public final ConstraintLayout titles;

  @NonNull
  public final TextView tvNewTool;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolImageEdit;

  @NonNull
  public final TextView tvToolImagePuzzle;

  @NonNull
  public final TextView tvToolImageStickers;

  @NonNull
  public final TextView tvToolLikeBeauty;

  @NonNull
  public final TextView tvUtility;

  /**
   * Private so that only bind creates instances, which keeps every field non-null by the time a
   * binding is handed out.
   */
  private FragmentToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull GeneralRoundFrameLayout cardView, @NonNull LinearLayout layoutTool,
      @NonNull FrameLayout nativeContainer, @NonNull RecyclerView recyclerViewTool,
      @NonNull ConstraintLayout titles, @NonNull TextView tvNewTool, @NonNull TextView tvTitle,
      @NonNull TextView tvToolImageEdit, @NonNull TextView tvToolImagePuzzle,
      @NonNull TextView tvToolImageStickers, @NonNull TextView tvToolLikeBeauty,
      @NonNull TextView tvUtility) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.layoutTool = layoutTool;
    this.nativeContainer = nativeContainer;
    this.recyclerViewTool = recyclerViewTool;
    this.titles = titles;
    this.tvNewTool = tvNewTool;
    this.tvTitle = tvTitle;
    this.tvToolImageEdit = tvToolImageEdit;
    this.tvToolImagePuzzle = tvToolImagePuzzle;
    this.tvToolImageStickers = tvToolImageStickers;
    this.tvToolLikeBeauty = tvToolLikeBeauty;
    this.tvUtility = tvUtility;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from any container; use the
    // three-argument form when the view will live in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params suited to it. Attaching stays
    // false so inflate returns the layout's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_tool, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. When a view is absent, the break leaves id
    // pointing at exactly that view, so the code after the block can name it; lookups run in field
    // order and stop at the first missing one.
    missingId: {
      id = R.id.cardView;
      GeneralRoundFrameLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layoutTool;
      LinearLayout layoutTool = rootView.findViewById(id);
      if (layoutTool == null) {
        break missingId;
      }

      id = R.id.native_container;
      FrameLayout nativeContainer = rootView.findViewById(id);
      if (nativeContainer == null) {
        break missingId;
      }

      // This id and several below come from com.mdj.myzpsq.R or com.login.hw.R rather than the
      // app's R, so the layout must carry views with those ids.
      id = com.mdj.myzpsq.R.id.recyclerViewTool;
      RecyclerView recyclerViewTool = rootView.findViewById(id);
      if (recyclerViewTool == null) {
        break missingId;
      }

      id = R.id.titles;
      ConstraintLayout titles = rootView.findViewById(id);
      if (titles == null) {
        break missingId;
      }

      id = R.id.tvNewTool;
      TextView tvNewTool = rootView.findViewById(id);
      if (tvNewTool == null) {
        break missingId;
      }

      id = com.login.hw.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.mdj.myzpsq.R.id.tvToolImageEdit;
      TextView tvToolImageEdit = rootView.findViewById(id);
      if (tvToolImageEdit == null) {
        break missingId;
      }

      id = com.mdj.myzpsq.R.id.tvToolImagePuzzle;
      TextView tvToolImagePuzzle = rootView.findViewById(id);
      if (tvToolImagePuzzle == null) {
        break missingId;
      }

      id = com.mdj.myzpsq.R.id.tvToolImageStickers;
      TextView tvToolImageStickers = rootView.findViewById(id);
      if (tvToolImageStickers == null) {
        break missingId;
      }

      id = com.mdj.myzpsq.R.id.tvToolLikeBeauty;
      TextView tvToolLikeBeauty = rootView.findViewById(id);
      if (tvToolLikeBeauty == null) {
        break missingId;
      }

      id = R.id.tvUtility;
      TextView tvUtility = rootView.findViewById(id);
      if (tvUtility == null) {
        break missingId;
      }

      return new FragmentToolBinding((ConstraintLayout) rootView, cardView, layoutTool,
          nativeContainer, recyclerViewTool, titles, tvNewTool, tvTitle, tvToolImageEdit,
          tvToolImagePuzzle, tvToolImageStickers, tvToolLikeBeauty, tvUtility);
    }
    // Reached only through a break. The resource name, of the form package:id/entry, is put into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_home layout to typed fields, so callers can reach them without
 * doing their own lookups. A caller can inflate the layout through either inflate method, both of
 * which end in bind, or pass an already inflated root view to bind directly. bind looks up each of
 * the 41 child views by id in a fixed order. It stops at the first one that is absent and throws a
 * NullPointerException naming it; otherwise it passes the root and every found view to the private
 * constructor. The resulting object only holds these references and returns the root through
 * getRoot.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.demo.R;
import com.android.demo.ui.view.CeilingLayout;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout of the bound tree; it is kept private and handed out only
   * through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so a binding always refers to the
   * same view objects. Keeping a binding reachable also keeps those views reachable.
   */
  @NonNull
  public final AppCompatImageView btnKefu;

  @NonNull
  public final AppCompatImageView btnVip;

  @NonNull
  public final CeilingLayout ceilingLayout;

  /**
   * func1 to func8 are eight separate ConstraintLayout children, each found by its own id; bind
   * treats them no differently from any other view.
   */
  @NonNull
  public final ConstraintLayout func1;

  @NonNull
  public final ConstraintLayout func2;

  @NonNull
  public final ConstraintLayout func3;

  @NonNull
  public final ConstraintLayout func4;

  @NonNull
  public final ConstraintLayout func5;

  @NonNull
  public final ConstraintLayout func6;

  @NonNull
  public final ConstraintLayout func7;

  @NonNull
  public final ConstraintLayout func8;

  /**
   * Typed as plain View, so any view class under this id binds without a cast failure.
   */
  @NonNull
  public final View guideline;

  /**
   * The eight imageIconOriginal fields are found by their own ids, independently of the func
   * layouts; nothing in this class links a number in one set to the same number in the other.
   */
  @NonNull
  public final AppCompatImageView imageIconOriginal1;

  @NonNull
  public final AppCompatImageView imageIconOriginal2;

  @NonNull
  public final AppCompatImageView imageIconOriginal3;

  @NonNull
  public final AppCompatImageView imageIconOriginal4;

  @NonNull
  public final AppCompatImageView imageIconOriginal5;

  @NonNull
  public final AppCompatImageView imageIconOriginal6;

  @NonNull
  public final AppCompatImageView imageIconOriginal7;

  @NonNull
  public final AppCompatImageView imageIconOriginal8;

  @NonNull
  public final FrameLayout layoutCeilingLayoutTop;

  @NonNull
  public final LinearLayoutCompat layoutTop;

  @NonNull
  public final LinearLayoutCompat layoutTopBackground;

  @NonNull
  public final LinearLayoutCompat llTopCamera;

  /**
   * nativeContainer and nativeContainer2 are looked up under the ids native_container and
   * native_container_2, so their field names differ from their resource names.
   */
  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final FrameLayout nativeContainer2;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * The five tvTopBackground text views and the five tvTop text views share suffixes, but each is
   * found by its own id and none is derived from another.
   */
  @NonNull
  public final AppCompatTextView tvTopBackgroundImageEdit;

  @NonNull
  public final AppCompatTextView tvTopBackgroundImagePuzzle;

  @NonNull
  public final AppCompatTextView tvTopBackgroundImageStickers;

  @NonNull
  public final AppCompatTextView tvTopBackgroundLikeBeauty;

  @NonNull
  public final AppCompatTextView tvTopBackgroundMore;

  @NonNull
  public final AppCompatTextView tvTopImageEdit;

  @NonNull
  public final AppCompatTextView tvTopImagePuzzle;

  @NonNull
  public final AppCompatTextView tvTopImageStickers;

  @NonNull
  public final AppCompatTextView tvTopLikeBeauty;

  @NonNull
  public final AppCompatTextView tvTopMore;

  @NonNull
  public final View viewHomeTop;

  /**
   * Declared as the platform ImageView rather than the AppCompat type used for the other images,
   * so any ImageView subclass under this id binds.
   */
  @NonNull
  public final ImageView viewHomeTopBackground;

  @NonNull
  public final ViewPager viewPagerHome;

  /**
   * Takes the root and all 41 views in the same order as the fields. bind is the only caller and
   * passes them positionally, so adding, removing or reordering a view means changing the field
   * list, this parameter list and the argument list in bind together.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnKefu, @NonNull AppCompatImageView btnVip,
      @NonNull CeilingLayout ceilingLayout, @NonNull ConstraintLayout func1,
      @NonNull ConstraintLayout func2, @NonNull ConstraintLayout func3,
      @NonNull ConstraintLayout func4, @NonNull ConstraintLayout func5,
      @NonNull ConstraintLayout func6, @NonNull ConstraintLayout func7,
      @NonNull ConstraintLayout func8, @NonNull View guideline,
      @NonNull AppCompatImageView imageIconOriginal1,
      @NonNull AppCompatImageView imageIconOriginal2,
      @NonNull AppCompatImageView imageIconOriginal3,
      @NonNull AppCompatImageView imageIconOriginal4,
      @NonNull AppCompatImageView imageIconOriginal5,
      @NonNull AppCompatImageView imageIconOriginal6,
      @NonNull AppCompatImageView imageIconOriginal7,
      @NonNull AppCompatImageView imageIconOriginal8,
      @NonNull FrameLayout layoutCeilingLayoutTop, @NonNull LinearLayoutCompat layoutTop,
      @NonNull LinearLayoutCompat layoutTopBackground, @NonNull LinearLayoutCompat llTopCamera,
      @NonNull FrameLayout nativeContainer, @NonNull FrameLayout nativeContainer2,
      @NonNull SlidingTabLayout tabLayout, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView tvTopBackgroundImageEdit,
      @NonNull AppCompatTextView tvTopBackgroundImagePuzzle,
      @NonNull AppCompatTextView tvTopBackgroundImageStickers,
      @NonNull AppCompatTextView tvTopBackgroundLikeBeauty,
      @NonNull AppCompatTextView tvTopBackgroundMore, @NonNull AppCompatTextView tvTopImageEdit,
      @NonNull AppCompatTextView tvTopImagePuzzle, @NonNull AppCompatTextView tvTopImageStickers,
      @NonNull AppCompatTextView tvTopLikeBeauty, @NonNull AppCompatTextView tvTopMore,
      @NonNull View viewHomeTop, @NonNull ImageView viewHomeTopBackground,
      @NonNull ViewPager viewPagerHome) {
    this.rootView = rootView;
    this.btnKefu = btnKefu;
    this.btnVip = btnVip;
    this.ceilingLayout = ceilingLayout;
    this.func1 = func1;
    this.func2 = func2;
    this.func3 = func3;
    this.func4 = func4;
    this.func5 = func5;
    this.func6 = func6;
    this.func7 = func7;
    this.func8 = func8;
    this.guideline = guideline;
    this.imageIconOriginal1 = imageIconOriginal1;
    this.imageIconOriginal2 = imageIconOriginal2;
    this.imageIconOriginal3 = imageIconOriginal3;
    this.imageIconOriginal4 = imageIconOriginal4;
    this.imageIconOriginal5 = imageIconOriginal5;
    this.imageIconOriginal6 = imageIconOriginal6;
    this.imageIconOriginal7 = imageIconOriginal7;
    this.imageIconOriginal8 = imageIconOriginal8;
    this.layoutCeilingLayoutTop = layoutCeilingLayoutTop;
    this.layoutTop = layoutTop;
    this.layoutTopBackground = layoutTopBackground;
    this.llTopCamera = llTopCamera;
    this.nativeContainer = nativeContainer;
    this.nativeContainer2 = nativeContainer2;
    this.tabLayout = tabLayout;
    this.textTitle = textTitle;
    this.tvTopBackgroundImageEdit = tvTopBackgroundImageEdit;
    this.tvTopBackgroundImagePuzzle = tvTopBackgroundImagePuzzle;
    this.tvTopBackgroundImageStickers = tvTopBackgroundImageStickers;
    this.tvTopBackgroundLikeBeauty = tvTopBackgroundLikeBeauty;
    this.tvTopBackgroundMore = tvTopBackgroundMore;
    this.tvTopImageEdit = tvTopImageEdit;
    this.tvTopImagePuzzle = tvTopImagePuzzle;
    this.tvTopImageStickers = tvTopImageStickers;
    this.tvTopLikeBeauty = tvTopLikeBeauty;
    this.tvTopMore = tvTopMore;
    this.viewHomeTop = viewHomeTop;
    this.viewHomeTopBackground = viewHomeTopBackground;
    this.viewPagerHome = viewPagerHome;
  }

  /**
   * Returns the view that bind received, which is known to be a ConstraintLayout because the cast
   * in bind succeeded.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build layout params
   * from, and the root is attached nowhere; the caller must add it itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_home and binds it. When attachToParent is true, parent must be non-null,
   * since it is dereferenced to add the root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for the root from its layout_
    // attributes. attachToRoot is false, so the call returns the root itself rather than the
    // parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Added as the parent's last child, using the layout params built during inflation.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws only once the root is already inside the
    // parent.
    return bind(root);
  }

  /**
   * Finds all 41 views under rootView by id and builds the binding, or throws. rootView must
   * itself be a ConstraintLayout; otherwise the cast at the end throws ClassCastException even
   * after every lookup has passed.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this labeled block and skips the return, so the
    // code after the block runs only on a missing view. Lookups stop at the first miss: if btnVip
    // and func3 are both absent, only btnVip is reported.
    missingId: {
      id = R.id.btnKefu;
      // findViewById searches rootView and its descendants and returns the first match. Its
      // generic result is cast to the declared local type, so a view of another class under this
      // id throws ClassCastException instead of breaking out.
      AppCompatImageView btnKefu = rootView.findViewById(id);
      if (btnKefu == null) {
        break missingId;
      }

      id = R.id.btnVip;
      AppCompatImageView btnVip = rootView.findViewById(id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.ceilingLayout;
      CeilingLayout ceilingLayout = rootView.findViewById(id);
      if (ceilingLayout == null) {
        break missingId;
      }

      id = R.id.func1;
      ConstraintLayout func1 = rootView.findViewById(id);
      if (func1 == null) {
        break missingId;
      }

      id = R.id.func2;
      ConstraintLayout func2 = rootView.findViewById(id);
      if (func2 == null) {
        break missingId;
      }

      id = R.id.func3;
      ConstraintLayout func3 = rootView.findViewById(id);
      if (func3 == null) {
        break missingId;
      }

      id = R.id.func4;
      ConstraintLayout func4 = rootView.findViewById(id);
      if (func4 == null) {
        break missingId;
      }

      id = R.id.func5;
      ConstraintLayout func5 = rootView.findViewById(id);
      if (func5 == null) {
        break missingId;
      }

      id = R.id.func6;
      ConstraintLayout func6 = rootView.findViewById(id);
      if (func6 == null) {
        break missingId;
      }

      id = R.id.func7;
      ConstraintLayout func7 = rootView.findViewById(id);
      if (func7 == null) {
        break missingId;
      }

      id = R.id.func8;
      ConstraintLayout func8 = rootView.findViewById(id);
      if (func8 == null) {
        break missingId;
      }

      // Worked case: if the first 11 lookups succeed and this one returns null, id still holds
      // R.id.guideline when the block is left, and the message names that id.
      id = R.id.guideline;
      View guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageIconOriginal1;
      AppCompatImageView imageIconOriginal1 = rootView.findViewById(id);
      if (imageIconOriginal1 == null) {
        break missingId;
      }

      id = R.id.imageIconOriginal2;
      AppCompatImageView imageIconOriginal2 = rootView.findViewById(id);
      if (imageIconOriginal2 == null) {
        break missingId;
      }

      id = R.id.imageIconOriginal3;
      AppCompatImageView imageIconOriginal3 = rootView.findViewById(id);
      if (imageIconOriginal3 == null) {
        break missingId;
      }

      id = R.id.imageIconOriginal4;
      AppCompatImageView imageIconOriginal4 = rootView.findViewById(id);
      if (imageIconOriginal4 == null) {
        break missingId;
      }

      id = R.id.imageIconOriginal5;
      AppCompatImageView imageIconOriginal5 = rootView.findViewById(id);
      if (imageIconOriginal5 == null) {
        break missingId;
      }

      id = R.id.imageIconOriginal6;
      AppCompatImageView imageIconOriginal6 = rootView.findViewById(id);
      if (imageIconOriginal6 == null) {
        break missingId;
      }

      id = R.id.imageIconOriginal7;
      AppCompatImageView imageIconOriginal7 = rootView.findViewById(id);
      if (imageIconOriginal7 == null) {
        break missingId;
      }

      id = R.id.imageIconOriginal8;
      AppCompatImageView imageIconOriginal8 = rootView.findViewById(id);
      if (imageIconOriginal8 == null) {
        break missingId;
      }

      id = R.id.layoutCeilingLayoutTop;
      FrameLayout layoutCeilingLayoutTop = rootView.findViewById(id);
      if (layoutCeilingLayoutTop == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayoutCompat layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layoutTopBackground;
      LinearLayoutCompat layoutTopBackground = rootView.findViewById(id);
      if (layoutTopBackground == null) {
        break missingId;
      }

      id = R.id.llTopCamera;
      LinearLayoutCompat llTopCamera = rootView.findViewById(id);
      if (llTopCamera == null) {
        break missingId;
      }

      id = R.id.native_container;
      FrameLayout nativeContainer = rootView.findViewById(id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.native_container_2;
      FrameLayout nativeContainer2 = rootView.findViewById(id);
      if (nativeContainer2 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tvTopBackgroundImageEdit;
      AppCompatTextView tvTopBackgroundImageEdit = rootView.findViewById(id);
      if (tvTopBackgroundImageEdit == null) {
        break missingId;
      }

      id = R.id.tvTopBackgroundImagePuzzle;
      AppCompatTextView tvTopBackgroundImagePuzzle = rootView.findViewById(id);
      if (tvTopBackgroundImagePuzzle == null) {
        break missingId;
      }

      id = R.id.tvTopBackgroundImageStickers;
      AppCompatTextView tvTopBackgroundImageStickers = rootView.findViewById(id);
      if (tvTopBackgroundImageStickers == null) {
        break missingId;
      }

      id = R.id.tvTopBackgroundLikeBeauty;
      AppCompatTextView tvTopBackgroundLikeBeauty = rootView.findViewById(id);
      if (tvTopBackgroundLikeBeauty == null) {
        break missingId;
      }

      id = R.id.tvTopBackgroundMore;
      AppCompatTextView tvTopBackgroundMore = rootView.findViewById(id);
      if (tvTopBackgroundMore == null) {
        break missingId;
      }

      id = R.id.tvTopImageEdit;
      AppCompatTextView tvTopImageEdit = rootView.findViewById(id);
      if (tvTopImageEdit == null) {
        break missingId;
      }

      id = R.id.tvTopImagePuzzle;
      AppCompatTextView tvTopImagePuzzle = rootView.findViewById(id);
      if (tvTopImagePuzzle == null) {
        break missingId;
      }

      id = R.id.tvTopImageStickers;
      AppCompatTextView tvTopImageStickers = rootView.findViewById(id);
      if (tvTopImageStickers == null) {
        break missingId;
      }

      id = R.id.tvTopLikeBeauty;
      AppCompatTextView tvTopLikeBeauty = rootView.findViewById(id);
      if (tvTopLikeBeauty == null) {
        break missingId;
      }

      id = R.id.tvTopMore;
      AppCompatTextView tvTopMore = rootView.findViewById(id);
      if (tvTopMore == null) {
        break missingId;
      }

      id = R.id.viewHomeTop;
      View viewHomeTop = rootView.findViewById(id);
      if (viewHomeTop == null) {
        break missingId;
      }

      id = R.id.viewHomeTopBackground;
      ImageView viewHomeTopBackground = rootView.findViewById(id);
      if (viewHomeTopBackground == null) {
        break missingId;
      }

      // This is the last lookup. Once it succeeds, every local is non-null and the block ends in
      // the return below.
      id = R.id.viewPagerHome;
      ViewPager viewPagerHome = rootView.findViewById(id);
      if (viewPagerHome == null) {
        break missingId;
      }

      // The root's type is checked only here, after all 41 child lookups; the locals are passed in
      // constructor order.
      return new FragmentHomeBinding((ConstraintLayout) rootView, btnKefu, btnVip, ceilingLayout,
          func1, func2, func3, func4, func5, func6, func7, func8, guideline, imageIconOriginal1,
          imageIconOriginal2, imageIconOriginal3, imageIconOriginal4, imageIconOriginal5,
          imageIconOriginal6, imageIconOriginal7, imageIconOriginal8, layoutCeilingLayoutTop,
          layoutTop, layoutTopBackground, llTopCamera, nativeContainer, nativeContainer2, tabLayout,
          textTitle, tvTopBackgroundImageEdit, tvTopBackgroundImagePuzzle,
          tvTopBackgroundImageStickers, tvTopBackgroundLikeBeauty, tvTopBackgroundMore,
          tvTopImageEdit, tvTopImagePuzzle, tvTopImageStickers, tvTopLikeBeauty, tvTopMore,
          viewHomeTop, viewHomeTopBackground, viewPagerHome);
    }
    // Reached only through a break, with id set to the lookup that failed. getResourceName turns
    // the numeric id into its full package:type/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

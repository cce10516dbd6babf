/*
 * Gives typed access to the views of the fragment_recharge layout. `inflate` builds the view tree
 * from R.layout.fragment_recharge and hands its root to `bind`. `bind` looks up each required
 * child by id in a fixed order and stops at the first one it cannot find. It then throws a
 * NullPointerException naming that id, so no instance ever exists with a null view field. On
 * success the private constructor stores every view, and `getRoot` returns the outer
 * ConstraintLayout, which the `rootView` field also holds.
 */
package com.dq.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dq.vip.R;

/**
 * Holds one final reference per required view, set once in the constructor and never changed.
 * Instances come only from `bind`, either directly or through `inflate`, because the constructor
 * is private.
 */
public final class FragmentRechargeBinding implements ViewBinding {
  /**
   * The outer layout returned by `getRoot`. `bind` stores the same object here and in the public
   * `rootView` field, so the two always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final LinearLayoutCompat btnAlipay;

  @NonNull
  public final AppCompatTextView btnRecharge;

  @NonNull
  public final LinearLayoutCompat btnWx;

  @NonNull
  public final AppCompatImageView imgAgree;

  @NonNull
  public final AppCompatImageView imgNew;

  @NonNull
  public final AppCompatImageView imgSelectAlipay;

  @NonNull
  public final AppCompatImageView imgSelectWx;

  @NonNull
  public final AppCompatImageView imgTop;

  /**
   * `item1`, `item2` and `item3` start a run of numbered fields with suffixes 1 to 3. Each field
   * is filled from the id with the same suffix, so code that walks the three entries must keep the
   * numbering in step across these groups.
   */
  @NonNull
  public final ConstraintLayout item1;

  @NonNull
  public final ConstraintLayout item2;

  @NonNull
  public final ConstraintLayout item3;

  @NonNull
  public final ConstraintLayout layoutItem1;

  @NonNull
  public final ConstraintLayout layoutItem2;

  @NonNull
  public final ConstraintLayout layoutItem3;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final ConstraintLayout layoutPayType;

  @NonNull
  public final ConstraintLayout layoutPaying;

  @NonNull
  public final LinearLayoutCompat layoutRmb1;

  @NonNull
  public final LinearLayoutCompat layoutRmb2;

  @NonNull
  public final LinearLayoutCompat layoutRmb3;

  @NonNull
  public final LinearLayoutCompat layoutTime;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayoutCompat lcBanner;

  @NonNull
  public final LinearLayoutCompat lcBanner1;

  @NonNull
  public final FrameLayout nativeContainer;

  /**
   * Set by `bind` to the cast root itself, not to a child found by id. It is therefore identical
   * to what `getRoot` returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textDesc1;

  @NonNull
  public final AppCompatTextView textDesc2;

  @NonNull
  public final AppCompatTextView textDesc3;

  @NonNull
  public final AppCompatTextView textItemName1;

  @NonNull
  public final AppCompatTextView textItemName2;

  @NonNull
  public final AppCompatTextView textItemName3;

  @NonNull
  public final AppCompatTextView textName;

  /**
   * Typed as plain View, so `bind` accepts any view class under this id. By contrast, the
   * AppCompat-typed fields throw on a class mismatch.
   */
  @NonNull
  public final View textOldLine1;

  @NonNull
  public final View textOldLine2;

  @NonNull
  public final View textOldLine3;

  @NonNull
  public final AppCompatTextView textOldRmb1;

  @NonNull
  public final AppCompatTextView textOldRmb2;

  @NonNull
  public final AppCompatTextView textOldRmb3;

  @NonNull
  public final AppCompatTextView textRmb1;

  @NonNull
  public final AppCompatTextView textRmb2;

  @NonNull
  public final AppCompatTextView textRmb3;

  @NonNull
  public final AppCompatTextView textRmbPre1;

  @NonNull
  public final AppCompatTextView textRmbPre2;

  @NonNull
  public final AppCompatTextView textRmbPre3;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final AppCompatTextView textUnsubscribe;

  @NonNull
  public final AppCompatTextView textUser;

  @NonNull
  public final View viewP1;

  @NonNull
  public final View viewP2;

  /**
   * The last view `bind` looks up. If it is found, every earlier lookup has already succeeded.
   */
  @NonNull
  public final WebView webView;

  /**
   * Parameters follow the field order exactly. Many share a type, such as ConstraintLayout or
   * AppCompatTextView, so swapping two arguments in the call from `bind` would still compile but
   * wire the wrong views to the fields.
   */
  private FragmentRechargeBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatImageView back, @NonNull LinearLayoutCompat btnAlipay,
      @NonNull AppCompatTextView btnRecharge, @NonNull LinearLayoutCompat btnWx,
      @NonNull AppCompatImageView imgAgree, @NonNull AppCompatImageView imgNew,
      @NonNull AppCompatImageView imgSelectAlipay, @NonNull AppCompatImageView imgSelectWx,
      @NonNull AppCompatImageView imgTop, @NonNull ConstraintLayout item1,
      @NonNull ConstraintLayout item2, @NonNull ConstraintLayout item3,
      @NonNull ConstraintLayout layoutItem1, @NonNull ConstraintLayout layoutItem2,
      @NonNull ConstraintLayout layoutItem3, @NonNull LinearLayoutCompat layoutItems,
      @NonNull ConstraintLayout layoutPayType, @NonNull ConstraintLayout layoutPaying,
      @NonNull LinearLayoutCompat layoutRmb1, @NonNull LinearLayoutCompat layoutRmb2,
      @NonNull LinearLayoutCompat layoutRmb3, @NonNull LinearLayoutCompat layoutTime,
      @NonNull ConstraintLayout layoutTop, @NonNull LinearLayoutCompat lcBanner,
      @NonNull LinearLayoutCompat lcBanner1, @NonNull FrameLayout nativeContainer,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView textDesc1,
      @NonNull AppCompatTextView textDesc2, @NonNull AppCompatTextView textDesc3,
      @NonNull AppCompatTextView textItemName1, @NonNull AppCompatTextView textItemName2,
      @NonNull AppCompatTextView textItemName3, @NonNull AppCompatTextView textName,
      @NonNull View textOldLine1, @NonNull View textOldLine2, @NonNull View textOldLine3,
      @NonNull AppCompatTextView textOldRmb1, @NonNull AppCompatTextView textOldRmb2,
      @NonNull AppCompatTextView textOldRmb3, @NonNull AppCompatTextView textRmb1,
      @NonNull AppCompatTextView textRmb2, @NonNull AppCompatTextView textRmb3,
      @NonNull AppCompatTextView textRmbPre1, @NonNull AppCompatTextView textRmbPre2,
      @NonNull AppCompatTextView textRmbPre3, @NonNull AppCompatTextView textTime,
      @NonNull AppCompatTextView textUnsubscribe, @NonNull AppCompatTextView textUser,
      @NonNull View viewP1, @NonNull View viewP2, @NonNull WebView webView) {
    this.rootView_ = rootView_;
    this.back = back;
    this.btnAlipay = btnAlipay;
    this.btnRecharge = btnRecharge;
    this.btnWx = btnWx;
    this.imgAgree = imgAgree;
    this.imgNew = imgNew;
    this.imgSelectAlipay = imgSelectAlipay;
    this.imgSelectWx = imgSelectWx;
    this.imgTop = imgTop;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.layoutItem1 = layoutItem1;
    this.layoutItem2 = layoutItem2;
    this.layoutItem3 = layoutItem3;
    this.layoutItems = layoutItems;
    this.layoutPayType = layoutPayType;
    this.layoutPaying = layoutPaying;
    this.layoutRmb1 = layoutRmb1;
    this.layoutRmb2 = layoutRmb2;
    this.layoutRmb3 = layoutRmb3;
    this.layoutTime = layoutTime;
    this.layoutTop = layoutTop;
    this.lcBanner = lcBanner;
    this.lcBanner1 = lcBanner1;
    this.nativeContainer = nativeContainer;
    this.rootView = rootView;
    this.textDesc1 = textDesc1;
    this.textDesc2 = textDesc2;
    this.textDesc3 = textDesc3;
    this.textItemName1 = textItemName1;
    this.textItemName2 = textItemName2;
    this.textItemName3 = textItemName3;
    this.textName = textName;
    this.textOldLine1 = textOldLine1;
    this.textOldLine2 = textOldLine2;
    this.textOldLine3 = textOldLine3;
    this.textOldRmb1 = textOldRmb1;
    this.textOldRmb2 = textOldRmb2;
    this.textOldRmb3 = textOldRmb3;
    this.textRmb1 = textRmb1;
    this.textRmb2 = textRmb2;
    this.textRmb3 = textRmb3;
    this.textRmbPre1 = textRmbPre1;
    this.textRmbPre2 = textRmbPre2;
    this.textRmbPre3 = textRmbPre3;
    this.textTime = textTime;
    this.textUnsubscribe = textUnsubscribe;
    this.textUser = textUser;
    this.viewP1 = viewP1;
    this.viewP2 = viewP2;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that `bind` cast to ConstraintLayout, so callers get the concrete layout
    // type without casting.
    return rootView_;
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching. With no parent, the inflater cannot build layout
    // params for the root, so any size attributes on the root element in the layout file do not
    // become LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked for it. With true,
    // LayoutInflater would return the parent instead of the inflated root, and `bind` needs the
    // root itself. The parent is still passed so the root's layout params are generated for that
    // parent type.
    View root = inflater.inflate(R.layout.fragment_recharge, parent, false);
    // When `attachToParent` is true, `parent` must be non-null, because the root is added to it by
    // hand on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes `bind` throw here. When `attachToParent` was true, the root has
    // already been added to `parent` by that point.
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so that after a break the exception can name the
    // view that was missing.
    int id;
    // Labeled block used as a forward jump. Each failed lookup breaks out of it, which skips the
    // final `return` and falls through to the throw at the end of the method.
    missingId: {
      id = R.id.back;
      // findViewById searches the root and all its descendants. Its generic return type is cast to
      // the declared type on assignment, so a view of another class under this id raises
      // ClassCastException instead of taking the missing-id path.
      AppCompatImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // Every lookup repeats the same three steps. It records the id, finds the view and breaks if
      // the result is null. A new required view must follow the same pattern and be passed to the
      // constructor in its field position.
      id = R.id.btn_alipay;
      LinearLayoutCompat btnAlipay = rootView.findViewById(id);
      if (btnAlipay == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      AppCompatTextView btnRecharge = rootView.findViewById(id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btn_wx;
      LinearLayoutCompat btnWx = rootView.findViewById(id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.img_agree;
      AppCompatImageView imgAgree = rootView.findViewById(id);
      if (imgAgree == null) {
        break missingId;
      }

      id = R.id.img_new;
      AppCompatImageView imgNew = rootView.findViewById(id);
      if (imgNew == null) {
        break missingId;
      }

      id = R.id.img_select_alipay;
      AppCompatImageView imgSelectAlipay = rootView.findViewById(id);
      if (imgSelectAlipay == null) {
        break missingId;
      }

      id = R.id.img_select_wx;
      AppCompatImageView imgSelectWx = rootView.findViewById(id);
      if (imgSelectWx == null) {
        break missingId;
      }

      id = R.id.img_top;
      AppCompatImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.item1;
      ConstraintLayout item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      ConstraintLayout item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      ConstraintLayout item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.layout_item1;
      ConstraintLayout layoutItem1 = rootView.findViewById(id);
      if (layoutItem1 == null) {
        break missingId;
      }

      id = R.id.layout_item2;
      ConstraintLayout layoutItem2 = rootView.findViewById(id);
      if (layoutItem2 == null) {
        break missingId;
      }

      id = R.id.layout_item3;
      ConstraintLayout layoutItem3 = rootView.findViewById(id);
      if (layoutItem3 == null) {
        break missingId;
      }

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = rootView.findViewById(id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.layout_pay_type;
      ConstraintLayout layoutPayType = rootView.findViewById(id);
      if (layoutPayType == null) {
        break missingId;
      }

      id = R.id.layout_paying;
      ConstraintLayout layoutPaying = rootView.findViewById(id);
      if (layoutPaying == null) {
        break missingId;
      }

      id = R.id.layout_rmb1;
      LinearLayoutCompat layoutRmb1 = rootView.findViewById(id);
      if (layoutRmb1 == null) {
        break missingId;
      }

      id = R.id.layout_rmb2;
      LinearLayoutCompat layoutRmb2 = rootView.findViewById(id);
      if (layoutRmb2 == null) {
        break missingId;
      }

      id = R.id.layout_rmb3;
      LinearLayoutCompat layoutRmb3 = rootView.findViewById(id);
      if (layoutRmb3 == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayoutCompat layoutTime = rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.lc_banner;
      LinearLayoutCompat lcBanner = rootView.findViewById(id);
      if (lcBanner == null) {
        break missingId;
      }

      id = R.id.lc_banner1;
      LinearLayoutCompat lcBanner1 = rootView.findViewById(id);
      if (lcBanner1 == null) {
        break missingId;
      }

      id = R.id.native_container;
      FrameLayout nativeContainer = rootView.findViewById(id);
      if (nativeContainer == null) {
        break missingId;
      }

      // Casts the root without a lookup or a check. A layout whose top element is not a
      // ConstraintLayout fails here with ClassCastException. This line sits between lookups but
      // does not change `id`, so it never affects the error message.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.text_desc1;
      AppCompatTextView textDesc1 = rootView.findViewById(id);
      if (textDesc1 == null) {
        break missingId;
      }

      id = R.id.text_desc2;
      AppCompatTextView textDesc2 = rootView.findViewById(id);
      if (textDesc2 == null) {
        break missingId;
      }

      id = R.id.text_desc3;
      AppCompatTextView textDesc3 = rootView.findViewById(id);
      if (textDesc3 == null) {
        break missingId;
      }

      id = R.id.text_item_name1;
      AppCompatTextView textItemName1 = rootView.findViewById(id);
      if (textItemName1 == null) {
        break missingId;
      }

      id = R.id.text_item_name2;
      AppCompatTextView textItemName2 = rootView.findViewById(id);
      if (textItemName2 == null) {
        break missingId;
      }

      id = R.id.text_item_name3;
      AppCompatTextView textItemName3 = rootView.findViewById(id);
      if (textItemName3 == null) {
        break missingId;
      }

      id = R.id.text_name;
      AppCompatTextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // Looked up as plain View to match the field type, so only absence, not the class of the
      // view, can make this step fail.
      id = R.id.text_old_line1;
      View textOldLine1 = rootView.findViewById(id);
      if (textOldLine1 == null) {
        break missingId;
      }

      id = R.id.text_old_line2;
      View textOldLine2 = rootView.findViewById(id);
      if (textOldLine2 == null) {
        break missingId;
      }

      id = R.id.text_old_line3;
      View textOldLine3 = rootView.findViewById(id);
      if (textOldLine3 == null) {
        break missingId;
      }

      id = R.id.text_old_rmb1;
      AppCompatTextView textOldRmb1 = rootView.findViewById(id);
      if (textOldRmb1 == null) {
        break missingId;
      }

      id = R.id.text_old_rmb2;
      AppCompatTextView textOldRmb2 = rootView.findViewById(id);
      if (textOldRmb2 == null) {
        break missingId;
      }

      id = R.id.text_old_rmb3;
      AppCompatTextView textOldRmb3 = rootView.findViewById(id);
      if (textOldRmb3 == null) {
        break missingId;
      }

      id = R.id.text_rmb1;
      AppCompatTextView textRmb1 = rootView.findViewById(id);
      if (textRmb1 == null) {
        break missingId;
      }

      id = R.id.text_rmb2;
      AppCompatTextView textRmb2 = rootView.findViewById(id);
      if (textRmb2 == null) {
        break missingId;
      }

      id = R.id.text_rmb3;
      AppCompatTextView textRmb3 = rootView.findViewById(id);
      if (textRmb3 == null) {
        break missingId;
      }

      id = R.id.text_rmb_pre1;
      AppCompatTextView textRmbPre1 = rootView.findViewById(id);
      if (textRmbPre1 == null) {
        break missingId;
      }

      id = R.id.text_rmb_pre2;
      AppCompatTextView textRmbPre2 = rootView.findViewById(id);
      if (textRmbPre2 == null) {
        break missingId;
      }

      id = R.id.text_rmb_pre3;
      AppCompatTextView textRmbPre3 = rootView.findViewById(id);
      if (textRmbPre3 == null) {
        break missingId;
      }

      id = R.id.text_time;
      AppCompatTextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_unsubscribe;
      AppCompatTextView textUnsubscribe = rootView.findViewById(id);
      if (textUnsubscribe == null) {
        break missingId;
      }

      id = R.id.text_user;
      AppCompatTextView textUser = rootView.findViewById(id);
      if (textUser == null) {
        break missingId;
      }

      id = R.id.view_p1;
      View viewP1 = rootView.findViewById(id);
      if (viewP1 == null) {
        break missingId;
      }

      id = R.id.view_p2;
      View viewP2 = rootView.findViewById(id);
      if (viewP2 == null) {
        break missingId;
      }

      // The final check. Reaching the `return` after it means all lookups found a view, which is
      // why the constructor receives only non-null references.
      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Passes the cast root twice, first for `rootView_` (used by `getRoot`) and again in the
      // `rootView` slot, so the two fields share one object. Argument order must match the
      // constructor's parameter list position by position.
      return new FragmentRechargeBinding(rootView_, back, btnAlipay, btnRecharge, btnWx, imgAgree,
          imgNew, imgSelectAlipay, imgSelectWx, imgTop, item1, item2, item3, layoutItem1,
          layoutItem2, layoutItem3, layoutItems, layoutPayType, layoutPaying, layoutRmb1,
          layoutRmb2, layoutRmb3, layoutTime, layoutTop, lcBanner, lcBanner1, nativeContainer,
          rootView_, textDesc1, textDesc2, textDesc3, textItemName1, textItemName2, textItemName3,
          textName, textOldLine1, textOldLine2, textOldLine3, textOldRmb1, textOldRmb2,
          textOldRmb3, textRmb1, textRmb2, textRmb3, textRmbPre1, textRmbPre2, textRmbPre3,
          textTime, textUnsubscribe, textUser, viewP1, viewP2, webView);
    }
    // Only reached through a break, so `id` holds the first id whose lookup returned null.
    // getResourceName turns that number into the resource's readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. For example, if back, btn_alipay and btn_recharge
    // are found but btn_wx is not, `id` is R.id.btn_wx when the break happens. The message then
    // names btn_wx, and views later in the order are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

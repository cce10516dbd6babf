/*
 * Holds typed references to the views of the recharge layout so that callers can reach each one
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or calls bind directly on a tree that is already inflated. bind
 * looks up each required child by its resource ID in a fixed order and stops at the first one it
 * cannot find, reporting that ID in a NullPointerException. Only when every lookup succeeds does
 * it call the private constructor, which stores each view in a final field. getRoot then hands
 * back the top-level ConstraintLayout, for example to use as screen content.
 */
package com.dq.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dq.vip.R;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

/**
 * Every public field is final and set once by the private constructor. Because bind refuses to
 * build an instance when any lookup fails, every field is non-null for the life of the binding,
 * and instances can only be obtained through inflate or bind.
 */
public final class ActivityRechargeBinding implements ViewBinding {
    /**
     * Top-level view returned by getRoot. The trailing underscore keeps its name apart from the
     * public rootView field, which bind fills with this same object.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final AppCompatImageView back;

    @NonNull
    public final Banner banner;

    /**
     * btnAlipay and btnWx are typed as LinearLayoutCompat containers, not buttons. Nothing here
     * attaches listeners, so any click handling must be set up by the caller on these fields.
     */
    @NonNull
    public final LinearLayoutCompat btnAlipay;

    @NonNull
    public final AppCompatTextView btnRecharge;

    @NonNull
    public final LinearLayoutCompat btnWx;

    /**
     * Typed as plain ImageView while most image fields use AppCompatImageView. The lookup in bind
     * only needs the inflated view to be this class or a subclass of it.
     */
    @NonNull
    public final ImageView imageHead;

    @NonNull
    public final AppCompatImageView imgAgree;

    /**
     * Typed as TextView in spite of its prefix. The field type, not the name, must match the view
     * that the layout inflates under R.id.img_new, or the assignment in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final TextView imgNew;

    @NonNull
    public final AppCompatImageView imgSelectAlipay;

    @NonNull
    public final AppCompatImageView imgSelectWx;

    /**
     * item1 to item3, layoutItem1 to layoutItem3, layoutRmb1 to layoutRmb3 and the text and line
     * fields ending in 1, 2 and 3 form three parallel sets. Each member is looked up under its own
     * ID, so adding a fourth set means adding a field, a constructor argument and a lookup.
     */
    @NonNull
    public final ConstraintLayout item1;

    @NonNull
    public final ConstraintLayout item2;

    @NonNull
    public final ConstraintLayout item3;

    @NonNull
    public final ConstraintLayout layerBtm;

    @NonNull
    public final ConstraintLayout layerLogin;

    @NonNull
    public final ConstraintLayout layoutItem1;

    @NonNull
    public final ConstraintLayout layoutItem2;

    @NonNull
    public final ConstraintLayout layoutItem3;

    @NonNull
    public final LinearLayoutCompat layoutItems;

    @NonNull
    public final ConstraintLayout layoutPayGuiYin;

    @NonNull
    public final ConstraintLayout layoutPayParent;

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
    public final FrameLayout nativeContainer;

    /**
     * radioAlipay, radioBank and radioWx each have a radioImage field with the matching suffix.
     * This class keeps no selection state, so keeping those pairs in step is left to the caller.
     */
    @NonNull
    public final LinearLayoutCompat radioAlipay;

    @NonNull
    public final LinearLayoutCompat radioBank;

    @NonNull
    public final AppCompatImageView radioImageAlipay;

    @NonNull
    public final AppCompatImageView radioImageBank;

    @NonNull
    public final AppCompatImageView radioImageWx;

    @NonNull
    public final LinearLayoutCompat radioWx;

    /**
     * Holds the same ConstraintLayout instance as rootView_ and getRoot(). It is filled from a
     * cast of the argument to bind, not from a child lookup.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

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
     * textOldLine1 to textOldLine3 are declared as plain View. Any view class inflated under these
     * IDs therefore satisfies the lookup.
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
    public final AppCompatTextView textState;

    @NonNull
    public final AppCompatTextView textTime;

    @NonNull
    public final AppCompatTextView textUnsubscribe;

    @NonNull
    public final AppCompatTextView textUser;

    @NonNull
    public final AppCompatTextView tvUserId;

    @NonNull
    public final View viewP1;

    @NonNull
    public final View viewP2;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The WebView is part of the inflated tree, so one is created on every inflate call, whether
     * or not the caller loads anything into it.
     */
    @NonNull
    public final WebView webView;

    /**
     * Private, so only bind can create instances, and then only after every argument has been
     * found. It copies each argument into the field of the same name and does nothing else.
     * Because many arguments share a type, the order here must stay in step with the argument
     * order of the call in bind, or views land silently in the wrong fields.
     */
    private ActivityRechargeBinding(@NonNull ConstraintLayout rootView_,
            @NonNull AppCompatImageView back, @NonNull Banner banner,
            @NonNull LinearLayoutCompat btnAlipay, @NonNull AppCompatTextView btnRecharge,
            @NonNull LinearLayoutCompat btnWx, @NonNull ImageView imageHead,
            @NonNull AppCompatImageView imgAgree, @NonNull TextView imgNew,
            @NonNull AppCompatImageView imgSelectAlipay, @NonNull AppCompatImageView imgSelectWx,
            @NonNull ConstraintLayout item1, @NonNull ConstraintLayout item2,
            @NonNull ConstraintLayout item3, @NonNull ConstraintLayout layerBtm,
            @NonNull ConstraintLayout layerLogin, @NonNull ConstraintLayout layoutItem1,
            @NonNull ConstraintLayout layoutItem2, @NonNull ConstraintLayout layoutItem3,
            @NonNull LinearLayoutCompat layoutItems, @NonNull ConstraintLayout layoutPayGuiYin,
            @NonNull ConstraintLayout layoutPayParent, @NonNull ConstraintLayout layoutPayType,
            @NonNull ConstraintLayout layoutPaying, @NonNull LinearLayoutCompat layoutRmb1,
            @NonNull LinearLayoutCompat layoutRmb2, @NonNull LinearLayoutCompat layoutRmb3,
            @NonNull LinearLayoutCompat layoutTime, @NonNull ConstraintLayout layoutTop,
            @NonNull FrameLayout nativeContainer, @NonNull LinearLayoutCompat radioAlipay,
            @NonNull LinearLayoutCompat radioBank, @NonNull AppCompatImageView radioImageAlipay,
            @NonNull AppCompatImageView radioImageBank, @NonNull AppCompatImageView radioImageWx,
            @NonNull LinearLayoutCompat radioWx, @NonNull ConstraintLayout rootView,
            @NonNull TabLayout tabLayout, @NonNull AppCompatTextView textDesc1,
            @NonNull AppCompatTextView textDesc2, @NonNull AppCompatTextView textDesc3,
            @NonNull AppCompatTextView textItemName1, @NonNull AppCompatTextView textItemName2,
            @NonNull AppCompatTextView textItemName3, @NonNull AppCompatTextView textName,
            @NonNull View textOldLine1, @NonNull View textOldLine2, @NonNull View textOldLine3,
            @NonNull AppCompatTextView textOldRmb1, @NonNull AppCompatTextView textOldRmb2,
            @NonNull AppCompatTextView textOldRmb3, @NonNull AppCompatTextView textRmb1,
            @NonNull AppCompatTextView textRmb2, @NonNull AppCompatTextView textRmb3,
            @NonNull AppCompatTextView textRmbPre1, @NonNull AppCompatTextView textRmbPre2,
            @NonNull AppCompatTextView textRmbPre3, @NonNull AppCompatTextView textState,
            @NonNull AppCompatTextView textTime, @NonNull AppCompatTextView textUnsubscribe,
            @NonNull AppCompatTextView textUser, @NonNull AppCompatTextView tvUserId,
            @NonNull View viewP1, @NonNull View viewP2, @NonNull ViewPager2 viewPager,
            @NonNull WebView webView) {
        // bind passes the same object for rootView_ and rootView, so both fields and getRoot refer
        // to one view.
        this.rootView_ = rootView_;
        this.back = back;
        this.banner = banner;
        this.btnAlipay = btnAlipay;
        this.btnRecharge = btnRecharge;
        this.btnWx = btnWx;
        this.imageHead = imageHead;
        this.imgAgree = imgAgree;
        this.imgNew = imgNew;
        this.imgSelectAlipay = imgSelectAlipay;
        this.imgSelectWx = imgSelectWx;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.layerBtm = layerBtm;
        this.layerLogin = layerLogin;
        this.layoutItem1 = layoutItem1;
        this.layoutItem2 = layoutItem2;
        this.layoutItem3 = layoutItem3;
        this.layoutItems = layoutItems;
        this.layoutPayGuiYin = layoutPayGuiYin;
        this.layoutPayParent = layoutPayParent;
        this.layoutPayType = layoutPayType;
        this.layoutPaying = layoutPaying;
        this.layoutRmb1 = layoutRmb1;
        this.layoutRmb2 = layoutRmb2;
        this.layoutRmb3 = layoutRmb3;
        this.layoutTime = layoutTime;
        this.layoutTop = layoutTop;
        this.nativeContainer = nativeContainer;
        this.radioAlipay = radioAlipay;
        this.radioBank = radioBank;
        this.radioImageAlipay = radioImageAlipay;
        this.radioImageBank = radioImageBank;
        this.radioImageWx = radioImageWx;
        this.radioWx = radioWx;
        this.rootView = rootView;
        this.tabLayout = tabLayout;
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
        this.textState = textState;
        this.textTime = textTime;
        this.textUnsubscribe = textUnsubscribe;
        this.textUser = textUser;
        this.tvUserId = tvUserId;
        this.viewP1 = viewP1;
        this.viewP2 = viewP2;
        this.viewPager = viewPager;
        this.webView = webView;
    }

    /**
     * Implements ViewBinding.getRoot by returning the stored field with no lookup, so every call
     * yields the same instance.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    /**
     * Inflates with no parent and no attachment, so the root element's layout attributes are not
     * resolved against any container. The caller must supply layout params when adding the root
     * somewhere, unless a method such as setContentView provides them.
     */
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // With attachToParent false, the null parent is never dereferenced in the overload below.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added through
     * parent.addView. When it is false, parent only supplies layout params for the inflated root.
     */
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always passed as false so that inflate returns the layout root rather than
        // the parent. With true it would return parent, and bind would then search the wrong view.
        // Attaching is done by hand below instead.
        View root = inflater.inflate(R.layout.activity_recharge, parent, false);
        if (attachToParent) {
            // The root carries the layout params that inflate generated from parent, so it keeps
            // the sizes it declares when added here.
            parent.addView(root);
        }
        // A missing child shows up here as the NullPointerException from bind. If attachToParent
        // was true, the root has already been added to parent by then.
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a ConstraintLayout and which contains every required
     * ID, such as one inflated elsewhere. It inflates nothing itself and searches beneath the
     * given root.
     */
    @NonNull
    public static ActivityRechargeBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so after a break it names exactly the
        // view that was not found.
        int id;
        // A labeled block serves as the single failure exit. Each failed lookup breaks out to the
        // code after the block, skipping the constructor call, so the error path is written once
        // instead of once per view.
        missingId:
        {
            // Lookups run in a fixed order and stop at the first miss. For example, if both back
            // and banner are absent, the exception names only back, and the later IDs are never
            // checked.
            id = R.id.back;
            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment. A view of an unrelated class inflated under this ID throws
            // ClassCastException here, not the missing-view error.
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.banner;
            // Banner comes from the com.youth.banner library. The inflated view under R.id.banner
            // must be that class or a subclass for this assignment to succeed.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.btn_alipay;
            LinearLayoutCompat btnAlipay = ViewBindings.findChildViewById(rootView, id);
            if (btnAlipay == null) {
                break missingId;
            }

            id = R.id.btn_recharge;
            AppCompatTextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
            if (btnRecharge == null) {
                break missingId;
            }

            id = R.id.btn_wx;
            LinearLayoutCompat btnWx = ViewBindings.findChildViewById(rootView, id);
            if (btnWx == null) {
                break missingId;
            }

            id = R.id.imageHead;
            ImageView imageHead = ViewBindings.findChildViewById(rootView, id);
            if (imageHead == null) {
                break missingId;
            }

            id = R.id.img_agree;
            AppCompatImageView imgAgree = ViewBindings.findChildViewById(rootView, id);
            if (imgAgree == null) {
                break missingId;
            }

            id = R.id.img_new;
            TextView imgNew = ViewBindings.findChildViewById(rootView, id);
            if (imgNew == null) {
                break missingId;
            }

            id = R.id.img_select_alipay;
            AppCompatImageView imgSelectAlipay = ViewBindings.findChildViewById(rootView, id);
            if (imgSelectAlipay == null) {
                break missingId;
            }

            id = R.id.img_select_wx;
            AppCompatImageView imgSelectWx = ViewBindings.findChildViewById(rootView, id);
            if (imgSelectWx == null) {
                break missingId;
            }

            id = R.id.item1;
            ConstraintLayout item1 = ViewBindings.findChildViewById(rootView, id);
            if (item1 == null) {
                break missingId;
            }

            id = R.id.item2;
            ConstraintLayout item2 = ViewBindings.findChildViewById(rootView, id);
            if (item2 == null) {
                break missingId;
            }

            id = R.id.item3;
            ConstraintLayout item3 = ViewBindings.findChildViewById(rootView, id);
            if (item3 == null) {
                break missingId;
            }

            id = R.id.layerBtm;
            ConstraintLayout layerBtm = ViewBindings.findChildViewById(rootView, id);
            if (layerBtm == null) {
                break missingId;
            }

            id = R.id.layerLogin;
            ConstraintLayout layerLogin = ViewBindings.findChildViewById(rootView, id);
            if (layerLogin == null) {
                break missingId;
            }

            id = R.id.layout_item1;
            ConstraintLayout layoutItem1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutItem1 == null) {
                break missingId;
            }

            id = R.id.layout_item2;
            ConstraintLayout layoutItem2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutItem2 == null) {
                break missingId;
            }

            id = R.id.layout_item3;
            ConstraintLayout layoutItem3 = ViewBindings.findChildViewById(rootView, id);
            if (layoutItem3 == null) {
                break missingId;
            }

            id = R.id.layout_items;
            LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
            if (layoutItems == null) {
                break missingId;
            }

            id = R.id.layoutPayGuiYin;
            ConstraintLayout layoutPayGuiYin = ViewBindings.findChildViewById(rootView, id);
            if (layoutPayGuiYin == null) {
                break missingId;
            }

            id = R.id.layout_pay_parent;
            ConstraintLayout layoutPayParent = ViewBindings.findChildViewById(rootView, id);
            if (layoutPayParent == null) {
                break missingId;
            }

            id = R.id.layout_pay_type;
            ConstraintLayout layoutPayType = ViewBindings.findChildViewById(rootView, id);
            if (layoutPayType == null) {
                break missingId;
            }

            id = R.id.layout_paying;
            ConstraintLayout layoutPaying = ViewBindings.findChildViewById(rootView, id);
            if (layoutPaying == null) {
                break missingId;
            }

            id = R.id.layout_rmb1;
            LinearLayoutCompat layoutRmb1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutRmb1 == null) {
                break missingId;
            }

            id = R.id.layout_rmb2;
            LinearLayoutCompat layoutRmb2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutRmb2 == null) {
                break missingId;
            }

            id = R.id.layout_rmb3;
            LinearLayoutCompat layoutRmb3 = ViewBindings.findChildViewById(rootView, id);
            if (layoutRmb3 == null) {
                break missingId;
            }

            id = R.id.layout_time;
            LinearLayoutCompat layoutTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutTime == null) {
                break missingId;
            }

            id = R.id.layout_top;
            ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.native_container;
            FrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeContainer == null) {
                break missingId;
            }

            id = R.id.radioAlipay;
            LinearLayoutCompat radioAlipay = ViewBindings.findChildViewById(rootView, id);
            if (radioAlipay == null) {
                break missingId;
            }

            id = R.id.radioBank;
            LinearLayoutCompat radioBank = ViewBindings.findChildViewById(rootView, id);
            if (radioBank == null) {
                break missingId;
            }

            id = R.id.radioImageAlipay;
            AppCompatImageView radioImageAlipay = ViewBindings.findChildViewById(rootView, id);
            if (radioImageAlipay == null) {
                break missingId;
            }

            id = R.id.radioImageBank;
            AppCompatImageView radioImageBank = ViewBindings.findChildViewById(rootView, id);
            if (radioImageBank == null) {
                break missingId;
            }

            id = R.id.radioImageWx;
            AppCompatImageView radioImageWx = ViewBindings.findChildViewById(rootView, id);
            if (radioImageWx == null) {
                break missingId;
            }

            id = R.id.radioWx;
            LinearLayoutCompat radioWx = ViewBindings.findChildViewById(rootView, id);
            if (radioWx == null) {
                break missingId;
            }

            // The root is cast directly instead of being looked up by ID. The cast runs only after
            // the lookups above have all succeeded. A root that is not a ConstraintLayout
            // therefore raises ClassCastException at this point, while a child missing above it is
            // still reported first.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;

            // Later lookups still search from the original rootView argument, which is the same
            // object as rootView1.
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.text_desc1;
            AppCompatTextView textDesc1 = ViewBindings.findChildViewById(rootView, id);
            if (textDesc1 == null) {
                break missingId;
            }

            id = R.id.text_desc2;
            AppCompatTextView textDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (textDesc2 == null) {
                break missingId;
            }

            id = R.id.text_desc3;
            AppCompatTextView textDesc3 = ViewBindings.findChildViewById(rootView, id);
            if (textDesc3 == null) {
                break missingId;
            }

            id = R.id.text_item_name1;
            AppCompatTextView textItemName1 = ViewBindings.findChildViewById(rootView, id);
            if (textItemName1 == null) {
                break missingId;
            }

            id = R.id.text_item_name2;
            AppCompatTextView textItemName2 = ViewBindings.findChildViewById(rootView, id);
            if (textItemName2 == null) {
                break missingId;
            }

            id = R.id.text_item_name3;
            AppCompatTextView textItemName3 = ViewBindings.findChildViewById(rootView, id);
            if (textItemName3 == null) {
                break missingId;
            }

            id = R.id.text_name;
            AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }

            // Declared as View, so any view subclass found under these IDs is accepted without a
            // cast failure.
            id = R.id.text_old_line1;
            View textOldLine1 = ViewBindings.findChildViewById(rootView, id);
            if (textOldLine1 == null) {
                break missingId;
            }

            id = R.id.text_old_line2;
            View textOldLine2 = ViewBindings.findChildViewById(rootView, id);
            if (textOldLine2 == null) {
                break missingId;
            }

            id = R.id.text_old_line3;
            View textOldLine3 = ViewBindings.findChildViewById(rootView, id);
            if (textOldLine3 == null) {
                break missingId;
            }

            id = R.id.text_old_rmb1;
            AppCompatTextView textOldRmb1 = ViewBindings.findChildViewById(rootView, id);
            if (textOldRmb1 == null) {
                break missingId;
            }

            id = R.id.text_old_rmb2;
            AppCompatTextView textOldRmb2 = ViewBindings.findChildViewById(rootView, id);
            if (textOldRmb2 == null) {
                break missingId;
            }

            id = R.id.text_old_rmb3;
            AppCompatTextView textOldRmb3 = ViewBindings.findChildViewById(rootView, id);
            if (textOldRmb3 == null) {
                break missingId;
            }

            id = R.id.text_rmb1;
            AppCompatTextView textRmb1 = ViewBindings.findChildViewById(rootView, id);
            if (textRmb1 == null) {
                break missingId;
            }

            id = R.id.text_rmb2;
            AppCompatTextView textRmb2 = ViewBindings.findChildViewById(rootView, id);
            if (textRmb2 == null) {
                break missingId;
            }

            id = R.id.text_rmb3;
            AppCompatTextView textRmb3 = ViewBindings.findChildViewById(rootView, id);
            if (textRmb3 == null) {
                break missingId;
            }

            id = R.id.text_rmb_pre1;
            AppCompatTextView textRmbPre1 = ViewBindings.findChildViewById(rootView, id);
            if (textRmbPre1 == null) {
                break missingId;
            }

            id = R.id.text_rmb_pre2;
            AppCompatTextView textRmbPre2 = ViewBindings.findChildViewById(rootView, id);
            if (textRmbPre2 == null) {
                break missingId;
            }

            id = R.id.text_rmb_pre3;
            AppCompatTextView textRmbPre3 = ViewBindings.findChildViewById(rootView, id);
            if (textRmbPre3 == null) {
                break missingId;
            }

            id = R.id.textState;
            AppCompatTextView textState = ViewBindings.findChildViewById(rootView, id);
            if (textState == null) {
                break missingId;
            }

            id = R.id.text_time;
            AppCompatTextView textTime = ViewBindings.findChildViewById(rootView, id);
            if (textTime == null) {
                break missingId;
            }

            id = R.id.text_unsubscribe;
            AppCompatTextView textUnsubscribe = ViewBindings.findChildViewById(rootView, id);
            if (textUnsubscribe == null) {
                break missingId;
            }

            id = R.id.text_user;
            AppCompatTextView textUser = ViewBindings.findChildViewById(rootView, id);
            if (textUser == null) {
                break missingId;
            }

            id = R.id.tv_user_id;
            AppCompatTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }

            id = R.id.view_p1;
            View viewP1 = ViewBindings.findChildViewById(rootView, id);
            if (viewP1 == null) {
                break missingId;
            }

            id = R.id.view_p2;
            View viewP2 = ViewBindings.findChildViewById(rootView, id);
            if (viewP2 == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.web_view;
            // This is the last lookup. Passing it means every earlier check passed and the
            // constructor call below is reached.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout again for rootView_. It is the same object as
            // rootView1, so the first and rootView arguments refer to one instance.
            return new ActivityRechargeBinding((ConstraintLayout) rootView, back, banner, btnAlipay,
                    btnRecharge, btnWx, imageHead, imgAgree, imgNew, imgSelectAlipay, imgSelectWx,
                    item1, item2, item3, layerBtm, layerLogin, layoutItem1, layoutItem2, layoutItem3,
                    layoutItems, layoutPayGuiYin, layoutPayParent, layoutPayType, layoutPaying,
                    layoutRmb1, layoutRmb2, layoutRmb3, layoutTime, layoutTop, nativeContainer,
                    radioAlipay, radioBank, radioImageAlipay, radioImageBank, radioImageWx, radioWx,
                    rootView1, tabLayout, textDesc1, textDesc2, textDesc3, textItemName1,
                    textItemName2, textItemName3, textName, textOldLine1, textOldLine2, textOldLine3,
                    textOldRmb1, textOldRmb2, textOldRmb3, textRmb1, textRmb2, textRmb3, textRmbPre1,
                    textRmbPre2, textRmbPre3, textState, textTime, textUnsubscribe, textUser,
                    tvUserId, viewP1, viewP2, viewPager, webView);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name for the message, or throws Resources.NotFoundException if the id
        // is unknown. The local String may share the label's name because Java keeps labels and
        // variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required ID is reported as an unchecked exception when bind runs,
        // so callers never receive a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

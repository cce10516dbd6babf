/*
 * Collects the fourteen child views of the layout_me_header layout into one holder: a
 * ConstraintLayout root with user info, VIP sections, several text labels and a RecyclerView.
 * inflate builds the layout and, when asked, adds it to the given parent before passing the root
 * to bind. bind resolves the children in a fixed order, btn_open first and vipRecyclerView last,
 * each lookup nested inside the success of the one before, and constructs the holder only after
 * all fourteen are found. Any missing child stops the chain and produces an exception naming that
 * child's ID.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;

import org.raphets.roundimageview.RoundImageView;

public final class LayoutMeHeaderBinding implements ViewBinding {
    /**
     * Typed as AppCompatTextView while btnTk is a plain TextView; the casts in bind require the
     * layout to declare matching widget types.
     */
    @NonNull
    public final AppCompatTextView btnOpen;
    @NonNull
    public final TextView btnTk;
    /**
     * A RoundImageView from an external library; the cast in bind ties this field to that widget
     * class.
     */
    @NonNull
    public final RoundImageView imgUserHeader;
    @NonNull
    public final ConstraintLayout layoutTip;
    @NonNull
    public final ConstraintLayout layoutUser;
    @NonNull
    public final ConstraintLayout layoutVipMember;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvManager;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUserNickName;
    @NonNull
    public final ConstraintLayout vipBar;
    @NonNull
    public final AppCompatImageView vipNew;
    /**
     * Only the RecyclerView widget is held; no adapter or layout manager is set here, so the
     * caller has to attach them before any items show.
     */
    @NonNull
    public final RecyclerView vipRecyclerView;

    /**
     * Takes every child in the same order bind finds them; the root comes first and is also the
     * value getRoot returns.
     */
    private LayoutMeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnOpen, @NonNull TextView btnTk, @NonNull RoundImageView imgUserHeader, @NonNull ConstraintLayout layoutTip, @NonNull ConstraintLayout layoutUser, @NonNull ConstraintLayout layoutVipMember, @NonNull TextView tvInfo, @NonNull TextView tvManager, @NonNull TextView tvPhone, @NonNull TextView tvTitle, @NonNull TextView tvUserNickName, @NonNull ConstraintLayout vipBar, @NonNull AppCompatImageView vipNew, @NonNull RecyclerView vipRecyclerView) {
        this.rootView = rootView;
        this.btnOpen = btnOpen;
        this.btnTk = btnTk;
        this.imgUserHeader = imgUserHeader;
        this.layoutTip = layoutTip;
        this.layoutUser = layoutUser;
        this.layoutVipMember = layoutVipMember;
        this.tvInfo = tvInfo;
        this.tvManager = tvManager;
        this.tvPhone = tvPhone;
        this.tvTitle = tvTitle;
        this.tvUserNickName = tvUserNickName;
        this.vipBar = vipBar;
        this.vipNew = vipNew;
        this.vipRecyclerView = vipRecyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout passed to bind itself, so changes made through it affect
        // the displayed tree.
        return this.rootView;
    }

    @NonNull
    public static LayoutMeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach; the caller places the root later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's root even when a parent is given, and that
        // root is what bind expects to cast to ConstraintLayout.
        View root = inflater.inflate(R.layout.layout_me_header, parent, false);
        if (attachToParent) {
            // Throws NullPointerException here if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMeHeaderBinding bind(@NonNull View rootView) {
        // Holds the ID of the first child that could not be found; it is read only on the failure
        // path below.
        int missingId;
        // findViewById searches the root and all its descendants, so these IDs may sit at any
        // depth inside the header.
        AppCompatTextView btnOpen = (AppCompatTextView) rootView.findViewById(R.id.btn_open);
        if (btnOpen != null) {
            TextView btnTk = (TextView) rootView.findViewById(R.id.btnTk);
            if (btnTk != null) {
                RoundImageView imgUserHeader = (RoundImageView) rootView.findViewById(R.id.imgUserHeader);
                if (imgUserHeader != null) {
                    ConstraintLayout layoutTip = (ConstraintLayout) rootView.findViewById(R.id.layout_tip);
                    if (layoutTip != null) {
                        ConstraintLayout layoutUser = (ConstraintLayout) rootView.findViewById(R.id.layoutUser);
                        if (layoutUser != null) {
                            ConstraintLayout layoutVipMember = (ConstraintLayout) rootView.findViewById(R.id.layoutVipMember);
                            if (layoutVipMember != null) {
                                TextView tvInfo = (TextView) rootView.findViewById(R.id.tv_info);
                                if (tvInfo != null) {
                                    TextView tvManager = (TextView) rootView.findViewById(R.id.tv_manager);
                                    if (tvManager != null) {
                                        TextView tvPhone = (TextView) rootView.findViewById(R.id.tv_phone);
                                        if (tvPhone != null) {
                                            TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
                                            if (tvTitle != null) {
                                                TextView tvUserNickName = (TextView) rootView.findViewById(R.id.tvUserNickName);
                                                if (tvUserNickName != null) {
                                                    ConstraintLayout vipBar = (ConstraintLayout) rootView.findViewById(R.id.vip_bar);
                                                    if (vipBar != null) {
                                                        AppCompatImageView vipNew = (AppCompatImageView) rootView.findViewById(R.id.vip_new);
                                                        if (vipNew != null) {
                                                            RecyclerView vipRecyclerView = (RecyclerView) rootView.findViewById(R.id.vipRecyclerView);
                                                            if (vipRecyclerView != null) {
                                                                // All fourteen lookups have succeeded at this point,
                                                                // so the non-null annotations on the fields hold for
                                                                // the new holder.
                                                                return new LayoutMeHeaderBinding((ConstraintLayout) rootView, btnOpen, btnTk, imgUserHeader, layoutTip, layoutUser, layoutVipMember, tvInfo, tvManager, tvPhone, tvTitle, tvUserNickName, vipBar, vipNew, vipRecyclerView);
                                                            }
                                                            missingId = R.id.vipRecyclerView;
                                                        } else {
                                                            missingId = R.id.vip_new;
                                                        }
                                                    } else {
                                                        missingId = R.id.vip_bar;
                                                    }
                                                } else {
                                                    missingId = R.id.tvUserNickName;
                                                }
                                            } else {
                                                missingId = R.id.tv_title;
                                            }
                                        } else {
                                            missingId = R.id.tv_phone;
                                        }
                                    } else {
                                        missingId = R.id.tv_manager;
                                    }
                                } else {
                                    missingId = R.id.tv_info;
                                }
                            } else {
                                missingId = R.id.layoutVipMember;
                            }
                        } else {
                            missingId = R.id.layoutUser;
                        }
                    } else {
                        missingId = R.id.layout_tip;
                    }
                } else {
                    missingId = R.id.imgUserHeader;
                }
            } else {
                missingId = R.id.btnTk;
            }
        } else {
            missingId = R.id.btn_open;
        }
        // Example: if layout_tip is absent, btn_open, btnTk and imgUserHeader are found, the
        // fourth check fails, missingId becomes R.id.layout_tip and the remaining ten children are
        // never searched. getResourceName renders that ID as its full resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}

/*
 * Binds the views of the activity_image_edit layout to ten typed fields: frame and linear
 * containers, image views, an ImageViewTouch and a TextView. A caller inflates through either
 * inflate method, which ends in bind, or calls bind on an existing root. bind finds each view in a
 * fixed order and constructs the object only when every one is present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id it could not find.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;
import com.example.beautycameraproject.ui.view.imagezoom.ImageViewTouch;

public final class ActivityImageEditBinding implements ViewBinding {
    /**
     * Private root returned by getRoot. It is typed LinearLayout because bind casts the given view
     * to that type.
     */
    private final LinearLayout rootView;

    public final FrameLayout adFramelayoutImgEdit;

    public final ImageView chexiaoImage;

    /**
     * Holds the view found by the app's own R.id.content. Only descendants of this binding's root
     * are searched, so the framework's content container is never matched.
     */
    public final LinearLayout content;

    public final LinearLayout filterHandleClick;

    public final ImageViewTouch imageEditStartLook;

    public final LinearLayout imgCaijanHandle;

    public final LinearLayout imgTiaozhengClick;

    public final ImageView navBack;

    public final ImageView saveImage;

    /**
     * Field named text for the view whose id is text_; renaming either side requires changing the
     * lookup in bind.
     */
    public final TextView text;

    private ActivityImageEditBinding(LinearLayout rootView, FrameLayout adFramelayoutImgEdit,
            ImageView chexiaoImage, LinearLayout content, LinearLayout filterHandleClick,
            ImageViewTouch imageEditStartLook, LinearLayout imgCaijanHandle,
            LinearLayout imgTiaozhengClick, ImageView navBack, ImageView saveImage, TextView text) {
        this.rootView = rootView;
        this.adFramelayoutImgEdit = adFramelayoutImgEdit;
        this.chexiaoImage = chexiaoImage;
        this.content = content;
        this.filterHandleClick = filterHandleClick;
        this.imageEditStartLook = imageEditStartLook;
        this.imgCaijanHandle = imgCaijanHandle;
        this.imgTiaozhengClick = imgTiaozhengClick;
        this.navBack = navBack;
        this.saveImage = saveImage;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment.
     */
    public static ActivityImageEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityImageEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // False keeps root as the inflated layout's top view, which bind needs; a non-null parent
        // still supplies layout params. A true attachToParent requires a non-null parent, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.activity_image_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id before the lookup, so a break leaves id equal to the view that was not
     * found. No field is assigned until all ten are found.
     */
    public static ActivityImageEditBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ad_framelayout_img_edit;
            FrameLayout adFramelayoutImgEdit = ViewBindings.findChildViewById(rootView, id);
            if (adFramelayoutImgEdit == null) {
                break missingId;
            }

            id = R.id.chexiao_image;
            ImageView chexiaoImage = ViewBindings.findChildViewById(rootView, id);
            if (chexiaoImage == null) {
                break missingId;
            }

            // Resolves to com.dq.app.R.id.content, because R here is the app's own resource class.
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.filter_handle_click;
            LinearLayout filterHandleClick = ViewBindings.findChildViewById(rootView, id);
            if (filterHandleClick == null) {
                break missingId;
            }

            id = R.id.image_edit_start_look;
            // The generic return of findChildViewById means a view with this id that is not an
            // ImageViewTouch throws ClassCastException here rather than yielding null.
            ImageViewTouch imageEditStartLook = ViewBindings.findChildViewById(rootView, id);
            if (imageEditStartLook == null) {
                break missingId;
            }

            id = R.id.img_caijan_handle;
            LinearLayout imgCaijanHandle = ViewBindings.findChildViewById(rootView, id);
            if (imgCaijanHandle == null) {
                break missingId;
            }

            id = R.id.img_tiaozheng_click;
            LinearLayout imgTiaozhengClick = ViewBindings.findChildViewById(rootView, id);
            if (imgTiaozhengClick == null) {
                break missingId;
            }

            id = R.id.nav_back;
            ImageView navBack = ViewBindings.findChildViewById(rootView, id);
            if (navBack == null) {
                break missingId;
            }

            id = R.id.save_image;
            ImageView saveImage = ViewBindings.findChildViewById(rootView, id);
            if (saveImage == null) {
                break missingId;
            }

            // The id entry carries a trailing underscore while the field does not; the lookup must
            // use the id exactly as the layout declares it.
            id = R.id.text_;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. A root that is not a LinearLayout
            // throws ClassCastException at this cast.
            return new ActivityImageEditBinding((LinearLayout) rootView, adFramelayoutImgEdit, chexiaoImage,
                    content, filterHandleClick, imageEditStartLook, imgCaijanHandle, imgTiaozhengClick,
                    navBack, saveImage, text);
        }
        // Full resource name of the missing id. For example, if every view up to nav_back is found
        // but save_image is not, the message names save_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

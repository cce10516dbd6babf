/*
 * Binds the views of the activity_crop_old layout to eight typed fields. It uses the same ids that
 * ActivityCropBinding reads, but crop_edit_image_tools is typed ImageViewTouch here instead of
 * CropImageView. Either inflate method ends in bind. bind looks each view up in a fixed order,
 * builds the object only when all are found, and otherwise throws a NullPointerException naming
 * the first missing id.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;
import com.example.beautycameraproject.ui.view.imagezoom.ImageViewTouch;

public final class ActivityCropOldBinding implements ViewBinding {
    /**
     * Private root returned by getRoot. Its type matches the LinearLayout cast performed in bind.
     */
    private final LinearLayout rootView;

    public final LinearLayout cropEditFanzhuan;

    public final ImageViewTouch cropEditImage;

    /**
     * Shares the ImageViewTouch type with cropEditImage, so both fields expose the same API, but
     * they are separate views found by different ids.
     */
    public final ImageViewTouch cropEditImageTools;

    public final LinearLayout cropEditXuanzhuan;

    public final FrameLayout cropFramelayout;

    public final ImageView exitCropImage;

    public final RecyclerView moduleActivityCropRlList;

    public final ImageView saveCropImage;

    private ActivityCropOldBinding(LinearLayout rootView, LinearLayout cropEditFanzhuan,
            ImageViewTouch cropEditImage, ImageViewTouch cropEditImageTools,
            LinearLayout cropEditXuanzhuan, FrameLayout cropFramelayout, ImageView exitCropImage,
            RecyclerView moduleActivityCropRlList, ImageView saveCropImage) {
        this.rootView = rootView;
        this.cropEditFanzhuan = cropEditFanzhuan;
        this.cropEditImage = cropEditImage;
        this.cropEditImageTools = cropEditImageTools;
        this.cropEditXuanzhuan = cropEditXuanzhuan;
        this.cropFramelayout = cropFramelayout;
        this.exitCropImage = exitCropImage;
        this.moduleActivityCropRlList = moduleActivityCropRlList;
        this.saveCropImage = saveCropImage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment.
     */
    public static ActivityCropOldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCropOldBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // False keeps the returned view as the layout's own root; with true, bind would search
        // parent instead. A true attachToParent needs a non-null parent, because addView is called
        // on it.
        View root = inflater.inflate(R.layout.activity_crop_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A break from the labelled block skips construction, and id then holds the id that failed.
     * The lookup order decides which id is reported when several are missing.
     */
    public static ActivityCropOldBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.crop_edit_fanzhuan;
            LinearLayout cropEditFanzhuan = ViewBindings.findChildViewById(rootView, id);
            if (cropEditFanzhuan == null) {
                break missingId;
            }

            id = R.id.crop_edit_image;
            ImageViewTouch cropEditImage = ViewBindings.findChildViewById(rootView, id);
            if (cropEditImage == null) {
                break missingId;
            }

            id = R.id.crop_edit_image_tools;
            // The generic return of findChildViewById makes this assignment throw
            // ClassCastException if the view with this id is not an ImageViewTouch.
            ImageViewTouch cropEditImageTools = ViewBindings.findChildViewById(rootView, id);
            if (cropEditImageTools == null) {
                break missingId;
            }

            id = R.id.crop_edit_xuanzhuan;
            LinearLayout cropEditXuanzhuan = ViewBindings.findChildViewById(rootView, id);
            if (cropEditXuanzhuan == null) {
                break missingId;
            }

            id = R.id.crop_framelayout;
            FrameLayout cropFramelayout = ViewBindings.findChildViewById(rootView, id);
            if (cropFramelayout == null) {
                break missingId;
            }

            id = R.id.exit_crop_image;
            ImageView exitCropImage = ViewBindings.findChildViewById(rootView, id);
            if (exitCropImage == null) {
                break missingId;
            }

            id = R.id.module_activity_crop_rl_list;
            RecyclerView moduleActivityCropRlList = ViewBindings.findChildViewById(rootView, id);
            if (moduleActivityCropRlList == null) {
                break missingId;
            }

            id = R.id.save_crop_image;
            ImageView saveCropImage = ViewBindings.findChildViewById(rootView, id);
            if (saveCropImage == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded. A root that is not a LinearLayout
            // throws ClassCastException here.
            return new ActivityCropOldBinding((LinearLayout) rootView, cropEditFanzhuan, cropEditImage,
                    cropEditImageTools, cropEditXuanzhuan, cropFramelayout, exitCropImage,
                    moduleActivityCropRlList, saveCropImage);
        }
        // Converts the numeric id to its full resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

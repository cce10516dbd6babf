/*
 * Binds the views of the activity_crop layout to eight typed fields, among them a CropImageView,
 * an ImageViewTouch and a RecyclerView. Both inflate methods end in bind. bind looks each view up
 * in a fixed order and builds the object only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first missing id. No nullability annotations are used, but a
 * returned binding still never holds a null field.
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
import com.example.beautycameraproject.ui.view.CropImageView;
import com.example.beautycameraproject.ui.view.imagezoom.ImageViewTouch;

public final class ActivityCropBinding implements ViewBinding {
    /**
     * Private root returned by getRoot. It is typed LinearLayout because bind casts the given view
     * to that type.
     */
    private final LinearLayout rootView;

    public final LinearLayout cropEditFanzhuan;

    public final ImageViewTouch cropEditImage;

    public final CropImageView cropEditImageTools;

    public final LinearLayout cropEditXuanzhuan;

    public final FrameLayout cropFramelayout;

    public final ImageView exitCropImage;

    public final RecyclerView moduleActivityCropRlList;

    public final ImageView saveCropImage;

    private ActivityCropBinding(LinearLayout rootView, LinearLayout cropEditFanzhuan,
            ImageViewTouch cropEditImage, CropImageView cropEditImageTools, LinearLayout cropEditXuanzhuan,
            FrameLayout cropFramelayout, ImageView exitCropImage, RecyclerView moduleActivityCropRlList,
            ImageView saveCropImage) {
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
    public static ActivityCropBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCropBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // False keeps the returned view as the layout's own root, which bind needs; a non-null
        // parent still supplies layout params. A true attachToParent requires a non-null parent,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.activity_crop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks views up in declaration order. id always holds the last id tried, so a break lands on
     * the throw with the missing id.
     */
    public static ActivityCropBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.crop_edit_fanzhuan;
            LinearLayout cropEditFanzhuan = ViewBindings.findChildViewById(rootView, id);
            if (cropEditFanzhuan == null) {
                break missingId;
            }

            id = R.id.crop_edit_image;
            // findChildViewById returns a generic type, so a view with this id that is not an
            // ImageViewTouch throws ClassCastException at this assignment rather than yielding
            // null.
            ImageViewTouch cropEditImage = ViewBindings.findChildViewById(rootView, id);
            if (cropEditImage == null) {
                break missingId;
            }

            id = R.id.crop_edit_image_tools;
            // Requires the project's CropImageView class here; the same id is typed differently in
            // the old crop binding.
            CropImageView cropEditImageTools = ViewBindings.findChildViewById(rootView, id);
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

            // Every field is non-null at this point. A root that is not a LinearLayout throws
            // ClassCastException after all lookups have succeeded.
            return new ActivityCropBinding((LinearLayout) rootView, cropEditFanzhuan, cropEditImage,
                    cropEditImageTools, cropEditXuanzhuan, cropFramelayout, exitCropImage,
                    moduleActivityCropRlList, saveCropImage);
        }
        // Resource name of the id that was not found, such as the save_crop_image entry when only
        // that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

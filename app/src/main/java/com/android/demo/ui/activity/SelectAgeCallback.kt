/*
 * Takes a picked photo for the age tool: stores its path, clears uploadUrl, previews it in the
 * image view and switches the bottom area to the age panel.
 */
package com.android.demo.ui.activity

import android.view.View

import com.android.demo.R
import com.bumptech.glide.Glide
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo

internal class SelectAgeCallback(private val activity: ToolFinishImageActivity) : SelectCallback(){
    override fun onResult(
        photos: ArrayList<Photo>?,
        paths: ArrayList<String>,
        isOriginal: Boolean
    ) {
        // Only the first selected path is used, so at least one path is expected.
        activity.filePath = paths[0]
        activity.uploadUrl = ""
        Glide.with(activity)
            .load(activity.filePath)
            .placeholder(R.drawable.icon_image_error)
            .error(R.drawable.icon_image_error)
            .into(activity.binding.imgView)

        // Hides the result panel and the OK button while the age panel is shown.
        activity.binding.layoutBottomResult.visibility = View.GONE
        activity.binding.layoutBottomAge.visibility = View.VISIBLE
        activity.binding.btnOk.visibility = View.GONE
    }
}

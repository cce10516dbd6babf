/*
 * Takes a picked photo for the hair tool: resets the activity's per-photo state, previews the file
 * and shows the item list panel with its first entry selected.
 */
package com.android.demo.ui.activity

import android.view.View

import com.android.demo.R
import com.bumptech.glide.Glide
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo

internal class SelectHairCallback(private val activity: ToolFinishImageActivity) : SelectCallback(){
    override fun onResult(
        photos: ArrayList<Photo>?,
        paths: ArrayList<String>,
        isOriginal: Boolean
    ) {
        activity.filePath = paths[0]
        activity.uploadUrl = ""
        // tempArray is emptied for each new photo, before any item is picked for it.
        activity.tempArray.clear()

        Glide.with(activity)
            .load(activity.filePath)
            .placeholder(R.drawable.icon_image_error)
            .error(R.drawable.icon_image_error)
            .into(activity.binding.imgView)

        activity.binding.layoutBottomResult.visibility = View.GONE
        activity.binding.layoutBottomLipstick.visibility = View.VISIBLE
        activity.binding.btnOk.visibility = View.GONE

        // Both selectIndex and lastLipstickIndex go back to 0, and notifyDataSetChanged makes the
        // adapter rebind so the new selection is drawn.
        activity.lipstickAdapter.selectIndex = 0
        activity.lastLipstickIndex = 0
        activity.lipstickAdapter.notifyDataSetChanged()
    }
}

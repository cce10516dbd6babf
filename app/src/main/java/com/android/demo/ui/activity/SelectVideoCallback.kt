/*
 * Takes the first picked path as filePath and calls requestVideo, leaving uploadUrl and fileType
 * unchanged.
 */
package com.android.demo.ui.activity

import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo

internal class SelectVideoCallback(private val activity: ToolFinishImageActivity) : SelectCallback(){

    override fun onResult(
        photos: ArrayList<Photo>?,
        paths: ArrayList<String>,
        isOriginal: Boolean
    ) {
        activity.filePath = paths[0]
        activity.requestVideo()
    }
}

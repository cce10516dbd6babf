/*
 * Stores the first picked path, clears uploadUrl and sets fileType to 2, then calls requestAnime
 * at once, with no preview or panel change.
 */
package com.android.demo.ui.activity

import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo

internal class SelectAnimeCallback(private val activity: ToolFinishImageActivity) : SelectCallback(){

    override fun onResult(
        photos: ArrayList<Photo>?,
        paths: ArrayList<String>,
        isOriginal: Boolean
    ) {
        activity.filePath = paths[0]
        activity.uploadUrl = ""
        activity.fileType = 2
        activity.requestAnime()
    }
}

/*
 * Records the first picked path as filePath and sets fileType to 1, then calls updateUI once both
 * fields are set.
 */
package com.android.demo.ui.activity

import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo

internal class SelectPhotoCallback(private val activity: ToolFinishImageActivity): SelectCallback(){
    override fun onResult(
        photos: ArrayList<Photo>?,
        paths: ArrayList<String>,
        isOriginal: Boolean
    ) {
        activity.fileType = 1
        activity.filePath = paths[0]
        activity.updateUI()
    }
}

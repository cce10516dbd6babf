/*
 * Stores the first picked path and sets fileType to 7 before calling requestRepair; uploadUrl is
 * left untouched, unlike most pick callbacks.
 */
package com.android.demo.ui.activity

import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo

internal class SelectRepairCallback(private val activity: ToolFinishImageActivity): SelectCallback(){
    override fun onResult(
        photos: ArrayList<Photo>?,
        paths: ArrayList<String>,
        isOriginal: Boolean
    ) {
        activity.filePath = paths[0]
        activity.fileType = 7
        activity.requestRepair()
    }
}

/*
 * Relays upload results to ToolFinishImageActivity: success stores the returned URL on the
 * activity and then forwards it to the callback, and progress reports are ignored.
 */
package com.android.demo.ui.activity

import com.android.demo.util.AliYunOSSUtil
import com.dq.ui.dialog.DialogSave
import com.hx.common.ui.utils.toast

class UploadImageCallback(private val activity: ToolFinishImageActivity, private val callback: (String) -> Unit, private val dialogSave: DialogSave) : AliYunOSSUtil.UploadCallback {
    override fun onSuccess(url: String) {
        activity.uploadUrl = url
        callback(url)
    }

    override fun onFailed(errMsg: String) {
        // The dialog update is wrapped in runOnUiThread, so it runs on the main thread whichever
        // thread reports the failure.
        activity.runOnUiThread { dialogSave.setNotify { activity.toast("图片上传失败") } }
    }

    override fun onProcess(curSize: Long, totalSize: Long) {}
}

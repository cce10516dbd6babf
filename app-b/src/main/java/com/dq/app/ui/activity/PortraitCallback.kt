/*
 * Applies a portrait reply to ToolFinishImageActivity and keeps its isPortraitFail flag up to
 * date. The flag is set to true on an empty iul list, a non-zero errorCode or onFailed. It is set
 * to false as soon as a URL is found, before the download through convertNetUrlToBitmap. The
 * downloaded bitmap goes to history and the image view, with no addToTemp call, before the dialog
 * closes.
 */
package com.dq.app.ui.activity

import android.graphics.Bitmap
import com.dq.app.ui.dialog.DialogSave
import com.hx.currency.data.beauty.api.FaceChangeResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

/**
 * 人像 请求回调
 *
 *  @param activity 上下文环境
 *  @param dialogSave 处理页面
 */
class PortraitCallback(
    private val activity: ToolFinishImageActivity,
    private val dialogSave: DialogSave
):HttpUtil.HttpUtilCallback {
    override fun onSuccess(requestCode: Int, response: String?) {
        ILog.i("requestPortrait-response:" + activity.hdType + response)
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }

        val resp = JsonUtil.parseObject(
            response,
            FaceChangeResp::class.java
        )

        if (resp.errorCode == 0) {
            if (resp.iul == null || resp.iul.isEmpty()) {
                dialogSave.setNotify { activity.showTip("error") }
                activity.isPortraitFail = true
                return
            }
            // Cleared when the download starts, not after it finishes.
            activity.isPortraitFail = false
            val imgUrl = resp.iul[0]
            activity.convertNetUrlToBitmap(imgUrl, dialogSave) { bitmap: Bitmap ->
                activity.addToHistory(bitmap)
                activity.binding.imgView.setImageBitmap(bitmap)
                dialogSave.close()
                activity.onRequestSusComplete()
            }
        } else {
            dialogSave.setNotify { activity.showTip(resp.errorMessage) }
            activity.isPortraitFail = true
        }
    }

    override fun onFailed(requestCode: Int, error: Throwable?) {
        activity.runOnUiThread {
            dialogSave.setNotify { activity.showTip("error") }
        }
        // Set on the calling thread, outside the block posted to runOnUiThread.
        activity.isPortraitFail = true
    }
}

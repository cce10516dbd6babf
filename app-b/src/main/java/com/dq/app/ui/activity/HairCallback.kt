/*
 * Turns a hair-style edit reply into a new image on ToolFinishImageActivity. onSuccess parses
 * HairStyleEditResp and downloads the first iul URL through convertNetUrlToBitmap. It then adds
 * the bitmap to history, the image view and temp before closing the dialog and calling
 * onRequestSusComplete. Every failure instead queues a tip through DialogSave.setNotify, and only
 * onFailed posts its work through runOnUiThread.
 */
package com.dq.app.ui.activity

import android.graphics.Bitmap
import com.dq.app.ui.dialog.DialogSave
import com.hx.currency.data.beauty.api.HairStyleEditResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

/**
 * 发型编辑 请求回调
 *
 *  @param activity 上下文环境
 *  @param dialogSave 处理页面
 */
class HairCallback(private val activity: ToolFinishImageActivity, private val dialogSave: DialogSave) : HttpUtil.HttpUtilCallback {
    override fun onSuccess(requestCode: Int, response: String?) {
        // Checked before parsing, so a reply that arrives after the screen has closed touches
        // nothing.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }

        ILog.i("requestHair-response:$response")
        val edit = JsonUtil.parseObject(
            response,
            HairStyleEditResp::class.java
        )
        ILog.i("requestHair-resp.errorCode:" + edit.errorCode)
        if (edit.errorCode == 0) {
            if (edit.iul == null || edit.iul.isEmpty()) {
                dialogSave.setNotify { activity.showTip("error") }
                return
            }

            val adapter = activity.lipstickAdapter
            // Saves the lipstick adapter's current selection before the download starts, the same
            // step LipstickCallback takes.
            activity.lastLipstickIndex = adapter.selectIndex
            val imgUrl = edit.iul[0]
            activity.convertNetUrlToBitmap(imgUrl, dialogSave) { bitmap: Bitmap ->
                activity.addToHistory(bitmap)
                activity.binding.imgView.setImageBitmap(bitmap)
                activity.addToTemp(bitmap)
                // The dialog is closed only after the new bitmap is shown, so it stays up for the
                // whole download.
                dialogSave.close()
                activity.onRequestSusComplete()
            }
        } else {
            dialogSave.setNotify { activity.showTip(edit.errorMessage) }
        }
    }

    override fun onFailed(requestCode: Int, error: Throwable?) {
        activity.runOnUiThread {
            ILog.i("requestHair-onFailed")
            dialogSave.setNotify { activity.showTip("error") }
        }
    }
}

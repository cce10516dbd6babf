/*
 * Applies a matting reply to ToolFinishImageActivity without a second download, because the first
 * entry of ibl in SaliencySegResp is decoded in place by ToolUtil.decodeImage. The decoded bitmap
 * goes to addToHistory, the image view and bitmapHistoryList, and then the dialog closes and
 * onRequestSusComplete runs. An empty ibl, a non-zero errorCode or onFailed each queue a tip
 * through setNotify.
 */
package com.dq.app.ui.activity

import com.dq.app.ui.dialog.DialogSave
import com.dq.app.util.ToolUtil
import com.hx.currency.data.beauty.api.SaliencySegResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

/**
 * 抠像
 * 请求回调
 *
 *  @param activity 上下文环境
 *  @param dialogSave 处理页面
 */
class MattingCallback(
    private val activity: ToolFinishImageActivity,
    private val dialogSave: DialogSave
):HttpUtil.HttpUtilCallback {
    override fun onSuccess(requestCode: Int, response: String?) {
        ILog.i("requestMatting-response:" + activity.hdType + response)
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }

        val resp = JsonUtil.parseObject(
            response,
            SaliencySegResp::class.java
        )

        if (resp.errorCode == 0) {
            if (resp.ibl == null || resp.ibl.isEmpty()) {
                dialogSave.setNotify { activity.showTip("error") }
                return
            }

            // The cast throws if the entry is not a String, and !! throws if decoding yields null.
            val bitmap = ToolUtil.decodeImage(resp.ibl[0] as String)!!
            activity.addToHistory(bitmap)
            activity.binding.imgView.setImageBitmap(bitmap)
            activity.bitmapHistoryList.add(bitmap)
            dialogSave.close()
            activity.onRequestSusComplete()
        } else {
            dialogSave.setNotify { activity.showTip(resp.errorMessage) }
        }
    }

    override fun onFailed(requestCode: Int, error: Throwable?) {
        activity.runOnUiThread {
            dialogSave.setNotify { activity.showTip("error") }
        }
    }
}

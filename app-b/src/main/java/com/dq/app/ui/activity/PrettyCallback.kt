/*
 * Applies a beautify reply to ToolFinishImageActivity with no download step, decoding the ib field
 * of FacePrettyResp in place with ToolUtil.decodeImage. The bitmap is shown and added to history,
 * and then onRequestSusComplete runs. A missing ib, a non-zero errorCode or onFailed queues a tip
 * through setNotify.
 */
package com.dq.app.ui.activity

import com.dq.app.ui.dialog.DialogSave
import com.dq.app.util.ToolUtil
import com.hx.currency.data.beauty.api.FacePrettyResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

/**
 * 美化 请求回调
 *
 *  @param activity 上下文环境
 *  @param dialogSave 处理页面
 */
class PrettyCallback(
    private val activity: ToolFinishImageActivity,
    private val dialogSave: DialogSave
) :HttpUtil.HttpUtilCallback {
    override fun onSuccess(requestCode: Int, response: String?) {
        ILog.i("requestPretty-response:$response")
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }

        val resp = JsonUtil.parseObject(
            response,
            FacePrettyResp::class.java
        )

        if (resp.errorCode == 0) {
            if (resp.ib == null || resp.ib.isEmpty()) {
                dialogSave.setNotify { activity.showTip("error") }
                return
            }

            val bitmap = ToolUtil.decodeImage(resp.ib)
            // The view is updated before the bitmap is added to history.
            activity.binding.imgView.setImageBitmap(bitmap)

            activity.addToHistory(bitmap!!)
            // Ends the dialog with an empty setNotify action rather than close(), unlike the
            // callbacks that download.
            dialogSave.setNotify { }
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

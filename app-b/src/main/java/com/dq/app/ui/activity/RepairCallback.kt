/*
 * Applies an old-photo repair reply to ToolFinishImageActivity in the same way as PrettyCallback,
 * except that the image comes from the first entry of the lib list in OldPhotoRepairResp. The
 * entry is decoded in place by ToolUtil.decodeImage, shown, added to history and followed by
 * onRequestSusComplete. An empty list, a non-zero errorCode or onFailed queues a tip through
 * setNotify.
 */
package com.dq.app.ui.activity

import com.dq.app.ui.dialog.DialogSave
import com.dq.app.util.ToolUtil
import com.hx.currency.data.beauty.api.OldPhotoRepairResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

/**
 * 老照片修复 请求回调
 *
 *  @param activity 上下文环境
 *  @param dialogSave 处理页面
 */
class RepairCallback(
    private val activity: ToolFinishImageActivity,
    private val dialogSave: DialogSave
) : HttpUtil.HttpUtilCallback {
    override fun onSuccess(requestCode: Int, response: String?) {
        ILog.i("requestRepair-response:$response")
        // Checked before parsing, so nothing is decoded for a closed screen.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }

        val resp = JsonUtil.parseObject(
            response,
            OldPhotoRepairResp::class.java
        )

        if (resp.errorCode == 0) {
            if (resp.lib == null || resp.lib.size == 0) {
                dialogSave.setNotify { activity.showTip("error") }
                return
            }

            val bitmap = ToolUtil.decodeImage(resp.lib[0])
            activity.binding.imgView.setImageBitmap(bitmap)

            activity.addToHistory(bitmap!!)
            // An empty action here, as in PrettyCallback, instead of close().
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

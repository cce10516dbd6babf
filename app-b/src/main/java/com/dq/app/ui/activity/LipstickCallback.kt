/*
 * Applies a lipstick-colour reply to ToolFinishImageActivity by the same path as HairCallback, but
 * it takes the image URL from the single iu field of LipColorResp. On errorCode 0 the selected
 * adapter index is recorded and the image is fetched through convertNetUrlToBitmap. The result
 * goes to history, the image view and temp before the dialog closes. Any other outcome queues a
 * tip through setNotify.
 */
package com.dq.app.ui.activity

import android.graphics.Bitmap
import com.dq.app.ui.dialog.DialogSave
import com.hx.currency.data.beauty.api.LipColorResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

/**
 * 口红色 请求回调
 *
 *  @param activity 上下文环境
 *  @param dialogSave 处理页面
 */
class LipstickCallback(
    private val dialogSave: DialogSave,
    private val activity: ToolFinishImageActivity
) : HttpUtil.HttpUtilCallback {
    override fun onSuccess(requestCode: Int, response: String?) {
        ILog.i("requestLipstick-response:$response")
        val resp = JsonUtil.parseObject(
            response,
            LipColorResp::class.java
        )

        // Unlike the sibling callbacks, the reply is parsed before the activity is checked.
        if (activity.isFinishing || activity.isDestroyed) return

        if (resp.errorCode == 0) {
            if (resp.iu.equals("")) {
                dialogSave.setNotify { activity.showTip("error") }
                return
            }

            val adapter = activity.lipstickAdapter
            activity.lastLipstickIndex = adapter.selectIndex

            val imgUrl = resp.iu
            activity.convertNetUrlToBitmap(imgUrl, dialogSave) { bitmap: Bitmap ->
                if (activity.isFinishing || activity.isDestroyed) return@convertNetUrlToBitmap
                activity.addToHistory(bitmap)
                activity.binding.imgView.setImageBitmap(bitmap)
                activity.addToTemp(bitmap)
                dialogSave.close()
                activity.onRequestSusComplete()
            }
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

/*
 * Handles the lip colour response. A parsed LipColorResp with errorCode 0 passes its single iu
 * URL, with a LipstickBitmapHandler, to convertNetUrlToBitmap. Empty results and server errors are
 * reported through dialogSave.setNotify.
 */
package com.android.demo.ui.activity

import com.dq.ui.dialog.DialogSave
import com.dq.util.ToastUtil
import com.hx.common.ui.utils.toast
import com.hx.currency.data.beauty.api.LipColorResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

internal class LipstickResultCallback(
    private val activity: ToolFinishImageActivity,
    private val dialogSave: DialogSave,
) : HttpUtil.HttpUtilCallback {
    override fun onSuccess(code: Int, response: String?) {
        ILog.i("requestLipstick-response:$response")


        // The callback stops if the activity is finishing or destroyed, because the adapter and
        // views are used below.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val resp = JsonUtil.parseObject(
            response,
            LipColorResp::class.java
        )
        if (resp.errorCode == 0) {
            // iu is a single URL string, and null or an empty string counts as failure even with
            // errorCode 0.
            if (resp.iu == null || resp.iu == "") {
                dialogSave.setNotify { activity.toast("请求失败，请稍后再试") }
                return
            }
            // The selected index is saved before the download starts, so it names the item behind
            // the result.
            activity.lastLipstickIndex = activity.lipstickAdapter.selectIndex
            activity.convertNetUrlToBitmap(
                resp.iu,
                LipstickBitmapHandler(
                    activity,
                    dialogSave
                ),
                dialogSave
            )
        } else {
            // Any nonzero errorCode shows the server's errorMessage as a centered toast.
            dialogSave.setNotify {
                ToastUtil.showShortToastCenter(
                    activity,
                    resp.errorMessage
                )
            }
        }
    }

    override fun onFailed(code: Int, error: Throwable?) {
        activity.runOnUiThread {
            dialogSave.setNotify { activity.toast("请求失败，请稍后再试") }
        }
    }
}

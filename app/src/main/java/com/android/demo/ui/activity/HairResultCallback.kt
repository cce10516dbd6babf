/*
 * Handles the hair style edit response. A parsed HairStyleEditResp with errorCode 0 passes its
 * first iul URL, with a HairBitmapHandler, to convertNetUrlToBitmap. Empty results and server
 * errors are reported through dialogSave.setNotify.
 */
package com.android.demo.ui.activity

import com.dq.ui.dialog.DialogSave
import com.dq.util.ToastUtil
import com.hx.common.ui.utils.toast
import com.hx.currency.data.beauty.api.HairStyleEditResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

internal class HairResultCallback(
    private val activity: ToolFinishImageActivity,
    private val dialogSave: DialogSave,
) : HttpUtil.HttpUtilCallback {
    override fun onSuccess(code: Int, response: String?) {
        ILog.i("requestHair-response:$response")
        // The response is ignored once the activity is finishing or destroyed, because every later
        // step touches its views or adapter.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val resp = JsonUtil.parseObject(
            response,
            HairStyleEditResp::class.java
        )
        // Any errorCode other than 0 shows the server's errorMessage as a centered toast.
        if (resp.errorCode == 0) {
            // A null or empty iul is a failure even when errorCode is 0, so indexing element 0
            // below is guarded.
            if (resp.iul == null || resp.iul.isEmpty()) {
                dialogSave.setNotify { activity.toast("请求失败，请稍后再试") }
                return
            }
            // The selected index is saved before the download starts, which marks the item whose
            // result will be shown.
            activity.lastLipstickIndex = activity.lipstickAdapter.selectIndex
            activity.convertNetUrlToBitmap(
                resp.iul[0],
                HairBitmapHandler(
                    activity,
                    dialogSave
                ),
                dialogSave
            )
        } else {
            dialogSave.setNotify {
                ToastUtil.showShortToastCenter(
                    activity,
                    resp.errorMessage
                )
            }
        }
    }

    override fun onFailed(code: Int, error: Throwable?) {
        // Dialog work is moved to the UI thread before dialogSave is touched.
        activity.runOnUiThread {
            dialogSave.setNotify {
                dialogSave.setNotify { activity.toast("请求失败，请稍后再试") }
            }
        }
    }
}

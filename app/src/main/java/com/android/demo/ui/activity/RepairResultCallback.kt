/*
 * Handles the old photo repair response. A parsed OldPhotoRepairResp with errorCode 0 has its
 * first lib entry decoded by the activity and shown directly. Empty results and server errors go
 * through dialogSave.setNotify.
 */
package com.android.demo.ui.activity

import com.dq.ui.dialog.DialogSave
import com.dq.util.ToastUtil
import com.hx.common.ui.utils.toast
import com.hx.currency.data.beauty.api.OldPhotoRepairResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

internal class RepairResultCallback(
    private val activity: ToolFinishImageActivity,
    private val dialogSave: DialogSave,
) : HttpUtil.HttpUtilCallback {
    override fun onSuccess(code: Int, response: String?) {
        ILog.i("requestRepair-response:$response")
        // The response is dropped for a finishing or destroyed activity, since imgView is written
        // below.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val resp = JsonUtil.parseObject(
            response,
            OldPhotoRepairResp::class.java
        )
        if (resp.errorCode == 0) {
            // A null or empty lib is a failure even with errorCode 0, which keeps the lib[0]
            // access below in range.
            if (resp.lib == null || resp.lib.size == 0) {
                dialogSave.setNotify { activity.toast("请求失败，请稍后再试") }
                return
            }
            // The result is decoded locally rather than downloaded, and this path never calls
            // addToTemp or changes btnOk.
            activity.binding.imgView.setImageBitmap(activity.decodeImage(resp.lib[0]))
            dialogSave.setNotify{ }//这里是不需要update
            activity.onRequestSusComplete()
        } else {
            // A nonzero errorCode shows the server's errorMessage as a centered toast.
            dialogSave.setNotify {
                ToastUtil.showShortToastCenter(
                    activity,
                    resp.errorMessage
                )
            }
        }
    }

    override fun onFailed(code: Int, error: Throwable?) {
        // The failure toast is posted on the UI thread before dialogSave is used.
        activity.runOnUiThread {
            dialogSave.setNotify { activity.toast("请求失败，请稍后再试") }
        }
    }
}

/*
 * Handles the HTTP reply to a face-age request by parsing it into FaceAgeResp. When the error code
 * is 0 and iu is non-empty, iu is passed to convertNetUrlToBitmap as it stands, and
 * AgeBitmapHandler receives the bitmap. Unlike the effect and emoji callbacks, it does not touch
 * lastLipstickIndex. Failures notify through dialogSave.setNotify.
 */
package com.android.demo.ui.activity

import com.dq.ui.dialog.DialogSave
import com.dq.util.ToastUtil
import com.hx.common.ui.utils.toast
import com.hx.currency.data.beauty.api.FaceAgeResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

class FaceAgeCallback(
    private val activity: ToolFinishImageActivity,
    private val dialogSave: DialogSave
) : HttpUtil.HttpUtilCallback {

    override fun onSuccess(code: Int, response: String) {
        ILog.i("requestAge-response:$response")
        // The reply is ignored if the activity is finishing or destroyed, so no view or dialog is
        // touched.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val resp = JsonUtil.parseObject(response, FaceAgeResp::class.java)
        if (resp.errorCode == 0) {
            if (resp.iu.isNullOrEmpty()) {
                dialogSave.setNotify {
                    activity.toast("请求失败，请稍后再试")
                }
                return
            }
            // The whole iu value is used as the URL, not a first element.
            activity.convertNetUrlToBitmap(resp.iu, AgeBitmapHandler(activity, dialogSave), dialogSave)
            return
        } else {
            dialogSave.setNotify {
                ToastUtil.showShortToastCenter(activity, resp.errorMessage)
            }
        }
    }

    override fun onFailed(code: Int, throwable: Throwable) {
        activity.runOnUiThread {
            dialogSave.setNotify {
                activity.toast("请求失败，请稍后再试")
            }
        }
    }

}

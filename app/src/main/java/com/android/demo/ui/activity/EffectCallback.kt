/*
 * Handles the HTTP reply to a style-conversion request by parsing the JSON into
 * ImageStyleConversionResp. When the error code is 0 and at least one URL is present, it records
 * the current selection and hands the first URL to convertNetUrlToBitmap with an
 * EffectBitmapCallback. An empty URL list, a nonzero code or a transport failure each end in
 * dialogSave.setNotify with a toast.
 */
package com.android.demo.ui.activity

import com.dq.ui.dialog.DialogSave
import com.dq.util.ToastUtil
import com.hx.common.ui.utils.toast
import com.hx.currency.data.beauty.api.ImageStyleConversionResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

class EffectCallback(
    private val activity: ToolFinishImageActivity,
    private val dialogSave: DialogSave
) : HttpUtil.HttpUtilCallback {
    override fun onSuccess(code: Int, response: String) {
        // The reply is dropped if the activity is finishing or destroyed, so nothing touches its
        // views.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        ILog.i("requestEffect-response:$response")
        val resp =
            JsonUtil.parseObject(response, ImageStyleConversionResp::class.java)
        if (resp.errorCode == 0) {
            if (resp.iul.isNullOrEmpty()) {
                dialogSave.setNotify {
                    activity.toast("请求失败，请稍后再试")
                }
                return
            }
            // The selected index is saved as lastLipstickIndex before the image download starts.
            activity.lastLipstickIndex = activity.lipstickAdapter.selectIndex
            activity.convertNetUrlToBitmap(resp.iul[0], EffectBitmapCallback(activity, dialogSave), dialogSave)
            return
        } else {
            dialogSave.setNotify {
                ToastUtil.showShortToastCenter(activity, resp.errorMessage)
            }
        }
    }

    override fun onFailed(code: Int, throwable: Throwable) {
        // The failure notice is posted to the UI thread through runOnUiThread.
        activity.runOnUiThread {
            dialogSave.setNotify {
                activity.toast("请求失败，请稍后再试")
            }
        }
    }
}

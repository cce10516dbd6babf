/*
 * Handles the HTTP reply to an emoticon-edit request by parsing it into EmoticonEditResp. When the
 * error code is 0 and the URL list is non-empty, it saves the adapter's selected index and hands
 * the first URL to convertNetUrlToBitmap, with EmojiBitmapCallback as the receiver. Empty results,
 * nonzero codes and transport failures all end in dialogSave.setNotify with a toast.
 */
package com.android.demo.ui.activity

import com.dq.ui.dialog.DialogSave
import com.dq.util.ToastUtil
import com.hx.common.ui.utils.toast
import com.hx.currency.data.beauty.api.EmoticonEditResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

class EmojiCallback(
    private val activity: ToolFinishImageActivity,
    private val dialogSave: DialogSave
) : HttpUtil.HttpUtilCallback {
    override fun onSuccess(code: Int, response: String) {
        // The response is logged before the lifecycle check, so it is recorded even when the
        // activity is already gone.
        ILog.i("requestExpress-response:$response")
        // The reply is ignored once the activity is finishing or destroyed.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val resp = JsonUtil.parseObject(response, EmoticonEditResp::class.java)
        if (resp.errorCode == 0) {
            if (resp.iul.isNullOrEmpty()) {
                dialogSave.setNotify {
                    activity.toast("请求失败，请稍后再试")
                }
                return
            }
            // The selection at reply time becomes lastLipstickIndex, before the bitmap has loaded.
            activity.lastLipstickIndex = activity.lipstickAdapter.selectIndex
            activity.convertNetUrlToBitmap(
                resp.iul!![0],
                EmojiBitmapCallback(activity, dialogSave),
                dialogSave
            )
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

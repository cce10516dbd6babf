/*
 * Handles the HTTP reply for a generated video shown on ToolFinishImageActivity. A reply is parsed
 * as LivePhotoResp. If errorCode is zero and ib is non-empty, ib is decoded from base64 into a
 * file, played in a loop in the binding's videoView, and reported through onRequestSusComplete.
 * Every other outcome closes out the save dialog with a toast, and a successful reply is ignored
 * once the activity is finishing or destroyed.
 */
package com.android.demo.ui.activity

import android.view.View
import com.android.demo.databinding.ActivityImageFinishToolBinding
import com.dq.ui.dialog.DialogSave
import com.dq.util.ToastUtil
import com.hx.common.ui.utils.toast
import com.hx.currency.data.beauty.api.LivePhotoResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

class VideoRequestCallback(private val activity: ToolFinishImageActivity, private val dialogSave: DialogSave) : HttpUtil.HttpUtilCallback {
    override fun onSuccess(code: Int, response: String?) {
        ILog.i("faceVideo-response:" + response)
        // Skips all view work once the activity is going away.
        if (!activity.isFinishing && !activity.isDestroyed) {
            val respon = JsonUtil.parseObject(response, LivePhotoResp::class.java)
            if (respon.errorCode == 0) {
                // A null ib and an empty ib are treated the same way, as having no video to show.
                if (respon.ib == null || respon.ib == "") {
                    dialogSave.setNotify { activity.toast("请求失败，请稍后再试") }
                } else {
                    (activity.binding as ActivityImageFinishToolBinding).videoView.visibility = View.VISIBLE
                    val content = respon.ib
                    // The decoded file path is stored on the activity and passed straight to the
                    // player below.
                    activity.videoInnerPath = activity.base64ToVideo(content, "Convert" + System.currentTimeMillis())
                    (activity.binding as ActivityImageFinishToolBinding).videoView.setVideoPath(activity.videoInnerPath)
                    (activity.binding as ActivityImageFinishToolBinding).videoView.start()
                    (activity.binding as ActivityImageFinishToolBinding).videoView.setOnCompletionListener { mediaPlayer -> (activity.binding as ActivityImageFinishToolBinding).videoView.start() }
                    // setNotify gets an empty action here, so success shows no message.
                    dialogSave.setNotify { }
                    activity.onRequestSusComplete()
                }
            } else {
                dialogSave.setNotify { ToastUtil.showShortToastCenter(activity, respon.errorMessage) }
            }
        }
    }

    override fun onFailed(code: Int, e: Throwable?) {
        // Unlike onSuccess, this path posts to the UI thread and does not check whether the
        // activity is finishing.
        activity.runOnUiThread { dialogSave.setNotify { activity.toast("请求失败，请稍后再试") } }
    }
}

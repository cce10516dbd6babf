/*
 * Handles the server reply for a video-conversion request started from ToolFinishImageActivity. On
 * errorCode 0 with non-empty ib, it decodes ib into a video file, stores its path in
 * videoInnerPath, plays it looped, then notifies dialogSave and calls onRequestSusComplete. Every
 * other outcome shows a tip through dialogSave.setNotify.
 */
package com.dq.app.ui.activity

import android.view.View
import com.dq.app.ui.dialog.DialogSave
import com.hx.currency.data.beauty.api.LivePhotoResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

class ToolFinishImageVideoCallback(private val activity: ToolFinishImageActivity, private val dialogSave: DialogSave) :
    HttpUtil.HttpUtilCallback {


    override fun onSuccess(code: Int, response: String?) {
        // Replies that arrive after the activity is finishing or destroyed are dropped, so no
        // views of a dead activity are touched.
        if (!activity.isFinishing && !activity.isDestroyed) {
            ILog.i("faceVideo-response:$response")
            val livePhotoResp = JsonUtil.parseObject(response, LivePhotoResp::class.java)
            if (livePhotoResp.errorCode == 0) {
                // A null or empty ib counts as failure even when errorCode is 0.
                if (livePhotoResp.ib == null || livePhotoResp.ib == "") {
                    dialogSave.setNotify {
                        activity.showTip("error")
                    }
                    return
                }
                activity.binding.videoView.visibility = View.VISIBLE
                activity.videoInnerPath = activity.base64ToVideo(livePhotoResp.ib, "Convert${System.currentTimeMillis()}")
                activity.binding.videoView.setVideoPath(activity.videoInnerPath)
                activity.binding.videoView.start()
                // Loop the video playback
                activity.binding.videoView.setOnCompletionListener {
                    activity.binding.videoView.start()
                }
                dialogSave.setNotify {  }
                activity.onRequestSusComplete()
            } else {
                dialogSave.setNotify {
                    println("livePhotoResp.errorMessage" + livePhotoResp.errorMessage)
                    activity.showTip(livePhotoResp.errorMessage)
                }
            }
        }
    }

    override fun onFailed(code: Int, error: Throwable?) {
        // Posted to the UI thread because the tip and the dialog touch views.
        activity.runOnUiThread {
            dialogSave.setNotify { activity.showTip("error") }
        }
    }
}

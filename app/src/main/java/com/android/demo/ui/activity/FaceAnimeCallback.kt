/*
 * Handles the reply to a face-anime request by parsing it into FaceAnimeResp. Unlike the other
 * callbacks, it does not go through convertNetUrlToBitmap. Instead, Glide loads the returned URL
 * straight into the activity's image view, with a 300 ms cross-fade and an error drawable. It
 * neither calls addToTemp nor shows the OK button. Error codes, empty URLs and transport failures
 * notify through dialogSave.setNotify.
 */
package com.android.demo.ui.activity

import com.android.demo.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dq.ui.dialog.DialogSave
import com.dq.util.ToastUtil
import com.hx.common.ui.utils.toast
import com.hx.currency.data.beauty.api.FaceAnimeResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

class FaceAnimeCallback(
    private val activity: ToolFinishImageActivity, private val dialogSave: DialogSave
) : HttpUtil.HttpUtilCallback {

    override fun onSuccess(code: Int, response: String) {
        ILog.i("faceAnime-response:$response")
        // This guard matters because Glide.with rejects an activity that has already been
        // destroyed.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val resp = JsonUtil.parseObject(response, FaceAnimeResp::class.java)
        if (resp.errorCode == 0) {
            if (resp.iu.isNullOrEmpty()) {
                dialogSave.setNotify {
                    activity.toast("请求失败，请稍后再试")
                }
                return
            }
            // Glide loads asynchronously, so onRequestSusComplete below can run before the image
            // is on screen.
            Glide.with(activity).load(resp.iu).error(R.drawable.icon_image_error)
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .into(activity.binding.imgView)
            // An empty block is passed to setNotify, so no toast follows a success.
            dialogSave.setNotify {}
            activity.onRequestSusComplete()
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

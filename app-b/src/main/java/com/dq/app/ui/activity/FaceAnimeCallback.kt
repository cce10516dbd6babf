/*
 * Handles the HTTP reply to a face anime request. It loads the returned iu URL straight into the
 * activity's image view with Glide, using a 300 ms crossfade and icon_image_error as the image on
 * failure. No bitmap is produced, so nothing goes to history, and dialogSave gets an empty notify
 * block instead of being closed.
 */
package com.dq.app.ui.activity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dq.app.R
import com.dq.app.ui.dialog.DialogSave
import com.hx.currency.data.beauty.api.FaceAnimeResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

class FaceAnimeCallback(val toolActivity: ToolFinishImageActivity, val dialogSave: DialogSave) :
    HttpUtil.HttpUtilCallback {
    override fun onSuccess(code: Int, response: String?) {
        ILog.i("faceAnime-response:$response")
        if (!toolActivity.isFinishing && !toolActivity.isDestroyed) {
            val resp = JsonUtil.parseObject(response, FaceAnimeResp::class.java)
            if (resp.errorCode == 0) {
                if (resp.iu != null && resp.iu != "") {
                    // Glide loads asynchronously, so the steps below run before the picture has
                    // actually appeared.
                    Glide.with(toolActivity)
                        .load(resp.iu)
                        .error(R.drawable.icon_image_error)
                        .transition(
                            DrawableTransitionOptions.withCrossFade(300)
                        ).into(toolActivity.binding.imgView)

                    // The block is empty, so a successful reply brings up no tip.
                    dialogSave.setNotify { }
                    toolActivity.onRequestSusComplete()
                } else {
                    dialogSave.setNotify {
                        toolActivity.showTip("error")
                    }
                }

            } else {
                dialogSave.setNotify {
                    toolActivity.showTip(resp.errorMessage)
                }
            }
        }
    }

    override fun onFailed(code: Int, throwable: Throwable?) {
        toolActivity.runOnUiThread {
            dialogSave.setNotify {
                toolActivity.showTip("error")
            }
        }
    }
}

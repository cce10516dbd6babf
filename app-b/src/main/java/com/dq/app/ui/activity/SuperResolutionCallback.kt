/*
 * Handles the server reply to a super-resolution request made from ToolFinishImageActivity. On
 * success it parses the JSON, shows the local file again, then loads the first returned URL as a
 * bitmap through convertNetUrlToBitmap and stores it in history and the image view. Error codes,
 * empty URL lists and transport failures all end in a DialogSave notify that shows a tip.
 */
package com.dq.app.ui.activity

import com.bumptech.glide.Glide
import com.dq.app.ui.dialog.DialogSave
import com.hx.currency.data.beauty.api.ImageSuperResolutionResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

class SuperResolutionCallback(
    val toolActivity: ToolFinishImageActivity,
    val dialogSave: DialogSave
) : HttpUtil.HttpUtilCallback {
    override fun onSuccess(code: Int, response: String?) {
        // hdType is logged alongside the response to tell request variants apart.
        ILog.i("requestHD-response:" + toolActivity.hdType + "" + response)
        // Replies arriving after the activity is finishing or destroyed are dropped without
        // touching the dialog.
        if (!toolActivity.isFinishing && !toolActivity.isDestroyed) {
            val resp = JsonUtil.parseObject(response, ImageSuperResolutionResp::class.java)
            if (resp.errorCode == 0) {
                // A missing or empty URL list counts as failure even when errorCode is 0.
                if (resp.iul != null && !resp.iul.isEmpty()) {
                    //change ui
                    Glide.with(toolActivity).load(toolActivity.filePath)
                        .into(toolActivity.binding.imgView)
                    println("iuliuliul" + resp.iul[0])
                    // The dialog closes and completion fires right away, before the enhanced image
                    // has loaded.
                    dialogSave.close()
                    toolActivity.onRequestSusComplete()
                    // Only the first URL is used, and this block runs once that bitmap is ready.
                    toolActivity.convertNetUrlToBitmap(resp.iul[0], dialogSave) {
                        toolActivity.addToHistory(it)
                        toolActivity.binding.imgView.setImageBitmap(it)
                        // Besides addToHistory, the bitmap is also appended to bitmapHistoryList
                        // directly.
                        toolActivity.bitmapHistoryList.add(it)
                    }

                } else {
                    dialogSave.setNotify {
                        toolActivity.showTip("error")
                    }
                }
            } else {
                // A nonzero errorCode shows the server's errorMessage as the tip.
                dialogSave.setNotify {
                    toolActivity.showTip(resp.errorMessage)
                }
            }
        }
    }

    override fun onFailed(code: Int, throwable: Throwable?) {
        // onFailed switches to the UI thread before touching the dialog.
        toolActivity.runOnUiThread {
            dialogSave.setNotify {
                toolActivity.showTip("error")
            }
        }
    }
}

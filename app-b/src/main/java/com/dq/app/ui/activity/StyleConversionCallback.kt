/*
 * Handles the HTTP reply to an image style conversion request. When errorCode is 0 and iul has
 * entries, the activity turns the first URL into a bitmap, which is shown, added to history and
 * temp, before dialogSave closes and completion is signalled. A nonzero code, a null or empty
 * list, or a failed request hands dialogSave a block that shows a tip.
 */
package com.dq.app.ui.activity

import com.dq.app.ui.dialog.DialogSave
import com.hx.currency.data.beauty.api.ImageStyleConversionResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

class StyleConversionCallback(val toolActivity: ToolFinishImageActivity, val dialogSave: DialogSave) :
    HttpUtil.HttpUtilCallback {
    override fun onSuccess(code: Int, response: String?) {
        ILog.i("requestEffect-response:$response")
        // Replies that arrive once the activity is finishing or destroyed are dropped without
        // touching the dialog or views.
        if (!toolActivity.isFinishing && !toolActivity.isDestroyed) {
            val resp = JsonUtil.parseObject(response, ImageStyleConversionResp::class.java)
            if (resp.errorCode == 0) {
                if (resp.iul != null && !resp.iul.isEmpty()) {
                    //change ui
                    toolActivity.apply {
                        // Stores the lipstick selection that is current when the converted image
                        // arrives.
                        lastLipstickIndex = lipstickAdapter.selectIndex
                        toolActivity.convertNetUrlToBitmap(resp.iul[0], dialogSave) {
                            addToHistory(it)
                            binding.imgView.setImageBitmap(it)
                            addToTemp(it)
                            dialogSave.close()
                            onRequestSusComplete()
                        }
                    }

                } else {
                    // An empty or null iul is treated like a failure and shows the generic "error"
                    // tip.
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
        // The tip block is handed to dialogSave on the UI thread, since it leads to UI work.
        toolActivity.runOnUiThread {
            dialogSave.setNotify {
                toolActivity.showTip("error")
            }
        }
    }
}

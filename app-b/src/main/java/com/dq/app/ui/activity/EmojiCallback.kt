/*
 * Handles the HTTP reply to an emoticon edit request. When errorCode is 0 and iul has entries, the
 * activity turns the first URL into a bitmap, which is shown, added to history and temp, before
 * dialogSave closes and completion is signalled. A nonzero code, a null or empty list, or a failed
 * request instead hands dialogSave a block that shows a tip.
 */
package com.dq.app.ui.activity

import com.dq.app.ui.dialog.DialogSave
import com.hx.currency.data.beauty.api.EmoticonEditResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

class EmojiCallback(val toolActivity: ToolFinishImageActivity, val dialogSave: DialogSave) :
    HttpUtil.HttpUtilCallback {
    override fun onSuccess(code: Int, response: String?) {
        ILog.i("requestExpress-response:$response")
        // A reply that arrives after the activity began finishing or was destroyed is ignored, so
        // no view of a dying activity is touched.
        if (!toolActivity.isFinishing && !toolActivity.isDestroyed) {
            val resp = JsonUtil.parseObject(response, EmoticonEditResp::class.java)
            ILog.i("requestExpress-resp.errorCode" + resp.errorCode)
            if (resp.errorCode == 0) {
                if (resp.iul != null && !resp.iul.isEmpty()) {
                    //change ui
                    toolActivity.apply {
                        // Stores the lipstick selection that is current when this result is
                        // applied.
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
                    dialogSave.setNotify { toolActivity.showTip("error") }
                }
            } else {
                dialogSave.setNotify {
                    toolActivity.showTip(resp.errorMessage)
                }
            }
        }
    }

    override fun onFailed(code: Int, throwable: Throwable?) {
        // The dialog is updated inside runOnUiThread, so the tip is shown from the main thread.
        toolActivity.runOnUiThread {
            ILog.i("requestExpress-onFailed")
            dialogSave.setNotify {
                toolActivity.showTip("error")
            }
        }
    }
}

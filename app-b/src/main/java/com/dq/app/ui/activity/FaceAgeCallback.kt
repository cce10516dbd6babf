/*
 * Handles the HTTP reply to a face age request. When errorCode is 0 and iu is a non-empty URL, the
 * activity loads it as a bitmap, which is shown and added to history, before dialogSave closes and
 * completion is signalled. Any other outcome gives dialogSave a block that shows an error tip.
 */
package com.dq.app.ui.activity

import com.dq.app.ui.dialog.DialogSave
import com.hx.currency.data.beauty.api.FaceAgeResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

class FaceAgeCallback(val toolActivity: ToolFinishImageActivity, val dialogSave: DialogSave) :
    HttpUtil.HttpUtilCallback {
    override fun onSuccess(code: Int, response: String?) {
        ILog.i("requestAge-response:$response")
        if (!toolActivity.isFinishing && !toolActivity.isDestroyed) {
            val resp = JsonUtil.parseObject(response, FaceAgeResp::class.java)
            if (resp.errorCode == 0) {
                // A null iu and an empty iu both count as failure and produce the generic "error"
                // tip.
                if (resp.iu != null && resp.iu != "") {
                    val iu: String = resp.iu
                    toolActivity.convertNetUrlToBitmap(iu, dialogSave) {
                        toolActivity.addToHistory(it)
                        toolActivity.binding.imgView.setImageBitmap(it)
                        dialogSave.close()
                        toolActivity.onRequestSusComplete()
                    }
                } else {
                    dialogSave.setNotify {
                        toolActivity.showTip("error")
                    }
                }

            } else {
                // A nonzero errorCode shows the server's own errorMessage rather than the generic
                // text.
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

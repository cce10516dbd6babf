/*
 * When invoked with an image URL, sends a faceAge request carrying that URL and the held list,
 * with FaceAgeCallback receiving the reply.
 */
package com.android.demo.ui.activity

import com.dq.ui.dialog.DialogSave
import com.hx.currency.HXCurrencySDK

class FaceAgeRequest(
    private val list: MutableList<String>,
    private val activity: ToolFinishImageActivity,
    private val dialogSave: DialogSave
) : (String) -> Unit {

    override fun invoke(url: String) {
        HXCurrencySDK.getInstance().faceAge("", url, list, FaceAgeCallback(activity, dialogSave))
    }
}

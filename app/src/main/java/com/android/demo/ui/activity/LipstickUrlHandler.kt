/*
 * Turns the selected item's colour into one RGBA rule and sends it with the image URL to
 * lipColorTest, and LipstickResultCallback handles the reply.
 */
package com.android.demo.ui.activity

import com.dq.ad.UMManager
import com.dq.ui.dialog.DialogSave
import com.hx.currency.HXCurrencySDK

internal class LipstickUrlHandler(
    private val activity: ToolFinishImageActivity,
    private val dialogSave: DialogSave,
) : Function1<String, Unit> {
    override fun invoke(url: String) {
        val bean = activity.lipstickAdapter.data[activity.lipstickAdapter.selectIndex]
        val ruleList: MutableList<String> = ArrayList()
        // The rule uses the item's R, G and B values with alpha fixed at 90. For example, R=200,
        // G=30, B=60 gives {"RGBA":{"R":200,"G":30,"B":60,"A":90}}.
        ruleList.add(
            "{\"RGBA\":{\"R\":" + bean.itemR + ",\"G\":" + bean.itemG + ",\"B\":" + bean.itemB + ",\"A\":90}}"
        )

        UMManager.onEvent("Use_Lipstick")
        HXCurrencySDK.getInstance()
            .lipColorTest(
                "", url, ruleList,
                LipstickResultCallback(activity, dialogSave)
            )
    }
}

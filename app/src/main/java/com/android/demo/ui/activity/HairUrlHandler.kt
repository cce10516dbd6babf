/*
 * Takes an image URL and starts the SDK hair style edit with the selected item's hair value, and
 * HairResultCallback handles the reply.
 */
package com.android.demo.ui.activity

import com.dq.ad.UMManager
import com.dq.ui.dialog.DialogSave
import com.hx.currency.HXCurrencySDK

internal class HairUrlHandler(
    private val activity: ToolFinishImageActivity,
    private val dialogSave: DialogSave,
) : Function1<String, Unit> {
    override fun invoke(url: String) {
        // The selection is read at call time, so a change of selection before this runs changes
        // which hair value is sent.
        val bean = activity.lipstickAdapter.data[activity.lipstickAdapter.selectIndex]
        UMManager.onEvent("Use_HairstyleEditor")
        HXCurrencySDK.getInstance()
            .hairStyleEdit(
                null,
                listOf(url),
                bean.hair,
                HairResultCallback(activity, dialogSave)
            )
    }
}

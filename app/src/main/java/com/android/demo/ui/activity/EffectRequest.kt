package com.android.demo.ui.activity

import com.dq.ad.UMManager
import com.dq.ui.dialog.DialogSave
import com.hx.currency.HXCurrencySDK

class EffectRequest(
    private val activity: ToolFinishImageActivity,
    private val dialogSave: DialogSave
) : (String) -> Unit {

    override fun invoke(url: String) {
        // This reads the adapter's selection at call time. selectIndex must be a valid index
        // into data, or the lookup throws.
        val bean = activity.lipstickAdapter.data[activity.lipstickAdapter.selectIndex]
        UMManager.onEvent("Use_PortraitEffects")
        HXCurrencySDK.getInstance().imageStyleConversion(
            null,
            listOf(url),
            bean.effect,
            bean.sub,
            EffectCallback(activity, dialogSave)
        )
    }

}

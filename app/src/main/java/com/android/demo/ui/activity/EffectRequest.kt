package com.android.demo.ui.activity

import com.dq.ad.UMManager
import com.dq.ui.dialog.DialogSave
import com.hx.currency.HXCurrencySDK

class EffectRequest(
    private val activity: ToolFinishImageActivity,
    private val dialogSave: DialogSave
) : (String) -> Unit {

    override fun invoke(url: String) {
        // This reads the adapter's selection at call time. getSelectIndex must be a valid index
        // into getData(), or get throws.
        val bean = activity.lipstickAdapter.getData().get(activity.lipstickAdapter.getSelectIndex())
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

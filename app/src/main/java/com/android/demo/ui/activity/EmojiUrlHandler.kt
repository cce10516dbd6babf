/*
 * Takes an image URL and starts the SDK's emoticon edit with the selected item's effect, and
 * EmojiCallback receives the result for the activity and dialogSave.
 */
package com.android.demo.ui.activity

import com.dq.ad.UMManager
import com.dq.ui.dialog.DialogSave
import com.hx.currency.HXCurrencySDK

internal class EmojiUrlHandler(
    private val activity: ToolFinishImageActivity,
    private val dialogSave: DialogSave,
) : Function1<String, Unit> {
    override fun invoke(url: String) {
        // The item is read at selectIndex when the call runs, so an index outside the adapter data
        // throws here.
        val bean = activity.lipstickAdapter.data[activity.lipstickAdapter.selectIndex]
        UMManager.onEvent("Use_EmojiEditing")
        HXCurrencySDK.getInstance()
            .emoticonEdit(
                null,
                listOf(url),
                bean.effect,
                EmojiCallback(activity, dialogSave)
            )
    }
}

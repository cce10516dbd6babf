/*
 * When invoked with an image URL, calls the SDK's faceAnime with that URL and the string "true",
 * with FaceAnimeCallback receiving the reply.
 */
package com.android.demo.ui.activity

import com.dq.ui.dialog.DialogSave
import com.hx.currency.HXCurrencySDK

class FaceAnimeRequest(
    private val activity: ToolFinishImageActivity,
    private val dialogSave: DialogSave
) : (String) -> Unit {

    override fun invoke(url: String) {
        HXCurrencySDK.getInstance()
            .faceAnime("", url, "true", FaceAnimeCallback(activity, dialogSave))
    }

}

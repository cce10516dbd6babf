/*
 * Runs after the lipstick result URL becomes a bitmap: it shows the bitmap, reveals btnOk, closes
 * dialogSave, stores the bitmap through addToTemp and reports success.
 */
package com.android.demo.ui.activity

import android.graphics.Bitmap
import android.view.View
import com.dq.ui.dialog.DialogSave

internal class LipstickBitmapHandler(
    private val activity: ToolFinishImageActivity,
    private val dialogSave: DialogSave,
) : Function1<Bitmap, Unit> {
    override fun invoke(bitmap: Bitmap) {
        activity.binding.imgView.setImageBitmap(bitmap)
        activity.binding.btnOk.visibility = View.VISIBLE
        dialogSave.close()
        activity.addToTemp(bitmap)
        activity.onRequestSusComplete()
    }
}

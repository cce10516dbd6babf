/*
 * Runs after the hair result URL becomes a bitmap: it shows the bitmap, stores it through
 * addToTemp, closes dialogSave, reveals btnOk and reports success to the activity.
 */
package com.android.demo.ui.activity

import android.graphics.Bitmap
import android.view.View
import com.dq.ui.dialog.DialogSave

internal class HairBitmapHandler(
    private val activity: ToolFinishImageActivity,
    private val dialogSave: DialogSave,
) : Function1<Bitmap, Unit> {
    override fun invoke(bitmap: Bitmap) {
        activity.binding.imgView.setImageBitmap(bitmap)
        activity.addToTemp(bitmap)
        dialogSave.close()
        activity.binding.btnOk.visibility = View.VISIBLE
        activity.onRequestSusComplete()
    }
}

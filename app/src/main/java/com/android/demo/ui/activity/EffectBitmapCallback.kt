/*
 * Displays the bitmap loaded from a style-conversion result in the activity's image view, shows
 * the OK button, passes the bitmap to addToTemp, then closes the save dialog and reports
 * completion.
 */
package com.android.demo.ui.activity

import android.graphics.Bitmap
import android.view.View
import com.dq.ui.dialog.DialogSave

class EffectBitmapCallback(
    private val activity: ToolFinishImageActivity,
    private val dialogSave: DialogSave
) :
    (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        activity.binding.imgView.setImageBitmap(
            bitmap
        )
        activity.binding.btnOk.visibility = View.VISIBLE
        activity.addToTemp(bitmap)
        dialogSave.close()
        activity.onRequestSusComplete()
    }
}

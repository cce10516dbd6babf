/*
 * Shows a finished bitmap in the activity's image view, closes the save dialog, then calls
 * onRequestSusComplete on the activity.
 */
package com.android.demo.ui.activity

import android.graphics.Bitmap

import com.dq.ui.dialog.DialogSave

internal class AgeBitmapHandler(private val activity: ToolFinishImageActivity, private val dialogSave: DialogSave) : (Bitmap) -> Unit{
    override fun invoke(bitmap: Bitmap) {
        activity.binding.imgView.setImageBitmap(bitmap)
        dialogSave.close()
        activity.onRequestSusComplete()
    }
}

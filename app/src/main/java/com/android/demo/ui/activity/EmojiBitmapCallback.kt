package com.android.demo.ui.activity

import android.graphics.Bitmap
import android.view.View
import com.android.demo.databinding.ActivityImageFinishToolBinding
import com.dq.ui.dialog.DialogSave

/**
 * Same steps as EffectBitmapCallback: show the bitmap, reveal btnOk, keep it via addToTemp, close
 * the dialog, then report completion.
 */
class EmojiBitmapCallback(
    private val activity: ToolFinishImageActivity,
    private val dialogSave: DialogSave
) :
    (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        activity.getBinding<ActivityImageFinishToolBinding>().imgView.setImageBitmap(
            bitmap
        )
        activity.getBinding<ActivityImageFinishToolBinding>().btnOk.visibility = View.VISIBLE
        activity.addToTemp(bitmap)
        dialogSave.close()
        activity.onRequestSusComplete()
    }
}

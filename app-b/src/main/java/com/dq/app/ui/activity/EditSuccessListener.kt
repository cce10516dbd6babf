/*
 * Runs after a successful photo edit: it saves the bitmap given at construction to the gallery on
 * a new thread and at once shows a TipFragment dialog on the tool activity.
 */
package com.dq.app.ui.activity

import android.app.Activity
import android.graphics.Bitmap
import androidx.fragment.app.DialogFragment
import com.dq.app.R
import com.dq.app.ui.fragment.TipFragment
import com.dq.app.util.ToolUtil

class EditSuccessListener(val toolActivity: ToolFinishImageActivity, val bitmap: Bitmap) :
    PhotoBeautyActivity.OnEditLister {
    override fun onSuccess(activity: Activity, filePath: String) {
        // The save runs off the calling thread, so the dialog is shown without waiting for the
        // disk write to finish.
        Thread {
            ToolUtil.saveImageToGallery(
                toolActivity,
                bitmap
            )
        }.start()
        val fragment: TipFragment =
            TipFragment()
        fragment.setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.CustomDialogTheme
        )
        fragment.show(toolActivity.supportFragmentManager, "TipFragment")
    }
}

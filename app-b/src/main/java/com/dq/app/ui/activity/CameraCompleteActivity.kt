/*
 * Shows a captured image file and lets the user share it, save it to the gallery or open it in the
 * photo editor. startAct stores the file path and a completion callback in companion fields before
 * launching, and initData and onClick read them from there rather than from the intent. Saving
 * decodes the file on the main thread and writes it from a background thread. It then shows a tip
 * dialog and, 2100 ms later, closes the screen and runs the callback.
 */
package com.dq.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Handler
import android.view.View

import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dq.app.R
import com.dq.app.databinding.ActivityCameraCompleteBinding
import com.dq.app.ui.fragment.TipFragment
import com.dq.app.util.ToolUtil
import com.hx.common.ui.base.BaseBindingActivity
import com.dq.util.ShareUtil

import java.io.File

class CameraCompleteActivity : BaseBindingActivity<ActivityCameraCompleteBinding>(ActivityCameraCompleteBinding::inflate),
    View.OnClickListener {
    /**
     * Glide loads the shared filePath with a 300 ms cross-fade, and the error drawable is shown if
     * the file can't be loaded.
     */
    override fun initData() {
        Glide.with(this)
            .load(filePath)
            .error(R.drawable.icon_image_error)
            .transition(DrawableTransitionOptions.withCrossFade(300))
            .into(binding.imgView)
        binding.btnShare.setOnClickListener(this)
        binding.back.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.btnEdit.setOnClickListener(this)
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.back -> finish()
            R.id.btnShare -> {
                ShareUtil.shareImage(File(filePath), this)
            }

            R.id.btnSave -> {
                // A disabled button gets no more clicks, so one screen starts at most one save and
                // one delayed close.
                binding.btnSave.isEnabled = false
                // decodeFile gives null for a missing or unreadable file, and then let skips the
                // gallery write, but the dialog and delayed close still run.
                val bitmap = BitmapFactory.decodeFile(filePath)
                Thread { bitmap?.let { ToolUtil.saveImageToGallery(this, it) } }.start()
                TipFragment().apply {
                    setStyle(
                        DialogFragment.STYLE_NORMAL,
                        R.style.CustomDialogTheme
                    )
                    show(supportFragmentManager, "TipFragment")
                }

                // Close the screen once the tip dialog has been shown for a while
                Handler().postDelayed(
                    {
                        // If the user has already left with back, the activity is finishing or
                        // destroyed, and neither finish nor the callback runs.
                        if (!isFinishing && !isDestroyed) {
                            this.finish()
                            finishCallback()
                        }
                    }, 2100
                )
            }

            R.id.btnEdit -> {
                PhotoBeautyActivity.startAct(this, filePath, object : PhotoBeautyActivity.OnEditLister {
                    override fun onSuccess(activity: Activity, filePath: String) {

                    }
                })
                // The callback runs right after the editor is launched, without waiting for an
                // edit result, and this screen stays open.
                finishCallback()
            }
        }
    }

    companion object {
        /**
         * These values are static, so a later startAct overwrites the path and callback for any
         * instance still open.
         */
        var filePath = ""
        private var finishCallback: () -> Unit = {}


        @JvmStatic
        fun startAct(activity: Activity?, path: String, callback: () -> Unit) {
            finishCallback = callback
            filePath = path;
            val intent = Intent(activity, CameraCompleteActivity::class.java)
            // A null activity throws here, after the static fields are already overwritten.
            activity!!.startActivity(intent)
        }
    }
}

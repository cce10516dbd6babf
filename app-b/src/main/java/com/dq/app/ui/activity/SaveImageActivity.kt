/*
 * Shows a bitmap that startAct stores in companion fields before it starts the screen, so the data
 * has to be set before the activity is created. The user can save the image to the gallery, share
 * it as a file, or leave. Sharing always adds the "由AI生成" text to the image. Saving adds that text
 * only when AppConfig.CH_TYPE_ID is 5. The `back` button also closes the activity that launched
 * this screen, unless that activity is MainActivity.mainActivity.
 */
package com.dq.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import com.dq.app.R
import com.dq.app.databinding.ActivitySaveImageBinding
import com.dq.app.util.ToolUtil
import com.dq.beauty.util.UtilApp
import com.dq.vip.AppConfig
import com.hx.common.ui.base.BaseBindingActivity
import com.dq.util.ShareUtil
import com.hx.common.ui.utils.toast
import java.io.File
import kotlin.jvm.JvmStatic

class SaveImageActivity : BaseBindingActivity<ActivitySaveImageBinding>(ActivitySaveImageBinding::inflate),
    View.OnClickListener {
    private var filePath: String? = null

    override fun initData() {
        binding.back.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
        binding.btnShare.setOnClickListener(this)
        // If startAct has not set the bitmap, as after a process restart, the screen closes,
        // because reading the lateinit before that throws.
        if (!hasBitmap()) {
            finish()
            return
        }
        binding.image.setImageBitmap(bitmap)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        lateinit var parentActivity: Activity
        lateinit var bitmap: Bitmap

        /**
         * Checks the lateinit field through its property reference, so the check cannot throw the
         * exception that reading an unset field would.
         */
        private fun hasBitmap(): Boolean = ::bitmap.isInitialized

        @JvmStatic
        fun startAct(activity: Activity, bitmap: Bitmap) {
            // Both fields are set before startActivity, so initData can read bitmap when the
            // screen is created.
            parentActivity = activity
            this.bitmap = bitmap
            val intent = Intent(activity, SaveImageActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.back) {
            finish()
            // The caller is closed too, unless it is the activity stored in
            // MainActivity.mainActivity, so the user returns past the launching screen.
            if (parentActivity != MainActivity.mainActivity) {
                parentActivity.finish()
            }
        } else if (v.id == R.id.btnBack) {
            finish()
        } else if (v.id == R.id.btnSave) {
            if (AppConfig.CH_TYPE_ID == 5) {
                var newBitmap = ToolUtil.addTextToBitmap(bitmap, "由AI生成", 40, Color.WHITE)
                ToolUtil.saveImageToGallery(this, newBitmap)
            } else {
                ToolUtil.saveImageToGallery(this, bitmap)
            }
            toast("已保存到相册")
        } else if (v.id == R.id.btnShare) {
            var newBitmap = ToolUtil.addTextToBitmap(bitmap, "由AI生成", 40, Color.WHITE)
            // The file name ends with the current time in milliseconds, so each share writes its
            // own file instead of overwriting an earlier one.
            val filePath = UtilApp.saveAppStoragePath("share" + System.currentTimeMillis(), newBitmap)
            val file = File(filePath)
            ShareUtil.shareImage(file, this)
        }
    }
}

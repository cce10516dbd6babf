/*
 * Shows a full-width sheet at the bottom of the screen that explains what is lost when the storage
 * or camera permission is turned off, with the variant picked by an integer passed to the
 * companion start method. Cancel only closes the sheet, while confirm closes it and then opens the
 * settings page through PermissionHelper.
 */
package com.android.demo.ui.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.android.demo.R
import com.dq.ui.util.PermissionHelper

class TipsDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The window is set up here, before the returned view becomes the dialog's content: no
        // title bar, zero decor padding, full width, content height, pinned to the bottom with the
        // slide animation style, and a ColorDrawable with the default color 0, so only the
        // layout's own background is drawn.
        requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE)
        requireDialog().window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = requireDialog().window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        lp.windowAnimations = R.style.BottomDialogAnimation
        requireDialog().window!!.setAttributes(lp)
        requireDialog().window!!.setBackgroundDrawable(ColorDrawable())

        // Only 1 selects the storage icon and text; any other value, including null when no
        // arguments were set, falls to the camera variant, so start(activity, 0) shows the camera
        // tips.
        val index = arguments?.getInt(KEY_INDEX)

        val iconId: Int
        val title: String
        val desc: String

        if (index == 1) {
            iconId = R.drawable.icon_permission_storage
            title = "存储权限"
            desc = "关闭后，您后续的修图相册照片将无法更新且不能编辑"
        } else {
            iconId = R.drawable.icon_permission_camera
            title = "相机权限"
            desc = "关闭后，您将无法在本应用中拍摄照片"
        }

        val view = inflater.inflate(R.layout.diaglo_fragment_tips, null)
        val icon = view.findViewById<ImageView>(R.id.iv_icon)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvDesc = view.findViewById<TextView>(R.id.tv_desc)
        icon.setImageResource(iconId)
        tvTitle.text = title
        tvDesc.text = desc

        val tvCancel = view.findViewById<View>(R.id.tv_cancel)
        tvCancel.setOnClickListener { this@TipsDialogFragment.dismiss() }
        val tvConfirm = view.findViewById<View>(R.id.tv_confirm)
        tvConfirm.setOnClickListener {
            this@TipsDialogFragment.dismiss()
            PermissionHelper.gotoPermissionPage(requireContext())
        }

        return view
    }


    companion object {

        /**
         * Bundle key that start writes and onCreateView reads to choose the variant number.
         */
        private val KEY_INDEX = "key_index"

        @JvmStatic
        fun start(activity: AppCompatActivity, index: Int) {
            val dialog = TipsDialogFragment()
            val b = Bundle()
            b.putInt(KEY_INDEX, index)
            dialog.arguments = b
            dialog.show(activity.supportFragmentManager, "tipsDialog")
        }
    }
}

/*
 * DialogFragment that shows a title and an explanation for a permission. The type passed to
 * start() is kept in the fragment's arguments and read back in onCreateView to pick the text. The
 * caller keeps the returned instance and calls pop() to remove it.
 */
package com.dq.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.dq.ui.databinding.DialogFragmentPermissionBinding

/**
 * Explains, while the system permission prompt is up, why the app asks for it.
 * type 0: camera; 1: storage. pop() removes it once the prompt is answered.
 */
class PermissionDialogFragment : DialogFragment() {

    companion object {
        private const val KEY_TYPE = "type"

        @JvmStatic
        fun start(activity: FragmentActivity, type: Int): PermissionDialogFragment {
            val fragment = PermissionDialogFragment()
            // Putting the type in the arguments, not in a field, lets it survive when the system
            // recreates the fragment.
            fragment.arguments = Bundle().apply { putInt(KEY_TYPE, type) }
            fragment.show(activity.supportFragmentManager, "PermissionDialogFragment")
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogFragmentPermissionBinding.inflate(inflater, container, false)
        // Only 0 selects the camera text; every other value, including an unknown one, gets the
        // storage text.
        if (requireArguments().getInt(KEY_TYPE) == 0) {
            binding.tvTipsTitle.text = "相机权限使用说明"
            binding.tvTipsContent.text = "用于拍照、美颜相机等功能"
        } else {
            binding.tvTipsTitle.text = "存储权限使用说明"
            binding.tvTipsContent.text = "用于读取相册图片、保存编辑后的图片"
        }
        return binding.root
    }

    fun pop() {
        // Allowing state loss lets pop() run after the activity has saved its state, for example
        // when a permission result arrives.
        dismissAllowingStateLoss()
    }
}

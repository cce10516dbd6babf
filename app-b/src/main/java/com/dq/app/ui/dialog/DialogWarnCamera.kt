/*
 * A camera warning dialog at four-fifths of the screen width that the user can leave only through
 * its two buttons, because back-press and outside touches are both disabled. Confirm records the
 * acknowledgement in DataConfig, runs onConfirm and dismisses. Cancel runs onCancel and dismisses.
 * Both callbacks default to doing nothing.
 */
package com.dq.app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.dq.app.databinding.DialogWarnCameraBinding
import com.dq.app.util.DataConfig
import com.hx.common.R
import com.hx.common.ui.base.BaseBindingDialog

/**
 * 摄像机警告
 */
class DialogWarnCamera(
    context: Context,
    private val onConfirm: () -> Unit = {},
    private val onCancel: () -> Unit = {}
) : BaseBindingDialog<DialogWarnCameraBinding>(context, R.style.hx_common_dialog_custom, DialogWarnCameraBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)   //键盘弹出方式
        window!!.decorView.setPadding(0, 0, 0, 0)   //消除边距
        val lp = window!!.attributes
        // Divides before multiplying, so the remainder is dropped: 1080 gives 1080/5=216, then
        // 216*4=864, and 1081 also gives 864.
        lp.width = context.resources.displayMetrics.widthPixels / 5 * 4
        window!!.attributes = lp
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        initView()
    }

    private fun initView() {
        val binding = getBinding()
        //确定
        binding.btnOk.setOnClickListener {
            // The flag is set before onConfirm runs, so the callback already sees it as true.
            // Cancel leaves it unchanged.
            DataConfig.isShowCameraWarn = true
            onConfirm()
            dismiss()
        }
        //取消
        binding.btnCancel.setOnClickListener {
            onCancel()
            dismiss()
        }
    }
}

/*
 * Shows a full-screen dialog whose layout comes from DialogCancelVipAlipayBinding and reports one
 * of its buttons through the onConfirm callback. Back presses and outside touches are turned off,
 * so the dialog closes only through its two buttons.
 */
package com.dq.vip

import android.app.Activity
import android.os.Bundle
import android.view.WindowManager
import com.dq.vip.databinding.DialogCancelVipAlipayBinding
import com.hx.common.ui.base.BaseBindingDialog

class DialogCancelVipAlipay(
    private val activity: Activity,
    private val onConfirm: () -> Unit = {}
) : BaseBindingDialog<DialogCancelVipAlipayBinding>(
    activity, com.hx.common.R.style.hx_common_dialog_custom, DialogCancelVipAlipayBinding::inflate
) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        window!!.decorView.setPadding(0, 0, 0, 0)
        val attributes = window!!.attributes
        // Width and height both come from the display size, so with the decor padding cleared
        // above, the dialog covers the whole screen.
        attributes.width = context.resources.displayMetrics.widthPixels
        attributes.height = context.resources.displayMetrics.heightPixels
        window!!.attributes = attributes
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        initView()
    }

    private fun initView() {
        val binding = getBinding()
        binding.btnConfirm.setOnClickListener {
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            onConfirm()
            dismiss()
        }
    }
}

/*
 * Sets up the dialog window when it is created: hides the soft keyboard, drops the decor view's
 * padding and makes the window four fifths of the screen width, then fills the shared dialog
 * layout with a single confirm button and hides the cancel button.
 */
package com.hx.common.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.hx.common.R
import com.hx.common.databinding.DialogKefuBinding
import com.hx.common.ui.base.BaseBindingDialog
import com.hx.common.ui.utils.FastClickUtil

/**
 * "Contact customer service": shows the service phone number and e-mail address (selectable, so
 * they can be copied) with one button that closes it.
 */
class DialogKeFu(context: Context) : BaseBindingDialog<DialogKefuBinding>(
    context, R.style.hx_common_dialog_custom, DialogKefuBinding::inflate
) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let {
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            // Zero padding lets the content fill the whole width set below.
            it.decorView.setPadding(0, 0, 0, 0)
            val lp = it.attributes
            // Integer division runs first: a 1080 px wide screen gives 1080 / 5 * 4 = 864 px.
            lp.width = context.resources.displayMetrics.widthPixels / 5 * 4
            it.attributes = lp
        }
        setCanceledOnTouchOutside(true)
        binding.tvTitle.text = "联系客服"
        binding.tvMsg.text = "客服电话：$PHONE\n客服邮箱：$EMAIL"
        binding.tvMsg.setTextIsSelectable(true)
        binding.tvCancel.visibility = View.GONE
        binding.tvConfirm.text = "知道了"
        binding.tvConfirm.setOnClickListener {
            // Taps that FastClickUtil.isFastClick() reports as too quick are ignored.
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            dismiss()
        }
    }

    private companion object {
        const val PHONE = "4000000000"
        const val EMAIL = "support@mail.example"
    }
}

/*
 * Sets up a confirm dialog from the binding built by DialogConfirmBinding::inflate and the custom
 * dialog style; onCreate fills in both texts and wires the three buttons.
 */
package com.dq.app.ui.dialog

import android.app.Activity
import android.os.Bundle
import com.dq.app.databinding.DialogConfirmBinding
import com.hx.common.R
import com.hx.common.ui.base.BaseBindingDialog

/** A title, a message and two answers: ok runs [onOk], cancel and close run [onCancel]. */
class ConfirmDialog(
    activity: Activity,
    private val title: String,
    private val content: String,
    private val onOk: () -> Unit,
    private val onCancel: () -> Unit
) : BaseBindingDialog<DialogConfirmBinding>(activity, R.style.hx_common_dialog_custom, DialogConfirmBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses cannot close the dialog, so it is only closed through a button, and each
        // button runs one callback.
        setCancelable(false)
        binding.textTitle.text = title
        binding.textContent.text = content
        binding.btnOk.setOnClickListener {
            dismiss()
            onOk()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
            onCancel()
        }
        binding.btnClose.setOnClickListener {
            dismiss()
            onCancel()
        }
    }
}

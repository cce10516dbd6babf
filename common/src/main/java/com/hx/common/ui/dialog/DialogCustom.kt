/*
 * Shows a centred confirm dialog with a title and selectable message, four fifths of the screen
 * wide. Confirm runs okCallback and then dismisses, while cancel only dismisses. Both buttons drop
 * taps that FastClickUtil reports as too fast. By default the text is empty and the callback does
 * nothing.
 */
package com.hx.common.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.hx.common.R
import com.hx.common.databinding.DialogKefuBinding
import com.hx.common.ui.base.BaseBindingDialog
import com.hx.common.ui.utils.FastClickUtil

/**
 * 自定义弹框
 * */
class DialogCustom(context: Context,
                   private val title:String ="",
                   private val message:String ="",
                   private val okCallback: () -> Unit = {}):
    BaseBindingDialog<DialogKefuBinding>(context, R.style.hx_common_dialog_custom,
    DialogKefuBinding::inflate){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        // The window is used only after super.onCreate, so it is expected to exist here, and the
        // soft keyboard stays hidden.
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // Removing the decor padding makes the width set below the dialog's real visible width.
        window.decorView.setPadding(0, 0, 0, 0)
        val lp: WindowManager.LayoutParams = window.attributes
        // Integer division runs first: 1080 gives 216 × 4 = 864, and 1081 also gives 864.
        lp.width =
            context.resources.displayMetrics.widthPixels / 5 * 4 // 设置dialog宽度为屏幕的4/5
        window.attributes = lp
        // Only outside taps are ignored; the back key can still close the dialog.
        setCanceledOnTouchOutside(false)
        initView()
    }

    private fun initView(){
        binding.tvTitle.text = title
        binding.tvMsg.text = message
        // Lets the user select and copy the message.
        binding.tvMsg.setTextIsSelectable(true)
        binding.tvCancel.setOnClickListener {
            if (FastClickUtil.isFastClick()){
                return@setOnClickListener
            }
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            if (FastClickUtil.isFastClick()){
                return@setOnClickListener
            }
            // The callback runs before dismiss, so if it throws, the dialog stays open.
            okCallback()
            dismiss()
        }
    }
}

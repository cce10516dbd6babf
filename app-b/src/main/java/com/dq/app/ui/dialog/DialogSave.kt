/*
 * A full-width save dialog that outside touches cannot dismiss, with an optional tip text and
 * three ways to close it: directly, after running a callback, or 1.5 seconds after showing its
 * finish layer. The isDialogShowing flag is set in onCreate and cleared by the dismiss listener,
 * and every close path checks it before calling dismiss.
 */
package com.dq.app.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import com.dq.app.databinding.DialogSaveBinding
import com.hx.common.R
import com.hx.common.ui.base.BaseBindingDialog

/**
保存对话框
 */
class DialogSave(context: Context): BaseBindingDialog<DialogSaveBinding>(context, R.style.hx_common_dialog_custom, DialogSaveBinding::inflate){
    //对话框是否显示
    private var isDialogShowing = false
    //提示
    private var tipStr = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)   //键盘弹出方式
        window!!.decorView.setPadding(0, 0, 0, 0)   //消除边距
        val lp = window!!.attributes
        lp.width = context.resources.displayMetrics.widthPixels
        window!!.attributes = lp
        // The dismiss listener registered below is the only place this is reset to false.
        isDialogShowing = true
        setCanceledOnTouchOutside(false)
        initView()
        setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface) {
                isDialogShowing = false
            }
        })
    }

    private fun initView() {
        val binding = getBinding()

        // tipStr is read only here, during onCreate, so setTip must be called before the dialog is
        // first shown. An empty tip keeps the layout's own text.
        if(tipStr != ""){
            binding.tip.text = tipStr
        }
    }

    //设置提示
    fun setTip(str:String): DialogSave {
        this.tipStr = str
        return this
    }

    //通知回调
    fun setNotify(onCallback: () -> Unit){
        // The callback runs synchronously while the dialog is still on screen, and the dismiss
        // happens after it returns.
        onCallback()
        if(isDialogShowing){
           dismiss()
        }
    }

    fun close(){
        // Skips dismiss when the flag says the dialog was never created or is already gone.
        if(isDialogShowing){
            dismiss()
        }
    }

    //完成显示
    fun showFinish(){
        getBinding().layerOk.visibility = View.VISIBLE
        // Runs on the main looper 1500 ms later. If the dialog was closed in the meantime, the
        // flag is false and no second dismiss happens.
        Handler(Looper.getMainLooper()).postDelayed({
            if(isDialogShowing){
                dismiss()
            }
        }, 1500)
    }

}

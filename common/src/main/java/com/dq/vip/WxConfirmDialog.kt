/*
 * Three-choice dialog after a WeChat H5 payment, built on BaseBindingDialog. The listeners are
 * stored with setListener, which may be called before show(). onCreate wires each of the three
 * controls to dismiss and then call its listener. show() refuses to attach to a finishing or
 * destroyed activity.
 */
package com.dq.vip

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.dq.vip.databinding.DialogWxConfirmBinding
import com.hx.common.ui.base.BaseBindingDialog

/**
 * Asked when the user comes back from the WeChat H5 payment: pay again (first button), "I have
 * paid" (second button) or close. Each one dismisses the dialog, then runs its listener if set.
 */
class WxConfirmDialog(private val activity: Activity) : BaseBindingDialog<DialogWxConfirmBinding>(
    activity, com.hx.common.R.style.hx_common_dialog_custom, DialogWxConfirmBinding::inflate
) {
    private var onBtn1: View.OnClickListener? = null
    private var onBtn2: View.OnClickListener? = null
    private var onClose: View.OnClickListener? = null

    fun setListener(
        onBtn1: View.OnClickListener?,
        onBtn2: View.OnClickListener?,
        onClose: View.OnClickListener?
    ): WxConfirmDialog {
        this.onBtn1 = onBtn1
        this.onBtn2 = onBtn2
        this.onClose = onClose
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            val lp = it.attributes
            // Integer division comes first: on a 1080 px wide screen, 1080 / 5 = 216, and 216 * 4
            // gives 864 px.
            lp.width = context.resources.displayMetrics.widthPixels / 5 * 4
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }
        // Back and outside touches are ignored, so only the three controls can close the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // dismiss() runs before the listener, so the listener can show another dialog, or this one
        // again, without overlap.
        binding.flBtn1.setOnClickListener { v -> dismiss(); onBtn1?.onClick(v) }
        binding.flBtn2.setOnClickListener { v -> dismiss(); onBtn2?.onClick(v) }
        binding.ivClose.setOnClickListener { v -> dismiss(); onClose?.onClick(v) }
    }

    override fun show() {
        // Showing a dialog over a finishing or destroyed activity would fail to add its window, so
        // the call does nothing instead.
        if (activity.isFinishing || activity.isDestroyed) return
        super.show()
    }
}

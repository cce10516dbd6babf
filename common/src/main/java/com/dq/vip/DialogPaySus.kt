package com.dq.vip

import android.app.Activity
import android.os.Bundle
import android.view.WindowManager
import com.dq.vip.databinding.DialogPaySusBinding
import com.hx.common.ui.base.BaseBindingDialog

/**
 * Shown once a payment is confirmed: the amount paid and the date the membership runs to. The
 * confirm button and the close icon both dismiss it and then run the click listener.
 */
class DialogPaySus(private val activity: Activity) : BaseBindingDialog<DialogPaySusBinding>(
    activity, com.hx.common.R.style.hx_common_dialog_custom, DialogPaySusBinding::inflate
) {
    private var rmb: String? = null
    private var rd: String? = null
    private var clickLister: () -> Unit = {}

    /** Amount paid, in yuan, as text ("9.9", "19.0", ...). */
    fun setRmb(rmb: String?): DialogPaySus {
        this.rmb = rmb
        return this
    }

    /** Date the membership now ends. */
    fun setRd(rd: String?): DialogPaySus {
        this.rd = rd
        return this
    }

    fun setClickLister(lister: () -> Unit): DialogPaySus {
        clickLister = lister
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            val lp = it.attributes
            lp.width = context.resources.displayMetrics.widthPixels / 5 * 4
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.textRmb.text = formatRmb(rmb)
        binding.endDate.text = if (rd.isNullOrEmpty()) "" else "会员有效期至：$rd"
        binding.btnOk.setOnClickListener { close() }
        binding.ivClose.setOnClickListener { close() }
    }

    override fun show() {
        // Posted after a payment, the screen may already be gone by then.
        if (activity.isFinishing || activity.isDestroyed) return
        super.show()
    }

    private fun close() {
        dismiss()
        clickLister()
    }

    private fun formatRmb(value: String?): String {
        if (value.isNullOrEmpty()) return ""
        val plain = if (value.endsWith(".0")) value.dropLast(2) else value
        return "￥$plain"
    }
}

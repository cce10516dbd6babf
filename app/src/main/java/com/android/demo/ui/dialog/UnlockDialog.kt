/*
 * Builds a centered unlock dialog that an outside tap does not close, with three actions: close,
 * watch an ad, or open VIP. Callers pass handlers to setListener, which returns the dialog for
 * chaining; the handlers are read at click time. updateViews builds the ad label from
 * UnlockUtil.adTimes; it runs once in onCreate and can be called again to refresh the label.
 */
package com.android.demo.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.widget.AppCompatTextView

import com.android.demo.R
import com.android.demo.util.UnlockUtil

class UnlockDialog(context: Context) : Dialog(context, R.style.dialog_loading) {
    //看广告解锁监听
    private var _adListener: View.OnClickListener? = null
    private var _vipListener: View.OnClickListener? = null
    private var _closeListener: View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContentView because window features must be requested before content is
        // added.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_unlock)
        setCanceledOnTouchOutside(false)
        //关闭按钮
        findViewById<View>(R.id.iv_unlock_close)?.apply {
            setOnClickListener {
                dismiss()
                _closeListener?.onClick(it)
            }
        }
        //看广告解锁
        findViewById<View>(R.id.lc_go_ad)?.apply {
            setOnClickListener {
                // The dialog closes only when adTimes is zero or more; the ad handler is invoked
                // in both cases.
                if (UnlockUtil.adTimes >= 0) {
                    dismiss()
                }
                _adListener?.onClick(it)
            }
        }
        //开通超级会员
        findViewById<View>(R.id.tv_go_vip)?.apply {
            setOnClickListener {
                dismiss()
                _vipListener?.onClick(it)
            }
        }
        updateViews()
    }

    fun updateViews() {
        // Only valid after onCreate has inflated the layout; for example, adTimes 0 gives
        // "看广告解锁(0/1)".
        findViewById<AppCompatTextView>(R.id.tv_go_ad).text = "看广告解锁(${UnlockUtil.adTimes}/1)"
    }

    fun setListener(adListener: View.OnClickListener?, vipListener: View.OnClickListener?, closeListener: View.OnClickListener?): UnlockDialog {
        _adListener = adListener
        _vipListener = vipListener
        _closeListener = closeListener

        return this
    }

    override fun show() {
        super.show()
        window?.apply {
            // Runs after super.show so the window and decor exist; clearing the padding keeps the
            // MATCH_PARENT width from being inset.
            decorView.setPadding(0, 0, 0, 0)
            setGravity(Gravity.CENTER) //弹窗居中显示
            val lp = attributes
            lp?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                window?.attributes = this
            }
        }
    }

}

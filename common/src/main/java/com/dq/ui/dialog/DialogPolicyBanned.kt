/*
 * Presents a non-cancelable consent dialog whose body text holds two tappable, colored links, and
 * passes each user action to an optional OnPolicyListener. onCreate sizes the window and then
 * calls init(), which builds the text and click handlers. init() looks up tv_content, tv_agree and
 * tv_disagree in the inflated layout, so any layout passed as layoutId must contain those ids. The
 * agree and disagree buttons dismiss the dialog before they notify the listener. The links only
 * notify it and leave the dialog open.
 */
package com.dq.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.dq.ui.R
import com.qq.e.o.utils.DisplayUtil

open class DialogPolicyBanned(
    mContext: Context, private val policyLister: OnPolicyListener?,
    private val layoutId: Int = R.layout.dialog_policy_banned
) : AlertDialog(mContext, R.style.dialog_loading) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        val window = getWindow()
        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp: WindowManager.LayoutParams = window.attributes
        // Width is four fifths of the screen width from DisplayUtil; the height stays as the
        // layout sets it.
        lp.width = 4 * DisplayUtil.getScreenWidth(context) / 5
        window.attributes = lp
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        init()
    }

    private fun init() {
        val spannableString = SpannableStringBuilder()
        val xie = "《用户协议》"
        val zheng = "《隐私政策》"
        spannableString.append("欢迎使用本应用！需同意${xie}及${zheng}，本应用才能继续为您提供服务，我们充分尊重您的选择！")

        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                policyLister?.onUser()
            }

            // Not calling super skips the default link color and underline, so the color comes
            // from the ForegroundColorSpan set below.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                policyLister?.onPolicy()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        // Offset 11 is the length of the fixed prefix before the first title. The first link
        // therefore covers indices 11 to 17, and the second, after the one-character separator,
        // covers 18 to 24. If the sentence is edited, these offsets must be updated to match.
        spannableString.setSpan(clickableSpan1, 11, 11 + xie.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(clickableSpan2, 11 + xie.length + 1, 11 + xie.length + 1 + zheng.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val foregroundColorSpan1 = ForegroundColorSpan(Color.parseColor("#FC937E"))
        val foregroundColorSpan2 = ForegroundColorSpan(Color.parseColor("#FC937E"))
        spannableString.setSpan(foregroundColorSpan1, 11, xie.length + 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(foregroundColorSpan2, xie.length + 11 + 1, 11 + xie.length + 1 + zheng.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what lets taps on the ClickableSpans reach their onClick.
        findViewById<TextView>(R.id.tv_content).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tv_content).text = spannableString
        findViewById<AppCompatTextView>(R.id.tv_agree).setOnClickListener(View.OnClickListener {
            dismiss()
            // With a null listener, either button just closes the dialog.
            policyLister?.onAgreed()
        })
        findViewById<AppCompatTextView>(R.id.tv_disagree).setOnClickListener(View.OnClickListener {
            dismiss()
            policyLister?.onCancel()
        })
    }

    interface OnPolicyListener {
        fun onAgreed()
        fun onCancel()

        //用户协议
        fun onUser()

        //隐私协议
        fun onPolicy()
    }
}

/*
 * Builds a vertical form in code with a multi-line input and a submit button, padded by 16dp.
 * Submitting trims the text, rejects empty input, disables the button and sends the text through
 * HXCurrencySDK. The callback switches to the UI thread, finishes the activity when errorCode is
 * 0, and otherwise turns the button back on for another try.
 */
package com.dq.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.hx.common.ui.utils.toast
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.notice.api.ComplaintFeedbackResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.JsonUtil

/** "Feedback": a text sent to the service as a feedback ticket. */
class FeedbackFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val input = EditText(context).apply {
            hint = "请输入您的意见或建议"
            minLines = 5
        }
        val submit = Button(context).apply { text = "提交" }
        submit.setOnClickListener {
            // Input made only of whitespace trims to empty, so it is rejected without sending a
            // request.
            val content = input.text.toString().trim()
            if (content.isEmpty()) {
                toast("请输入内容")
                return@setOnClickListener
            }
            // The button stays disabled while the request is out, so repeated taps cannot send
            // duplicates. Each failure path turns it back on.
            submit.isEnabled = false
            HXCurrencySDK.getInstance().queryComplaintFeedbackReq(content, object : HttpUtil.HttpUtilCallback {
                override fun onSuccess(code: Int, body: String) {
                    // Parsing runs on the callback's thread before the switch to the UI thread,
                    // and a null result counts as a failure.
                    val resp = JsonUtil.parseObject(body, ComplaintFeedbackResp::class.java)
                    // Once the fragment is detached, activity is null, so the result is dropped
                    // and the button stays disabled.
                    activity?.runOnUiThread {
                        if (resp != null && resp.errorCode == 0) {
                            toast("提交成功")
                            // A successful send closes the whole host activity, not only this
                            // fragment.
                            activity?.finish()
                        } else {
                            submit.isEnabled = true
                            toast("提交失败")
                        }
                    }
                }

                override fun onFailed(code: Int, throwable: Throwable) {
                    activity?.runOnUiThread {
                        submit.isEnabled = true
                        toast("提交失败")
                    }
                }
            })
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Converts 16dp to pixels, so at density 2.0 the padding is 32 px, cut down to a whole
            // number by toInt.
            val pad = (16 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            addView(input)
            addView(submit)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = FeedbackFragment()
    }
}

/*
 * Checks the form locally, then sends the content and phone as one text through HXCurrencySDK. The
 * reply is parsed as BaseResp to decide between closing the screen and showing the error.
 */
package com.android.demo.ui.activity

import com.android.demo.databinding.ActivityFeedbackBinding
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.common.ui.utils.toast
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.BaseResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.JsonUtil

/** 联系客服: the contact details and a feedback form sent to the service; the screen closes once it is accepted. */
class FeedbackActivity : BaseBindingActivity<ActivityFeedbackBinding>(ActivityFeedbackBinding::inflate) {
    override fun initData() {
        binding.title.tvTitle.text = "联系客服"
        binding.title.imgBack.setOnClickListener { finish() }
        binding.btnSubmit.setOnClickListener {
            val content = binding.edContent.text.toString().trim()
            val phone = binding.edPhone.text.toString().trim()
            // An empty question stops here with a toast and sends nothing; an empty phone is still
            // allowed.
            if (content.isEmpty()) return@setOnClickListener toast("请输入您的问题或建议")
            // Both fields are joined into one text: for example, content "slow" and phone "123"
            // become "slow 联系方式:123".
            HXCurrencySDK.getInstance().queryComplaintFeedbackReq("$content 联系方式:$phone", object : HttpUtil.HttpUtilCallback {
                override fun onSuccess(reqCode: Int, response: String) {
                    val resp = JsonUtil.parseObject(response, BaseResp::class.java)
                    // A null parse result counts as a failure and leaves the reason text empty.
                    if (resp != null && resp.errorCode == 0) {
                        toast("感谢您的反馈")
                        finish()
                    } else {
                        toast("提交失败：" + (resp?.errorMessage ?: ""))
                    }
                }

                override fun onFailed(reqCode: Int, throwable: Throwable) {
                    toast("提交失败")
                }
            })
        }
    }
}

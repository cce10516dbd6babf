/*
 * Shows a notice dialog at four fifths of the screen width, filling its title and text from
 * AppConfig.topNotice or from fixed fallback text. When no notice is cached, onCreate asks
 * HXCurrencySDK for the list, stores the first entry in AppConfig.topNotice and re-runs initView
 * to refresh the text. Confirm runs onConfirm, while cancel and close both run onCancel, and each
 * then dismisses.
 */
package com.dq.vip

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.dq.vip.databinding.DialogNoticeBinding
import com.hx.common.ui.base.BaseBindingDialog
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.notice.api.NoticeResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.JsonUtil

class DialogNotice (
    context: Context,
    private val onConfirm: () -> Unit = {},
    private val onCancel: () -> Unit = {}
) : BaseBindingDialog<DialogNoticeBinding>(
    context, com.hx.common.R.style.hx_common_dialog_custom, DialogNoticeBinding::inflate
) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        window!!.decorView.setPadding(0, 0, 0, 0)
        val attributes = window!!.attributes
        // Integer division comes first: on a 1080 px wide screen, 1080 / 5 = 216, times 4 gives
        // 864 px.
        attributes.width = (context.resources.displayMetrics.widthPixels / 5) * 4
        window!!.attributes = attributes
        setCancelable(false)
        // A touch outside the dialog closes it without running onConfirm or onCancel.
        setCanceledOnTouchOutside(true)
        initView()
        if (AppConfig.topNotice == null) {
            queryNotice()
        }
    }

    fun queryNotice() {
        HXCurrencySDK.getInstance().queryNoticeReq(object : HttpUtil.HttpUtilCallback {
            override fun onSuccess(taskID: Int, s: String) {
                val resp: NoticeResp = JsonUtil.parseObject(s, NoticeResp::class.java)
                // Only a zero errorCode counts as success; other codes and an empty list leave the
                // cached notice null, so the fallback text stays.
                if (resp.errorCode == 0) {
                    System.out.println("queryNotice" + resp.nl.size)
                    if (resp.nl.isNotEmpty()) {
                        AppConfig.topNotice = resp.nl[0]
                        initView()
                    }
                }
            }

            override fun onFailed(taskID: Int, throwable: Throwable) {
                System.out.println("queryNoticeFail")
            }
        })
    }

    private fun initView() {
        val binding = getBinding()
        if (AppConfig.topNotice == null) {
            binding.textTitle.text = "自动续费通知"
            binding.textContent.text = "当前没有通知消息"
        } else {
            binding.textTitle.text = AppConfig.topNotice!!.ntt.replace("【appName】","")
            binding.textContent.text = AppConfig.topNotice!!.nct
        }
        binding.btnConfirm.setOnClickListener {
            onConfirm()
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            onCancel()
            dismiss()
        }
        binding.btnClose.setOnClickListener {
            onCancel()
            dismiss()
        }
    }
}

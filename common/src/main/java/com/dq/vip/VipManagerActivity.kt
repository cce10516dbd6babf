/*
 * Shows the user's Alipay subscription state and lets them cancel it. initData renders first from
 * the cached UserData.alipayConfigResp, then fetches a fresh config and re-renders when it
 * arrives, so the screen can change once the request returns. The confirm button opens a dialog
 * whose callback runs breakAlipay, and alipayRefund chains a token request into a refund call. A
 * successful cancel or refund updates the shared UserData config, refreshes the VIP state views
 * through UserData and closes the screen.
 */
package com.dq.vip

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import com.dq.vip.databinding.ActivityVipManagerBinding
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.BaseResp
import com.hx.currency.data.gold.api.AlipayConfigResp
import com.hx.currency.data.gold.api.TokenResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

class VipManagerActivity : BaseBindingActivity<ActivityVipManagerBinding>(ActivityVipManagerBinding::inflate),
    View.OnClickListener {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, VipManagerActivity::class.java))
        }
    }

    override fun initData() {
        binding.btnConfirm.setOnClickListener(this)
        binding.back.setOnClickListener(this)
        // Rendering before the request keeps any config cached by an earlier fetch on screen while
        // the new one loads; with nothing cached the textNone view is shown.
        updateView()
        HXCurrencySDK.getInstance().getAlipayConfig(object : HttpUtil.HttpUtilCallback {
            override fun onSuccess(code: Int, result: String?) {
                val resp = JsonUtil.parseObject(result, AlipayConfigResp::class.java)
                ILog.e("getAlipayConfig---$resp")
                // Only errorCode 0 replaces the cached config; other codes and onFailed leave the
                // current view as it is.
                if (resp!!.errorCode == 0) {
                    ILog.e(resp.toString())
                    UserData.getInstance().alipayConfigResp = resp
                    updateView()
                }
            }

            override fun onFailed(code: Int, error: Throwable?) {
            }
        })
    }

    /**
     * Three outcomes: ar equal to 1 with vs equal to 1 shows the info block and confirm button; ar
     * equal to 1 with any other vs shows the not-open text; a missing config or any other ar hides
     * both and shows textNone with whatever text it already holds.
     */
    private fun updateView() {
        if (UserData.getInstance().alipayConfigResp != null
            && UserData.getInstance().alipayConfigResp.ar == 1
        ) {
            binding.textName.text =
                "【" + getString(com.qq.e.R.string.app_name) +
                        "】 " + UserData.getInstance().alipayConfigResp.vt
            if (UserData.getInstance().alipayConfigResp.vs == 1) {
                binding.textRmb.text = "${UserData.getInstance().alipayConfigResp.ra}元/月"
                binding.textTimeOpen.text = UserData.getInstance().alipayConfigResp.od
                binding.textTimeLast.text = UserData.getInstance().alipayConfigResp.rd
                binding.layerInfo.visibility = View.VISIBLE
                binding.btnConfirm.visibility = View.VISIBLE
                binding.textNone.visibility = View.GONE
            } else {
                binding.textNone.text = "当前未开通服务"
                binding.layerInfo.visibility = View.GONE
                binding.btnConfirm.visibility = View.GONE
                binding.textNone.visibility = View.VISIBLE
            }
        } else {
            binding.layerInfo.visibility = View.GONE
            binding.btnConfirm.visibility = View.GONE
            binding.textNone.visibility = View.VISIBLE
        }
    }

    /**
     * The callbacks of the cancel and refund requests set this back to false when they finish.
     */
    var isQueryRefunding = false

    /**
     * 断开订阅
     */
    private fun breakAlipay() {
        HXCurrencySDK.getInstance().breakAlipay(object : HttpUtil.HttpUtilCallback {
            override fun onSuccess(code: Int, result: String?) {
                val resp = JsonUtil.parseObject(result, BaseResp::class.java)
                if (resp!!.errorCode == 0) {
                    // Clearing ar locally means a later updateView takes the branch that hides the
                    // info block, without fetching the config again.
                    UserData.getInstance().alipayConfigResp.ar = 0
                    UserData.getInstance().updateVipStateView()
                    Toast.makeText(this@VipManagerActivity, "取消订阅成功", Toast.LENGTH_SHORT).show()
                    finish()
                } else {
                    Toast.makeText(this@VipManagerActivity, resp.errorMessage, Toast.LENGTH_SHORT)
                        .show()
                }
                isQueryRefunding = false
            }

            override fun onFailed(code: Int, error: Throwable?) {
                isQueryRefunding = false
            }
        })
    }

    /**
     * 一键退款
     */
    private fun alipayRefund() {
        // The refund needs a fresh token first: tk from the token response and on from the cached
        // config are passed together to alipayRefund.
        HXCurrencySDK.getInstance().getToken(object : HttpUtil.HttpUtilCallback {
            override fun onSuccess(code: Int, result: String?) {
                val resp = JsonUtil.parseObject(result, TokenResp::class.java)
                if (resp!!.errorCode == 0) {
                    HXCurrencySDK.getInstance().alipayRefund(
                        UserData.getInstance().alipayConfigResp.on, resp.tk, object : HttpUtil.HttpUtilCallback {
                        override fun onSuccess(code: Int, result: String) {
                            Log.i("alipayRefund", result)
                            val resp = JsonUtil.parseObject(result, BaseResp::class.java)
                            if (resp!!.errorCode == 0) {
                                // Unlike breakAlipay, a successful refund clears both ar and vs
                                // and also turns off the locally stored VIP flag before refreshing
                                // the views.
                                UserData.getInstance().alipayConfigResp.ar = 0
                                UserData.getInstance().alipayConfigResp.vs = 0
                                AppConfig.setIsVipLocal(false)
                                UserData.getInstance().updateVipStateView()

                                Toast.makeText(this@VipManagerActivity, "一键退款成功", Toast.LENGTH_SHORT)
                                    .show()
                                finish()
                            } else {
                                Toast.makeText(
                                    this@VipManagerActivity,
                                    resp.errorMessage,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            isQueryRefunding = false
                        }

                        override fun onFailed(code: Int, error: Throwable?) {
                            isQueryRefunding = false
                        }
                    })
                }
            }

            override fun onFailed(code: Int, error: Throwable?) {
                isQueryRefunding = false
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnConfirm -> {
                // The lambda is handed to DialogCancelVipAlipay, so cancellation is requested only
                // when the dialog invokes it.
                val dialog = DialogCancelVipAlipay(this) {
                    breakAlipay()
                }
                dialog.show()
            }

            R.id.back -> {
                finish()
            }
        }
    }
}

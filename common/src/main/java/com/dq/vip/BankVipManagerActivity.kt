/*
 * Shows the current subscription held in UserData's alipayConfigResp and lets the user cancel it.
 * initData first draws whatever config is cached, then fetches a fresh config and redraws only
 * when its errorCode is 0. The confirm button chains two requests: it gets a token, then calls
 * alipayRefund with the config's on and the token's tk. A successful refund clears ar and vs,
 * turns the local VIP flag off, refreshes the shared VIP views, shows a toast and closes the
 * screen.
 */
package com.dq.vip

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import android.util.Log
import com.dq.vip.databinding.ActivityBankVipManagerBinding
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.BaseResp
import com.hx.currency.data.gold.api.AlipayConfigResp
import com.hx.currency.data.gold.api.TokenResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

class BankVipManagerActivity :
    BaseBindingActivity<ActivityBankVipManagerBinding>(ActivityBankVipManagerBinding::inflate),
    View.OnClickListener {
    var isQueryRefunding: Boolean = false
    override fun initData() {
        getBinding().btnConfirm.setOnClickListener(this)
        getBinding().back.setOnClickListener(this)

        // This draws the cached config before the request returns, and updateView leaves the
        // fields untouched when no config is cached yet.
        updateView()

        // onFailed does nothing, so after a network failure the screen keeps showing the cached
        // values.
        HXCurrencySDK.getInstance().getAlipayConfig(object : HttpUtil.HttpUtilCallback {
            override fun onSuccess(responseCode: Int, response: String?) {
                val resp = JsonUtil.parseObject(response, AlipayConfigResp::class.java)
                // When errorCode is not 0 the cached config is not replaced and the view is not
                // redrawn.
                if (resp.errorCode == 0) {
                    ILog.e(resp.toString())
                    UserData.getInstance().alipayConfigResp = resp
                    updateView()
                }
            }

            override fun onFailed(responseCode: Int, exception: Throwable?) = Unit
        })
    }

    private fun updateView() {
        if (UserData.getInstance().alipayConfigResp != null) {
            // The name line is the app name in 【】 brackets, then a space, then vt.
            getBinding().textName.text =
                "【${getString(com.qq.e.R.string.app_name)}】" + " ${UserData.getInstance().alipayConfigResp.vt}"
            // When ar is 0, all three fields show the not-subscribed text. Otherwise the price
            // shows as ra per month, 开通时间 shows od and 到期时间 shows rd.
            if (UserData.getInstance().alipayConfigResp.ar == 0) {
                getBinding().textRmb.text = "当前未开通服务"
                getBinding().textTimeOpen.text = "当前未开通服务"
                getBinding().textTimeLast.text = "当前未开通服务"
            } else {
                getBinding().textRmb.text = "${UserData.getInstance().alipayConfigResp.ra}元/月"
                getBinding().textTimeOpen.text = UserData.getInstance().alipayConfigResp.od
                getBinding().textTimeLast.text = UserData.getInstance().alipayConfigResp.rd
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.back -> {
                finish()
            }
            R.id.btnConfirm -> {
                alipayRefund()
            }
        }
    }
    /**
     * A fresh token is fetched on every tap. The refund request is sent only when the token's
     * errorCode is 0, and otherwise nothing is shown to the user.
     */
    private fun alipayRefund() {
        HXCurrencySDK.getInstance().getToken(object : HttpUtil.HttpUtilCallback {
            override fun onSuccess(responseCode: Int, response: String?) {
                val resp = JsonUtil.parseObject(response, TokenResp::class.java)
                if (resp.errorCode == 0) {
                    HXCurrencySDK.getInstance()
                        .alipayRefund(UserData.getInstance().alipayConfigResp.on,resp.tk, object : HttpUtil.HttpUtilCallback {
                            override fun onSuccess(responseCode: Int, response: String) {
                                Log.i("alipayRefund", response)
                                val resp = JsonUtil.parseObject(response, BaseResp::class.java)
                                if (resp.errorCode == 0) {
                                    // With ar at 0, updateView and any other reader of this cached
                                    // config treat the service as not subscribed. vs is zeroed
                                    // along with it.
                                    UserData.getInstance().alipayConfigResp.ar = 0
                                    UserData.getInstance().alipayConfigResp.vs = 0
                                    // The local VIP flag and the shared VIP views are updated
                                    // before finish, so other screens show the cancelled state.
                                    AppConfig.setIsVipLocal(false)
                                    UserData.getInstance().updateVipStateView()
                                    Toast.makeText(this@BankVipManagerActivity, "取消订阅成功", Toast.LENGTH_SHORT).show()
                                    finish()
                                } else {
                                    // On a refund error the server's errorMessage is shown and the
                                    // screen stays open, so the user can tap confirm again.
                                    Toast.makeText(this@BankVipManagerActivity, resp.errorMessage, Toast.LENGTH_SHORT)
                                        .show()
                                }
                                // The flag is cleared whether the refund reply succeeded or
                                // failed.
                                isQueryRefunding = false
                            }

                            override fun onFailed(responseCode: Int, exception: Throwable?) {
                                isQueryRefunding = false
                            }
                        })
                }
            }

            override fun onFailed(responseCode: Int, exception: Throwable?) {
                isQueryRefunding = false
            }
        })
    }

    companion object {
        /**
         * No extras are passed, because the screen reads everything from UserData.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, BankVipManagerActivity::class.java))
        }
    }
}

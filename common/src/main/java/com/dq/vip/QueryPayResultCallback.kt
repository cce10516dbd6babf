/*
 * Records a payment confirmation without showing anything. It does so only when errorCode is 0,
 * vip is 1 and ed is non-empty: it stores the response on the activity and sets isBackgroundSus.
 * Failures and all other replies are ignored.
 */
package com.dq.vip

import android.text.TextUtils
import com.hx.currency.data.gold.api.RechargeResultResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

internal class QueryPayResultCallback(
    private val activity: RechargeActivity
) : HttpUtil.HttpUtilCallback {
    override fun onSuccess(code: Int, body: String) {
        ILog.w("getRechargeResult 1 onSuccess:$body")
        val resp = JsonUtil.parseObject(body, RechargeResultResp::class.java)
        if (resp.errorCode == 0) {
            val state = resp.vip
            val ed = resp.ed
            if (state == 1 && !TextUtils.isEmpty(ed)) {
                activity.rechargeResultRespBack = resp
                activity.isBackgroundSus = true
            }
        }
    }

    override fun onFailed(code: Int, throwable: Throwable) {}

}

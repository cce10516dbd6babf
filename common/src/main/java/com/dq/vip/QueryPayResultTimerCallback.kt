/*
 * Handles one timed poll of the payment result. A reply with errorCode 0, vip 1 and a non-empty ed
 * calls paySusCallback and stops polling. A zero errorCode without those values leaves the timer
 * running. A non-zero errorCode or a network failure hides the paying overlay, and this class does
 * not cancel the timer in those cases.
 */
package com.dq.vip

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.hx.currency.data.gold.api.RechargeResultResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

internal class QueryPayResultTimerCallback(
    private val activity: RechargeActivity
) : HttpUtil.HttpUtilCallback {
    override fun onSuccess(code: Int, body: String) {
        if (activity.isFinishing) {
            return
        }
        ILog.w("getRechargeResult 2 onSuccess:$body")
        val resp = JsonUtil.parseObject(body, RechargeResultResp::class.java)
        if (resp.errorCode == 0) {
            val state = resp.vip
            val ed = resp.ed
            if (state == 1 && !TextUtils.isEmpty(ed)) {
                activity.paySusCallback(resp)
                // The timer is cancelled and then nulled, so later code sees that no poll is
                // scheduled.
                activity.timer?.cancel()
                activity.timer = null
            }
        } else {
            Log.e("rechargeResultRespError", resp.toString())
            activity.layout_paying.visibility = View.GONE
        }
    }

    override fun onFailed(code: Int, throwable: Throwable) {
        Log.e("rechargeResultResp", "onFailed")
        activity.layout_paying.visibility = View.GONE
    }
}

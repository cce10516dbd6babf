package com.dq.app.ui.activity

import android.text.TextUtils
import android.util.Log
import com.hx.currency.data.gold.api.RechargeResultResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.JsonUtil

/**
 * Answer to the main screen's pending-order query: a paid VIP order (vip 1 with an end date)
 * goes to paySusCallback; anything else leaves the polling running.
 */
internal class PayResultCallback(private val activity: MainActivity) : HttpUtil.HttpUtilCallback {

    override fun onSuccess(code: Int, body: String) {
        // A response arriving after the activity starts finishing is dropped.
        if (activity.isFinishing) return
        val resp = JsonUtil.parseObject(body, RechargeResultResp::class.java)
        if (resp.errorCode == 0) {
            if (resp.vip == 1 && !TextUtils.isEmpty(resp.ed)) {
                activity.paySusCallback(resp)
            }
        } else {
            Log.e("rechargeResultRespError", resp.toString())
        }
    }

    override fun onFailed(code: Int, throwable: Throwable) {
        Log.e("rechargeResultResp", "onFailed")
    }
}

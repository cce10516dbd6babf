/*
 * Turns a RechargeResultResp reply into UI outcomes. A zero errorCode hands the parsed response to
 * activity.paySusCallback. A non-zero code shows the server's message and hides the paying
 * overlay. A network failure only hides the overlay. Replies that arrive after the activity starts
 * finishing are ignored.
 */
package com.dq.vip

import android.util.Log
import android.view.View
import android.widget.Toast
import com.hx.currency.data.gold.api.RechargeResultResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.JsonUtil

internal class PayAlipayV2Callback(
    private val activity: RechargeActivity
) : HttpUtil.HttpUtilCallback {
    override fun onSuccess(code: Int, body: String) {
        if (activity.isFinishing) {
            return
        }
        Log.e("rechargeResultResp", "onSuccess")
        val rechargeResultResp = JsonUtil.parseObject(body, RechargeResultResp::class.java)
        // On success the overlay is left as it is; paySusCallback decides what happens next.
        if (rechargeResultResp.errorCode == 0) {
            activity.paySusCallback(rechargeResultResp)
        } else {
            Log.e("rechargeResultRespError", rechargeResultResp.toString())
            Toast.makeText(
                activity,
                rechargeResultResp.errorMessage,
                Toast.LENGTH_SHORT
            ).show()
            activity.layout_paying.visibility = View.GONE
        }
    }

    override fun onFailed(code: Int, throwable: Throwable) {
        Log.e("rechargeResultResp", "onFailed")
        activity.layout_paying.visibility = View.GONE
    }
}

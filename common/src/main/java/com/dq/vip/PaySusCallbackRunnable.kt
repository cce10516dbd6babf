/*
 * Completes a paid order at most once per stored payment. It returns unless SPUtil still holds a
 * pending payType and payOn. It then marks VIP fields in UserData's alipayConfigResp and copies ed
 * into rd. Finally it shows DialogPaySus with the paying amount, whose click finishes the
 * activity, and refreshes the VIP state view.
 */
package com.dq.vip

import android.app.Activity
import android.util.Log
import com.hx.common.ui.utils.SPUtil
import com.hx.currency.data.gold.api.RechargeResultResp

internal class PaySusCallbackRunnable(
    private val rechargeResultResp: RechargeResultResp,
    private val activity: RechargeActivity
) : Runnable {
    override fun run() {
        if (SPUtil.getInteger("payType") == -1) {
            return
        }
        if (SPUtil.getString("payOn") == "") {
            return
        }
        // The markers are cleared before any UI work, so a repeated run returns at the guards
        // above.
        SPUtil.setInteger("payType", -1)
        SPUtil.setString("payOn", "")
        Log.e("rechargeResultResp", rechargeResultResp.toString())
        UserData.getInstance().alipayConfigResp.vs = 1
        UserData.getInstance().alipayConfigResp.ar = 1
        // Requires aliRechargeList to be non-empty whenever isHaveFirstPrefer is set.
        if (activity.isHaveFirstPrefer) {
            UserData.aliRechargeList.removeAt(0)
        }
        UserData.getInstance().alipayConfigResp.rd = rechargeResultResp.ed
        DialogPaySus(activity as Activity)
            .setClickLister { activity.finish() }
            .setRmb("${activity.payingRmb}")
            .setRd(rechargeResultResp.ed)
            .show()
        UserData.getInstance().updateVipStateView()
    }
}

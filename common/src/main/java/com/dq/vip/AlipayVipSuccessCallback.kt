/*
 * Handles the server's reply to a recharge order request. On errorCode 0 it logs analytics events.
 * It then either opens the Alipay app through a deep link built from the returned order string,
 * when the selected item's rt is 3, or passes that string to activity.payAlipayV2. Both paths
 * store payType 1 and a non-empty payOn in SPUtil, which PaySusCallbackRunnable checks and clears
 * once success is handled. An error reply or a network failure hides the paying overlay.
 */
package com.dq.vip

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.dq.ad.UMManager
import com.hx.common.ui.utils.SPUtil
import com.hx.currency.data.gold.api.RechargeResp
import com.hx.currency.data.gold.model.Recharge
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.JsonUtil
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

internal class AlipayVipSuccessCallback(
    private val activity: RechargeActivity,
    private val curIndex: Int
) : HttpUtil.HttpUtilCallback {
    override fun onSuccess(code: Int, body: String) {
        // Replies that arrive while the activity is finishing are dropped, so no event, intent or
        // toast follows.
        if (activity.isFinishing) {
            return
        }
        val rechargeResp = JsonUtil.parseObject(body, RechargeResp::class.java)
        if (rechargeResp.errorCode == 0) {
            UMManager.onEvent("Arouse_Alipay")
            // Each toolType value from 1 to 9 adds one tool-specific event after the common one;
            // any other value logs only the common event.
            if (RechargeActivity.toolType == 2) {
                UMManager.onEvent("Comicface_arouse")
            } else if (RechargeActivity.toolType == 1) {
                UMManager.onEvent("Relief_arouse")
            } else if (RechargeActivity.toolType == 4) {
                UMManager.onEvent("Lipstick_arouse")
            } else if (RechargeActivity.toolType == 3) {
                UMManager.onEvent("AgeChange_arouse")
            } else if (RechargeActivity.toolType == 5) {
                UMManager.onEvent("HairstyleChange_arouse")
            } else if (RechargeActivity.toolType == 6) {
                UMManager.onEvent("DynamicPhotos_arouse")
            } else if (RechargeActivity.toolType == 7) {
                UMManager.onEvent("PhotoRestoration_arouse")
            } else if (RechargeActivity.toolType == 9) {
                UMManager.onEvent("EmojiEditing_arouse")
            } else if (RechargeActivity.toolType == 8) {
                UMManager.onEvent("PortraitEffects_arouse")
            }

            // curIndex must be a valid index into the shared curRechargeList; the rt of that item
            // chooses between the deep link and payAlipayV2.
            if ((RechargeActivity.curRechargeList[curIndex] as Recharge).rt == 3) {
                val oi = rechargeResp.oi
                var orderStr = "alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES&sign_params="
                // The gateway prefix is cut so only the query part remains, and that part is
                // URL-encoded as the sign_params value; for example, a=1&b=2 is appended as
                // a%3D1%26b%3D2.
                val tmpOrder = oi.replace("https://openapi.alipay.com/gateway.do?", "")
                orderStr = try {
                    orderStr + URLEncoder.encode(tmpOrder, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    orderStr + tmpOrder
                }
                if (activity.isAppInstalled("com.eg.android.AlipayGphone")) {
                    val intent = Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(orderStr)
                    )
                    activity.startActivity(intent)
                    // The order number is stored before polling starts, and queryPayResult
                    // receives the values read back from SPUtil.
                    SPUtil.setInteger("payType", 1)
                    SPUtil.setString("payOn", rechargeResp.on)

                    val payType = SPUtil.getInteger("payType")
                    val payOn = SPUtil.getString("payOn")
                    activity.queryPayResult(payType, payOn)

                    SPUtil.setInteger("toolType", RechargeActivity.toolType)
                } else {
                    Toast.makeText(
                        activity,
                        "请先安装支付宝",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                // payOn is set to "1" so it is non-empty, which the success runnable requires
                // before it acts.
                SPUtil.setInteger("payType", 1)
                SPUtil.setString("payOn", "1")
                activity.payAlipayV2(rechargeResp.oi)
            }
        } else {
            activity.layout_paying.visibility = View.GONE
            Toast.makeText(
                activity,
                rechargeResp.errorMessage,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onFailed(code: Int, throwable: Throwable) {
        activity.layout_paying.visibility = View.GONE
    }
}

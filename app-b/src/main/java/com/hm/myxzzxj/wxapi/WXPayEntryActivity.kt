/*
 * Receives payment results WeChat returns and relays them to the rest of the app as a broadcast
 * restricted to this package. onCreate and onNewIntent both pass the current intent to the shared
 * WXUtil.iwxapi, which calls back onReq or onResp. Only responses whose type is 5 are handled: the
 * error code picks a success or failed action, then the activity finishes.
 */
package com.hm.myxzzxj.wxapi

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.wechat.WXUtil

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler  {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        processData()
    }

    private fun processData() {
        try {
            if (!WXUtil.iwxapi.handleIntent(intent, this)) {
                Log.e(TAG, "参数不合法，未被SDK处理，退出")
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The intent is stored before processData runs, since processData reads the activity's
        // intent property.
        setIntent(intent)
        processData()
    }

    override fun onReq(baseReq: BaseReq) {
        Log.e(TAG, "baseReq:$baseReq")
    }

    override fun onResp(baseResp: BaseResp) {
        Log.e(TAG, "baseResp:" + baseResp.type)
        // 5: 微信支付返回
        if (baseResp.type == 5) {
            Log.e(TAG, "微信支付操作..... : ${baseResp.errCode}")
            // The cast to PayResp happens only inside the type 5 branch; resp is used just to log
            // the error code.
            val resp = baseResp as PayResp

            val loginBroadcastIntent = Intent()
            loginBroadcastIntent.setPackage(packageName)
            // Codes -6 through -1 all map to the single failed action and 0 to success, so
            // receivers learn nothing beyond which of the two actions arrived.
            when (baseResp.errCode) {
                -6, -5, -4, -3, -2, -1 -> {
                    Log.e(TAG, "微信支付失败：${resp.errCode}")
                    loginBroadcastIntent.setAction(packageName + ".WXPayBroadcast.failed");
                }

                0 -> {
                    Log.e(TAG, "微信支付成功")
                    loginBroadcastIntent.setAction(packageName + ".WXPayBroadcast.success");
                }
            }

            sendBroadcast(loginBroadcastIntent)

            finish()
        }
    }

    /**
     * 禁止字体大小随系统大小设置而变化
     */
    override fun getResources(): Resources {
        val resources: Resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources
    }

    companion object {
        const val TAG = "WXPayEntryActivity"
    }
}

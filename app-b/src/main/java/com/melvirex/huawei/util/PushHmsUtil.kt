/*
 * Switches HMS push auto-initialization and fetches the push token on a new thread, then saves and
 * reports it the same way onNewToken in the message service does. getToken returns at once; its
 * result appears only in PushConfig and the log.
 */
package com.melvirex.huawei.util

import android.content.Context
import android.text.TextUtils
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import com.huawei.hms.push.HmsMessaging
import com.hx.currency.HXCurrencySDK
import com.melvirex.config.PushConfig
import com.qq.e.o.data.HttpUtil
import kotlin.concurrent.thread

object PushHmsUtil {
    /**
     * 开启或关闭自动初始化功能，默认开启。
     */
    fun setAutoInitEnabled(context: Context, isEnable: Boolean = true) {
        if(isEnable)
            HmsMessaging.getInstance(context).isAutoInitEnabled = true
        else HmsMessaging.getInstance(context).isAutoInitEnabled = false
    }

    /**
     * 方法用于获取令牌
     */
    fun getToken(context: Context) {
        // 在子线程中获取令牌
        thread {
            // HmsInstanceId.getToken is called synchronously on this worker thread. Only
            // ApiException is caught here, so any other exception is not handled by this block.
            try {
                // 参数为应用的 appId 与作用域 “HCM”。
                val token = HmsInstanceId.getInstance(context).getToken("YOUR_HMS_APP_ID", "HCM")
                println("get push token success: $token")
                // An empty or null token is skipped, so nothing is stored or reported in that
                // case.
                if (!TextUtils.isEmpty(token)) {
                    println("pushDeviceToken")
                    PushConfig.pushDeviceToken = token
                    HXCurrencySDK.getInstance().pushDeviceToken(1, token, object: HttpUtil.HttpUtilCallback{
                        override fun onSuccess(reqCode: Int, response: String) {
                            println("pushDeviceToken onSuccess reqCode:$reqCode, response:$response")
                        }

                        override fun onFailed(reqCode: Int, throwable: Throwable) {
                            println("pushDeviceToken onFailed reqCode:$reqCode, message:${throwable.localizedMessage}")
                        }

                    })
                }
            } catch (e: ApiException) {
                println("getToken failed: ${e.message}")
            }
        }
    }
}

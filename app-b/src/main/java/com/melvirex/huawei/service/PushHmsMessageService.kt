/*
 * Handles HMS push callbacks. A new token is saved to PushConfig and then reported to
 * HXCurrencySDK. An incoming message is only logged, with its data map and notification printed
 * when present. No state is kept between calls.
 */
package com.melvirex.huawei.service

import android.os.Bundle
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.hx.currency.HXCurrencySDK
import com.melvirex.config.PushConfig
import com.qq.e.o.data.HttpUtil

class PushHmsMessageService : HmsMessageService() {

    /**
     * 接收新的推送令牌
     *
     * @param token 新的令牌
     * @param bundle 附加信息
     */
    override fun onNewToken(token: String, bundle: Bundle) {
        println("have received refresh token: $token")
        // An empty token is neither stored nor reported, so PushConfig keeps its previous value.
        if (token.isNotEmpty()) {
            // 保存令牌并上报
            println("pushDeviceToken")
            PushConfig.pushDeviceToken = token
            // The token is saved locally before the report, so it stays stored even when onFailed
            // fires; either result only goes to the log.
            HXCurrencySDK.getInstance().pushDeviceToken(1, token, object: HttpUtil.HttpUtilCallback{
                override fun onSuccess(reqCode: Int, response: String) {
                    println("pushDeviceToken onSuccess reqCode:$reqCode, response:$response")
                }

                override fun onFailed(reqCode: Int, throwable: Throwable) {
                    println("pushDeviceToken onFailed reqCode:$reqCode, message:${throwable.localizedMessage}")
                }

            })
        }
    }

    /**
     * 处理接收到的推送消息，仅打印消息内容。
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        if (remoteMessage == null) {
            println("接收到空的推送消息")
            return
        }

        // 获取消息的基本信息
        println("接收到推送消息：messageId=${remoteMessage.messageId}, from=${remoteMessage.from}")

        // 获取自定义消息数据
        val dataMap = remoteMessage.dataOfMap
        if (dataMap.isNotEmpty()) {
            println("推送消息数据: $dataMap")
        }

        // 获取通知消息内容（如果有）
        val notification = remoteMessage.notification
        if (notification != null) {
            println("通知标题: ${notification.title}, 内容: ${notification.body}")
        }
    }
}

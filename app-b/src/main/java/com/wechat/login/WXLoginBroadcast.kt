/*
 * Receives login result broadcasts and forwards them to an optional callback. Each action is
 * matched against the receiving app's package name followed by the success or failure suffix. A
 * success intent carries the code under KEY_WX_CODE. Any other action is logged and ignored.
 */
package com.wechat.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * 接收微信登录广播
 */
class WXLoginBroadcast(private val wxLoginCallback: WXLoginCallback?) : BroadcastReceiver() {

    /**
     * The suffixes are joined to the package name at match time, so senders must build their
     * action the same way.
     */
    companion object {
        const val TAG = "WXLoginBroadcast"
        const val KEY_WX_CODE = "key_wx_code"
        const val ACTION_LOGIN_SUCCESS = ".WXLoginBroadcast.success"
        const val ACTION_LOGIN_FAILED = ".WXLoginBroadcast.failed"
    }



    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        Log.e(TAG, "微信登录 action: $action")
        when {
            // For example, with package "a.b" this branch matches the action
            // "a.b.WXLoginBroadcast.success".
            action == "${context.packageName}${ACTION_LOGIN_SUCCESS}" -> {
                // getStringExtra returns null when the extra is absent, and that null is passed on
                // unchanged to onSuccess.
                val wxCode = intent.getStringExtra(KEY_WX_CODE)  //微信code
                Log.e(TAG, "微信登录成功")
                // With a null callback, both branches do nothing beyond logging.
                wxLoginCallback?.onSuccess(wxCode)
            }
            action == "${context.packageName}${ACTION_LOGIN_FAILED}" -> {
                Log.e(TAG, "微信登录失败")
                wxLoginCallback?.onFailed()
            }
        }
    }

    interface WXLoginCallback {
        /** 微信登录失败 */
        fun onFailed()

        /**
         * 微信登录成功
         * @param code: 获取微信授权后的code，用于拿code獲取登錄信息
         */
        fun onSuccess(code: String?)
    }
}

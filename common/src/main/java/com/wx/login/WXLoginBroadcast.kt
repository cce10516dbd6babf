package com.wx.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the result of a WeChat sign-in, sent by the app's WXEntryActivity as
 * "<package>.WXLoginBroadcast.success" (with the code in KEY_WX_CODE) or "<package>.WXLoginBroadcast.failed".
 */
class WXLoginBroadcast(private val wxLoginCallback: WXLoginCallback?) : BroadcastReceiver() {

    companion object {
        const val KEY_WX_CODE = "key_wx_code"
        const val ACTION_LOGIN_SUCCESS = ".WXLoginBroadcast.success"
        const val ACTION_LOGIN_FAILED = ".WXLoginBroadcast.failed"
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            context.packageName + ACTION_LOGIN_SUCCESS -> {
                val code = intent.getStringExtra(KEY_WX_CODE)
                // A success without a code can't be used to sign in.
                if (code.isNullOrEmpty()) wxLoginCallback?.onFailed() else wxLoginCallback?.onSuccess(code)
            }
            context.packageName + ACTION_LOGIN_FAILED -> wxLoginCallback?.onFailed()
        }
    }

    interface WXLoginCallback {
        fun onFailed()

        /** @param code the authorisation code WeChat handed back */
        fun onSuccess(code: String)
    }
}

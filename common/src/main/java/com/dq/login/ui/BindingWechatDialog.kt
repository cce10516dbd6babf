/*
 * Dialog that links the user's WeChat account. Tapping the bind button starts a WeChat login
 * through WXUtil, and the result comes back as a broadcast. The receiver is registered in onCreate
 * and unregistered in dismiss. A success broadcast carries a code, which bindWx sends to
 * HXCurrencySDK. On error code 0, the returned open id, nickname and head image url are saved in
 * LoginConfig, loginState is set, and the BindingCallback is told. Every bind response or request
 * failure ends in dismiss. A cancelled login only shows a toast and leaves the dialog open.
 */
package com.dq.login.ui

import android.app.Dialog
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.dq.login.LoginConfig
import com.hx.common.R
import com.hx.common.ui.utils.toast
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.gold.api.BindResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil
import com.wx.WXUtil
import com.wx.login.WXLoginBroadcast

class BindingWechatDialog(context: Context) :
    Dialog(context, R.style.hx_common_dialog_custom) {

    private var _bindingCallback: BindingCallback? = null
    private var wxLoginBroadcast: WXLoginBroadcast? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because requestFeature throws once content has been
        // added.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        setContentView(com.dq.login.R.layout.dialog_binding_wechat)
        setCanceledOnTouchOutside(false)
        // Registered before the bind button can be tapped, so a login result broadcast has a
        // receiver waiting.
        registerReceiver()
        //初始化微信API
        WXUtil.initWxApi(context, LoginConfig.APP_ID_WX)

        findViewById<View>(com.dq.login.R.id.iv_close)?.setOnClickListener {
            dismiss()
        }

        findViewById<View>(com.dq.login.R.id.tv_binding)?.setOnClickListener {
            // The result arrives through the registered broadcast receiver, not as a return value.
            WXUtil.loginWx(context)
        }
    }


    /**
     * 绑定微信
     * */
    private fun bindWx(code: String) {
        // Both callbacks end in dismiss, which also unregisters the receiver.
        HXCurrencySDK.getInstance().bind(2, "", code, "", 0, object : HttpUtil.HttpUtilCallback {
            override fun onSuccess(reqCode: Int, response: String) {
                ILog.e("绑定微信成功：$response")
                val result = JsonUtil.parseObject(response, BindResp::class.java)
                // A response that cannot be parsed into BindResp is treated as a failed bind.
                if (result != null) {
                    val errCode = result.errorCode
                    val errMessage = result.errorMessage
                    when (errCode) {
                        0 -> {
                            // Only error code 0 writes to LoginConfig; the callback runs after the
                            // fields and loginState are stored.
                            LoginConfig.userOpenId = result.oi
                            LoginConfig.userNickName = result.wnn
                            LoginConfig.userHeadImgUrl = result.hiu
                            LoginConfig.loginState = true
                            context.toast("绑定微信成功")
                            _bindingCallback?.onSuccess()
                        }

                        1009 -> {
                            // 1009 shows the server message followed by a request to quit the app
                            // and log in again; nothing is stored.
                            context.toast("$errMessage，请退出应用后重新登录")
                        }

                        else -> {
                            context.toast(errMessage)
                        }
                    }
                } else {
                    context.toast("绑定微信失败")
                }

                // Reached for every response, whether it parsed or not and whatever its error
                // code.
                dismiss()
            }

            override fun onFailed(reqCode: Int, throwable: Throwable) {
                ILog.e("绑定微信失败：${throwable.message}")
                context.toast("绑定微信失败：${throwable.message}")

                dismiss()
            }
        })

    }


    /**
     * 注册广播
     * */
    private fun registerReceiver() {
        wxLoginBroadcast =
            WXLoginBroadcast(object : WXLoginBroadcast.WXLoginCallback {
                override fun onSuccess(code: String) {
                    ILog.e("微信登录成功:$code")
                    // Posting makes bindWx start on the main thread.
                    Handler(Looper.getMainLooper()).post {
                        bindWx(code)
                    }
                }

                override fun onFailed() {
                    // The dialog stays open, so the user can tap bind again.
                    context.toast("您已取消或拒绝登录")
                }

            })

        val intentFilter = IntentFilter()
        // Action names carry the package name as a prefix, so only broadcasts using this app's
        // prefix match.
        intentFilter.addAction(context.packageName + ".WXLoginBroadcast.success")
        intentFilter.addAction(context.packageName + ".WXLoginBroadcast.failed")
        // RECEIVER_NOT_EXPORTED exists from API 33. It keeps the receiver from accepting these
        // actions from other apps.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(wxLoginBroadcast, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(wxLoginBroadcast, intentFilter)
        }
    }

    /**
     * 注销广播
     * */
    private fun unregisterReceiver() {
        // Nulling the field makes later dismiss calls skip unregisterReceiver, which throws for a
        // receiver that is not registered.
        if (wxLoginBroadcast != null) {
            context.unregisterReceiver(wxLoginBroadcast)
            wxLoginBroadcast = null
        }
    }

    fun setListener(bindingCallback: BindingCallback): BindingWechatDialog {
        // Returns this so the call can be chained with show().
        _bindingCallback = bindingCallback
        return this
    }

    override fun show() {
        // The window is resized after super.show. The attributes are reassigned so the full-width,
        // wrap-height size is applied.
        super.show()
        window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            setGravity(Gravity.CENTER)
            attributes?.let {
                it.width = WindowManager.LayoutParams.MATCH_PARENT
                it.height = WindowManager.LayoutParams.WRAP_CONTENT
                this@BindingWechatDialog.window?.attributes = it
            }
        }

    }

    override fun dismiss() {
        super.dismiss()
        // Runs after the dialog closes. If onCreate never ran, the field is null and nothing is
        // unregistered.
        unregisterReceiver()
    }
}

/*
 * Wraps the WeChat OpenSDK so that the app can log in through WeChat, pay, and share text or web
 * pages. initWxApi must run first, because it sets the shared iwxapi and the saved app id; calling
 * any other method before it throws on the uninitialized lateinit property. Each action checks
 * that WeChat is installed, shows a toast and returns if it is not, and otherwise builds an SDK
 * request and hands it to iwxapi.sendReq.
 */
package com.wx

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast

import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.wx.pay.WXPayOrderInfo

import kotlin.jvm.JvmStatic

object WXUtil {

    /**
     * Shared SDK handle used by every method below; only initWxApi assigns it.
     */
    lateinit var iwxapi: IWXAPI


    /**
     * Kept only so wxPay can fill PayReq.appId with the same id that was registered.
     */
    private lateinit var _wxAppId: String

    @JvmStatic
    fun initWxApi(context: Context, wxAppId: String) {
        this@WXUtil._wxAppId = wxAppId
        iwxapi = WXAPIFactory.createWXAPI(context, wxAppId, true)
        // Registers the id with WeChat so that later sendReq calls from this app are accepted.
        iwxapi.registerApp(wxAppId)
    }

    /**
     * 登录微信.
     * @param context context
     */
    @JvmStatic
    fun loginWx(context: Context) {
        // When WeChat is missing, the user gets a toast and no request is sent.
        if (!iwxapi.isWXAppInstalled) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show()
            return
        }

        val req = SendAuth.Req()
        // Asks for user-info authorization; the fixed state string is the same on every login
        // request.
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_login"

        iwxapi.sendReq(req)
    }

    @JvmStatic
    fun wxPay(context: Context, orderInfo: WXPayOrderInfo) {
        if (!iwxapi.isWXAppInstalled) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show()
            return
        }
        // Copies the order fields straight across, turning ttp into text because timeStamp is a
        // String. Any exception is only logged, so the caller gets no failure signal.
        try {
            val p = PayReq()
            p.appId = _wxAppId
            p.partnerId = orderInfo.ptn
            p.prepayId = orderInfo.oi
            p.packageValue = orderInfo.ods
            p.nonceStr = orderInfo.nes
            p.timeStamp = orderInfo.ttp.toString()
            p.sign = orderInfo.sn
            iwxapi.sendReq(p)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("微信支付", "解析异常:$e")
        }
    }

    @JvmStatic
    fun shareText(activity: Activity, friendsCircle: Boolean = true, shareText: String = "") {
        val context = activity.applicationContext
        if (!iwxapi.isWXAppInstalled) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show()
            return
        }
        // Empty text counts as a failure, so nothing is sent.
        if (shareText.isEmpty()) {
            Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show()
            return
        }

        // The worker thread immediately posts back to the UI thread, so the request is built and
        // sent there.
        Thread(Runnable {
            activity.runOnUiThread {
                val textObj = WXTextObject()
                textObj.text = shareText

                val msg = WXMediaMessage()
                msg.mediaObject = textObj
                msg.description = textObj.text

                val req = SendMessageToWX.Req()
                req.transaction = buildTransaction("text")
                req.message = msg
                // friendsCircle true, the default, posts to Moments; false sends to a chat
                // session.
                req.scene = if (friendsCircle) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
                iwxapi.sendReq(req)
            }

        }).start()
    }

    /**
     * @param friendsCircle 是否是朋友圈
     */
    @JvmStatic
    fun shareWebPage(activity: Activity, friendsCircle: Boolean = true, title: String = "", desc: String = "", shareUrl: String = "") {
        val context = activity.applicationContext
        if (!iwxapi.isWXAppInstalled) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show()
            return
        }
        // Only the URL is checked; an empty title or description is still sent.
        if (shareUrl.isEmpty()) {
            Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show()
            return
        }

        Thread(Runnable {
            activity.runOnUiThread {
                val webpage = WXWebpageObject()
                webpage.webpageUrl = shareUrl

                val msg = WXMediaMessage(webpage)
                msg.title = title
                msg.description = desc

                // 构建 Req
                val req = SendMessageToWX.Req()
                req.transaction = buildTransaction("webpage")
                req.message = msg
                req.scene = if (friendsCircle) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
                iwxapi.sendReq(req)
            }

        }).start()
    }

    private fun buildTransaction(type: String?): String {
        // For example, "webpage" at 12345 ms gives "webpage12345", and null gives "12345". Two
        // calls in the same millisecond with the same type produce the same id.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }
}

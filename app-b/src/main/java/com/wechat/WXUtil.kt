/*
 * Wraps one shared WeChat SDK API object for login, payment and sharing. initWxApi must run first,
 * because it stores the app id and creates and registers the API object that every other method
 * reads. Both fields are lateinit, so reading them earlier throws. Each public method first checks
 * that WeChat is installed; if not, it shows a toast and returns. Otherwise it fills an SDK
 * request object and hands it to sendReq. The share methods build and send their request on the UI
 * thread of the passed Activity, and the web-page share first loads a thumbnail on a worker
 * thread.
 */
package com.wechat

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast
import com.bumptech.glide.Glide
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.wechat.pay.WXPayOrderInfo
import kotlin.concurrent.thread

/**
 * 对应android端微信方法
 *
 * 需要调用微信跳转需要传入activity对象，否则会因为没有activity的flag标识而失败
 */
object WXUtil {
    /** 微信appId，在initWxApi中设置 */
    private lateinit var _wxAppId:String
    /** 微信接口对象 */
    lateinit var iwxapi: IWXAPI

    /**
     * 初始化微信
     * 需尽早初始化
     */
    @JvmStatic
    fun initWxApi(context: Context,wxAppId: String) {
        // The app id is kept separately because wxPay copies it into every PayReq.
        _wxAppId = wxAppId
        // 初始化微信appApi对象
        iwxapi = WXAPIFactory.createWXAPI(context, wxAppId, true)
        // 将应用的appId注册到微信
        iwxapi.registerApp(wxAppId)
    }

    /**
     * 直接拉起微信授权页跳转微信
     */
    @JvmStatic
    fun loginWx(context: Context) {
        // iwxapi is lateinit, so this check throws UninitializedPropertyAccessException if
        // initWxApi has not run yet.
        if (!iwxapi.isWXAppInstalled) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show()
            return
        }
        val req = SendAuth.Req();
        req.scope = "snsapi_userinfo";//应用授权作用域，如获取用户个人信息则填写snsapi_userinfo
        req.state = "wechat_sdk_login";//用于保持请求和回调的状态，授权请求后原样带回给第三方
        iwxapi.sendReq(req)
    }

    /**
     * 拉起微信支付接口
     */
    @JvmStatic
    fun wxPay(context: Context, orderInfo: WXPayOrderInfo) {
        if (!iwxapi.isWXAppInstalled) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show()
            return
        }
        try {
            val req = PayReq()
            // Only appId comes from initWxApi; every other field is copied from the order info as
            // given, and ttp is turned into its string form.
            req.appId = _wxAppId
            req.partnerId = orderInfo.ptn
            req.prepayId = orderInfo.oi
            req.packageValue = orderInfo.ods
            req.nonceStr = orderInfo.nes
            req.timeStamp = orderInfo.ttp.toString()
            req.sign = orderInfo.sn

            iwxapi.sendReq(req)
        } catch (e: Exception) {
            // Any exception while filling or sending the request is only logged here, so the
            // caller gets neither a result nor a toast.
            e.printStackTrace()
            Log.e("微信支付", "解析异常:$e")
        }
    }

    /**
     * 分享文字 （默认分享文字到微信朋友圈）
     *  @param friendsCircle true，分享到微信朋友圈； false，分享到微信会话
     */
    @JvmStatic
    fun shareText(activity:Activity, friendsCircle: Boolean = true, shareText: String = "") {
        // The application context is enough for toasts, but the activity itself is still needed
        // for runOnUiThread below.
        val context = activity.applicationContext
        if (!iwxapi.isWXAppInstalled) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show()
            return
        }

        // The default empty text is rejected before any thread is started.
        if (shareText.isEmpty()) {
            Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show()
            return
        }

        // The worker thread only posts the build-and-send block to the activity, so the request is
        // always built and sent on the UI thread.
        val sendThread = Thread {
            activity.runOnUiThread {
                val webpage = WXTextObject()
                webpage.text = shareText
                val msg = WXMediaMessage()
                msg.mediaObject = webpage
                msg.description = webpage.text

                val req = SendMessageToWX.Req()
                // The tag is the type name followed by the current milliseconds, for example
                // "text12345" when the clock reads 12345.
                req.transaction = buildTransaction("text")
                req.message = msg
                // true selects the timeline scene and false selects a chat session.
                req.scene =
                    if (friendsCircle) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession

                iwxapi.sendReq(req)
            }
        }
        sendThread.start()
    }

    /**
     * 分享网页 （默认分享到微信朋友圈）
     *  @param friendsCircle true，分享到微信朋友圈； false，分享到微信会话
     */
    @JvmStatic
    fun shareWebPage(
        context: Context,
        friendsCircle: Boolean = true,
        title: String = "",
        desc: String = "",
        shareUrl: String = "",
        imgUrl: String = ""
    ) {
        if (!iwxapi.isWXAppInstalled) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show()
            return
        }

        // Only shareUrl is checked here; an empty title, desc or imgUrl is passed through
        // unchanged.
        if (shareUrl.isEmpty()) {
            Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show()
            return
        }

        // Glide's get() blocks until the bitmap is ready, so the load runs on a background thread
        // rather than the UI thread.
        thread {
            val thumbBmp = try {
                // The image is requested at 150 by 150 pixels. Any load failure aborts the whole
                // share.
                Glide.with(context).asBitmap().load(imgUrl).submit(150, 150).get()
            } catch (e: Exception) {
                Log.e("微信分享", "缩略图加载失败:$e")
                (context as Activity).runOnUiThread {
                    Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show()
                }
                // Leaves only the thread lambda, so no request is sent after the failure toast.
                return@thread
            }
            (context as Activity).runOnUiThread {
                val webpage = WXWebpageObject()
                webpage.webpageUrl = shareUrl
                val msg = WXMediaMessage(webpage)
                msg.title = title
                msg.description = desc
                msg.setThumbImage(thumbBmp)

                val req = SendMessageToWX.Req()
                req.transaction = buildTransaction("webpage")
                req.message = msg
                req.scene =
                    if (friendsCircle) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession

                iwxapi.sendReq(req)
            }
        }
    }

    private fun buildTransaction(type: String?): String {
        // A null type yields only the milliseconds. Both callers here pass a non-null type, so the
        // prefixed form is used.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }
}

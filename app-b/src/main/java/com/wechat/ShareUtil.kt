/*
 * Starts the WeChat or QQ share screen with an ACTION_SEND intent aimed at a fixed activity. Each
 * public method first checks its input and that the target app is installed; if a check fails it
 * shows a Toast and returns. getIntent builds the targeted intent, and the caller adds the MIME
 * type and extras. The Bitmap variants first insert the image into MediaStore to get a URI to
 * send.
 */
package com.wechat

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.widget.Toast
import kotlin.jvm.JvmStatic

/**
 * <p>分享工具</p>
 */
object ShareUtil {
    /**
     * Selector values for getIntent; any value other than TYPE_WECHAT picks QQ.
     */
    private const val TYPE_QQ = 0
    private const val TYPE_WECHAT = 1

    // 微信包名
    private const val PACKAGE_WECHAT = "com.tencent.mm"

    // 微信类名
    private const val CLS_WECHAT = "com.tencent.mm.ui.tools.ShareImgUI"

    // QQ包名
    private const val PACKAGE_MOBILE_QQ = "com.tencent.mobileqq"

    // QQ类名
    private const val CLS_MOBILE_QQ = "com.tencent.mobileqq.activity.JumpActivity"

    /**
     * Scans the installed package list for an exact package-name match and returns false when the
     * list is null or nothing matches.
     */
    private fun isInstallApp(context: Context, appPackage: String = PACKAGE_WECHAT): Boolean {
        val packageManager = context.packageManager
        val pinfo = packageManager.getInstalledPackages(0)
        if (pinfo != null) {
            for (i in pinfo.indices) {
                val appInfo = pinfo[i].applicationInfo
                if (appInfo != null) {
                    // A package flagged FLAG_SYSTEM is not counted, so a preinstalled system copy
                    // of the app reports as not installed.
                    if ((appInfo.flags and ApplicationInfo.FLAG_SYSTEM) <= 0 && appPackage == pinfo[i].packageName) {
                        return true
                    }
                }
            }
        }
        return false
    }

    private fun getIntent(type: Int = TYPE_WECHAT): Intent {
        val packageName: String
        val className: String
        if (TYPE_WECHAT == type) {
            packageName = PACKAGE_WECHAT
            className = CLS_WECHAT
        } else {
            //qq
            packageName = PACKAGE_MOBILE_QQ
            className = CLS_MOBILE_QQ
        }
        val intent = Intent(Intent.ACTION_SEND)
        // Setting the component makes the intent explicit, so it is sent to that activity rather
        // than resolved by action and type.
        intent.component = ComponentName(packageName, className)
        // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a non-Activity Context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return intent
    }

    @JvmStatic
    fun shareTextToQQ(context: Context, content: String = "") {
        if (!isInstallApp(context, PACKAGE_MOBILE_QQ)) {
            Toast.makeText(context, "您需要安装QQ客户端", Toast.LENGTH_LONG).show()
            return
        }
        val intent = getIntent(TYPE_QQ)
        intent.type = "text/plain"
        // This literal key is the value of Intent.EXTRA_TEXT.
        intent.putExtra("android.intent.extra.TEXT", content)
        context.startActivity(intent)
    }

    @JvmStatic
    fun shareImageToQQ(context: Context, bitmap: Bitmap? = null) {
        if (bitmap == null) {
            Toast.makeText(context, "分享失败：图片为空", Toast.LENGTH_LONG).show()
            return
        }
        if (!isInstallApp(context, PACKAGE_MOBILE_QQ)) {
            Toast.makeText(context, "您需要安装QQ客户端", Toast.LENGTH_LONG).show()
            return
        }
        try {
            // insertImage saves the bitmap to the shared image store under a time-stamped title
            // and returns a URI string. Exceptions from here through startActivity are caught
            // below and shown in a Toast.
            val imagePath =
                MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "IMG_" + System.currentTimeMillis(), null)
            val uri: Uri = Uri.parse(imagePath)
            val intent: Intent = getIntent(TYPE_QQ)
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            // Unlike the text methods, the intent is wrapped in a chooser titled 分享到 before
            // starting.
            context.startActivity(Intent.createChooser(intent, "分享到"))
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "分享失败：${e.localizedMessage}", Toast.LENGTH_LONG).show()
        }
    }

    @JvmStatic
    fun shareTextToWechat(context: Context, content: String = "") {
        if (!isInstallApp(context, PACKAGE_WECHAT)) {
            Toast.makeText(context, "您需要安装微信客户端", Toast.LENGTH_LONG).show()
            return
        }
        // 创建Intent
        val intent: Intent = getIntent(TYPE_WECHAT)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, content)
        // The same content is also put under the extra key Kdescription, alongside EXTRA_TEXT.
        intent.putExtra("Kdescription", content)
        context.startActivity(intent)
    }

    @JvmStatic
    fun shareImageToWechat(context: Context, uri: Uri? = null) {
        if (uri == null) {
            Toast.makeText(context, "分享失败：图片为空", Toast.LENGTH_LONG).show()
            return
        }
        if (!isInstallApp(context, PACKAGE_WECHAT)) {
            Toast.makeText(context, "您需要安装微信客户端", Toast.LENGTH_LONG).show()
            return
        }
        // 创建并设置 Intent
        val intent: Intent = getIntent(TYPE_WECHAT)
        intent.type = "image/*"  // 设置为图片类型
        intent.putExtra(Intent.EXTRA_STREAM, uri) // 将 URI 设置到 Intent 中
        context.startActivity(Intent.createChooser(intent, "分享到"))
    }

    @JvmStatic
    fun shareImageToWechat(context: Context, bitmap: Bitmap? = null) {
        if (bitmap == null) {
            Toast.makeText(context, "分享失败：图片为空", Toast.LENGTH_LONG).show()
            return
        }
        if (!isInstallApp(context, PACKAGE_WECHAT)) {
            Toast.makeText(context, "您需要安装微信客户端", Toast.LENGTH_LONG).show()
            return
        }
        try {
            val imagePath =
                MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "IMG_" + System.currentTimeMillis(), null)
            val uri: Uri = Uri.parse(imagePath)
            val intent: Intent = getIntent(TYPE_WECHAT)
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            context.startActivity(Intent.createChooser(intent, "分享到"))
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "分享失败：${e.localizedMessage}", Toast.LENGTH_LONG).show()
        }
    }

}

/*
 * Holds one Tencent SDK instance. init must run first to create it; shareQQMsg builds a share
 * Bundle for QQ or Qzone, and onActivityResult hands the returned result to the SDK with a
 * BaseUiListener. Until init runs, tencent is null and sharing does nothing.
 */
package com.qq

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import kotlin.jvm.JvmStatic

object QQUtil {

    private var tencent: Tencent? = null

    @JvmStatic
    fun init(context: Context, appId: String, authorities: String) {
        // Permission is marked as granted, with the device model passed, before the instance is
        // created.
        Tencent.setIsPermissionGranted(true, Build.MODEL)
        tencent = Tencent.createInstance(appId, context, authorities)
    }

    fun shareQQMsg(
        activity: Activity,
        isQQZone:Boolean = true,
        title: String,
        summary: String,
        shareUrl: String,
        imgUrl: String,
        listener: IUiListener
    ) {
        // Comparing with false lets a null tencent pass this check instead of showing the install
        // Toast.
        if (tencent?.isQQInstalled(activity) == false) {
            Toast.makeText(activity, "请先安装QQ", Toast.LENGTH_SHORT).show()
            return
        }

        if (shareUrl.isEmpty()) {
            Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show()
            return
        }

        val bundle = Bundle()
        // Both branches set req_type 1 and the same text keys. Qzone takes imageUrl as a
        // one-element list, while QQ takes it as a single string.
        if (isQQZone) {
            bundle.putInt("req_type", 1)
            bundle.putString("title", title)                // 标题
            bundle.putString("summary", summary)            // 摘要
            bundle.putString("targetUrl", shareUrl)       // 内容地址
            val imgUrls = ArrayList<String>()
            imgUrls.add(imgUrl)
            bundle.putStringArrayList("imageUrl", imgUrls)
        } else {
            bundle.putInt("req_type", 1)
            bundle.putString("title", title)                // 标题
            bundle.putString("summary", summary)            // 摘要
            bundle.putString("targetUrl", shareUrl)       // 内容地址
            bundle.putString("imageUrl", imgUrl)        // 分享的图片URL
        }

        if (isQQZone)
            tencent?.shareToQzone(activity, bundle, listener)
        else tencent?.shareToQQ(activity, bundle, listener)
    }

    @JvmStatic
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Tencent.onActivityResultData(requestCode, resultCode, data, BaseUiListener())
    }

}

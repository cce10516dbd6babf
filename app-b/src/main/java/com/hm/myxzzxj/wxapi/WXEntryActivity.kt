/*
 * Receives the results WeChat sends back to the app and turns them into user feedback or in-app
 * broadcasts. Both onCreate and onNewIntent route the current intent through processData, which
 * hands it to the shared WXUtil.iwxapi, and the SDK then calls onReq or onResp on this activity.
 * Share results end in a toast, login results go out as a broadcast limited to this package, and
 * both finish the activity.
 */
package com.hm.myxzzxj.wxapi

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.wechat.WXUtil
import com.wechat.login.WXBaseRespEntity

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        processData()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come first because processData reads the activity's intent property,
        // which would otherwise still hold the launching intent.
        setIntent(intent)
        processData()
    }

    private fun processData() {
        try {
            // A false return means the SDK did not accept the intent, so no callback follows and
            // the activity closes; exceptions are only printed.
            if (!WXUtil.iwxapi.handleIntent(intent, this)) {
                Log.e(TAG, "参数不合法，未被SDK处理，退出")
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onReq(baseReq: BaseReq) {
        Log.e(TAG, "baseReq:$baseReq")
    }

    override fun onResp(baseResp: BaseResp) {
        //微信分享返回
        if (baseResp.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            Log.e(TAG, "微信分享操作..... : ${baseResp.errCode}")
            finish()
            // Any error code other than these three still finishes the activity but shows no
            // toast.
            when (baseResp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show()
                }

                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    Toast.makeText(this, "分享被取消", Toast.LENGTH_SHORT).show()
                }

                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    Toast.makeText(this, "分享被拒绝", Toast.LENGTH_SHORT).show()
                }
            }
        }
        //登录返回
        if (baseResp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            Log.e(TAG, "微信登录操作..... : ${baseResp.errCode}")

            // Round-trips the response through JSON to copy its fields into WXBaseRespEntity;
            // component1 returns that entity's first declared property, used as the code.
            val resp = Gson().toJson(baseResp)
            val wxBase = Gson().fromJson(resp, WXBaseRespEntity::class.java)
            val code = wxBase.component1()
            Log.e(TAG, "code received: ${!code.isNullOrEmpty()}")

            val loginBroadcastIntent = Intent()
            // Receivers match on packageName plus the success or failed suffix, and only the
            // success broadcast carries key_wx_code.
            loginBroadcastIntent.setPackage(packageName)
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                loginBroadcastIntent.setAction("${packageName}.WXLoginBroadcast.success")
                loginBroadcastIntent.putExtra("key_wx_code", code)
            } else {
                loginBroadcastIntent.setAction("${packageName}.WXLoginBroadcast.failed")
            }
            sendBroadcast(loginBroadcastIntent)

            finish()
        }

    }

    /**
     * 禁止字体大小随系统大小设置而变化
     */
    override fun getResources(): Resources {
        // Runs on every getResources call, resetting every Configuration field to its default,
        // fontScale included, on the shared Resources before returning it.
        val resources: Resources = super.getResources()
        val configuration: Configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    companion object {
        const val TAG = "WXEntryActivity"
    }
}

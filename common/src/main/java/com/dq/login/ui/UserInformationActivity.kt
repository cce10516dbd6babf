/*
 * Shows the signed-in user's profile from LoginConfig and offers WeChat binding, sign-out and
 * account deletion. The views are refilled in onResume and after a successful WeChat bind, so they
 * show whatever LoginConfig holds at that moment. Sign-out clears local login state, runs the
 * callback stored by actionStart and closes the screen. Deletion sends a request through
 * HXCurrencySDK and, on error code 0, clears local state and ends the whole process after half a
 * second.
 */
package com.dq.login.ui

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import com.dq.login.LoginConfig
import com.dq.login.R
import com.dq.login.databinding.ActivityUserInformationBinding
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.common.ui.utils.FastClickUtil
import com.hx.common.ui.utils.toast
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.BaseResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.JsonUtil
import kotlin.system.exitProcess

class UserInformationActivity :
    BaseBindingActivity<ActivityUserInformationBinding>(ActivityUserInformationBinding::inflate) {
    companion object {
        /**
         * Lives in the companion, so it outlives any activity instance; each actionStart call
         * replaces it, and the callback from the most recent call is the one run on sign-out.
         */
        private var signOutCallback: () -> Unit = {}

        @JvmStatic
        fun actionStart(context: Context, onSignOut: () -> Unit = {}) {
            // Stored before the activity starts because the Intent carries no callback.
            signOutCallback = onSignOut
            context.startActivity(Intent(context, UserInformationActivity::class.java))
        }
    }

    override fun initData() {
        setStatusBar(0)

        binding.ivReturn.setOnClickListener {
            // When isFastClick reports a tap too soon after the last one, the tap is dropped, so
            // rapid tapping cannot open a dialog or finish twice.
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            finish()
        }
        binding.clUserWechat.setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            // A non-empty openId counts as an existing WeChat binding, so the bind dialog is
            // skipped.
            if (LoginConfig.userOpenId.isNotEmpty()) {
                toast("您已绑定微信")
                return@setOnClickListener
            }
            BindingWechatDialog(this).setListener(object : BindingCallback {
                override fun onSuccess() {
                    updateViews()
                }
            }).show()
        }
        // The underline flag is OR-ed in, so the paint flags the TextView already had are kept.
        binding.tvLogout.paint.flags = binding.tvLogout.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvSignOut.setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            DialogTips.Builder(this)
                .setContent("是否退出账号?").setTipsListener(object : DialogTips.OnTipsListener {
                    override fun onConfirm() {
                        // Local login state is cleared before the callback runs, so the callback
                        // sees the user as signed out.
                        LoginConfig.signOut()
                        signOutCallback()
                        finish()
                    }

                    override fun onCancel() {
                    }
                }).create().show()
        }
        binding.tvLogout.setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            DialogTips.Builder(this)
                .setContent("注销后您的所有账号信息都将丢失且不可恢复!!!")
                .setTipsListener(object : DialogTips.OnTipsListener {
                    override fun onConfirm() {
                        logout()
                    }

                    override fun onCancel() {
                    }
                }).create().show()
        }
    }

    private fun updateViews() {
        binding.tvNickName.text = LoginConfig.userNickName
        // 用户ID使用解密方法获取
        val decryptedUserId = HXCurrencySDK.getDecryptUserId(LoginConfig.userId)
        binding.tvUserId.text = decryptedUserId
        if (LoginConfig.userPhone.isNotEmpty()) {
            binding.tvUserPhone.text = LoginConfig.userPhone
        } else {
            binding.tvUserPhone.text = "未绑定手机号"
        }
        if (LoginConfig.userOpenId.isNotEmpty()) {
            // When bound, the WeChat row shows the nickname, not the openId.
            binding.tvUserWechat.text = LoginConfig.userNickName
        } else {
            binding.tvUserWechat.text = "未绑定微信"
        }
        // With an empty URL Glide is not called, so the avatar keeps whatever image it already
        // had.
        if (LoginConfig.userHeadImgUrl.isNotEmpty()) {
            Glide.with(this)
                .load(LoginConfig.userHeadImgUrl)
                .placeholder(R.drawable.login_icon_default_avatar)
                .into(binding.ivAvatar)
        }
    }

    private fun logout() {
        println("开始注销")
        HXCurrencySDK.getInstance().qaLogoutReq(object : HttpUtil.HttpUtilCallback {
            override fun onSuccess(eventType: Int, responseBodyStr: String) {
                val validateResp =
                    JsonUtil.parseObject(responseBodyStr, BaseResp::class.java)
                if (validateResp != null) {
                    // Only error code 0 counts as success; any other code is shown to the user
                    // together with its message.
                    if (validateResp.getErrorCode() == 0) {
                        LoginConfig.signOut()
                        HXCurrencySDK.getInstance().clearUserId()
                        this@UserInformationActivity.toast("注销成功")
                        // The exit is posted to the main looper whichever thread delivers this
                        // callback, and the 500 ms delay leaves time for the toast before
                        // exitProcess(0) ends the app.
                        Handler(Looper.getMainLooper()).postDelayed({
                            exitProcess(0)
                        }, 500)
                    } else {
                        this@UserInformationActivity.toast("注销失败: ${validateResp.errorCode}--${validateResp.errorMessage}")
                    }
                } else {
                    // Reached when the response body cannot be parsed into a BaseResp.
                    this@UserInformationActivity.toast("注销失败")
                }
            }

            override fun onFailed(eventType: Int, throwable: Throwable) {
                println("注销异常：${throwable.message}")
                this@UserInformationActivity.toast("注销失败: ${throwable.message}")
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here covers both the first display and returning from other screens that may
        // have changed the user data.
        updateViews()
    }
}

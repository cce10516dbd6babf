/*
 * Holds the signed-in user's profile and session flags as properties of a singleton. Most of them
 * are backed by SPUtil, so each read and write goes to storage under a fixed key. @JvmStatic
 * exposes them as static members to Java callers. lessMoney and hasActivity are plain fields, kept
 * in memory only for the life of the process. signOut clears the WeChat login fields together.
 */
package com.dq.login

import com.hx.common.ui.utils.SPUtil
import kotlin.jvm.JvmStatic

object LoginConfig {
    @JvmStatic
    var APP_ID_WX = "YOUR_WX_APP_ID"


    /**
     * 微信用户头像
     * */
    @JvmStatic
    var userHeadImgUrl: String
        set(value) {
            SPUtil.setString("user_head", value)
        }
        get() {
            // No field caches the value, so every read calls SPUtil again; the same holds for each
            // stored property below.
            return SPUtil.getString("user_head")
        }

    /**
     * 微信用户昵称
     * */
    @JvmStatic
    var userNickName: String
        set(value) {
            SPUtil.setString("nick_name", value)
        }
        get() {
            return SPUtil.getString("nick_name")
        }

    /**
     * 微信用户性别
     * */
    @JvmStatic
    var userGender: Int
        set(value) {
            SPUtil.setInteger("user_gender", value)
        }
        get() {
            return SPUtil.getInteger("user_gender")
        }

    /**
     * 用户手机号
     * */
    @JvmStatic
    var userPhone: String
        set(value) {
            SPUtil.setString("user_phone", value)
        }
        get() {
            return SPUtil.getString("user_phone")
        }

    /**
     * 用户id
     * */
    @JvmStatic
    var userId: String
        set(value) {
            SPUtil.setString("user_id", value)
        }
        get() {
            return SPUtil.getString("user_id")
        }

    /**
     * 用户的wxOpenId
     * */
    @JvmStatic
    var userOpenId: String
        set(value) {
            SPUtil.setString("user_openid", value)
        }
        get() {
            return SPUtil.getString("user_openid")
        }

    /**
     * 用户的提现金额
     * */
    @JvmStatic
    var userCash: Double
        set(value) {
            SPUtil.setDouble("user_cash", value)
        }
        get() {
            // Stored through setDouble. lessMoney, declared next, is never written to SPUtil and
            // starts at 0.00 in each process.
            return SPUtil.getDouble("user_cash")
        }

    /**
     * 用户的提现余额
     * */
    @JvmStatic
    var lessMoney = 0.00;

    /**
     * 当前活动id，未设置时为-1
     * */
    @JvmStatic
    var curActivityId: Int
        set(value) {
            SPUtil.setInteger("cur_activity_id", value)
        }
        get() {
            // The second argument supplies -1 when no activity id has been stored.
            return SPUtil.getInteger("cur_activity_id", -1)
        }


    /**
     * 用户是否充值过
     */
    @JvmStatic
    var hasRecharge: Boolean
        set(value) {
            SPUtil.setBoolean("has_recharge", value)
        }
        get() {
            return SPUtil.getBoolean("has_recharge")
        }


    /**
     * 当前是否已登录
     * */
    @JvmStatic
    var loginState: Boolean
        set(value) {
            // BindingWechatDialog sets this to true after a successful bind, and signOut sets it
            // to false.
            SPUtil.setBoolean("login_state", value)
        }
        get() {
            return SPUtil.getBoolean("login_state")
        }

    /**
     * Not written to SPUtil, so it starts false in every process.
     */
    @JvmStatic
    var hasActivity = false

    /**
     * 清除用户微信授权登录数据
     * */
    @JvmStatic
    fun signOut() {
        // Resets only the WeChat login fields. Phone, gender, cash, activity id and the recharge
        // flag stay in storage.
        userOpenId = ""
        loginState = false
        userHeadImgUrl = ""
        userId = ""
        userNickName = ""
    }

}

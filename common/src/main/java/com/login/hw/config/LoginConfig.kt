/*
 * Exposes login state, avatar URL and nickname as companion properties backed by SPUtil keys, so
 * every read and write goes straight to that store. logout resets all three to signed-out values.
 */
package com.login.hw.config

import com.hx.common.ui.utils.SPUtil

class LoginConfig {
    companion object {
        fun logout() {
            loginState = false
            userHeadUrl = ""
            userNickName = ""
        }

        var loginState: Boolean
            get() = SPUtil.getBoolean("login_state")
            set(value) = SPUtil.setBoolean("login_state", value)

        var userHeadUrl: String
            get() = SPUtil.getString("user_head")
            set(value) = SPUtil.setString("user_head", value)

        var userNickName: String?
            get() = SPUtil.getString("nick_name")
            set(value) = SPUtil.setString("nick_name", value)
    }
}

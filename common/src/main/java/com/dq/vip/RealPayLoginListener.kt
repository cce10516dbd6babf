/*
 * Reloads the user's cycle Alipay data only when the login screen closes after a successful login.
 */
package com.dq.vip

import com.dq.login.ui.LoginFragment

class RealPayLoginListener: LoginFragment.OnLoginListener {
    override fun onClose(isLogin: Boolean) {
        if (isLogin) {
            UserData.getInstance().getUserCycleAlipayData()
        }
    }
}

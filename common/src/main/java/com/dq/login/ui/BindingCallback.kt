package com.dq.login.ui

/** Told when a WeChat account has been bound to the signed-in user. */
interface BindingCallback {
    fun onSuccess()
}

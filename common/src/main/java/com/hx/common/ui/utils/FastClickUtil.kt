/*
 * Reports a fast click when called within interval ms of the last accepted call. Only accepted
 * calls move the shared timestamp, which clear resets.
 */
package com.hx.common.ui.utils

/**
 * 防止快速点击
 */
object FastClickUtil {
    private var lastClickTime: Long = 0

    @JvmStatic
    @JvmOverloads
    fun isFastClick(interval: Long = 300): Boolean {
        val time = System.currentTimeMillis()
        if (time - lastClickTime > interval) {
            lastClickTime = time
            return false
        }
        return true
    }

    fun clear() {
        lastClickTime = 0
    }
}

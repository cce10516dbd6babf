/*
 * Callback interface handed to UnlockUtil.unlock, with onUnlock and onUpdate hooks.
 */
package com.android.demo.util

interface UnlockCallback {
    /**
     * 解锁
     */
    fun onUnlock()

    fun onUpdate()
}

/*
 * Keeps process-wide unlock state in adTimes. lock resets adTimes to zero, and unlock passes its
 * context and callback to the private video-ad step.
 */
package com.android.demo.util

import android.content.Context

object UnlockUtil {
    @JvmStatic
    var adTimes = 0

    /**
     * 解锁
     * @param callback 解锁回调
     */
    @JvmStatic
    fun unlock(context: Context, callback: UnlockCallback) {
        showVideoAd(context, callback)
    }

    /**
     * 重新锁定
     */
    @JvmStatic
    fun lock() {
        //重新锁定
        adTimes = 0
    }

    private fun showVideoAd(context: Context, callback: UnlockCallback) {
    }

    private fun showInsertAd(context: Context, callback: UnlockCallback){
    }
}

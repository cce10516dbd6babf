package com.android.demo.util

import com.dq.ad.ActivityManager

/** The app's activity stack: com.dq.ad.ActivityManager. */
object AppManager {
    @JvmStatic
    fun getAppManager(): ActivityManager = ActivityManager.instance
}

package com.dq.ad

import android.app.ActivityManager
import android.content.Context

/**
 * Tells whether the app went to the background because the user left it for the launcher
 * (Home key / recent apps), as opposed to opening another screen of its own.
 */
object HomeReceiver {
    @JvmStatic
    var isBackground = false

    /** True when no task of this app is in the foreground any more. */
    @JvmStatic
    fun isHome(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processes = am.runningAppProcesses ?: return true
        return processes.none {
            it.processName == context.packageName &&
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
    }
}

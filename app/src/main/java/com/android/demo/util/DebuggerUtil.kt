package com.android.demo.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.provider.Settings

/** Warns when a release build runs on a device with USB debugging or developer options on. */
object DebuggerUtil {
    @JvmStatic
    fun checkDebuggableInNotDebugModel(context: Context?) {
        context ?: return
        val debuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        if (debuggable) return
        val resolver = context.contentResolver
        val adb = Settings.Global.getInt(resolver, Settings.Global.ADB_ENABLED, 0) == 1
        val developer = Settings.Global.getInt(resolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1
        if (adb || developer) {
            DQLog.e("release build on a device with USB debugging or developer options on")
        }
    }
}

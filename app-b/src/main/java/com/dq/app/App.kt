package com.dq.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dq.app.util.DataConfig
import com.hx.common.ui.utils.SPUtil
import java.lang.ref.WeakReference

/**
 * Program B's Application: opens the settings store, reads the saved AI tasks, and keeps the
 * activity in front for dialogs raised from background callbacks (getTopActivity).
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        SPUtil.getInstance(this)
        DataConfig.readSeeDreamList()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                top = WeakReference(activity)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    companion object {
        private var top: WeakReference<Activity>? = null

        /** The activity most recently resumed, or null before the first one. */
        @JvmStatic
        fun getTopActivity(): Activity? = top?.get()
    }
}

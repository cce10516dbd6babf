/*
 * Counts activities started minus stopped across the whole application after register hooks this
 * instance into the lifecycle callbacks. onFront fires when the count goes from 0 to 1 and onBack
 * when it falls back to 0. For example, A starts (1, front), B starts (2), A stops (1), B stops
 * (0, back), so moving between the app's own screens never reports a change.
 */
package com.dq.ad

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Reports when the app as a whole comes to the front or goes to the back. */
class AppFrontBackHelper private constructor() : Application.ActivityLifecycleCallbacks {

    interface OnAppStatusListener {
        fun onFront(ac: Activity)
        fun onBack(ac: Activity)
    }

    /**
     * A later register call replaces this listener.
     */
    private var listener: OnAppStatusListener? = null
    /**
     * Number of activities between onStart and onStop.
     */
    private var started = 0

    companion object {
        private val instance = AppFrontBackHelper()

        @JvmStatic
        fun getInstance() = instance
    }

    fun register(application: Application, listener: OnAppStatusListener) {
        this.listener = listener
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        // The post-increment compares the old value, so only the first start is reported.
        if (started++ == 0) listener?.onFront(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        // The pre-decrement compares the new value, so only the last stop is reported.
        if (--started == 0) listener?.onBack(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

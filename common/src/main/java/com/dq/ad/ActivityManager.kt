package com.dq.ad

import android.app.Activity
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Process-wide singleton. The list lives in the companion object and holds strong references to
 * every added activity until it is removed through finishActivity or finishAllActivity.
 */
class ActivityManager private constructor() {

    companion object {
        val instance: ActivityManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ActivityManager()
        }

        /**
         * CopyOnWriteArrayList iterates over a snapshot, so the finishActivity overloads can
         * remove entries inside forEach without a ConcurrentModificationException.
         */
        private val activityStack: CopyOnWriteArrayList<Activity> by lazy {
            CopyOnWriteArrayList<Activity>()
        }
    }

    /**
     * Add an [Activity] object to activity stack
     *
     * @param activity Activity objects that need to be added
     */
    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /**
     * [Activity] whether to include in the stack
     *
     * @param activity
     *      [activity] objects that need to be determined
     *
     * @return The activity currently exists in the field of activities can only return true
     * or false, and does not determine whether the activity has already been finished
     */
    fun containsActivity(activity: Activity?): Boolean {
        // A null activity gives false instead of throwing.
        if (activity == null || activityStack.size < 1) {
            return false
        }
        return activityStack.contains(activity)
    }

    /**
     * Specifies whether the current activity in a stack consists of the class object
     *
     * @param cls Type used to check for an [Activity] existence
     * @return true is exist, or not
     */
    fun containsActivity(cls: Class<*>): Boolean {
        if (activityStack.size < 1) {
            return false
        }
        activityStack.forEach {
            // Only an exact class match counts. Subclasses of cls do not match.
            if (it.javaClass == cls) {
                return true
            }
        }
        return false
    }


    /**
     * Whether the current Activity instance class is a specified Activity instance class,
     * you need to use the complete package name
     *
     * @param clsName type used to verify [Activity] whether exists
     * @return If there is, return true, otherwise return false
     */
    fun containsActivity(clsName: String): Boolean {
        if (activityStack.size < 1) {
            return false
        }
        activityStack.forEach {
            if (it.javaClass.name.equals(clsName)) {
                return true
            }
        }
        return false
    }

    /**
     * End specified [Activity]
     *
     * @param activity Activity objects that need to be ended
     */
    fun finishActivity(activity: Activity?) {
        // A null activity is ignored. A non-null activity is finished even if it was never in the
        // stack.
        if (activity == null) {
            return
        }
        activityStack.remove(activity)
        activity.finish()
    }

    /**
     * End the [Activity] specified by the class parameter in the current stack
     *
     * @param cls Class used to check for an existing Activity
     */
    fun finishActivity(cls: Class<*>) {
        // Every activity of this class is finished, not only the first. Removals do not disturb
        // the forEach snapshot.
        activityStack.forEach {
            if (it.javaClass == cls) {
                finishActivity(it)
            }
        }
    }

    /**
     * End the [Activity] in the current stack whose class has the specified name
     *
     * @param clsName type used to verify [Activity] whether exists
     */
    fun finishActivity(clsName: String) {
        activityStack.forEach {
            if (it.javaClass.name == clsName) {
                finishActivity(it)
            }
        }
    }

    /**
     * End the [Activity] objects in all
     */
    fun finishAllActivity() {
        if (activityStack.size < 1) {
            return
        }
        val size = activityStack.size
        for (i in 0 until size) {
            // finish() here does not remove entries, so the indices stay valid for the whole loop
            // and the list is emptied once at the end.
            if (null != activityStack[i]) {
                activityStack[i].finish()
            }
        }
        activityStack.clear()
    }
}

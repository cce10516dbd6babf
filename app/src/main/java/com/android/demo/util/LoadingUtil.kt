package com.android.demo.util

import android.app.Activity
import android.app.ProgressDialog

/** One modal progress dialog with a message. */
object LoadingUtil {
    private var dialog: ProgressDialog? = null

    @JvmStatic
    fun showLoading(activity: Activity, msg: String) {
        dismissLoading()
        if (activity.isFinishing) return
        dialog = ProgressDialog(activity).apply {
            setMessage(msg)
            setCancelable(false)
            show()
        }
    }

    @JvmStatic
    fun dismissLoading() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }
}

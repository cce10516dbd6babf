package com.android.demo.util

import android.app.Activity
import android.view.View
import java.lang.ref.WeakReference

/** The Home tab's top shortcut labels, shown one after another when the header is collapsed. */
object HomeUtil {
    private var topViews: List<WeakReference<View>> = emptyList()

    fun setTextView(vararg views: View) {
        topViews = views.map { WeakReference(it) }
    }

    fun startImageEdit(activity: Activity) {
        if (activity.isFinishing) return
        topViews.forEachIndexed { i, ref -> ref.get()?.let { view -> AnimUtil.fadeIn(view, i * 80L) } }
    }
}

package com.android.demo.util

import android.app.Activity
import android.view.View

/** The Home tab's top shortcut labels, shown one after another when the header is collapsed. */
object HomeUtil {
    private var topViews: List<View> = emptyList()

    fun setTextView(vararg views: View) {
        topViews = views.toList()
    }

    fun startImageEdit(activity: Activity) {
        if (activity.isFinishing) return
        topViews.forEachIndexed { i, view -> AnimUtil.fadeIn(view, i * 80L) }
    }
}

package com.android.demo.util

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

/** The view animations that are running, so that they can all be stopped together. */
object AnimUtil {
    private val running = mutableListOf<Animator>()

    /** Fades the view in after the given delay. */
    fun fadeIn(view: View, delay: Long) {
        view.alpha = 0f
        view.visibility = View.VISIBLE
        val anim = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(300)
        anim.startDelay = delay
        running.add(anim)
        anim.start()
    }

    fun stopViewAnim() {
        running.forEach { it.cancel() }
        running.clear()
    }
}

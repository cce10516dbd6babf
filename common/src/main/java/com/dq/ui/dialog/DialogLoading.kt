/*
 * Shows a small square, non-cancelable progress dialog with a spinning icon and a line of text,
 * sized from the screen width. Callers chain setContent and setDuration before show(), because
 * onCreate reads both fields when the dialog is first created. When duration is nonzero, a
 * main-looper Handler dismisses the dialog after that many milliseconds. Otherwise the dialog
 * stays open until dismiss() is called.
 */
package com.dq.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.dq.ui.R

class DialogLoading(private val activity: Activity) : Dialog(activity, R.style.dialog_loading) {
    private var content: String? = null
    /**
     * Auto-dismiss delay in milliseconds; 0 turns the timer off.
     */
    private var duration: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window
            ?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        setContentView(R.layout.dialog_loading)
        val tvContent = findViewById<View>(R.id.tvContent) as TextView
        val img = findViewById<View>(R.id.imgIcon) as ImageView
        // Neither an outside touch nor the back key closes it, so it closes through dismiss() or
        // the duration timer.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val window = this.window
        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        // Both sides use a quarter of the screen width, so a display 1080 px wide gives a 270 x
        // 270 px window.
        lp!!.width = getScreenWidth(activity) / 4
        lp.height = getScreenWidth(activity) / 4
        window.attributes = lp

        // Null or empty content falls back to the built-in default text.
        tvContent.text = if (TextUtils.isEmpty(content)) "加载中..." else content.toString()
        val anim =
            AnimationUtils.loadAnimation(activity, R.anim.anim_loading)
        anim.interpolator = LinearInterpolator()
        img.startAnimation(anim)


        // The timer is scheduled once per onCreate and is not cancelled if the dialog is dismissed
        // earlier.
        if (duration != 0) {
            Handler(Looper.getMainLooper()).postDelayed({
                this.dismiss()
            }, duration.toLong())
        }

    }

    fun setContent(c: String?): DialogLoading {
        content = c
        return this
    }

    fun setDuration(d: Int): DialogLoading {
        duration = d
        return this
    }

    override fun dismiss() {
        super.dismiss()

    }

    companion object {

        fun getScreenWidth(context: Context): Int {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.widthPixels
        }

    }
}

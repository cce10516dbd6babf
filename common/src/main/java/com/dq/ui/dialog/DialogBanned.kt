/*
 * Shows a full-width, centered notice that counts down and then closes itself. From onCreate a
 * main-thread Runnable starts after 10 ms and reposts itself every second. Each run updates
 * tv_exit_time, and once endTime drops below 1 it dismisses and calls OnCloseListener.onClose.
 * Tapping tv_exit sets exited, so the pending run stops without notifying again.
 */
package com.dq.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatTextView

import com.dq.ui.R
import com.qq.e.o.utils.ILog

import kotlin.math.max

class DialogBanned(context: Context) : Dialog(context, R.style.dialog_loading) {
    private var _closeListener: OnCloseListener? = null
    /**
     * Counts the ticks left. Traced from 6, the label reads 6, 5, 4, 3, 2, 1 and then 1 again. The
     * dialog closes about 6 s after onCreate.
     */
    private var endTime = 6
    private var tvExitTime: AppCompatTextView? = null
    /**
     * Keeps the countdown from dismissing and calling onClose a second time after a manual exit.
     */
    private var exited = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires requestFeature before setContentView.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_banned)
        setCanceledOnTouchOutside(false)
        tvExitTime = findViewById(R.id.tv_exit_time)
        findViewById<View>(R.id.tv_exit)?.setOnClickListener {
            exited = true
            dismiss()
            _closeListener?.onClose()
        }
        updateViews()
    }

    private fun updateViews() {
        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
            override fun run() {
                if (exited) return
                ILog.e("entTime:$endTime")
                // max keeps the label from showing 0 or less on the final tick.
                tvExitTime?.text = "即将退出:${max(endTime, 1)}"
                if (endTime < 1) {
                    dismiss()
                    _closeListener?.onClose()
                } else {
                    --endTime
                    Handler(Looper.getMainLooper()).postDelayed(this, 1000)
                }
            }
        }, 10)
    }

    fun setListener(closeListener: OnCloseListener): DialogBanned {
        _closeListener = closeListener
        return this
    }

    interface OnCloseListener {
        fun onClose()
    }

    /**
     * The window size and gravity are applied after super.show(), which has already run onCreate.
     */
    override fun show() {
        super.show()
        val window: Window? = window
        window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            it.setGravity(Gravity.CENTER)
            val lp: WindowManager.LayoutParams? = it.attributes
            lp?.also {
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                getWindow()?.setAttributes(it)
            }
        }
    }
}

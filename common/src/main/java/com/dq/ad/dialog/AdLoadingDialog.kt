/*
 * Shows an ad loading countdown that the user cannot cancel, then closes itself and notifies a
 * listener after a number of one-second ticks. onCreateView inflates the binding and starts a
 * Timer. Its task runs off the main thread, counts ticks, and posts text updates, dismissal and
 * the finish callback to the main looper. _timeout is shared between that task and setTimeout and
 * is read on every tick. The binding lives only between onCreateView and onDestroyView.
 */
package com.dq.ad.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dq.ad.R
import com.dq.ad.databinding.HxAdLoadingDialogBinding
import java.util.Random
import java.util.Timer
import java.util.TimerTask

class AdLoadingDialog : DialogFragment() {

    private var _binding: HxAdLoadingDialogBinding? = null
    private val binding get() = _binding!!

    private var tickCount = 0
    /**
     * Random value from 0 to 8. The dialog closes on the tick that finds it at or below zero, so 3
     * closes after 4 seconds and 0 after the first second.
     */
    private var _timeout = Random().nextInt(9)
    private var _listener: OnFinishListener? = null
    private val timer: Timer by lazy { Timer() }
    private var msg = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.base_ad_dialog_loading)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = HxAdLoadingDialogBinding.inflate(layoutInflater)

        initViews()

        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        return binding.root
    }

    private fun initViews() {

        // The label counts down from 10 by ticks, separately from _timeout. With _timeout 3 it
        // shows 10, 9, 8, 7, 6 and then closes.
        binding.tvMsg.text = "广告加载中，等待${10 - tickCount}秒"

        // The first tick comes after 1 second and then one every second. The task runs on the
        // timer thread, so view, dismiss and listener work is posted to the main looper.
        timer.schedule(object : TimerTask() {
            override fun run() {
                tickCount++
                msg = "广告加载中，等待${10 - tickCount}秒"
                Handler(Looper.getMainLooper()).post { update() }

                // Checked before the decrement, so the close comes one tick after _timeout reaches
                // zero. timer.cancel stops later ticks, but this run still finishes.
                if (_timeout <= 0) {
                    timer.cancel()
                    // isAdded skips a fragment that is already removed. dismissAllowingStateLoss
                    // does not fail if the state was saved in the meantime. This post is queued
                    // before the listener post, so dismiss runs first.
                    Handler(Looper.getMainLooper()).post { if (isAdded) dismissAllowingStateLoss() }
                    Handler(Looper.getMainLooper()).post { _listener?.onFinish() }
                }
                _timeout--
            }

        }, 1000, 1000)
    }

    private fun update() {
        // A tick posted before the view was destroyed finds no binding.
        _binding?.tvMsg?.text = msg
    }

    /**
     * 设置关闭前剩余的计时次数
     * */
    fun setTimeout(timeout: Int) {
        // Takes effect on the next tick; a value at or below zero closes the dialog on that tick.
        this._timeout = timeout
    }

    fun setOnFinishListener(listener: OnFinishListener) {
        this._listener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    interface OnFinishListener {
        fun onFinish()
    }
}

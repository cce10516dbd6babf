/*
 * Shows a dialog with three choices: watch a rewarded video, become VIP, or close. On creation it
 * sizes the window and may show an interstitial ad. It then decides whether the video button is
 * visible and resets the daily video count when the stored day changes. If 6 to 10 videos were
 * watched today and the last one was under three minutes ago, a Timer ticks every second on the UI
 * thread. Each tick updates the button's countdown and deltaTime, which the video button's click
 * handler checks along with the daily cap of 10. Each button runs its callback and then dismisses
 * the dialog.
 */
package com.dq.vip

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import com.dq.ad.AdManager
import com.dq.vip.databinding.DialogHoldBinding
import com.hx.common.R
import com.hx.common.ui.base.BaseBindingDialog
import com.hx.common.ui.utils.SPUtil
import com.qq.e.o.HXADConfig
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

class DialogHold(
    private val activity: Activity, private val onAd: () -> Unit = {},
    private val onVip: () -> Unit = {}, private val onCancel: () -> Unit = {}
) : BaseBindingDialog<DialogHoldBinding>(activity, R.style.hx_common_dialog_custom, DialogHoldBinding::inflate) {
    // Created only while a cooldown is running; cancelled when the countdown ends or the dialog
    // leaves the window.
    private var cdTimer: Timer? = null
    // Seconds of cooldown left, written only by the timer; it stays 0 when no timer runs, so
    // clicks are not blocked.
    private var deltaTime = 0
    private var todayShowAdTimes = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = window!!.attributes
        // Integer division runs first, so a 1080 px screen gives 1080 / 5 * 4 = 864 px.
        lp.width = context.resources.displayMetrics.widthPixels / 5 * 4
        window!!.attributes = lp
        // Back and outside taps cannot close the dialog, so it only closes through its three
        // buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        initView()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (cdTimer != null) cdTimer!!.cancel()
    }

    private fun initView() = with(binding) {
        // Non-VIP users see an interstitial once the close-pay count reaches the configured
        // threshold.
        if (!UserData.getInstance().isVip
            && AppConfig.getPreParamBool(AppConfig.ParamType.isInnerAdOpen3) && AppConfig.getClosePayNum() >= AppConfig.getPreParamInt(AppConfig.ParamType.numInner3)
        ) AdManager.getInstance().showInterstitialAD3(activity)
        //若广告未打开或者未能达到指定展示时机，则隐藏广告按钮
        if (!HXADConfig.isAdOpen() || !AppConfig.getPreParamBool(AppConfig.ParamType.isRewardAdOpen) || AppConfig.getClosePayNum() < AppConfig.getPreParamInt(
                AppConfig.ParamType.numReward
            )
        ) btnAd.visibility = View.GONE else btnAd.visibility = View.VISIBLE
        todayShowAdTimes = AppConfig.getTodayShowAdTimes()
        val day = Calendar.getInstance().get(Calendar.DATE)
        val lastDay = SPUtil.getInteger("last_hold_ad_day", 0)
        // The comparison uses the day of the month, for example stored 14 against today 15, which
        // resets the count to 0.
        if (lastDay != day) {
            SPUtil.setInteger("last_hold_ad_day", day)
            AppConfig.setTodayShowAdTimes(0)
            todayShowAdTimes = 0
        }
        // 若是看视频超过5次则需要倒计时
        val lastSeeAdTime = SPUtil.getLong("last_see_ad_time")
        // Three minutes is 180000 ms after the last recorded video.
        if (todayShowAdTimes in 6..10 && lastSeeAdTime + 1000 * 60 * 3 > System.currentTimeMillis()) {
            cdTimer = Timer()
            val timerTask1 = object : TimerTask() {
                override fun run() {
                    activity.runOnUiThread {
                        deltaTime =
                            ((lastSeeAdTime + 1000 * 60 * 3 - System.currentTimeMillis()) / 1000).toInt()
                        if (deltaTime <= 0) {
                            cdTimer!!.cancel()
                            btnAdText.text = "观看视频解锁"
                        } else {
                            btnAdText.text = String.format(
                                "观看视频解锁(%02d:%02d)",
                                deltaTime % 3600 / 60,
                                deltaTime % 60
                            )
                        }
                    }
                }
            }
            // The first tick comes after 100 ms, then one tick every 1000 ms.
            cdTimer!!.schedule(timerTask1, 100, 1000)
        }
        btnAd.setOnClickListener {
            if (todayShowAdTimes >= 10) {
                Toast.makeText(context, "每天最多只能看10次视频解锁", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (deltaTime > 0) {
                Toast.makeText(
                    context, String.format(
                        "%02d:%02d后可以使用",
                        deltaTime % 3600 / 60,
                        deltaTime % 60
                    ),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            // The callback runs before dismiss, while the dialog is still showing.
            onAd()
            dismiss()
        }
        btnVip.setOnClickListener {
            onVip()
            dismiss()
        }
        btnClose.setOnClickListener {
            AppConfig.addHoldTimes()
            println("closeHold-" + AppConfig.isLowPayUser() + " " + SPUtil.getInteger("hold_times", 0))
            onCancel()
            dismiss()
        }
    }
}

/*
 * Runs a four-screen guide in which each tap on the root view advances stepIndex and swaps
 * artwork, button and background colour. On the first two screens a Timer ticks every 50 ms,
 * raising the seek bar by one until it reaches 85. The seek bar listener turns that progress into
 * the ClipImageView's clip percent and the slider icon's x position. reScan restarts the sweep for
 * the next screen. The fourth tap opens MainActivity and finishes.
 */
package com.android.demo.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.demo.R
import com.android.demo.ui.view.ClipImageView
import com.dq.ui.base.BaseActivity
import com.dq.util.DisplayUtil
import java.util.Timer
import java.util.TimerTask

class GuideActivity : BaseActivity() {

    /**
     * Number of taps handled so far: 0 to 2 pick the next screen, and 3 or more launches the main
     * screen.
     */
    private var stepIndex = 0
    /**
     * When set, the timer ticks do nothing. It is set once progress reaches 85 or on the last
     * guide screen.
     */
    private var isScanComplete = false
    private lateinit var timer: Timer

    override fun getContentView(): Int? {
        setTitleBackground(1);
        return R.layout.activity_guide
    }

    override fun initView() {
        findViewById<SeekBar>(R.id.seekBar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // After the third tap the role image and bar are hidden, so progress changes are
                // ignored.
                if (stepIndex == 3) {
                    return
                }
                findViewById<ClipImageView>(R.id.imgRole).percent = progress
                findViewById<ClipImageView>(R.id.imgRole).invalidate()
                // Maps progress to screen width. For example, 50 on a 1080 px screen puts the icon
                // at x = 540.
                findViewById<ImageView>(R.id.seekIcon).x = DisplayUtil.getScreenWidth(this@GuideActivity) * progress / 100f
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        timer = Timer()
        // The task runs on the timer's thread, so each tick hops to the UI thread before touching
        // views. From 0, reaching 85 takes 85 ticks, about 4.25 s.
        timer.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    if (isScanComplete) {
                        return@runOnUiThread
                    }
                    val progress = findViewById<SeekBar>(R.id.seekBar).progress
                    findViewById<SeekBar>(R.id.seekBar).progress = progress + 1
                    if (findViewById<SeekBar>(R.id.seekBar).progress >= 85) {
                        isScanComplete = true;
                    }
                }

            }
        }, 50, 50)
        // Each branch prepares the screen for the step after stepIndex, then stepIndex is
        // increased once at the end.
        findViewById<ConstraintLayout>(R.id.rootView).setOnClickListener { v ->
            if (stepIndex == 0) {
                findViewById<AppCompatImageView>(R.id.imgBg).setImageResource(R.drawable.guide_1_0)
                findViewById<ImageView>(R.id.guideWord).setImageResource(R.drawable.guide_word2)
                findViewById<ClipImageView>(R.id.imgRole).setImageResource(R.drawable.guide_1_1)
                findViewById<TextView>(R.id.imgNext).setBackgroundResource(R.drawable.btn_guide2)
                findViewById<ConstraintLayout>(R.id.rootView).setBackgroundColor(Color.argb(0xff, 0xFF, 0xFA, 0xE7))
                reScan()
            } else if (stepIndex == 1) {
                findViewById<AppCompatImageView>(R.id.imgBg).setImageResource(R.drawable.guide_2_0)
                findViewById<ImageView>(R.id.guideWord).setImageResource(R.drawable.guide_word3)
                findViewById<ClipImageView>(R.id.imgRole).setImageResource(R.drawable.guide_2_1)
                findViewById<TextView>(R.id.imgNext).setBackgroundResource(R.drawable.btn_guide3)
                findViewById<ConstraintLayout>(R.id.rootView).setBackgroundColor(Color.argb(0xff, 0xfA, 0xe8, 0xff))
                reScan()
            } else if (stepIndex == 2) {
                findViewById<AppCompatImageView>(R.id.imgBg).setImageResource(R.drawable.guide_3_0)
                findViewById<ImageView>(R.id.guideWord).setImageResource(R.drawable.guide_word4)
                findViewById<ClipImageView>(R.id.imgRole).visibility = View.GONE
                findViewById<SeekBar>(R.id.seekBar).visibility = View.GONE
                findViewById<ImageView>(R.id.seekIcon).visibility = View.GONE
                findViewById<TextView>(R.id.imgNext).setBackgroundResource(R.drawable.btn_guide4)
                findViewById<ConstraintLayout>(R.id.rootView).setBackgroundColor(Color.argb(0xff, 0xff, 0xe8, 0xf5))
                // No sweep on the final screen; this stops further timer ticks from moving the
                // hidden bar.
                isScanComplete = true
            } else {
                startActivity(Intent(this@GuideActivity, MainActivity::class.java))
                finish()
            }
            stepIndex++
        }
    }

    /**
     * Resets the sweep so the timer starts again from 0 with the icon at the left edge.
     */
    private fun reScan() {
        isScanComplete = false
        findViewById<SeekBar>(R.id.seekBar).progress = 0
        findViewById<ImageView>(R.id.seekIcon).x = 0f
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the 50 ms ticks; timer is assigned in initView, which must have run before this.
        timer.cancel()
    }
}

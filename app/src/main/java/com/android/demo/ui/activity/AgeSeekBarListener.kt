/*
 * Keeps the age label in step with the slider and calls requestAge only once the user lets go.
 */
package com.android.demo.ui.activity

import android.widget.SeekBar

internal class AgeSeekBarListener(private val activity: ToolFinishImageActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Runs on every progress change, whether from the user or from code, since fromUser is not
        // checked.
        activity.binding.textAge.text = "${progress}岁"
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        activity.requestAge()
    }

}

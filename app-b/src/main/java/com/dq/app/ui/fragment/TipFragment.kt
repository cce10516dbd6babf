/*
 * Dialog that shows a loading layer for 1000 ms, switches to the success layer, and dismisses
 * itself at 2000 ms. init schedules both steps on the main looper.
 */
package com.dq.app.ui.fragment

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import com.dq.app.databinding.FragmentTipBinding
import com.hx.common.ui.utils.FastClickUtil

class TipFragment :
    BaseBindingDialogFragment<FragmentTipBinding>(FragmentTipBinding::inflate), View.OnClickListener {

    companion object {}

    override fun init(): Unit = with(binding)  {
        // Hidden first, so only the loading layer can show until the first callback.
        layerSaveSus.isVisible = false
        Handler(Looper.getMainLooper()).postDelayed({
            layerSaveSus.isVisible = true
            layerLoad.isVisible = false
        },1000)

        Handler(Looper.getMainLooper()).postDelayed({
            // Allows state loss, so the dismissal still works if state was saved during the delay.
            dismissAllowingStateLoss()
        },2000)
    }

    override fun onClick(v: View) {
        FastClickUtil.isFastClick()
    }

}

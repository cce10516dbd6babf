/*
 * Shows the image at filePath in a dialog, switches to completion views when isComplete is set,
 * and closes itself after two seconds. Both values come from the constructor and are written in
 * onSaveInstanceState and read back in onCreate, so a dialog the system rebuilds through the
 * no-argument constructor keeps them instead of the defaults. Tapping layerSaveSus opens
 * TaskListActivity and closes the dialog.
 */
package com.dq.app.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dq.app.R
import com.dq.app.databinding.FragmentTipAiBinding
import com.dq.app.ui.activity.TaskListActivity
import com.hx.common.ui.utils.FastClickUtil

class TipAiFragment(
    var filePath: String = "",
    var isComplete:Boolean = false
) :
    BaseBindingDialogFragment<FragmentTipAiBinding>(FragmentTipAiBinding::inflate), View.OnClickListener {

    companion object {
        private const val KEY_FILE_PATH = "filePath"
        private const val KEY_IS_COMPLETE = "isComplete"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // A missing or null string keeps the current filePath.
            filePath = it.getString(KEY_FILE_PATH) ?: filePath
            // A missing key falls back to the current value.
            isComplete = it.getBoolean(KEY_IS_COMPLETE, isComplete)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_FILE_PATH, filePath)
        outState.putBoolean(KEY_IS_COMPLETE, isComplete)
    }

    override fun init(): Unit = with(binding) {
        layerSaveSus.setOnClickListener(this@TipAiFragment)
        // The image is center-cropped first, then given 15 px rounded corners; a failed load shows
        // icon_image_error.
        Glide.with(requireContext()).load(filePath)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(15)))
            .error(R.drawable.icon_image_error)
            .into(icon)

        // Only shows the completion views. When false, the layout's own visibility stands.
        if(isComplete){
            arrow.isVisible = false
            layerMake.isVisible = false
            textTipComplete.isVisible = true
            textComplete.isVisible = true
        }

        // Closes itself after 2000 ms whether or not the user tapped. State loss is allowed for
        // this close.
        Handler(Looper.getMainLooper()).postDelayed({
            dismissAllowingStateLoss()
        },2000)
    }

    override fun onClick(v: View) {
        // Rapid repeat taps are ignored, and the dialog stays open.
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.layerSaveSus -> {
                TaskListActivity.start(requireActivity())
                dismissAllowingStateLoss()
            }
        }
    }

}

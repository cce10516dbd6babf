/*
 * A single stateless object that inflates the finish-tool screen binding and can be passed
 * wherever a (LayoutInflater) -> binding function is expected.
 */
package com.dq.app.ui.activity

import android.view.LayoutInflater
import com.dq.app.databinding.ActivityImageFinishToolBinding

object ImageFinishToolInflater : (LayoutInflater) -> ActivityImageFinishToolBinding {
    override fun invoke(inflater: LayoutInflater): ActivityImageFinishToolBinding {
        return ActivityImageFinishToolBinding.inflate(inflater)
    }
}

/*
 * Singleton function object that inflates ActivityImageFinishToolBinding, usable wherever a
 * (LayoutInflater) -> binding function is expected.
 */
package com.android.demo.ui.activity

import android.view.LayoutInflater

import com.android.demo.databinding.ActivityImageFinishToolBinding

internal object ImageFinishToolInflater : (LayoutInflater) -> ActivityImageFinishToolBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityImageFinishToolBinding {
        return ActivityImageFinishToolBinding.inflate(layoutInflater)
    }
}

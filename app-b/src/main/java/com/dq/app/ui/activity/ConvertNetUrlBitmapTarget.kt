/*
 * Turns a Glide bitmap load into two callbacks: callback receives the ready bitmap, and onFailed
 * runs when the load fails, doing nothing unless the caller supplies a block.
 */
package com.dq.app.ui.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ConvertNetUrlBitmapTarget(
    private val callback: (Bitmap) -> Unit,
    private val onFailed: () -> Unit = {}
) :
    CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        callback(resource)
    }

    // Empty because this target keeps no reference to the bitmap, so there is nothing to release.
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        onFailed()
    }
}

package com.android.demo.ui.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target that hands the loaded bitmap to the callback, and a failed load to onFailed.
 */
class BitmapTarget(private val callback: (Bitmap)->Unit, private val onFailed: () -> Unit = {}) : CustomTarget<Bitmap>(){

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        // Runs once per successful load; a failed load goes to onFailed instead.
        callback.invoke(resource)
    }

    /**
     * This target keeps no reference to the bitmap, so there is nothing to release here.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        onFailed()
    }

}

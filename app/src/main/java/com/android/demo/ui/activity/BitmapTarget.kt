package com.android.demo.ui.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target that hands the loaded bitmap to the callback and nothing else.
 */
class BitmapTarget(private val callback: (Bitmap)->Unit) : CustomTarget<Bitmap>(){

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        // Runs once per successful load; a failed load never reaches the callback.
        callback.invoke(resource)
    }

    /**
     * This target keeps no reference to the bitmap, so there is nothing to release here.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }

}

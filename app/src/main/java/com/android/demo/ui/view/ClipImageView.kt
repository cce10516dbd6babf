package com.android.demo.ui.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image shown only up to [percent] of its width (the guide's scan effect). */
class ClipImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    var percent = 100

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.clipRect(0f, 0f, width * percent / 100f, height.toFloat())
        super.onDraw(canvas)
        canvas.restore()
    }
}

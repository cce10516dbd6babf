/*
 * Keeps the text and one compound drawable centered together: before normal drawing it measures
 * their combined width, gives the spare width to right padding and shifts the canvas right by half
 * of it.
 */
package com.dq.ui.button

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

/**
 * 可以固定Button内部的Drawable和Text的左右边距
 */
class DrawableButton(context: Context?, attrs: AttributeSet?) : AppCompatButton(context!!, attrs) {
    override fun onDraw(canvas: Canvas) {
        super.onDraw(getTopCanvas(canvas))
    }

    private fun getTopCanvas(canvas: Canvas): Canvas {
        // Android returns compound drawables as left, top, right, bottom. The left drawable wins
        // over the right one, and with neither the canvas is used unchanged.
        val drawables = compoundDrawables ?: return canvas
        val drawable = when {
            drawables[0] != null -> drawables[0]
            else -> drawables[2] ?: return canvas
        }
        val contentWidth =
            paint.measureText(text.toString()) + drawable.intrinsicWidth + compoundDrawablePadding
        // Example: width 300, text 100, drawable 24, padding 8 give content 132, right padding 168
        // and a shift of 84.
        setPadding(0, 0, (width - contentWidth).toInt(), 0)
        canvas.translate((width - contentWidth) / 2, 0.toFloat())
        return canvas
    }
}

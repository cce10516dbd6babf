/*
 * Draws one gray dashed horizontal line across the full width of the view at its vertical center.
 * The path is rebuilt on every draw, so a change in size is picked up.
 */
package com.dq.app.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class DashedLineView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint: Paint = Paint().apply {
        color = 0xFFC4C4C4.toInt()
        style = Paint.Style.STROKE
        strokeWidth = 5f
        // Each dash is 12 px drawn and 8 px blank, starting at phase 0.
        pathEffect = DashPathEffect(floatArrayOf(12f, 8f), 0f)
    }

    private val path: Path = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()
        path.moveTo(0f, height / 2f)
        path.lineTo(width.toFloat(), height / 2f)
        canvas.drawPath(path, paint)
    }
}

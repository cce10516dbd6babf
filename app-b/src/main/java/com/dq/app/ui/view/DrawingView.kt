/*
 * Records each finger stroke as a path paired with a paint built at touch-down from the current
 * colour, width and mode, and replays every stored stroke in order on each draw. A down starts and
 * stores a stroke, moves extend it, and up or cancel end it. The setters change only strokes begun
 * afterwards, and clearCanvas drops every stroke.
 */
package com.dq.app.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.dq.app.ui.activity.PaintClearActivity

/**
 * The smear mask of the erase tool: finger strokes paint in the pen colour, or, in eraser mode,
 * wipe painted strokes away. The view is drawn into a bitmap to make the mask.
 */
class DrawingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** Told when a stroke starts. */
    var paintClearActivity: PaintClearActivity? = null

    /**
     * Each stroke keeps its own Paint, so later colour, width or mode changes do not alter strokes
     * already drawn.
     */
    private class Stroke(val path: Path, val paint: Paint)

    /**
     * Strokes are replayed in insertion order, so an eraser stroke clears only strokes added
     * before it.
     */
    private val strokes = mutableListOf<Stroke>()
    private var paintColor = Color.RED
    private var strokeWidth = 20f
    private var eraserWidth = 20f
    private var eraserMode = false
    /**
     * Null between strokes, so a move with no preceding down is ignored.
     */
    private var current: Path? = null

    init {
        // Eraser strokes clear pixels, which needs an offscreen layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun setPaintColor(color: Int) {
        paintColor = color
    }

    fun setStrokeWidth(width: Int) {
        strokeWidth = width.toFloat()
    }

    fun setEraserWidth(width: Int) {
        eraserWidth = width.toFloat()
    }

    fun setEraserMode(eraser: Boolean) {
        eraserMode = eraser
    }

    fun clearCanvas() {
        strokes.clear()
        invalidate()
    }

    private fun newPaint() = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        if (eraserMode) {
            strokeWidth = eraserWidth
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        } else {
            // The name is qualified because inside apply the bare name is the Paint's own
            // strokeWidth.
            strokeWidth = this@DrawingView.strokeWidth
            color = paintColor
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                paintClearActivity?.onStartDraw()
                val path = Path().apply { moveTo(event.x, event.y) }
                current = path
                strokes.add(Stroke(path, newPaint()))
            }
            MotionEvent.ACTION_MOVE -> current?.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> current = null
        }
        invalidate()
        // Returning true keeps the move and up events coming after the down.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (stroke in strokes) canvas.drawPath(stroke.path, stroke.paint)
    }
}

/*
 * The Builder fills a private instance. show() reads the target's window position, sets the hole
 * to its bounds, places the custom view by margins from that position, and adds the overlay at
 * full size to the activity's decor view. onDraw fills the background colour and then clears the
 * hole with a CLEAR paint. show needs the target already laid out and the context to be an
 * Activity.
 */
package com.dq.app.ui.view

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A guide over the whole screen: the screen dimmed in the background colour except for a hole
 * around the target view, and a custom view (e.g. a hint picture) placed above or below the
 * target, moved by the offset. A tap anywhere hides it.
 */
class GuideView private constructor(context: Context) : FrameLayout(context) {

    enum class Direction { TOP, BOTTOM }

    /**
     * CIRCULAR draws a circle centred on the target whose diameter is the target's longer side.
     * Any other shape draws a rounded rectangle using radius.
     */
    enum class MyShape { CIRCULAR, RECTANGULAR1 }

    private var target: View? = null
    private var custom: View? = null
    private var direction = Direction.TOP
    private var offsetX = 0
    private var offsetY = 0
    private var shape = MyShape.RECTANGULAR1
    private var radius = 0f
    private var bgColor = 0xB3000000.toInt()
    private val hole = RectF()
    private val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

    init {
        setWillNotDraw(false)
        // CLEAR needs an offscreen layer for the hole to turn transparent and show the screen
        // beneath.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        setOnClickListener { hide() }
    }

    /** Adds the guide over the activity's content, once the target has been laid out. */
    fun show() {
        val t = target ?: return
        val root = (context as Activity).window.decorView as ViewGroup
        // For a target at (100, 400) sized 200x80, the hole is (100, 400, 300, 480).
        val at = IntArray(2).also { t.getLocationInWindow(it) }
        hole.set(at[0].toFloat(), at[1].toFloat(), (at[0] + t.width).toFloat(), (at[1] + t.height).toFloat())
        custom?.let { v ->
            val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            lp.leftMargin = at[0] + offsetX
            // TOP aligns the custom view's top with the target's top edge and BOTTOM with its
            // bottom edge; offsetY then shifts either one.
            lp.topMargin = (if (direction == Direction.TOP) at[1] else at[1] + t.height) + offsetY
            addView(v, lp)
        }
        root.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun hide() {
        (parent as? ViewGroup)?.removeView(this)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(bgColor)
        if (shape == MyShape.CIRCULAR) {
            canvas.drawCircle(hole.centerX(), hole.centerY(), maxOf(hole.width(), hole.height()) / 2, clear)
        } else {
            canvas.drawRoundRect(hole, radius, radius, clear)
        }
        // Children are drawn after onDraw, so the custom view appears above the dim.
        super.onDraw(canvas)
    }

    class Builder private constructor(activity: Activity) {
        private val guide = GuideView(activity)

        fun setTargetView(view: View?) = apply { guide.target = view }
        fun setCustomGuideView(view: View) = apply { guide.custom = view }
        fun setDirction(direction: Direction) = apply { guide.direction = direction }
        fun setOffset(x: Int, y: Int) = apply { guide.offsetX = x; guide.offsetY = y }
        fun setShape(shape: MyShape) = apply { guide.shape = shape }
        fun setRadius(radius: Int) = apply { guide.radius = radius.toFloat() }
        fun setBgColor(color: Int) = apply { guide.bgColor = color }
        fun build() = guide

        companion object {
            @JvmStatic
            fun newInstance(activity: Activity) = Builder(activity)
        }
    }
}

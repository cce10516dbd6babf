/*
 * Shows a picker dialog with three quality options. onCreate inflates the layout, then calls
 * setViewLocation, which wires the three options to onClick and stretches the window to full
 * width. A tap closes the dialog, then reports the choice through the OnActionLister given to the
 * constructor.
 */
package com.android.demo.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import com.android.demo.R

/*
 * 选择清晰度
 */
class DialogSelectQuality(private val activity: Activity, private val lister: OnActionLister) :
    Dialog(activity, R.style.dialog_loading), View.OnClickListener {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_select_quality)
        // Must come after setContentView, since setViewLocation looks up the option views in the
        // inflated layout.
        setViewLocation()
        setCanceledOnTouchOutside(true);//设置窗口是否可以通过点击外部取消
    }

    /**
     * 设置dialog尺寸和位置
     */
    private fun setViewLocation() {
        val dm = DisplayMetrics()
        // 获取屏幕尺寸
        activity.windowManager.defaultDisplay.getMetrics(dm)

        findViewById<TextView>(R.id.tvSuper).setOnClickListener(this)
        findViewById<TextView>(R.id.tvHd).setOnClickListener(this)
        findViewById<TextView>(R.id.tvDefinition).setOnClickListener(this)


        val heightPixels: Int = dm.heightPixels

        //窗口的宽和高
        val win = window!!
        val lp: WindowManager.LayoutParams = win.attributes
        //控制窗口显示的位置
        lp.x = 0
        // The y offset is the full screen height in pixels, read from the activity's display; for
        // example, a 2340-pixel-tall screen gives 2340.
        lp.y = heightPixels
        // 宽度持平
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        // 高度设置为内容的高度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        onWindowAttributesChanged(lp)
    }

    override fun onClick(v: View) {
        // Dismisses before dispatching, so each callback runs with the dialog already closed; a
        // click from any other view id only dismisses it.
        dismiss()
        when (v.id) {
            R.id.tvSuper -> {
                lister.onSuper()
            }
            R.id.tvHd -> {
                lister.onHd()
            }
            R.id.tvDefinition -> {
                lister.onDefinition()
            }
        }
    }

    interface OnActionLister {
        fun onSuper()//超清
        fun onHd()//高清
        fun onDefinition()//标清

    }


}

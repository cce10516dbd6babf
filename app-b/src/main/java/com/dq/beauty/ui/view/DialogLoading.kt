/*
 * A non-cancelable loading dialog whose window is a square a quarter of the screen width, showing
 * a text label above a spinning icon. Content and duration are set through chained setters before
 * show(), because onCreate reads them only once, when the dialog is first shown. A nonzero
 * duration posts a delayed dismiss on the main looper.
 */
package com.dq.beauty.ui.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import com.dq.app.R

class DialogLoading(private val activity: Activity) : Dialog(activity, R.style.dialog_loading) {
    private var content: String? = null
    /**
     * Auto-dismiss delay in milliseconds; 0 keeps the dialog open until dismissed.
     */
    private var duration = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the soft keyboard on the dialog's window, leaving the host activity's mode as is.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        setContentView(R.layout.dialog_loading)

        //文字
        val tvContent = findViewById<TextView>(R.id.tvContent)
        //图标
        val imgIcon = findViewById<ImageView>(R.id.imgIcon)
        //代码控制
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window!!.decorView.setPadding(0, 0, 0, 0)
        val layoutParams = window!!.attributes
        // Width and height both use the screen width, so a 1080 px wide screen gives a 270 x 270
        // px window.
        layoutParams.width = getScreenWidth(activity) / 4 //设置宽度
        layoutParams.height = getScreenWidth(activity) / 4 //设置高度
        window!!.attributes = layoutParams
        // Null or empty content falls back to the default loading label.
        if (TextUtils.isEmpty(content)) {
            tvContent!!.text = "加载中..."
        } else {
            tvContent!!.text = content.toString()
        }
        val animation: Animation = AnimationUtils.loadAnimation(activity, R.anim.anim_loading)
        //使用ImageView显示动画
        val lin = LinearInterpolator()
        animation.interpolator = lin //添加动画插值器
        imgIcon!!.startAnimation(animation)
        if (duration != 0) {
            // The delay counts from onCreate, so it starts on the first show() and not when
            // setDuration is called.
            Handler(Looper.getMainLooper()).postDelayed({ dismiss() }, duration.toLong())
        }
    }

    /**
     * 设置显示的内容
     */
    fun setContent(content: String?): DialogLoading {
        this.content = content
        return this
    }

    /**
     * 设置显示的时长
     */
    fun setDuration(duration: Int): DialogLoading {
        this.duration = duration
        return this
    }

    override fun dismiss() {
        super.dismiss()
    }

    companion object {
        /**
         * Reads widthPixels from the default display's metrics, in pixels and not dp.
         */
        fun getScreenWidth(context: Context): Int {
            val wm =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(metrics)
            return metrics.widthPixels
        }
    }
}

/*
 * Shows a top-anchored camera settings panel with flash, delayed-shot and auto-save buttons. On
 * create it reads CameraConfig to set each button's top icon and label, then wires the taps. Delay
 * and auto-save are changed and stored here, while a flash tap is only handed to the listener
 * along with its view, so the listener must update the mode and the icon itself. The text views
 * are looked up once in initView, and the show and set methods depend on that having run.
 */
package com.faceunity.fulivedemo.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.faceunity.fulivedemo.R
import com.faceunity.fulivedemo.config.CameraConfig
import com.faceunity.fulivedemo.utils.DrawableUtil

class DialogFuBaseCameraTool(
    context: Activity,
    private val onClickLister: OnClickLister?
) : Dialog(context, R.style.dialog_loading2) {

    private val activity = context
    private var tvFlash: TextView? = null
    private var tvDelay: TextView? = null
    private var tvAutoSave: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_fu_base_camera_tool)
        initView()
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        window!!.setGravity(Gravity.TOP)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val windowManager = window!!.attributes
        windowManager.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowManager.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.attributes = windowManager

    }

    private fun initView() {
        tvFlash = findViewById<TextView>(R.id.tvFlash)
        tvDelay = findViewById<TextView>(R.id.tvDialogDelay)
        tvAutoSave = findViewById<TextView>(R.id.tvAutoSave)
        showAutoText()
        showFlash()
        showDelay()

        // The dialog stays open and neither reads nor writes flashMode here; with no listener, the
        // tap has no effect.
        tvFlash!!.setOnClickListener {
            if (onClickLister != null) {
                onClickLister.onFlash(tvFlash!!)
            }
        }

        tvDelay!!.setOnClickListener {
            setDelay()
        }

        tvAutoSave!!.setOnClickListener {
            // Toggles the stored flag, then redraws the icon and text colour from the new value.
            CameraConfig.autoSave = !CameraConfig.autoSave
            showAutoText()
        }

    }

    /** 延迟拍照  0:不延迟 3:延迟3秒 6:延迟六秒 **/
    private fun setDelay() {

        // Cycles the stored delay 0 → 3 → 6 → 0 seconds, storing each new value before drawing its
        // icon. Any other stored value, such as 5, resets to 0.
        when (CameraConfig.delay) {
            0 -> {
                CameraConfig.delay = 3
                DrawableUtil.setDrawableTop(activity, R.drawable.icon_fu_base_delay_3, tvDelay)
            }
            3 -> {
                CameraConfig.delay = 6
                DrawableUtil.setDrawableTop(activity, R.drawable.icon_fu_base_delay_6, tvDelay)
            }
            6 -> {
                CameraConfig.delay = 0
                DrawableUtil.setDrawableTop(activity, R.drawable.icon_fu_base_delay_0, tvDelay)
            }
            else -> {
                CameraConfig.delay = 0
                DrawableUtil.setDrawableTop(activity, R.drawable.icon_fu_base_delay_0, tvDelay)
            }
        }
        // The label stays fixed; only the top icon reflects the delay.
        tvDelay!!.text = "延迟拍照"

    }

    private fun showDelay() {

        // Only 0, 3 and 6 set an icon; any other stored delay sets none until the first tap resets
        // it to 0.
        when (CameraConfig.delay) {
            0 -> {
                DrawableUtil.setDrawableTop(activity, R.drawable.icon_fu_base_delay_0, tvDelay)
            }
            3 -> {
                DrawableUtil.setDrawableTop(activity, R.drawable.icon_fu_base_delay_3, tvDelay)
            }
            6 -> {
                DrawableUtil.setDrawableTop(activity, R.drawable.icon_fu_base_delay_6, tvDelay)
            }
        }
        tvDelay!!.text = "延迟拍照"

    }

    /**  是否自动保存  true 自动保存 false 不自动保存 **/
    private fun showAutoText() {


        // True pairs the auto_save_true icon with the Color_FFAEB9 text colour, and false pairs
        // the auto_save_false icon with Color_666666.
        if (CameraConfig.autoSave) {
            DrawableUtil.setDrawableTop(activity, R.drawable.icon_fu_base_auto_save_true, tvAutoSave)
            tvAutoSave!!.setTextColor(activity.resources.getColor(R.color.Color_FFAEB9))
        } else {
            DrawableUtil.setDrawableTop(activity, R.drawable.icon_fu_base_auto_save_false, tvAutoSave)
            tvAutoSave!!.setTextColor(activity.resources.getColor(R.color.Color_666666))
        }

    }

    /** 闪光灯 -1=关,0=自动，1=开**/
    private fun showFlash() {

        // Matches the three FLASH_ constants; any other stored mode sets no icon, though the label
        // is still set.
        when (CameraConfig.flashMode) {
            CameraConfig.FLASH_CLOSE -> {
                DrawableUtil.setDrawableTop(activity, R.drawable.ic_camera_view_flash_off, tvFlash)
            }
            CameraConfig.FLASH_AUTO -> {
                DrawableUtil.setDrawableTop(activity, R.drawable.ic_camera_view_flash_auto, tvFlash)
            }
            CameraConfig.FLASH_OPEN -> {
                DrawableUtil.setDrawableTop(activity, R.drawable.ic_camera_view_flash_on, tvFlash)
            }
        }

        tvFlash!!.text = "闪光灯"
    }


    interface OnClickLister {
        fun onFlash(view: TextView)
    }
}

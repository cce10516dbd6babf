/*
 * Offers two choices in a dialog four-fifths of the screen wide. Labels set through setContent1
 * and setContent2 replace the layout's texts once, in onCreate. Tapping either choice dismisses
 * the dialog and reports position 1 or 2 to ActionLister.onSuccess. It does not change the cancel
 * settings, so closing it any other way calls no listener.
 */
package com.dq.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.widget.TextView
import android.view.Window
import android.view.WindowManager

import com.dq.ui.R

class DialogGender(activity: Activity) : Dialog(activity, R.style.dialog_loading) {

    private var content1: String? = null
    private var content2: String? = null
    private var clickLister: ActionLister? = null

    interface ActionLister {
        fun onSuccess(dialog: Dialog, pos: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        setContentView(R.layout.dialog_gender)
        val window: Window? = window
        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = (getScreenWidth(context) / 5 * 4)
        window.attributes = lp
        // A null or empty label leaves the layout's own text in place.
        if (!TextUtils.isEmpty(content1)) {
            findViewById<TextView>(R.id.tvContent1).text = content1
        }
        if (!TextUtils.isEmpty(content2)) {
            findViewById<TextView>(R.id.tvContent2).text = content2
        }
        findViewById<TextView>(R.id.tvContent1).setOnClickListener {
            dismiss()
            // Position 1 stands for tvContent1 and 2 for tvContent2. Either is reported after
            // dismiss.
            clickLister?.onSuccess(this, 1)
        }
        findViewById<TextView>(R.id.tvContent2).setOnClickListener {
            dismiss()
            clickLister?.onSuccess(this, 2)
        }
    }

    companion object {
        fun getScreenWidth(context: Context): Int {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            // Same as DialogAiAgree.getScreenWidth: widthPixels of the default display.
            wm.defaultDisplay.getMetrics(metrics)
            return metrics.widthPixels
        }
    }

    /**
     * Takes effect only if called before the first show, because onCreate reads it once.
     */
    fun setContent1(c: String): DialogGender {
        this.content1 = c
        return this
    }

    fun setContent2(c: String): DialogGender {
        this.content2 = c
        return this
    }

    /**
     * Read at click time, so it can be set any time before a choice is tapped. A null listener
     * means a tap only dismisses.
     */
    fun setActionLister(lister: ActionLister?): DialogGender {
        clickLister = lister
        return this
    }

    override fun dismiss() {
        super.dismiss()
    }
}

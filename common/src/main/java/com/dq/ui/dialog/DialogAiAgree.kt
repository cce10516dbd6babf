/*
 * Asks the user to agree in a dialog that only its own buttons can close. The dialog is
 * four-fifths of the screen wide. tvNo just dismisses, while tvOk dismisses and then calls the
 * registered ActionLister.
 */
package com.dq.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatTextView

import com.dq.ui.R

class DialogAiAgree(activity: Activity) : Dialog(activity, R.style.dialog_loading) {

    private var content: String? = null
    private var hint: String? = null
    /**
     * Read only when tvOk is tapped, so it can be set any time before that. When null, tvOk just
     * closes the dialog.
     */
    private var clickLister: ActionLister? = null

    interface ActionLister {
        fun onAgree(dialog: Dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        setContentView(R.layout.dialog_ai_agree)
        // With both outside touches and back presses disabled, tvNo and tvOk are the only ways to
        // close.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val window: Window? = window
        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        // Integer division drops the remainder first: 1080 gives 216 * 4 = 864, and 1084 also
        // gives 864.
        lp.width = (getScreenWidth(context) / 5 * 4)
        window.attributes = lp
        findViewById<AppCompatTextView>(R.id.tvNo).setOnClickListener {
            dismiss()
        }
        findViewById<AppCompatTextView>(R.id.tvOk).setOnClickListener {
            dismiss()
            // Runs after dismiss and receives this dialog.
            clickLister?.onAgree(this)
        }
    }

    companion object {
        /**
         * Returns widthPixels of the default display in pixels.
         */
        fun getScreenWidth(context: Context): Int {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            wm.getDefaultDisplay().getMetrics(metrics)
            return metrics.widthPixels
        }
    }

    fun setHint(hint: String): DialogAiAgree {
        this.hint = hint
        return this
    }

    fun setContent(c: String): DialogAiAgree {
        this.content = c
        return this
    }

    fun setActionLister(lister: ActionLister?): DialogAiAgree {
        clickLister = lister
        return this
    }
}

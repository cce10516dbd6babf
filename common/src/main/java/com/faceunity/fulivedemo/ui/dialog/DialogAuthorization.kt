/*
 * Shows a modal prompt whose text and button callbacks are supplied through chained setters before
 * it is shown. onCreate copies content into the view once, and each button dismisses the dialog
 * first and then notifies the listener, if one is set.
 */
package com.faceunity.fulivedemo.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import com.faceunity.fulivedemo.R

class DialogAuthorization(context: Activity) : Dialog(context, R.style.dialog_loading) {

    private var onClickLister: OnClickLister? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_authorization)
        initView()
        setCancelable(false)
        // With both cancel paths turned off, the dialog closes only through the two buttons.
        setCanceledOnTouchOutside(false)

    }

    /**
     * This is read only by initView during onCreate, so calling setContent after the first show
     * does not change the displayed text.
     */
    private var content="使用该功能必须要授权"

    private fun initView() {
       val tvContent= findViewById<TextView>(R.id.tv_content)
       val  tv_confirm=  findViewById<TextView>(R.id.tv_confirm)
        val  tv_cancel=  findViewById<TextView>(R.id.tv_cancel)
        tvContent.text=content

        tv_confirm.setOnClickListener {
            dismiss()
            onClickLister?.onConfirm()

        }
        tv_cancel.setOnClickListener {
            dismiss()
            onClickLister?.onCancel()

        }
    }

    fun setContent(content :String):DialogAuthorization{
        this.content=content
        return this
    }

    fun setClickListener( clickLister: OnClickLister):DialogAuthorization{
        this.onClickLister=clickLister
        return this
    }



    interface OnClickLister {
        fun onConfirm()
        fun onCancel()
    }

}

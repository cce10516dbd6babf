/*
 * Shows a full-width panel pinned to the top of the screen with five image choices, and reports
 * the tapped one to the listener as an index. Each tap dismisses the dialog before calling
 * onItemClick. When no listener was passed, taps do nothing at all and the dialog stays open.
 */
package com.faceunity.fulivedemo.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import com.faceunity.fulivedemo.R

class DialogFuBaseCameraProportion(
    context: Activity,
    private val onClickLister: OnClickLister?
) : Dialog(context, R.style.dialog_loading2) {


    private val activity = context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_fu_base_camera_proportion)
        initView()
        // Top gravity and a transparent background, together with MATCH_PARENT width and
        // WRAP_CONTENT height, make the panel span the screen width at the top. Reassigning the
        // attributes applies the size change.
        window!!.setGravity(Gravity.TOP)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val windowManager = window!!.attributes

        windowManager.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowManager.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.attributes = windowManager
        setCancelable(true)
        setCanceledOnTouchOutside(true)

    }

    private fun initView() {

        var imgDefault = findViewById<ImageView>(R.id.imgDefault)
        var img34 = findViewById<ImageView>(R.id.img_3_4)
        var img11 = findViewById<ImageView>(R.id.img_1_1)
        var img43 = findViewById<ImageView>(R.id.img_4_3)
        var img916 = findViewById<ImageView>(R.id.img_9_16)


        // Indexes follow the view ids: default is 0, 3:4 is 1, 1:1 is 2, 4:3 is 3 and 9:16 is 4.
        // Callers must map them back in the same order.
        imgDefault.setOnClickListener {
            if (onClickLister != null) {
                dismiss()
                onClickLister.onItemClick(0)
            }
        }

        img34.setOnClickListener {
            if (onClickLister != null) {
                dismiss()
                onClickLister.onItemClick(1)
            }
        }

        img11.setOnClickListener {
            if (onClickLister != null) {
                dismiss()
                onClickLister.onItemClick(2)
            }
        }
        img43.setOnClickListener {
            if (onClickLister != null) {
                dismiss()
                onClickLister.onItemClick(3)
            }
        }

        img916.setOnClickListener {
            if (onClickLister != null) {
                dismiss()
                onClickLister.onItemClick(4)
            }
        }
    }

    interface OnClickLister {
        fun onItemClick(position: Int)
    }
}

/*
 * Shows ToolBean icons with a check mark on the one selected item, tracked by selectIndex. A click
 * moves the selection, redraws every row and reports the position to the registered listener.
 */
package com.android.demo.ui.adapter

import android.view.View
import android.widget.ImageView
import com.android.demo.R
import com.android.demo.model.entity.ToolBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LipstickAdapter : BaseQuickAdapter<ToolBean, BaseViewHolder>(R.layout.item_lipstick, null) {

    /**
     * Starts at 0, so the first item shows the check mark before any click.
     */
    var selectIndex=0
    override fun convert(helper: BaseViewHolder, item: ToolBean) {
        val layoutPosition = helper.layoutPosition
        val img = helper.getView<ImageView>(R.id.img)
        img.setImageResource(item.itemIcon)
        val gou = helper.getView<ImageView>(R.id.gou)

        if (selectIndex==layoutPosition){
            gou.visibility = View.VISIBLE
        }else{
            gou.visibility = View.GONE
        }

        // layoutPosition is captured at bind time. notifyDataSetChanged rebinds every row so the
        // old check mark disappears. clickLister must be set through setOnItemClickListener before
        // any click, or the lateinit access throws.
        helper.itemView.setOnClickListener {
            selectIndex=layoutPosition
            notifyDataSetChanged()
            clickLister.onItem(layoutPosition)
        }
    }
    private lateinit var clickLister: OnItemClickLister
    fun setOnItemClickListener(listener: OnItemClickLister) {
        clickLister = listener
    }

    interface OnItemClickLister {
        fun onItem(position: Int)
    }

}

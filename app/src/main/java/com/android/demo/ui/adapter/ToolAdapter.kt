/*
 * Shows one image per item: each Int is handed to Glide, which loads it into the RoundImageView
 * imgItem of an item_fragment_tool row.
 */
package com.android.demo.ui.adapter

import com.android.demo.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.raphets.roundimageview.RoundImageView

class ToolAdapter :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_fragment_tool, null) {
    override fun convert(holder: BaseViewHolder, item: Int) {
        val context = holder.itemView.context
        val index = holder.layoutPosition
        // Glide treats an Int passed to load as a drawable resource id, so each item must be one.
        // centerInside scales a larger image down to fit without cropping and never enlarges it.
        Glide.with(context).load(item)
            .centerInside()
            .into(holder.getView<RoundImageView>(R.id.imgItem))
    }
}

package com.android.demo.ui.adapter

import android.widget.ImageView
import com.android.demo.R
import com.android.demo.model.entity.MeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The rows of the Me tab: icon, title and a short value (e.g. the version). */
class MeAdapter : BaseQuickAdapter<MeBean, BaseViewHolder>(R.layout.item_me) {
    override fun convert(holder: BaseViewHolder, item: MeBean) {
        holder.getView<ImageView>(R.id.img).setImageResource(item.itemIcon)
        holder.setText(R.id.tvItem, item.itemName)
        holder.setText(R.id.tvContent, item.itemContent)
    }
}

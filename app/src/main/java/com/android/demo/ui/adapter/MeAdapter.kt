package com.android.demo.ui.adapter

import com.android.demo.R
import com.android.demo.databinding.ItemMeBinding
import com.android.demo.model.entity.MeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The rows of the Me tab: icon, title and a short value (e.g. the version). */
class MeAdapter : BaseQuickAdapter<MeBean, BaseViewHolder>(R.layout.item_me) {
    override fun convert(holder: BaseViewHolder, item: MeBean) {
        val row = ItemMeBinding.bind(holder.itemView)
        row.img.setImageResource(item.itemIcon)
        row.tvItem.text = item.itemName
        row.tvContent.text = item.itemContent
    }
}

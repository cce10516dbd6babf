/*
 * Binds each PermissionBean to one item_permission row, putting its name in tv_name and its tips
 * in tv_content; the adapter is built with null as its initial data.
 */
package com.android.demo.ui.adapter

import android.widget.TextView
import com.android.demo.R
import com.android.demo.model.entity.PermissionBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PermissionAdapter : BaseQuickAdapter<PermissionBean, BaseViewHolder>(R.layout.item_permission, null) {

    /**
     * Runs for every row the base adapter binds. Both texts are overwritten each time, so a
     * recycled row shows only the current item.
     */
    override fun convert(holder: BaseViewHolder, item: PermissionBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_name)
        val tvContent = holder.getView<TextView>(R.id.tv_content)

        tvTitle.text = item.name
        tvContent.text = item.tips


    }



}

/*
 * Shows a HomeChildEntity list item in one of two forms, chosen by whether img is set: a type tile
 * with a cover image and an rname label, or a plain thumbnail.
 */
package com.android.demo.ui.adapter

import android.view.View
import android.widget.TextView
import com.android.demo.R
import com.android.demo.model.entity.HomeChildEntity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.raphets.roundimageview.RoundImageView

class HomeChildAdapter : BaseQuickAdapter<HomeChildEntity.DataBean.ListBean, BaseViewHolder>(R.layout.item_home_child, null) {

    override fun convert(holder: BaseViewHolder, item: HomeChildEntity.DataBean.ListBean) {
        val typeImage: RoundImageView = holder.itemView.findViewById(R.id.imgItem_type)
        val typeText: TextView = holder.itemView.findViewById(R.id.text_type)
        val imgItem = holder.getView<RoundImageView>(R.id.imgItem)
        // A null or empty img selects the type tile. The cover goes into typeImage, imgItem is
        // hidden and the label shows rname. The early return skips the thumbnail path below.
        if (item.img == null || item.img == "") {
            Glide.with(context)
                    .load(item.cover)
                    .apply(RequestOptions()
                            .error(R.drawable.icon_image_error)
                            .placeholder(R.drawable.icon_image_error))
                    .into(typeImage)
            imgItem.visibility=View.GONE
            typeText.text = item.rname
            return
        }

        // For an item whose img is set, img only decides the branch. The image loaded is thumb,
        // and both type views are hidden.
        Glide.with(context)
                .load(item.thumb)
                .apply(RequestOptions()
                        .error(R.drawable.icon_image_error)
                        .placeholder(R.drawable.icon_image_error))
                .into(imgItem)
        typeImage.visibility = View.GONE
        typeText.visibility = View.GONE
    }

}

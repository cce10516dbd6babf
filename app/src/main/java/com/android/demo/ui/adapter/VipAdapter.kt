/*
 * Shows VIP benefit tiles. Each item is a drawable resource id set on the image view, while the
 * caption comes from the row's layout position, not from the item.
 */
package com.android.demo.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.android.demo.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VipAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_vip, null) {

    override fun convert(helper: BaseViewHolder, item: Int) {
        val layoutPosition = helper.layoutPosition
        helper.getView<ImageView>(R.id.image).setImageResource(item)
        val textView = helper.getView<TextView>(R.id.name)
        // Captions exist only for positions 0 to 6. At position 7 or later the else branch leaves
        // the text as it was, so a recycled view keeps its earlier caption.
        when (layoutPosition) {
            0 -> textView.text = "尊贵标识"
            1 -> textView.text = "超清美图"
            2 -> textView.text = "高级特效"
            3 -> textView.text = "专属客服"
            4 -> textView.text = "人气特效"
            5 -> textView.text = "容貌精修"
            6 -> textView.text = "百变滤镜"
            else -> {
            }
        }

    }
}

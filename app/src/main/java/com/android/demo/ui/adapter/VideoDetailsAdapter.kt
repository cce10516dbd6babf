/*
 * Binds HomeChildEntity list entries to item_video_details rows. The one row whose layout position
 * equals the constructor's pos is collapsed to zero height. Giving each position its own view type
 * stops that height from reaching holders at other positions.
 */
package com.android.demo.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.android.demo.R
import com.android.demo.model.entity.HomeChildEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.raphets.roundimageview.RoundImageView

class VideoDetailsAdapter(pos: Int) :
    BaseQuickAdapter<HomeChildEntity.DataBean.ListBean, BaseViewHolder>(R.layout.item_video_details, null) {

    private var clickLister: OnItemClickLister? = null
    /**
     * Position of the row to hide, copied from the constructor argument in init.
     */
    private var posItem = 0

    init {
        posItem = pos
    }

    override fun convert(holder: BaseViewHolder, item: HomeChildEntity.DataBean.ListBean) {
        val context = holder.itemView.context
        val index = holder.layoutPosition

        val title = holder.getView<TextView>(R.id.tvVideoTitle)
        val music = holder.getView<TextView>(R.id.tvVideoDetails)
        val duration = holder.getView<TextView>(R.id.tvVideoDuration)
        val imgItem = holder.getView<RoundImageView>(R.id.imgItem)

        // Collapse the entry for the position given at construction
        if (posItem == index) {
            // A zero height keeps the row in the adapter but gives it no space; requestLayout is
            // needed for the new height to take effect.
            holder.itemView.layoutParams.height = 0
            holder.itemView.requestLayout()
        }

    }

    /**
     * Each position gets its own view type, so a holder is only reused for the same position. The
     * collapsed holder's zero height therefore cannot carry over to another row.
     */
    override fun getDefItemViewType(position: Int): Int {
        return position
    }

    /**
     * Callback that receives the clicked position and the row's image view; it is stored through
     * setItemClick.
     */
    interface OnItemClickLister {
        fun onItemClick(position: Int, imgItem: ImageView)
    }

    fun setItemClick(lister: OnItemClickLister) {
        this.clickLister = lister
    }

}

/*
 * Binds DouyinEntity records to grid cells and loads each networkUrl into a rounded image. The
 * image is sized to a third of the screen width at the same 9 to 16.5 ratio used by the other
 * grids, and the itemAd frame is cleared. A click opens DouYinActivity with the adapter's list and
 * the clicked position.
 */
package com.android.demo.ui.adapter

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.android.demo.R
import com.android.demo.litepal.DouyinEntity
import com.android.demo.ui.activity.DouYinActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dq.util.DisplayUtil
import org.raphets.roundimageview.RoundImageView

class CollectionAdapter : BaseQuickAdapter<DouyinEntity, BaseViewHolder>(R.layout.item_collection, null) {

    private val adMap = HashMap<Int, View>()

    // Every position gets its own view type
    override fun getDefItemViewType(position: Int): Int {
        return position
    }


    override fun convert(holder: BaseViewHolder, item: DouyinEntity) {
        val activity = holder.itemView.context
        val itemImg = holder.getView<RoundImageView>(R.id.imgItem)
        val adLayout = holder.getView<FrameLayout>(R.id.itemAd)
        val requestOptions = RequestOptions()
                .error(R.drawable.icon_image_error)
                .placeholder(R.drawable.icon_image_error)
        Glide.with(activity)
                .load(item.networkUrl)
                .apply(requestOptions)
                .into(itemImg)

        val layoutParams = itemImg.layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = (DisplayUtil.getScreenWidth(context) - DisplayUtil.dip2px(context, 12f)) / 3
        // Integer division comes first: a 348 px width gives 348 / 9 = 38, then 38 * 16.5 = 627 px
        // high.
        layoutParams.height = (layoutParams.width / 9 * 16.5).toInt()
        itemImg.requestLayout()
        adLayout.removeAllViews()
        holder.itemView.setOnClickListener {
            // The adapter's own list is handed over through a cast, not a copy, so it must be an
            // ArrayList when the click happens. The context must also be an Activity.
            DouYinActivity.startAct(activity as Activity, data as ArrayList<DouyinEntity>, holder.layoutPosition)
        }

    }

}

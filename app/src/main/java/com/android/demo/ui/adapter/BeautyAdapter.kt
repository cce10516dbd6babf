/*
 * Binds each DouyinBean to a grid cell. Glide loads the bean's thumb into a rounded image, and
 * both the image and the layoutAd frame are sized to a third of the screen width. The itemAd frame
 * is emptied on each bind. A click turns the whole current list into DouyinEntity objects and
 * opens DouYinActivity at the clicked position. The item view's context must be an Activity,
 * because it is cast to one.
 */
package com.android.demo.ui.adapter

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.android.demo.R
import com.android.demo.litepal.DouyinEntity
import com.android.demo.model.entity.DouyinBean
import com.android.demo.ui.activity.DouYinActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dq.util.DisplayUtil
import org.raphets.roundimageview.RoundImageView

class BeautyAdapter : BaseQuickAdapter<DouyinBean, BaseViewHolder>(R.layout.item_beauty, null) {

    private val adMap = HashMap<Int, View>()

    // Every position gets its own view type
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun convert(holder: BaseViewHolder, item: DouyinBean) {
        val activity = holder.itemView.context
        val act = activity as Activity
        val itemImg = holder.getView<RoundImageView>(R.id.imgItem)
        val adLayout = holder.getView<FrameLayout>(R.id.itemAd)
        val itemLayout = holder.getView<FrameLayout>(R.id.layoutAd)

        val requestOptions = RequestOptions()
                .error(R.drawable.icon_image_error)
                .placeholder(R.drawable.icon_image_error)
        Glide.with(activity)
                .load(item.thumb)
                .apply(requestOptions)
                .into(itemImg)

        // Width is a third of the screen width minus the 12f margin. Height divides that width by
        // 9 in integer math before multiplying by 16.5. For example, a 1080 px screen with a 36 px
        // margin gives (1080 - 36) / 3 = 348 wide, and 348 / 9 = 38, times 16.5 = 627 high.
        val layoutParams = itemImg.layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = (DisplayUtil.getScreenWidth(context) - DisplayUtil.dip2px(context, 12f)) / 3
        layoutParams.height = (layoutParams.width / 9 * 16.5).toInt()
        itemImg.requestLayout()


        val adLayoutParams = itemLayout.layoutParams as RelativeLayout.LayoutParams
        adLayoutParams.width = (DisplayUtil.getScreenWidth(context) - DisplayUtil.dip2px(context, 12f)) / 3
        adLayoutParams.height = (layoutParams.width / 9 * 16.5).toInt()
        itemLayout.requestLayout()
        // Both frames are reset on every bind, so a recycled holder shows nothing left over in the
        // layoutAd area.
        itemLayout.visibility = View.GONE
        adLayout.removeAllViews()
        holder.itemView.setOnClickListener {
            // The list is rebuilt at click time from data, mapping id to fileId and img (not
            // thumb) to networkUrl, and layoutPosition is also read at that moment.
            val itemData: ArrayList<DouyinEntity> = ArrayList<DouyinEntity>()
            data.forEach {
                val douyinEntity = DouyinEntity()
                douyinEntity.fileId= it.id
                douyinEntity.networkUrl= it.img
                itemData.add(douyinEntity)
            }
            DouYinActivity.startAct(act, itemData, holder.layoutPosition)
        }
    }

}

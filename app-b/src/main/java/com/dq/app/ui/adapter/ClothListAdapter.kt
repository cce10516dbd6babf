/*
 * Shows a single-selection list of drawable resource ids, loaded through Glide as center-cropped
 * images with rounded corners. curSelectIndex marks the one highlighted row. A tap notifies the
 * listener, moves the selection and rebinds every row, which clears the old highlight. setList
 * swaps in new data and refreshes the whole list.
 */
package com.dq.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.dq.app.R
import com.dq.app.databinding.ItemImagePortraitListBinding
import com.faceunity.fulivedemo.utils.DisplayUtil

class ClothListAdapter : RecyclerView.Adapter<ClothListAdapter.MyViewHolder>() {
    private lateinit var mContext: Context
    private var clickLister: OnItemClickLister? = null

    /**
     * Drawable resource ids; this must be set, directly or through setList, before the adapter is
     * queried.
     */
    lateinit var data: List<Int>
    /**
     * Starts at 0, so the first item shows as selected before any tap; it is not reset by setList,
     * so an index past the new list's end leaves no row highlighted.
     */
    var curSelectIndex = 0


    class MyViewHolder constructor(val binding: ItemImagePortraitListBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnItemClickLister {
        fun onItem(position: Int)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClothListAdapter.MyViewHolder {
        mContext = parent.context
        val binding = ItemImagePortraitListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    fun setList(dataList: List<Int>) {
        data = dataList
        // No diff is computed, so every row is rebound, whatever changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ClothListAdapter.MyViewHolder, position: Int) {
        val icon = data[position]//获取图片
        with(holder.binding) {
            // CenterCrop runs before RoundedCorners, so the 10 dp radius, converted to pixels by
            // DisplayUtil, is cut at the edges of the cropped image. Failed loads show
            // icon_image_error, and successful ones fade in over 100 ms.
            Glide.with(mContext)
                .load(icon)
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(DisplayUtil.dip2px(mContext, 10.0f))
                    )
                )
                .error(R.drawable.icon_image_error)
                .transition(DrawableTransitionOptions.withCrossFade(100))
                .into(img)
            // GONE is set explicitly because a recycled holder may still have the overlays visible
            // from the row it showed before.
            if (curSelectIndex==position){
                imgSelect.visibility =View.VISIBLE
                imgSelectGou.visibility =View.VISIBLE

            }else{
                imgSelect.visibility =View.GONE
                imgSelectGou.visibility =View.GONE
            }
            root.setOnClickListener {
                // The listener runs before curSelectIndex changes, so inside onItem the adapter
                // still reports the previous selection. Example: with item 0 selected, tapping
                // item 3 calls onItem(3) and sets curSelectIndex to 3, and the full rebind moves
                // the overlays from 0 to 3.
                clickLister?.onItem(position)
                curSelectIndex = position
                notifyDataSetChanged()
            }
        }

    }

    fun setOnItemClickListener(listener: OnItemClickLister) {
        clickLister = listener
    }

}

/*
 * Shows a single-choice list of drawable resource ids, which Glide loads with a center crop and
 * rounded corners. The item at curSelectIndex is marked with two overlay views. A tap first
 * reports the position to the listener set by setOnItemClickListener, then moves the selection
 * there and redraws all rows so the old mark disappears. setList replaces the array and redraws.
 */
package com.dq.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.dq.app.R
import com.dq.app.databinding.ItemImagePortraitListBinding
import com.faceunity.fulivedemo.utils.DisplayUtil

class ImagePortraitListAdapter : RecyclerView.Adapter<ImagePortraitListAdapter.MyViewHolder>() {

    private lateinit var mContext: Context

    /**
     * Starts at 0, so the first item is shown as selected before any tap. A value outside data's
     * indices simply marks no row.
     */
    var curSelectIndex = 0

    //设置点击事件的对象
    private var clickLister: OnItemClickLister? = null
    /**
     * This is lateinit, so setList must run before the item count is read.
     */
    lateinit var data: Array<Int>

    interface OnItemClickLister {
        fun onItem(position: Int)
    }

    class MyViewHolder(val binding: ItemImagePortraitListBinding) : RecyclerView.ViewHolder(binding.root) {

    }
    //必须要重写的3个方法，创建时将view转换为ViewHolder，然后onBindViewHolder放入数据
    //将item布局转换为ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        mContext = parent.context
        val binding = ItemImagePortraitListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    fun setList(dataList: Array<Int>) {
        data = dataList
        notifyDataSetChanged()
    }

    //item的数量
    override fun getItemCount(): Int {
        return data.size
    }

    //将子项的数据 放入控件中
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = data[position]
        val binding = holder.binding

        // Each Int is passed to Glide as a resource id. The corner radius comes from
        // DisplayUtil.dip2px with 10f, and the error drawable replaces any id that fails to load.
        Glide.with(mContext)
            .load(item)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(
                        DisplayUtil.dip2px(
                            mContext,
                            10f
                        )
                    )
                )
            )
            .error(R.drawable.icon_image_error)
            .transition(DrawableTransitionOptions.withCrossFade(100))
            .into(binding.img)

        // Both branches set visibility explicitly, because recycled holders would otherwise keep
        // the marks of the row they showed before.
        if (curSelectIndex == position) {
            binding.imgSelect.visibility = View.VISIBLE
            binding.imgSelectGou.visibility = View.VISIBLE
        } else {
            binding.imgSelect.visibility = View.GONE
            binding.imgSelectGou.visibility = View.GONE
        }

        //点击事件
        binding.root.setOnClickListener { view ->
            clickLister?.onItem(position)

            // The listener runs before curSelectIndex changes, so reading curSelectIndex inside
            // onItem still gives the previous choice.
            curSelectIndex = position
            // A full redraw is needed because the old and new selected rows must both rebind to
            // swap their overlays.
            notifyDataSetChanged()

        }
    }
    //修改recycleview的点击监听
    fun setOnItemClickListener(clickListener: OnItemClickLister) {
        this.clickLister = clickListener
    }
}

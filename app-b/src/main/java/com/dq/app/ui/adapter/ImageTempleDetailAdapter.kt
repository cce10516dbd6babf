/*
 * Shows PhotoTemplateDetail images as rounded thumbnails and marks one row as selected with the
 * imgSelect overlay. setList replaces the list and redraws every row. A tap calls the optional
 * listener, moves curSelectIndex to that row and redraws every row, so only the tapped row keeps
 * the overlay.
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
import com.dq.app.databinding.ItemImageTempleBinding
import com.faceunity.fulivedemo.utils.DisplayUtil
import com.hx.currency.data.beauty.model.PhotoTemplateDetail

class ImageTempleDetailAdapter : RecyclerView.Adapter<ImageTempleDetailAdapter.MyViewHolder>() {

    lateinit var data: List<PhotoTemplateDetail>
    private lateinit var clickLister: OnItemClickLister
    private lateinit var mContext: Context
    /**
     * Index of the highlighted row. It starts at 0, so the first row is marked before any tap. If
     * it falls outside a list passed to setList, no row shows the overlay.
     */
    var curSelectIndex = 0

    class MyViewHolder(val binding: ItemImageTempleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        /**
         * Glide reads this in onBindViewHolder. RecyclerView creates a holder before it binds one,
         * so the field is set before its first use.
         */
        mContext = parent.context
        val binding = ItemImageTempleBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return MyViewHolder(binding)
    }

    fun setList(dataList:List<PhotoTemplateDetail>){
        data = dataList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val itemData = data[position]
        val binding = holder.binding
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image. The
        // radius passed to RoundedCorners is in pixels, here taken from
        // DisplayUtil.dip2px(mContext, 10.0f).
        Glide.with(mContext).load(itemData.igu).apply(
            RequestOptions().transform(
            CenterCrop(),RoundedCorners(
                DisplayUtil.dip2px(mContext,10.0f)
            ))).error(R.drawable.icon_image_error).transition(DrawableTransitionOptions.withCrossFade(100)).into(binding.img)
        if (curSelectIndex == position){
            binding.imgSelect.visibility = View.VISIBLE
        }else{
            binding.imgSelect.visibility = View.GONE
        }
        // The listener runs before curSelectIndex changes, so it can still read the old selection.
        // For example, tapping row 3 while row 0 is selected calls onItem(3) while curSelectIndex
        // is still 0.
        binding.root.setOnClickListener {
            if (this::clickLister.isInitialized) {
                clickLister.onItem(position)
            }
            curSelectIndex = position
            notifyDataSetChanged()
        }
    }

    interface OnItemClickLister{
        fun onItem(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickLister){
        clickLister = listener
    }
}

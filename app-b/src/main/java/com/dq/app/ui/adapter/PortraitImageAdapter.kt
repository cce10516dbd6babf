/*
 * Shows PhotoTemplate cover images from each item's teu field as rounded, center-cropped
 * thumbnails loaded through Glide. setList replaces the list and redraws every row. A tap passes
 * that row's template to TempleActivity.startAct.
 */
package com.dq.app.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.dq.app.R
import com.dq.app.databinding.ItemImageBinding
import com.dq.app.ui.activity.TempleActivity
import com.hx.currency.data.beauty.model.PhotoTemplate

class PortraitImageAdapter : RecyclerView.Adapter<PortraitImageAdapter.MyViewHolder>() {

    lateinit var data: List<PhotoTemplate>
    private var clickLister: OnItemClickLister? = null
    private lateinit var mContext: Context

    class MyViewHolder(val binding: ItemImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        /**
         * On a tap this value is cast to Activity. The adapter must therefore sit in a
         * RecyclerView whose context is an Activity, or the cast throws ClassCastException.
         */
        mContext = parent.context
        val binding = ItemImageBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return MyViewHolder(binding)
    }

    fun setList(dataList:List<PhotoTemplate>){
        data = dataList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val itemData = data[position]
        val binding = holder.binding
        // RoundedCorners(25) is a fixed radius of 25 pixels that does not scale with screen
        // density. A failed load shows icon_image_error, and a loaded image fades in over 100 ms.
        Glide.with(mContext).load(itemData.teu).apply(RequestOptions().transform(CenterCrop(),RoundedCorners(25))).error(R.drawable.icon_image_error).transition(DrawableTransitionOptions.withCrossFade(100)).into(binding.img)
        binding.root.setOnClickListener {
            TempleActivity.startAct(mContext as Activity, itemData)
        }
    }

    interface OnItemClickLister{
        fun onItem(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickLister){
        clickLister = listener
    }
}

/*
 * Shows a list of thumbnails from a fastjson JSONArray. Each element is a JSONObject, and Glide
 * loads its "thumb" string with a center crop, rounded corners and a short cross-fade. The caller
 * fills the rows through setList, which stores the array and redraws every row. Taps reach the
 * listener set by setOnItemClickListener. The view most recently bound at position 1 is kept in
 * guideTarget for other code to read.
 */
package com.dq.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.dq.app.R
import com.dq.app.databinding.ItemImageBinding

class ImageAdapter : RecyclerView.Adapter<ImageAdapter.MyViewHolder>() {

    private lateinit var mContext: Context
    var type = ""

    //设置点击事件的对象
    private var clickLister: OnItemClickLister? = null
    /**
     * This is lateinit and stays unset until setList runs, so setList must come before the
     * RecyclerView asks for the item count.
     */
    lateinit var data: JSONArray

    /**
     * Holds the root of whichever view was most recently bound at position 1. It stays null until
     * a second item has been bound.
     */
    var guideTarget: View? = null

    interface OnItemClickLister {
        fun onItem(position: Int)
    }

    class MyViewHolder(val binding: ItemImageBinding) : RecyclerView.ViewHolder(binding.root) {

    }
    //必须要重写的3个方法，创建时将view转换为ViewHolder，然后onBindViewHolder放入数据
    //将item布局转换为ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        mContext = parent.context
        val binding = ItemImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    fun setList(type: String, dataList: JSONArray) {
        this.type = type
        data = dataList
        notifyDataSetChanged()
    }

    //item的数量
    override fun getItemCount(): Int {
        return data.size
    }

    //将子项的数据 放入控件中
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // Every element must be a JSONObject, or this cast throws while binding.
        val item = data[position] as JSONObject
        val binding = holder.binding
        if (position == 1) {
            guideTarget = binding.root
        }
        // mContext is the parent's context stored in onCreateViewHolder, which always runs before
        // a holder can be bound. RoundedCorners(25) is a radius in pixels applied after the crop.
        Glide.with(mContext)
            .load(item.getString("thumb"))
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(25)
                )
            )
            .error(R.drawable.icon_image_error)
            .transition(DrawableTransitionOptions.withCrossFade(100))
            .into(binding.img)

        //点击事件
        binding.root.setOnClickListener { view ->
            clickLister?.onItem(position)
        }
    }
    //修改recycleview的点击监听
    fun setOnItemClickListener(clickListener: OnItemClickLister) {
        this.clickLister = clickListener
    }
}

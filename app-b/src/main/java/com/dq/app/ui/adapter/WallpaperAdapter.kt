/*
 * Shows wallpaper images from a fastjson JSONArray whose elements are JSONObjects with an image
 * URL under the "img" key. Each row loads that URL through Glide with a 100 ms cross-fade and
 * falls back to icon_image_error on failure. A tap starts a second Glide load of the same URL,
 * decoded as a Bitmap.
 */
package com.dq.app.ui.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dq.app.R
import com.dq.app.databinding.ItemWallpaperBinding

class WallpaperAdapter : RecyclerView.Adapter<WallpaperAdapter.MyViewHolder>() {

    /**
     * getItemCount reads this, so setList must run before the adapter is attached. Every element
     * must be a JSONObject, or the cast in onBindViewHolder throws ClassCastException.
     */
    lateinit var data: JSONArray
    private var clickLister: OnItemClickLister? = null
    private lateinit var mContext: Context

    class MyViewHolder(val binding: ItemWallpaperBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        mContext = parent.context
        val binding = ItemWallpaperBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return MyViewHolder(binding)
    }

    fun setList(dataList:JSONArray){
        data = dataList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val itemData = data[position] as JSONObject
        val binding = holder.binding
        Glide.with(mContext).load(itemData.getString("img")).error(R.drawable.icon_image_error).transition(DrawableTransitionOptions.withCrossFade(100)).into(binding.img)
        binding.root.setOnClickListener {
            // asBitmap asks Glide for a decoded Bitmap instead of the Drawable shown in the row.
            // SimpleTarget is not bound to a view, so recycling this row does not cancel the load.
            Glide.with(mContext).asBitmap().load(itemData.getString("img")).into(object:SimpleTarget<Bitmap>(){
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // the loaded bitmap is not used
                }
            })
        }
    }

    interface OnItemClickLister{
        fun onItem(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickLister){
        clickLister = listener
    }
}

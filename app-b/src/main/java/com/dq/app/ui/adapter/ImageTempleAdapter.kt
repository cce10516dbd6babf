/*
 * Lists PhotoTemplate items as rounded, center-cropped images that Glide loads from each
 * template's teu field. An error drawable is shown when loading fails. setList swaps in a new list
 * and redraws every row. Tapping a row opens TempleActivity with that row's template.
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
import com.dq.app.databinding.ItemImageTempleBinding
import com.dq.app.ui.activity.TempleActivity
import com.hx.currency.data.beauty.model.PhotoTemplate

class ImageTempleAdapter : RecyclerView.Adapter<ImageTempleAdapter.MyViewHolder>() {

    private lateinit var mContext: Context

    //设置点击事件的对象
    private var clickLister: OnItemClickLister? = null
    /**
     * Starts as an empty list, so the adapter reports zero items and binds nothing until setList
     * is called.
     */
    var data = listOf<PhotoTemplate>()

    interface OnItemClickLister {
        fun onItem(position: Int)
    }

    class MyViewHolder(val binding: ItemImageTempleBinding) : RecyclerView.ViewHolder(binding.root) {

    }
    //必须要重写的3个方法，创建时将view转换为ViewHolder，然后onBindViewHolder放入数据
    //将item布局转换为ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Kept for onBindViewHolder, which always follows the creation of a holder. It is used for
        // Glide and for the activity launch.
        mContext = parent.context
        val binding = ItemImageTempleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    fun setList(dataList: List<PhotoTemplate>) {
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

        Glide.with(mContext)
            .load(item.teu)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(15)
                )
            )
            .error(R.drawable.icon_image_error)
            .transition(DrawableTransitionOptions.withCrossFade(100))
            .into(binding.img)

        //点击事件
        binding.root.setOnClickListener {
            // The cast needs the RecyclerView's context to be an Activity. The template captured
            // at bind time is passed whole, not its index.
            TempleActivity.startAct(mContext as Activity, item)
        }
    }
    //修改recycleview的点击监听
    fun setOnItemClickListener(clickListener: OnItemClickLister) {
        this.clickLister = clickListener
    }
}

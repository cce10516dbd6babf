/*
 * Shows ToolBean icons from drawable resources and outlines the selected one with selectBox. A tap
 * moves selectIndex, redraws every row and then reports the position to the listener.
 */
package com.dq.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dq.app.bean.ToolBean
import com.dq.app.databinding.ItemLipstickBinding

class LipstickAdapter : RecyclerView.Adapter<LipstickAdapter.MyViewHolder>() {

    /**
     * setList must set this before the adapter is attached, because getItemCount reads it.
     */
    lateinit var data: List<ToolBean>
    private lateinit var clickLister: OnItemClickLister
    private lateinit var mContext: Context
    var selectIndex = 0

    class MyViewHolder(val binding: ItemLipstickBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        mContext = parent.context
        val binding = ItemLipstickBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return MyViewHolder(binding)
    }

    fun setList(dataList:List<ToolBean>){
        data = dataList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val itemData = data[position]
        val binding = holder.binding
        binding.img.setImageResource(itemData.itemIcon)
        if (selectIndex == position){
            binding.selectBox.visibility = View.VISIBLE
        }else{
            binding.selectBox.visibility = View.GONE
        }
        // selectIndex changes before onItem runs, so the listener already sees the new selection.
        // setOnItemClickListener must be called before any tap, because clickLister is read here
        // with no initialization check. The captured position stays correct because each tap
        // rebinds every row.
        binding.root.setOnClickListener {
            selectIndex = position
            notifyDataSetChanged()
            clickLister.onItem(position)
            }
    }

    interface OnItemClickLister{
        fun onItem(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickLister){
        clickLister = listener
    }
}

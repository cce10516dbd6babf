/*
 * Shows FuncBean icons with no text and passes each tap to the OnItemClickLister the caller
 * registers, along with the bound position. data must be assigned before the adapter is attached.
 */
package com.dq.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dq.app.bean.FuncBean
import com.dq.app.databinding.ItemFuncBinding

class FuncAdapter : RecyclerView.Adapter<FuncAdapter.MyViewHolder>() {
    private lateinit var mContext: Context
    private var clickLister: OnItemClickLister? = null

    lateinit var data: Array<FuncBean>
    var curSelectIndex = 0

    class MyViewHolder constructor(val binding: ItemFuncBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickLister {
        fun onItem(position: Int)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FuncAdapter.MyViewHolder {
        mContext = parent.context
        val binding = ItemFuncBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: FuncAdapter.MyViewHolder, position: Int) {
        with(holder.binding) {
            // The icon field is used as a drawable resource id.
            image.setImageResource(data[position].icon)
            root.setOnClickListener {
                // When no listener has been registered, the ?. call makes the tap do nothing.
                clickLister?.onItem(position)
            }
        }

    }

    fun setOnItemClickListener(listener: OnItemClickLister) {
        clickLister = listener
    }

}

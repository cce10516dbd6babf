/*
 * Shows a row of text tabs. The selected tab gets R.color.three and a visible underline, and the
 * others get R.color.nine and no line. A tap notifies the listener and then redraws every tab so
 * the highlight follows the tapped one.
 */
package com.dq.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dq.app.R
import com.dq.app.databinding.ItemTabBinding

class TabAdapter : RecyclerView.Adapter<TabAdapter.MyViewHolder>() {

    /**
     * No setList exists here, so callers assign this directly before the adapter is attached. They
     * must call notifyDataSetChanged themselves when they replace it.
     */
    lateinit var data: List<String>
    private lateinit var clickLister: OnItemClickLister
    private lateinit var mContext: Context
    var curSelectIndex = 0

    class MyViewHolder(val binding: ItemTabBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        mContext = parent.context
        val binding = ItemTabBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val itemData = data[position]
        val binding = holder.binding
        binding.text.text = itemData
        if (curSelectIndex == position){
            binding.text.setTextColor(mContext.getColor(R.color.three))
            binding.line.visibility = View.VISIBLE
        }else{
            binding.text.setTextColor(mContext.getColor(R.color.nine))
            binding.line.visibility = View.GONE
        }
        binding.root.setOnClickListener {
            // selection only changes while a listener is set
            if (this::clickLister.isInitialized) {
                // While onItem runs, curSelectIndex still holds the old tab, because the index
                // changes only after the call returns.
                clickLister.onItem(position)
                curSelectIndex = position
                notifyDataSetChanged()
            }
        }
    }

    interface OnItemClickLister{
        fun onItem(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickLister){
        clickLister = listener
    }
}

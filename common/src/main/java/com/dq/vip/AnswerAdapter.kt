/*
 * Binds each AnswerBean to a row showing two image resources and the ask and word texts. data is
 * lateinit and must be assigned before the RecyclerView asks for the item count. The click
 * listener is held in a field set by setOnItemClickListener.
 */
package com.dq.vip

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dq.vip.databinding.ItemAnswerBinding

class AnswerAdapter : RecyclerView.Adapter<AnswerAdapter.MyViewHolder>(){

    /**
     * Reading this before assignment, as getItemCount does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: Array<AnswerBean>
    private var clickLister: OnItemClickLister? = null
    private var mContext: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        mContext = parent.context
        return MyViewHolder(ItemAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = data.size

    class MyViewHolder(val binding: ItemAnswerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

       holder.binding.apply {
           // head1 and head2 are used directly as drawable resource ids.
           imageAsk.setImageResource(data[position].head1)
           imageAnswer.setImageResource(data[position].head2)
           textAsk.text = data[position].ask
           textAnswer.text = data[position].word
       }
    }


    interface OnItemClickLister {
        fun onItem(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickLister) {
        this.clickLister = listener
    }
}

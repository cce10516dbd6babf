/*
 * Feeds an array of CommentBean entries into a RecyclerView, one inflated ItemCommentBinding row
 * per entry showing name, head image and text. The data array must be assigned before the adapter
 * is attached, because the item count reads it directly.
 */
package com.dq.vip

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dq.vip.databinding.ItemCommentBinding

class CommentAdapter : RecyclerView.Adapter<CommentAdapter.MyViewHolder>() {

    private var clickLister: OnItemClickLister? = null
    private var mContext: Context? = null

    var curSelectIndex: Int = 0

    /**
     * Must be set before the RecyclerView asks for the count, since reading an unset lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var data: Array<CommentBean>

    class MyViewHolder(val binding: ItemCommentBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        mContext = parent.context
        return MyViewHolder(
            ItemCommentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = holder.binding
        binding.textName.text = data[position].name
        // headIcon is used as a drawable resource id.
        binding.imageHead.setImageResource(data[position].headIcon)
        binding.textWord.text = data[position].word
    }

    interface OnItemClickLister {
        fun onItem(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickLister) {
        clickLister = listener
    }
}

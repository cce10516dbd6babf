/*
 * Lists BankInfoVo entries, each row showing bn as text and loading the image at bil with Glide.
 * mContext is captured in onCreateViewHolder, so it is set before any onBindViewHolder call reads
 * it. Tapping a row reports its position to the listener stored by setOnItemClickListener.
 */
package com.dq.vip

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dq.vip.databinding.ItemBankBinding
import com.hx.currency.data.gold.model.BankInfoVo

class BankAdapter : RecyclerView.Adapter<BankAdapter.MyViewHolder>() {
    /**
     * Must be assigned before the adapter is attached, or getItemCount throws.
     */
    lateinit var data: List<BankInfoVo>
    private var clickLister: OnItemClickLister? = null
    private lateinit var mContext: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        mContext = parent.context
        return MyViewHolder(
            ItemBankBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.apply {
            textName.text = data[position].bn
            Glide.with(mContext).load(data[position].bil).into(imageIcon)
            root.setOnClickListener {
                // Reports the position captured at bind time; with no listener set, the tap does
                // nothing.
                clickLister?.onItem(position)
            }
        }
    }

    class MyViewHolder(val binding: ItemBankBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickLister {
        fun onItem(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickLister) {
        clickLister = listener
    }
}

/*
 * Shows ClothBean entries, each with its own icon and one label shared by every row, and opens
 * ClothListActivity on tap with tabIndex and the tapped position. The caller must set data before
 * the adapter is attached. It must also set name and tabIndex before binding or tapping, because
 * they are read only at those moments.
 */
package com.dq.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dq.app.bean.ClothBean
import com.dq.app.databinding.ItemClothBinding
import com.dq.app.ui.activity.ClothListActivity

class AiClothAdapter : RecyclerView.Adapter<AiClothAdapter.MyViewHolder>() {
    private lateinit var mContext: Context
    private var clickLister: OnItemClickLister? = null

    lateinit var data: Array<ClothBean>
    var curSelectIndex = 0
    var tabIndex = -1
    var name = ""

    class MyViewHolder constructor(val binding: ItemClothBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickLister {
        fun onItem(position: Int)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AiClothAdapter.MyViewHolder {
        mContext = parent.context
        val binding = ItemClothBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: AiClothAdapter.MyViewHolder, position: Int) {
        with(holder.binding) {
            // Every row shows the same adapter-wide name; a later change to name appears only
            // after the rows are rebound.
            textName.text = name
            image.setImageResource(data[position].icon)
            root.setOnClickListener {
                // tabIndex stays -1 unless the caller sets it, and that value is passed on as is.
                ClothListActivity.startAct(mContext, tabIndex, position)
            }
        }

    }

    fun setOnItemClickListener(listener: OnItemClickLister) {
        clickLister = listener
    }

}

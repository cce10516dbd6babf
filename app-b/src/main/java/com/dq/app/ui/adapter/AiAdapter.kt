/*
 * Shows AIBean entries as rows with their name and icon, and turns a tap on a row into a launch of
 * AddImageActivity carrying aiType and the tapped position. The caller must assign data before the
 * adapter is attached, and aiType is read when the tap happens, so it should be set before the
 * user can tap.
 */
package com.dq.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dq.app.bean.AIBean
import com.dq.app.databinding.ItemAiBinding
import com.dq.app.ui.activity.AddImageActivity

class AiAdapter : RecyclerView.Adapter<AiAdapter.MyViewHolder>() {
    private lateinit var mContext: Context
    private var clickLister: OnItemClickLister? = null

    /**
     * Must be assigned before the RecyclerView first calls getItemCount; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: Array<AIBean>
    var curSelectIndex = 0
    var aiType = -1

    class MyViewHolder constructor(val binding: ItemAiBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickLister {
        fun onItem(position: Int)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AiAdapter.MyViewHolder {
        // Stored here because the click handlers set in onBindViewHolder need a Context to start
        // the activity from.
        mContext = parent.context
        val binding = ItemAiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: AiAdapter.MyViewHolder, position: Int) {
        with(holder.binding) {
            textName.text = data[position].name
            image.setImageResource(data[position].icon)
            root.setOnClickListener {
                // aiType stays -1 unless the caller changes it, and that value is passed on
                // unchanged.
                AddImageActivity.startAct(mContext, aiType, position)
            }
        }

    }

    fun setOnItemClickListener(listener: OnItemClickLister) {
        clickLister = listener
    }

}

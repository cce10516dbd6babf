/*
 * Shows AIBean icons, each paired with a head image, name and like count from AppDataSource, and
 * routes taps by aiType. The AppDataSource values are reused in a cycle. Type 52 opens
 * PortraitListActivity with the position; every other type opens AddImageActivity with aiType and
 * position.
 */
package com.dq.app.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dq.app.bean.AIBean
import com.dq.app.databinding.ItemAiItemBinding
import com.dq.app.ui.activity.AddImageActivity
import com.dq.app.ui.activity.PortraitListActivity
import com.dq.app.util.AppDataSource

class AiItemAdapter : RecyclerView.Adapter<AiItemAdapter.MyViewHolder>() {
    private lateinit var mContext: Context
    private var clickLister: OnItemClickLister? = null

    /**
     * Must be assigned before the adapter is attached; its size alone sets the row count, whatever
     * the lengths of the AppDataSource arrays.
     */
    lateinit var data: Array<AIBean>
    var aiType = -1

    class MyViewHolder constructor(val binding: ItemAiItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickLister {
        fun onItem(position: Int)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AiItemAdapter.MyViewHolder {
        mContext = parent.context
        val binding = ItemAiItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: AiItemAdapter.MyViewHolder, position: Int) {
        with(holder.binding) {
            // The modulo wraps the position over each shared array, so a longer list reuses
            // entries. With 5 heads, position 7 uses index 2. An empty array would make the modulo
            // divide by zero and throw ArithmeticException.
            imageHead.setImageResource(AppDataSource.headArray[position % AppDataSource.headArray.size])
            textName.text = AppDataSource.nameArray[position % AppDataSource.nameArray.size]
            textNum.text = AppDataSource.likeArray[position % AppDataSource.likeArray.size]
            image.setImageResource(data[position].icon)
            root.setOnClickListener {
                // Type 52 opens the portrait list instead of the image picker
                if (aiType==52){
                    // The cast requires the RecyclerView's context to be an Activity; any other
                    // Context throws ClassCastException when the row is tapped.
                    PortraitListActivity.startAct(mContext as Activity, position)
                }else{
                    AddImageActivity.startAct(mContext, aiType, position)
                }
            }
        }

    }

    fun setOnItemClickListener(listener: OnItemClickLister) {
        clickLister = listener
    }

}

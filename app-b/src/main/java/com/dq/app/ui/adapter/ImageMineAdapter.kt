/*
 * Renders the user's SeeDreamTaskBean tasks and picks one of three layouts from each task's state.
 * An in-progress task shows its type's icon and a countdown. A failed or timed-out task shows a
 * retry layer. A succeeded task loads productUrl with Glide. setList replaces the list and redraws
 * all rows. Tapping any row opens TaskDetailActivity with that row's index, and the retry button
 * opens AddImageActivity for the same type and aiIndex.
 */
package com.dq.app.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.dq.app.bean.SeeDreamTaskBean
import com.dq.app.databinding.ItemImageMineBinding
import com.dq.app.ui.activity.AddImageActivity
import com.dq.app.ui.activity.TaskDetailActivity
import com.dq.app.util.DataConfig

class ImageMineAdapter : RecyclerView.Adapter<ImageMineAdapter.MyViewHolder>() {

    private lateinit var mContext: Context

    //设置点击事件的对象
    private var clickLister: OnItemClickLister? = null
    /**
     * This is lateinit, so setList must be called before the adapter is asked for its item count.
     */
    lateinit var data: List<SeeDreamTaskBean>

    interface OnItemClickLister {
        fun onItem(position: Int)
    }

    class MyViewHolder(val binding: ItemImageMineBinding) : RecyclerView.ViewHolder(binding.root) {

    }


    //必须要重写的3个方法，创建时将view转换为ViewHolder，然后onBindViewHolder放入数据
    //将item布局转换为ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        mContext = parent.context
        val binding = ItemImageMineBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    fun setList(dataList: List<SeeDreamTaskBean>) {
        data = dataList
        notifyDataSetChanged()
    }

    //item的数量
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Counts down from 120 seconds after createTime, compared in milliseconds with
     * System.currentTimeMillis, and clamps at zero. A task created 30 s ago gives 90, shown as
     * "1分30秒". Exactly 60 stays "60秒" because only values above 60 are split into minutes. A task
     * created 200 s ago gives "0秒".
     */
    fun getNeedTime(createTime: Long): String {

        val currentTime = System.currentTimeMillis()
        val needTime = 120 - ((currentTime - createTime) / 1000).toInt()
        val realNeedTime = if (needTime < 0) {
            0
        } else {
            needTime
        }
        var res = ""
        if (realNeedTime > 60) {
            res = "${realNeedTime / 60}分${realNeedTime % 60}秒"
        } else {
            res = "${realNeedTime}秒"
        }

        return res
    }

    //将子项的数据 放入控件中
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val binding = holder.binding

        // aiType supplies the icon shown while the task is still in progress.
        val aiType = DataConfig.getSeeDreamData(data[position].type, data[position].aiIndex)

        if (data[position].state == DataConfig.querying) {
            binding.image.visibility = View.VISIBLE
            binding.layerFail.visibility = View.GONE
            binding.layerCreate.visibility = View.VISIBLE
            binding.imageDef.visibility = View.VISIBLE
            // Clearing first stops a Glide load started for a previously bound succeeded row from
            // replacing the icon that is set next.
            Glide.with(mContext).clear(binding.image)
            binding.image.setImageResource(aiType.icon)
            // The remaining time is computed only when the row is bound, so the text changes only
            // when the row is rebound.
            binding.textTime.text = "生成中...\n预计需要${getNeedTime(data[position].createTime)}"

        } else if (data[position].state == DataConfig.fail || data[position].state == DataConfig.overTime) {
            binding.image.visibility = View.GONE
            binding.layerFail.visibility = View.VISIBLE
            binding.layerCreate.visibility = View.GONE
            binding.imageDef.visibility = View.GONE


            // The lambda reads data[position] at tap time, so it uses whichever list is current
            // when the button is pressed.
            binding.imageCreate.setOnClickListener {
                AddImageActivity.startAct(mContext, data[position].type, data[position].aiIndex)
            }

        } else if (data[position].state == DataConfig.sus) {
            binding.image.visibility = View.VISIBLE
            binding.layerFail.visibility = View.GONE
            binding.layerCreate.visibility = View.GONE
            binding.imageDef.visibility = View.VISIBLE
            Glide.with(mContext)
                .load(data[position].productUrl)
                .apply(RequestOptions().transform(CenterCrop()))
                .transition(DrawableTransitionOptions.withCrossFade(100))
                .into(binding.image)
        }

        //点击事件
        binding.root.setOnClickListener {
            // The cast requires the RecyclerView's context to be an Activity. The index passed is
            // the position at bind time.
            TaskDetailActivity.startAct(mContext as Activity, position)
        }
    }
    //修改recycleview的点击监听
    fun setOnItemClickListener(clickListener: OnItemClickLister) {
        this.clickLister = clickListener
    }
}

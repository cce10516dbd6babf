/*
 * Shows one image from a group in AppDataSource.portraitList, with a horizontal thumbnail list of
 * that group below it. The group is chosen by the static position that startAct sets before
 * launching. Tapping a thumbnail changes the large image. The create button opens AddImageActivity
 * with the group and the image index packed into one number.
 */
package com.dq.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dq.app.R
import com.dq.app.databinding.ActivityPortraitListBinding
import com.dq.app.ui.adapter.ImagePortraitListAdapter
import com.dq.app.util.AppDataSource
import com.hx.common.ui.base.BaseBindingActivity

class PortraitListActivity : BaseBindingActivity<ActivityPortraitListBinding>(ActivityPortraitListBinding::inflate),
    View.OnClickListener {

    companion object {
        /**
         * Static, not an Intent extra, so it must be set through startAct before launch; initData
         * indexes portraitList with it, and the value -1 would fail that lookup.
         */
        var position = -1
        @JvmStatic
        fun startAct(activity: Activity, position: Int) {
            this.position = position
            activity.startActivity(Intent(activity,PortraitListActivity::class.java))
        }
    }
    lateinit var adapter: ImagePortraitListAdapter
    /**
     * Index within the selected group; the first image is shown until a thumbnail is tapped.
     */
    var index = 0


    override fun initData() {
        binding.back.setOnClickListener(this)
        binding.btnCreate.setOnClickListener(this)

        binding.image.setImageResource(AppDataSource.portraitList[position][index])

        adapter = ImagePortraitListAdapter()
        adapter.setList(AppDataSource.portraitList[position])
        binding.recyclerView.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : ImagePortraitListAdapter.OnItemClickLister{
            override fun onItem(pos: Int) {
                this@PortraitListActivity.index = pos
                binding.image.setImageResource(AppDataSource.portraitList[position][index])
            }
        })

    }


    override fun onDestroy() {
        super.onDestroy()

    }


    override fun onClick(view: View) {
        when(view.id){
            R.id.back->{finish()}
            R.id.btnCreate->{
                // Packs group and image into one int, e.g. position 2 and index 5 give 2005; the
                // two parts stay separable only while index is below 1000.
                AddImageActivity.startAct(this,52,position*1000+index)
            }
            else->{}
        }
    }
}

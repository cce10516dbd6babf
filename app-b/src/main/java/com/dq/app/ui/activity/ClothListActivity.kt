/*
 * Shows the items of one tab of AppDataSource.clothList as a large preview and a horizontal
 * picker. The tab and start position come in as intent extras and are also mirrored in companion
 * fields. Tapping a picker item moves the preview, and the create button passes the current
 * selection to AddImageActivity.
 */
package com.dq.app.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dq.app.R
import com.dq.app.databinding.ActivityClothListBinding
import com.dq.app.ui.adapter.ClothListAdapter
import com.dq.app.util.AppDataSource
import com.hx.common.ui.base.BaseBindingActivity

import java.util.ArrayList

class ClothListActivity : BaseBindingActivity<ActivityClothListBinding>(ActivityClothListBinding::inflate), View.OnClickListener {
    override fun initData() {
        binding.back.setOnClickListener(this)
        binding.btnCreate.setOnClickListener(this)
        // The extra wins, with the static value as fallback; startAct sets both to the same
        // number.
        tabIndex = intent.getIntExtra("tabIndex", tabIndex)
        position = intent.getIntExtra("position", position)
        index = position
        // tabIndex and index must be valid indexes, so the default of -1 throws if startAct was
        // bypassed.
        binding.image.setImageResource(AppDataSource.clothList[tabIndex].list.get(index).icon)
        adapter = ClothListAdapter()
        val list = ArrayList<Int>()
        AppDataSource.clothList[tabIndex].list.forEach {
            list.add(it.icon)
        }
        // The adapter starts with the opened item highlighted.
        adapter.curSelectIndex = index
        adapter.data = list
        binding.recyclerView.layoutManager =LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : ClothListAdapter.OnItemClickLister {
            override fun onItem(pos : Int) {
                // index follows taps, so btnCreate uses the latest choice rather than the starting
                // position.
                index = pos
                binding.image.setImageResource(AppDataSource.clothList[tabIndex].list.get(index).icon)
            }
        })
    }



    lateinit var adapter: ClothListAdapter
    var index = 0

    companion object {
        var position = -1
        var tabIndex = -1
        /**
         * The statics are written before launch so the fallback in initData matches the extras.
         */
        fun startAct(activity: Context, tabIndex: Int, position : Int) {
            Companion.tabIndex = tabIndex;
            Companion.position = position;
            val intentCreate = Intent(activity, ClothListActivity::class.java)
            intentCreate.putExtra("tabIndex", tabIndex)
            intentCreate.putExtra("position", position)
            activity.startActivity(intentCreate)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.back -> finish()
            R.id.btnCreate->{
                // Sends the current picker index, not the original position.
                AddImageActivity.startActCloth(this, tabIndex, index)
            }
        }
    }
}

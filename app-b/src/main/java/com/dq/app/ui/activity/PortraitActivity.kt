/*
 * Shows a horizontal tab strip above a ViewPager2, with one tab and one PortraitPageFragment for
 * each type that HttpManager.requestTemple returns. Both start empty and are filled only in the
 * request callback. Tapping a tab moves the pager to that page, and selecting a page moves the tab
 * highlight. The fragments list passed to the page adapter is the one the callback appends to, and
 * notifyDataSetChanged is then called so the pager shows the new pages.
 */
package com.dq.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.dq.app.R
import com.dq.app.databinding.ActivityPortraitBinding
import com.example.beautycameraproject.ui.adapter.IndexClassifyDeatilViewPagerAdapter as PageAdapter
import com.dq.app.ui.adapter.TabAdapter
import com.dq.app.ui.fragment.PortraitPageFragment
import com.dq.app.util.HttpManager
import com.hx.common.ui.base.BaseBindingActivity
import com.qq.e.o.utils.ILog

class PortraitActivity : BaseBindingActivity<ActivityPortraitBinding>(ActivityPortraitBinding::inflate),
    View.OnClickListener {

    companion object {
        fun startAct(activity: Activity) {
            activity.startActivity(Intent(activity,PortraitActivity::class.java))
        }
    }

    lateinit var tabAdapter: TabAdapter
    lateinit var adapter: PageAdapter
    private var fragments = mutableListOf<Fragment>()


    override fun initData() {
        binding.btnBack.setOnClickListener(this)

        tabAdapter = TabAdapter()
        binding.recyclerViewTab.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        binding.recyclerViewTab.adapter = tabAdapter
        // Starts with no tabs, so the strip stays empty until the request callback supplies
        // titles.
        tabAdapter.data = mutableListOf()
        tabAdapter.setOnItemClickListener(object : TabAdapter.OnItemClickLister {
            override fun onItem(position: Int) {
                binding.viewPager.currentItem = position
            }
        })

        adapter = PageAdapter(this,fragments)
        binding.viewPager.adapter = adapter
        // Fires for swipes as well as tab taps, so the highlight follows the pager either way; the
        // whole tab list is redrawn to move it.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                tabAdapter.curSelectIndex = position
                tabAdapter.notifyDataSetChanged()
            }
        })

        requestTemple()
    }

    private fun requestTemple() {
        ILog.i("requestTemple-start")
        // Tab titles come from each type's tyn and pages are built in the same loop order, so tab
        // i and page i belong to the same type.
        HttpManager.requestTemple(this){rl->
            val list = mutableListOf<String>()
            for (type in rl) {
                list.add(type.tyn)
            }
            tabAdapter.data = list.toList()
            tabAdapter.notifyDataSetChanged()
            // Appends to the same list object given to the page adapter in initData, which is why
            // the adapter is notified afterwards rather than rebuilt.
            for (type in rl) {
                fragments.add(PortraitPageFragment(type))
            }
            adapter.notifyDataSetChanged()

        }

    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.btnBack->{finish()}
            else->{}
        }
    }
}

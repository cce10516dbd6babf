/*
 * Builds the play screen as a ViewPager of five PlayPageFragment pages, each given one
 * AppDataSource array and one integer type, with a TabLayout labelled from tabNameList by
 * position. initData creates the adapter over the fragments list and sets it on the ViewPager,
 * then adds the pages, and attaches the tab mediator last.
 */
package com.dq.app.ui.fragment

import androidx.fragment.app.Fragment
import com.dq.app.databinding.FragmentPlayBinding
import com.example.beautycameraproject.ui.adapter.IndexClassifyDeatilViewPagerAdapter as PageAdapter
import com.dq.app.util.AppDataSource
import com.google.android.material.tabs.TabLayoutMediator
import com.hx.common.ui.base.BaseBindingFragment

class PlayFragment : BaseBindingFragment<FragmentPlayBinding>(FragmentPlayBinding::inflate) {
    companion object {
        @JvmStatic
        fun newInstance(): PlayFragment {
            return PlayFragment()
        }
    }

    lateinit var adapter: PageAdapter
    private var fragments = mutableListOf<Fragment>()

    //生成不同页面，绑定page
    override fun initData() {
        val binding = getBinding()
        // The same index in integers, tabNameList and the fragments added below belongs to one
        // page; for example, the second page gets aiHairData, type 42 and the second tab name.
        val integers = arrayOf(40, 42, 43, 44, 45)
        val tabNameList = listOf("拍摄角度", "发型更换", "网红打卡", "发色变化", "美颜速提")

        //设置ViewPager的adapter
        adapter = PageAdapter(requireActivity(), fragments)
        binding.viewPager.adapter = adapter

        //生成对应的page
        fragments.add(
            PlayPageFragment().setParam(AppDataSource.angleData, integers[0])
        )
        fragments.add(
            PlayPageFragment().setParam(AppDataSource.aiHairData, integers[1])
        )
        fragments.add(
            PlayPageFragment().setParam(AppDataSource.aiCardData, integers[2])
        )
        fragments.add(
            PlayPageFragment().setParam(AppDataSource.aiHairColorData, integers[3])
        )
        fragments.add(
            PlayPageFragment().setParam(AppDataSource.aiFilterData, integers[4])
        )
        //绑定TayLayout
        TabLayoutMediator(binding.tabLayout, binding.viewPager, { tab, i ->
            tab.text = tabNameList[i]
        }).attach()
    }
}

/*
 * Hosts a tab strip over a ViewPager2 with one ClothPageFragment per entry of
 * AppDataSource.getClothList(). Each page receives its entry and position. Tab titles are attached
 * by TabLayoutMediator from the name of the entry at the same position.
 */
package com.dq.app.ui.fragment

import androidx.fragment.app.Fragment
import com.dq.app.databinding.FragmentClothBinding
import com.example.beautycameraproject.ui.adapter.IndexClassifyDeatilViewPagerAdapter as PageAdapter
import com.dq.app.util.AppDataSource
import com.google.android.material.tabs.TabLayoutMediator
import com.hx.common.ui.base.BaseBindingFragment
import kotlin.jvm.JvmStatic

/**
 * 衣服页面
 */
class ClothFragment : BaseBindingFragment<FragmentClothBinding>(FragmentClothBinding::inflate) {
    /**
     * This list object is passed to the page adapter and is filled with pages in initData.
     */
    private var fragments: MutableList<Fragment> = ArrayList()
    lateinit var adapter: PageAdapter

    companion object {
        //创建实例
        @JvmStatic
        fun newInstance(): ClothFragment{
            return ClothFragment()
        }
    }

    override fun initData() {
        val binding = getBinding()
        adapter = PageAdapter(requireActivity(), fragments)
        binding.viewPager.adapter = adapter
        // Counts entries so each page learns its own position, starting at 0.
        var index = 0
        // The mediator below calls getClothList again for tab titles. Title n only matches page n
        // while both calls return the same entries in the same order.
        for(data in AppDataSource.getClothList()){
            fragments.add(ClothPageFragment().setParam(data, index))
            ++ index
        }

        //TabLayout + ViewPager2
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = AppDataSource.getClothList()[position].name
        }.attach()
    }



}

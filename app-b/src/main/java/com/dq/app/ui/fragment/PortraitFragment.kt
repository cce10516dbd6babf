/*
 * Shows portrait templates in tabbed pages whose number comes from a server request, not a fixed
 * list. initData attaches the page adapter and tab mediator to two empty lists, then requests the
 * template types. The callback appends one tab name and one page per type, in the same order, so
 * tab i names page i, then notifies the adapter.
 */
package com.dq.app.ui.fragment

import androidx.fragment.app.Fragment
import com.dq.app.databinding.FragmentPortraitBinding
import com.example.beautycameraproject.ui.adapter.IndexClassifyDeatilViewPagerAdapter as PageAdapter
import com.dq.app.util.HttpManager
import com.google.android.material.tabs.TabLayoutMediator
import com.hx.common.ui.base.BaseBindingFragment
import com.hx.currency.data.beauty.model.PhotoType
import com.qq.e.o.utils.ILog

//肖像页面，按模板类型分页展示
class PortraitFragment : BaseBindingFragment<FragmentPortraitBinding>(
    FragmentPortraitBinding::inflate
) {
    companion object {
        @JvmStatic
        fun newInstance(): PortraitFragment {
            return PortraitFragment()
        }
    }

    private var fragments = mutableListOf<Fragment>()
    /**
     * Read by position in the tab callback, so it must hold one name per entry in fragments.
     */
    var tabNameList = mutableListOf<String>()
    lateinit var adapter: PageAdapter

    //初始化ViewPager和TabLayout，并请求模板类型
    override fun initData() {
        val binding = getBinding()
        adapter = PageAdapter(requireActivity(), fragments)
        binding.viewPager.adapter = adapter
        // Attached while both lists are still empty, so no tabs show at first. Tabs appear when
        // the request callback fills the lists and notifies the adapter.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, { tab, i ->
            tab.text = tabNameList[i]
        }).attach()

        // Comes last because its callback uses adapter, which must already be set.
        requestTemple()
    }

    //模版
    private fun requestTemple() {
        ILog.i("requestTemple-start")
        // An empty result adds nothing, so the pager stays without tabs.
        HttpManager.requestTemple(requireActivity()) { rl ->
            //规则类型->tabLayout
            rl.forEach {
                tabNameList.add(it.tyn)
            }
            //规则类型->fragment
            rl.forEach { type: PhotoType ->
                fragments.add(PortraitPageFragment(type))
            }
            //通知刷新
            adapter.notifyDataSetChanged()
        }
    }
}

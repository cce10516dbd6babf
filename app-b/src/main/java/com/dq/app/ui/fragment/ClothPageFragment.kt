/*
 * Shows one ClothListBean in a two-column grid, passing the page's tab position and the bean's
 * name to the adapter along with its items. setParam supplies the data, and the first onResume
 * that finds it builds the adapter. isLoaded then blocks rebuilding until initData clears it.
 */
package com.dq.app.ui.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dq.app.bean.ClothListBean
import com.dq.app.databinding.FragmentPageBinding
import com.dq.app.ui.adapter.AiClothAdapter
import com.hx.common.ui.base.BaseBindingFragment

/**
 * 衣服页面
 */
class ClothPageFragment : BaseBindingFragment<FragmentPageBinding>(FragmentPageBinding::inflate), View.OnClickListener {
    //是否已加载
    var isLoaded: Boolean = false
    /**
     * The page's position in the parent's tab list. It stays 0 if setParam is never called.
     */
    var tabIndex = 0
    lateinit var aiData : ClothListBean
    lateinit var adapter: AiClothAdapter

    companion object {

    }

    /**
     * Returns this so ClothFragment can create and configure the page in one expression.
     */
    fun setParam(aiData:ClothListBean, tabIndex:Int): ClothPageFragment {
        this.tabIndex = tabIndex
        this.aiData = aiData
        return this
    }

    override fun initData() {
        isLoaded = false
    }

    fun loadData() {
        val binding = getBinding()
        adapter = AiClothAdapter()
        // tabIndex and name are set on the adapter before its items are assigned.
        adapter.tabIndex = tabIndex
        adapter.name = aiData.name
        adapter.data = aiData.list
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Loads only once per isLoaded cycle, and only after setParam has run, which avoids
        // touching an uninitialized aiData.
        if(!isLoaded && ::aiData.isInitialized) {
            loadData()
            isLoaded = true
        }
    }

    override fun onClick(view: View) {
        when (view) {

        }
    }
}

/*
 * Shows one AIListBean's items in a two-column grid. The adapter is built lazily on the first
 * onResume after setParam has supplied the bean. isLoaded stops later resumes from rebuilding the
 * list, and initData clears it so the next resume loads again.
 */
package com.dq.app.ui.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dq.app.bean.AIListBean
import com.dq.app.databinding.FragmentPageBinding
import com.dq.app.ui.adapter.AiItemAdapter
import com.hx.common.ui.base.BaseBindingFragment

/**
 * 数字人介绍页面
 */
class AiPageFragment : BaseBindingFragment<FragmentPageBinding>(FragmentPageBinding::inflate), View.OnClickListener {
    //是否已加载
    var isLoaded: Boolean = false
    lateinit var aiData : AIListBean
    lateinit var adapter: AiItemAdapter

    companion object {

    }

    /**
     * Returns this so it can be chained on construction. If the bean arrives after a resume, it is
     * shown on the next resume.
     */
    fun setParam(aiData:AIListBean): AiPageFragment {
        this.aiData = aiData
        return this
    }

    override fun initData() {
        isLoaded = false
    }

    fun loadData() {
        val binding = getBinding()

        adapter = AiItemAdapter()
        // The bean's type is handed to the adapter before its items.
        adapter.aiType = aiData.type
        adapter.data = aiData.aiBeanList
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // The isInitialized check prevents an uninitialized-property exception when setParam was
        // never called.
        if(!isLoaded && ::aiData.isInitialized) {
            loadData()
            isLoaded = true
        }
    }

    override fun onClick(view: View) {

    }

}

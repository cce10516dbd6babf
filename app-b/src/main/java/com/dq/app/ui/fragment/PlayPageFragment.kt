/*
 * Shows one play category as a three-column grid. The parent passes the item array and type
 * through setParam before the page is shown. The grid adapter is built only on the first onResume.
 */
package com.dq.app.ui.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dq.app.bean.AIBean
import com.dq.app.databinding.FragmentPageBinding
import com.dq.app.ui.adapter.AiAdapter
import com.hx.common.ui.base.BaseBindingFragment

//玩法页面，以网格展示对应玩法的数据
class PlayPageFragment : BaseBindingFragment<FragmentPageBinding>(FragmentPageBinding::inflate),
    View.OnClickListener {
    companion object

    var isLoaded = false
    lateinit var adapter: AiAdapter
    lateinit var data: Array<AIBean>
    var aiType = 0
    lateinit var aiData:Array<AIBean>

    /**
     * Returns this so the call can be chained onto construction; it must run before onResume,
     * because loadData reads the lateinit aiData.
     */
    fun setParam(aiData: Array<AIBean>, aiType: Int): PlayPageFragment {
        this.aiType = aiType
        this.aiData = aiData
        return this
    }

    override fun initData() {
        isLoaded = false
    }

    fun loadData() {
        val binding = getBinding()
        adapter = AiAdapter()
        adapter.aiType = aiType
        adapter.data = aiData
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // isLoaded keeps later resumes from building a second adapter.
        if (!isLoaded) {
            loadData()
            isLoaded = true
        }
    }

    override fun onClick(v: View) {

    }
}

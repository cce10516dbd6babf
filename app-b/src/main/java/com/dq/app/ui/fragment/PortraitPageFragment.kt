/*
 * Shows the photo templates of one PhotoType in a two-column grid, filled from HttpManager one
 * page at a time. The type id travels in the fragment arguments. initData hands an empty list to
 * the adapter and requests the first page. Each result is appended to data before the adapter is
 * told to redraw.
 */
package com.dq.app.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dq.app.databinding.FragmentPageBinding
import com.dq.app.ui.adapter.PortraitImageAdapter
import com.dq.app.util.HttpManager
import com.hx.common.ui.base.BaseBindingFragment
import com.hx.currency.data.beauty.model.PhotoTemplate
import com.hx.currency.data.beauty.model.PhotoType

class PortraitPageFragment() :
    BaseBindingFragment<FragmentPageBinding>(FragmentPageBinding::inflate), View.OnClickListener {
    companion object {
        private const val TYPE_ID = "type_id"
    }

    // The type id goes into the arguments, so the system can create the page again after a restore.
    constructor(photoType: PhotoType) : this() {
        arguments = Bundle().apply { putInt(TYPE_ID, photoType.tyid) }
    }

    lateinit var adapter: PortraitImageAdapter
    lateinit var data: MutableList<PhotoTemplate>
    var pageIndex = 0
    val pageNum = 30

    override fun initData() {
        val binding = getBinding()
        adapter = PortraitImageAdapter()
        data = mutableListOf()
        adapter.setList(data)
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = adapter
        queryNextPage()
    }

    /**
     * Requests page pageIndex, of pageNum items, for the type id stored in the arguments. It
     * therefore needs the fragment to have been made with the PhotoType constructor, since
     * requireArguments throws when no arguments are set.
     */
    private fun queryNextPage() {
        HttpManager.queryTemplateByPage(
            requireActivity(),
            requireArguments().getInt(TYPE_ID),
            pageIndex,
            pageNum,
        ) { rl ->
            //追加到数据里面
            data.addAll(rl)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onClick(v: View) {

    }
}

/*
 * Shows one of two static lists in one RecyclerView, chosen by tabIndex: comments through
 * CommentAdapter for tab 0, answers through AnswerAdapter otherwise. setParam is chained after
 * construction to pick the tab, and the list is built lazily on the first onResume rather than at
 * view creation.
 */
package com.dq.vip

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dq.vip.databinding.FragmentPageCommentBinding
import com.hx.common.ui.base.BaseBindingFragment

class CommentPageFragment :
    BaseBindingFragment<FragmentPageCommentBinding>(FragmentPageCommentBinding::inflate),
    View.OnClickListener {
    companion object {

    }

    /**
     * Cleared by initData and set after the first load, so later onResume calls skip rebuilding
     * the adapter.
     */
    var isLoaded = false

    var tabIndex = 0

    fun setParam(tabIndex: Int) :CommentPageFragment{
        this.tabIndex = tabIndex
        return this
    }

    lateinit var commentAdapter: CommentAdapter
    lateinit var answerAdapter: AnswerAdapter
    override fun initData() {
        isLoaded = false
    }

    fun loadData() {
        val binding = getBinding()
        // Any tabIndex other than 0 falls to the answers branch.
        if(tabIndex == 0){
            commentAdapter = CommentAdapter()
            commentAdapter.data = VipDataBean.commentList
            binding.recyclerView.layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.adapter = commentAdapter
        }else {
            answerAdapter = AnswerAdapter()
            answerAdapter.data = VipDataBean.AnswerList
            binding.recyclerView.layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.adapter = answerAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            loadData()
            isLoaded = true
        }
    }

    override fun onClick(v: View) {
    }
}

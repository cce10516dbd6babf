/*
 * Bottom sheet with four share targets that passes the chosen target's TYPE_ constant to onShare.
 * onCreateView inflates the binding and registers this fragment as the click listener on all four
 * text views. onClick maps the clicked view id to its constant and then closes the sheet.
 */
package com.dq.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dq.app.R
import com.dq.app.databinding.DialogFragmentShareBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hx.common.ui.utils.FastClickUtil

class ShareDialogFragment(private val onShare: (type: Int) -> Unit = {}) :
    BottomSheetDialogFragment(), View.OnClickListener {

    private var _binding: DialogFragmentShareBinding? = null
    // The getter throws if _binding is null, which is only the case before onCreateView; nothing
    // here resets it.
    private val binding: DialogFragmentShareBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogFragmentShareBinding.inflate(layoutInflater)

        initViews()

        return binding.root
    }

    private fun initViews() {
        binding.tvShareWechat.setOnClickListener(this)
        binding.tvShareWechatCircle.setOnClickListener(this)
        binding.tvShareQq.setOnClickListener(this)
        binding.tvShareQqSpace.setOnClickListener(this)
    }

    companion object {
        // 微信分享
        const val TYPE_WECHAT = 0

        // 微信圈分享
        const val TYPE_WECHAT_CIRCLE = 1

        // QQ分享
        const val TYPE_QQ = 2

        // QQ空间分享
        const val TYPE_QQ_SPACE = 3
    }

    override fun onClick(v: View?) {
        // A click that the check rejects with a 500 argument returns early, so the sheet also
        // stays open.
        if (FastClickUtil.isFastClick(500)) {
            return
        }
        // A null view or an unknown id matches no branch, so no callback fires, but the sheet is
        // still dismissed below.
        when (v?.id) {
            R.id.tv_share_wechat -> {
                onShare.invoke(TYPE_WECHAT)
            }

            R.id.tv_share_wechat_circle -> {
                onShare.invoke(TYPE_WECHAT_CIRCLE)
            }

            R.id.tv_share_qq -> {
                onShare.invoke(TYPE_QQ)
            }

            R.id.tv_share_qq_space -> {
                onShare.invoke(TYPE_QQ_SPACE)
            }
        }
        dismiss()
    }
}

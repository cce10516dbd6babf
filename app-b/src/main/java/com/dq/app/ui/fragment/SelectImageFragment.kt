/*
 * Bottom dialog with two buttons that reports the choice to onSelected, 0 for btnPhoto and 1 for
 * btnCamera, then dismisses itself. initData wires both buttons to onClick, which ignores clicks
 * that FastClickUtil flags as too fast.
 */
package com.dq.app.ui.fragment

import android.view.View
import com.dq.app.R
import com.dq.app.databinding.FragmentSelectImageBinding
import com.hx.common.ui.base.BaseBindingBottomDialogFragment
import com.hx.common.ui.utils.FastClickUtil

/**
 * The callback comes in through the constructor, and by default it does nothing.
 */
class SelectImageFragment(private val onSelected: (type: Int) -> Unit = {}) :
    BaseBindingBottomDialogFragment<FragmentSelectImageBinding>(FragmentSelectImageBinding::inflate),
    View.OnClickListener {

    companion object {}

    override fun initData() {

        binding.btnPhoto.setOnClickListener(this)
        binding.btnCamera.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.btnPhoto -> {
                onSelected.invoke(0)
                dismiss()
            }

            R.id.btnCamera -> {
                onSelected.invoke(1)
                dismiss()
            }
        }
    }
}

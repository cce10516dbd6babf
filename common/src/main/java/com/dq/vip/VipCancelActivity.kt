/*
 * Screen for cancelling automatic renewal. actionStart opens it from a Context, and initData sets
 * the title and wires the back arrow to close the screen.
 */
package com.dq.vip

import android.content.Context
import android.content.Intent
import com.dq.vip.databinding.ActivityVipCancelBinding
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.common.ui.utils.FastClickUtil
import kotlin.jvm.JvmStatic

class VipCancelActivity: BaseBindingActivity<ActivityVipCancelBinding>(ActivityVipCancelBinding::inflate) {

    companion object{
        @JvmStatic
        fun actionStart(context: Context){
            context.startActivity(Intent(context, VipCancelActivity::class.java))
        }
    }

    override fun initData() {
        binding.apply {
            ivReturn.setOnClickListener {
                // Taps that FastClickUtil reports as too fast are ignored.
                if (FastClickUtil.isFastClick()) {
                    return@setOnClickListener
                }
                finish()
            }
            tvTitle.text = "取消自动续费"
        }
    }
}

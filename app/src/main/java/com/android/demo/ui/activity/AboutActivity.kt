/*
 * Fills the about screen with the version name and binds the recommendation switch to its stored
 * setting.
 */
package com.android.demo.ui.activity

import com.android.demo.databinding.ActivityAboutBinding
import com.dq.vip.AppConfig
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.common.ui.utils.SystemUtil

/** 关于: the app's version and the personalised-recommendation switch (saved in AppConfig). */
class AboutActivity : BaseBindingActivity<ActivityAboutBinding>(ActivityAboutBinding::inflate) {
    override fun initData() {
        binding.title.tvTitle.text = "关于"
        binding.title.imgBack.setOnClickListener { finish() }
        binding.tvVersion.text = "v" + SystemUtil.getVersionName(this)
        // The stored state is applied before the listener is attached, so setting it here does not
        // write back to AppConfig.
        binding.switchAdRecommend.isChecked = AppConfig.adRecommendState()
        binding.switchAdRecommend.setOnCheckedChangeListener { _, on -> AppConfig.setAdRecommendState(on) }
    }
}

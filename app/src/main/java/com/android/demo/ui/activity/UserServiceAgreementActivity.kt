/*
 * Opens a screen showing one bundled agreement page, picked by an integer type passed in the
 * launching Intent; that one index selects both the title text and the HTML asset file.
 */
package com.android.demo.ui.activity

import android.content.Context
import android.content.Intent
import com.android.demo.databinding.ActivityUserServiceAgreementBinding
import com.hx.common.ui.base.BaseBindingActivity

/** Shows one of the agreements shipped with the app: 0 user agreement, 1 privacy policy, 2 member service. */
class UserServiceAgreementActivity :
    BaseBindingActivity<ActivityUserServiceAgreementBinding>(ActivityUserServiceAgreementBinding::inflate) {

    companion object {
        private const val TYPE = "type"
        private val TITLES = arrayOf("用户协议", "隐私政策", "会员服务协议")
        private val PAGES = arrayOf("user_agreement.html", "privacy_policy.html", "vip_service.html")

        fun startAct(context: Context, type: Int) {
            context.startActivity(Intent(context, UserServiceAgreementActivity::class.java).putExtra(TYPE, type))
        }
    }

    override fun initData() {
        // A missing extra gives 0, and out-of-range values are clamped (7 becomes 2, -1 becomes
        // 0), so the array lookups below stay in bounds.
        val type = intent.getIntExtra(TYPE, 0).coerceIn(0, 2)
        binding.title.tvTitle.text = TITLES[type]
        binding.tvTop.text = TITLES[type]
        binding.title.imgBack.setOnClickListener { finish() }
        binding.webView.loadUrl("file:///android_asset/agreement/" + PAGES[type])
    }
}

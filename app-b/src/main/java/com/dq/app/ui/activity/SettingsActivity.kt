/*
 * Opens one content page whose kind is given by a string extra. It places the matching fragment
 * into R.id.container. actionStart stores one of the KEY_TYPE_ constants under a private key, and
 * initData reads it back. The same string is used both as the toolbar title and as the when key
 * for choosing the fragment. Seven types share PrivacyFragment, each with its own int, while about
 * and feedback use their own fragments.
 */
package com.dq.app.ui.activity

import android.content.Context
import android.content.Intent
import com.dq.app.R
import com.dq.app.databinding.ActivitySettingsBinding
import com.dq.app.ui.fragment.AboutFragment
import com.dq.app.ui.fragment.FeedbackFragment
import com.dq.app.ui.fragment.PrivacyFragment
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.common.ui.utils.FastClickUtil

class SettingsActivity :
    BaseBindingActivity<ActivitySettingsBinding>(ActivitySettingsBinding::inflate) {

    override fun initData() {
        // The value is null when the activity is started without the extra. In that case the title
        // is left empty, no when branch matches, and the container stays empty.
        val type = intent.getStringExtra(KEY_TYPE)
        binding.apply {
            tvTitle.text = type
            ivReturn.setOnClickListener {
                // When FastClickUtil.isFastClick() reports true, the tap is dropped instead of
                // finishing the activity.
                if (FastClickUtil.isFastClick()) {
                    return@setOnClickListener
                }
                finish()
            }
        }
        // Each branch replaces whatever is in R.id.container. commitNow applies the change at
        // once, so the fragment is attached before initData returns. For example, KEY_TYPE_LIST1
        // gives PrivacyFragment.newInstance(5).
        when (type) {
            KEY_TYPE_PRIVACY -> {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, PrivacyFragment.newInstance(1))
                    .commitNow()
            }

            KEY_TYPE_AGREEMENT -> {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, PrivacyFragment.newInstance(2))
                    .commitNow()
            }

            KEY_TYPE_VIP -> {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, PrivacyFragment.newInstance(3))
                    .commitNow()
            }

            KEY_TYPE_SERVICE -> {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, PrivacyFragment.newInstance(4))
                    .commitNow()
            }

            KEY_TYPE_LIST1 -> {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, PrivacyFragment.newInstance(5))
                    .commitNow()
            }

            KEY_TYPE_LIST2 -> {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, PrivacyFragment.newInstance(6))
                    .commitNow()
            }

            KEY_TYPE_BOFOO -> {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, PrivacyFragment.newInstance(7))
                    .commitNow()
            }

            KEY_TYPE_ABOUT -> {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, AboutFragment.newInstance())
                    .commitNow()
            }

            KEY_TYPE_FEEDBACK -> {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, FeedbackFragment.newInstance())
                    .commitNow()
            }
        }
    }


    companion object {
        /**
         * Each value is both display text and lookup key. Editing a string changes the shown
         * title, and two equal strings would both match the earlier when branch.
         */
        const val KEY_TYPE_PRIVACY: String = "隐私政策"
        const val KEY_TYPE_AGREEMENT: String = "用户协议"
        const val KEY_TYPE_VIP: String = "自动续费协议"
        const val KEY_TYPE_BOFOO: String = "一键绑卡协议"
        const val KEY_TYPE_SERVICE: String = "会员服务协议"
        const val KEY_TYPE_ABOUT: String = "关于我们"
        const val KEY_TYPE_FEEDBACK: String = "意见反馈"
        const val KEY_TYPE_LIST1: String = "个人信息收集清单"
        const val KEY_TYPE_LIST2: String = "个人信息第三方共享目录"
        /**
         * The key is private, so outside callers set the extra only through actionStart.
         */
        private const val KEY_TYPE: String = "key_type"

        @JvmStatic
        fun actionStart(context: Context, type: String = KEY_TYPE_PRIVACY) {
            val intent = Intent(context, SettingsActivity::class.java)
            intent.putExtra(KEY_TYPE, type)
            context.startActivity(intent)
        }
    }
}

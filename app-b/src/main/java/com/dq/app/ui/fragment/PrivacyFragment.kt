/*
 * Shows one web page in a WebView, picked by an integer type passed through the fragment
 * arguments. newInstance stores the type, onCreate reads it back, and onCreateView inflates the
 * binding and calls initViews, which sets up the WebView and loads the URL for that type. Some
 * types load bundled asset pages, some build a URL from PAGE_HOST, one reads a stored preference,
 * and every other value falls back to AppConfig.vipPolicyUrl. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.dq.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.fragment.app.Fragment
import com.dq.app.databinding.FragmentPrivacyBinding
import com.dq.vip.AppConfig
import com.hx.common.ui.utils.SPUtil

class PrivacyFragment : Fragment() {

    // Fragment中常用的获取类型
    companion object {
        private const val KEY_TYPE = "key_type"

        const val TYPE_PRIVACY = 1
        const val TYPE_AGREEMENT = 2
        const val TYPE_VIP = 3
        const val TYPE_SERVICE = 4
        const val TYPE_LIST1 = 5
        const val TYPE_LIST2 = 6
        const val TYPE_BOFOO = 7

        /** Where the privacy pages are served. */
        var PAGE_HOST = "https://www.app-site.example"

        @JvmStatic
        fun newInstance(type: Int): PrivacyFragment {
            val fragment = PrivacyFragment()
            val args = Bundle()
            args.putInt(KEY_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentPrivacyBinding? = null
    /**
     * The getter throws if it is read before onCreateView or after onDestroyView, because _binding
     * is null then.
     */
    private val binding: FragmentPrivacyBinding
        get() = _binding!!

    private var type: Int = TYPE_PRIVACY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Bundle.getInt gives 0 when the key is missing, and 0 falls to the else branch;
            // without any arguments the type stays TYPE_PRIVACY.
            type = it.getInt(KEY_TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPrivacyBinding.inflate(layoutInflater)

        initViews()

        return binding.root
    }

    private fun initViews() {
//        以下代码为WebView设置自适应布局
        val settings: WebSettings = binding.webView.settings
        //设置显示缩放按钮
        settings.setBuiltInZoomControls(false)
        //设置html页面自适应屏幕
        settings.setUseWideViewPort(true)
        settings.setLoadWithOverviewMode(true)
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.javaScriptEnabled = true
        //隐藏webview的滚动条
        binding.webView.setVerticalScrollBarEnabled(false)

        binding.webView.loadUrl(
            when(type) {
                TYPE_AGREEMENT -> "file:///android_asset/index_user.html"
                TYPE_PRIVACY -> "$PAGE_HOST/privacy/myzpsqyszc.html"
                TYPE_VIP -> "file:///android_asset/index_vip.html"
                TYPE_LIST1 -> "$PAGE_HOST/shuangqing/grxxsjqd_myxj.html"
                TYPE_LIST2 -> "$PAGE_HOST/shuangqing/dsfxxsjgx_myxj.html"
                // The URL is read from the "bankUrl" preference each time the view is created.
                TYPE_BOFOO -> SPUtil.getString("bankUrl", "")
                else -> AppConfig.vipPolicyUrl
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, since the fragment can outlive its view.
        _binding = null
    }
}

/*
 * Bottom sheet that shows the VIP service agreement in a WebView. It uses the inline HTML in
 * AppConfig.vipPolicyContent when that is non-empty, and otherwise loads AppConfig.vipPolicyUrl.
 * Confirming dismisses the sheet and then notifies the callback, if one was set.
 */
package com.dq.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import com.dq.vip.databinding.DialogFragmentAgreementNewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class NewAgreementDialogFragment : BottomSheetDialogFragment() {
	private var _binding: DialogFragmentAgreementNewBinding? = null
	/**
	 * Stays null unless setCallback is called, in which case confirming only dismisses.
	 */
	private var _callback: Callback? = null
	
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// The binding must exist before initViews, which dereferences it with !!.
		_binding = DialogFragmentAgreementNewBinding.inflate(layoutInflater)
		initViews()
		return _binding!!.root
	}
	
	private fun initViews() {
		with(_binding!!) {
			tvTitle.text = "${getString(R.string.app_name)}高级会员服务协议"
			// web
			val settings = webView.settings
			settings.builtInZoomControls = false
			settings.useWideViewPort = true //是webview支持HTML的“viewport”标签
			settings.loadWithOverviewMode = true
			settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN //适应内容大小
			settings.javaScriptEnabled = true
			webView.isVerticalScrollBarEnabled = false
			if (AppConfig.vipPolicyContent.isNotEmpty()) {
				// A null base URL means relative links in the HTML have no base to resolve
				// against.
				webView.loadDataWithBaseURL(null, AppConfig.vipPolicyContent, "text/html", "UTF-8", null)
			} else {
				webView.loadUrl(AppConfig.vipPolicyUrl)
			}
			tvConfirm.setOnClickListener {
				dismiss()
				_callback?.onConfirm()
			}
		}
	}
	
	fun setCallback(callback: Callback) {
		_callback = callback
	}
	
	fun interface Callback {
		fun onConfirm()
	}
}

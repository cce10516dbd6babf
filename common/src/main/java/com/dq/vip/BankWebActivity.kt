/*
 * Opens a bank page in a WebView and, once the page reports a bind-card result through a
 * JavaScript bridge, closes itself and opens BankPayActivity with pci, on and payCallback.
 * startAct stores its arguments in companion fields before starting the screen, and setupWebView
 * reads them. When pci is 3, requestUrl is loaded as HTML markup. For any other pci, a page is
 * built that posts epccGwMsg to requestUrl on load. The loading overlay is hidden 600 ms after
 * each page finishes.
 */
package com.dq.vip

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dq.vip.databinding.ActivityBankWebBinding
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.currency.data.gold.api.RechargeResultResp

class BankWebActivity : BaseBindingActivity<ActivityBankWebBinding>(ActivityBankWebBinding::inflate),
    View.OnClickListener {
    companion object {
        /**
         * These companion fields are shared by all instances, and each startAct call overwrites
         * them.
         */
        var requestUrl: String = ""
        var pci: Int = 0
        var bid: Int = 0
        var epccGwMsg: String = ""
        var on : String=""
        /**
         * This screen never calls payCallback itself. It only passes it on to BankPayActivity.
         */
        var payCallback: (RechargeResultResp) -> Unit = {}

        fun startAct(activity: Activity,requestUrl: String,epccGwMsg: String, pci: Int, bid: Int, on : String,payCallback: (RechargeResultResp) -> Unit = {}) {
            this.requestUrl=requestUrl
            this.epccGwMsg=epccGwMsg
            this.pci = pci
            this.bid = bid
            this.on = on
            this.payCallback=payCallback
            activity.startActivity(Intent(activity, BankWebActivity::class.java))
        }
    }

    lateinit var adapter: BankAdapter
    override fun initData() {
        setupWebView()
        getBinding().backWeb.setOnClickListener(this)

    }

    private fun setupWebView() {
        getBinding().webView.settings.apply {
            javaScriptEnabled = true  // 启用JavaScript
            useWideViewPort = true    // 设置可以使用宽视图端口
            loadWithOverviewMode = true // 加载时缩小内容以适应屏幕
            cacheMode = WebSettings.LOAD_NO_CACHE // 禁用缓存
        }
        // This registers the bridge under the name "Android", so page script reaches
        // onBindCardResult as Android.onBindCardResult(...).
        getBinding().webView.addJavascriptInterface(WebAppInterface(this), "Android")

        getBinding().webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // onPageFinished fires for the generated form page and again for the page reached
                // after the form is submitted, and each time the overlay is hidden 600 ms later.
                Handler().postDelayed({
                    getBinding().layerLoad.visibility = View.GONE
                    getBinding().progressBar.visibility = View.GONE
                }, 600)
            }
        }

        // When pci is 3, requestUrl holds the page markup itself and not an address.
        if(pci==3){
            getBinding().webView.loadDataWithBaseURL(null, requestUrl, "text/html", "UTF-8", null)
        }else {
            val htmlContent = """
            <!DOCTYPE HTML PUBLIC "-//W3C//DTD HTML 4.01 Transitional//EN" "http://www.w3.org/TR/html4/loose.dtd">
            <html>
            <head>
              <meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
              <title>交易处理中...</title>
            </head>
            <body>
            <form id="theForm" name="theForm" action="${TextUtils.htmlEncode(requestUrl)}" method="post">
              <input type="hidden" name="epccGwMsg" value="${TextUtils.htmlEncode(epccGwMsg)}" />
            </form>
            <script type="text/javascript">
            window.onload=function(){
            document.getElementById("theForm").submit();
            }
            </script>
            </body>
            </html>
        """.trimIndent()
            getBinding().webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)
            println("bankHtml${htmlContent}")
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.backWeb -> {
                finish()
            }
        }
    }

    inner class WebAppInterface(private val ctx: Context) {
        @JavascriptInterface
        fun onBindCardResult(result: String) {
            println("WebAppInterface-onBindCardResult${result}")
            runOnUiThread {
                finish()
                BankPayActivity.start(this@BankWebActivity, pci, on,payCallback)
                // The bridge is removed after this screen is finished and the payment screen has
                // been started.
                getBinding().webView.removeJavascriptInterface("Android")
            }
        }
    }

    private fun forceFullScreenAdaptation() {}
}

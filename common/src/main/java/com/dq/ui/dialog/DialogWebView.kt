/*
 * Shows a dialog as wide as the screen that holds a WebView with JavaScript enabled. It is
 * non-cancelable, so it closes through the close icon or a direct dismiss() call. Callers
 * configure it with the chained setters before show(), since onCreate reads url, loadData and
 * isShowContent once, when the dialog is created. True loads url, and false renders loadData as
 * inline HTML.
 */
package com.dq.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import com.dq.ui.R

class DialogWebView(activity: Activity) : Dialog(activity, R.style.dialog_loading) {
    private var url: String = ""
    private var loadData: String = ""
    private var isShowContent: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        setContentView(R.layout.dialog_webview)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val window = this.window
        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        // Matches the full screen width in pixels, for example 1080 on a display 1080 px wide; the
        // height is left to the layout.
        lp!!.width = (getScreenWidth(context))
        window.attributes = lp

        val webSettings = findViewById<WebView>(R.id.webView).settings
        webSettings.builtInZoomControls = false
        // A wide viewport together with overview mode zooms the page out to fit the dialog width,
        // and SINGLE_COLUMN lays the text out in one column.
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).isHorizontalScrollBarEnabled = false
        findViewById<WebView>(R.id.webView).isVerticalScrollBarEnabled = false
        if (isShowContent) {
            findViewById<WebView>(R.id.webView).loadUrl(url)
        } else {
            // With a null base URL, relative links and resources in the HTML have no page address
            // to resolve against.
            findViewById<WebView>(R.id.webView).loadDataWithBaseURL(null, loadData, "text/html", "utf-8", null)
        }
        findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            dismiss()
        }
    }

    fun setUrl(url: String): DialogWebView {
        this.url = url
        return this
    }

    fun isShowContent(show: Boolean?): DialogWebView {
        // A null argument throws here through !!, not later at show().
        this.isShowContent = show!!
        return this
    }

    fun setLoadData(data: String): DialogWebView {
        this.loadData = data
        return this
    }

    override fun dismiss() {
        super.dismiss()
    }

    companion object {
        fun getScreenHeight(context: Context): Int {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }

        fun getScreenWidth(context: Context): Int {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.widthPixels
        }
    }
}

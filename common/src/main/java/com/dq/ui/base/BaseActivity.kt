package com.dq.ui.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Activity that sets the layout given by getContentView(), then calls initView() and initData().
 */
open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getContentView()?.let { setContentView(it) }
        initView()
        initData()
    }

    protected open fun getContentView(): Int? = null

    open fun initView() {}

    open fun initData() {}

    /** type 1: white status bar with dark icons; otherwise the content draws under a transparent bar. */
    fun setTitleBackground(type: Int) {
        val decor = window.decorView
        if (type == 1) {
            window.statusBarColor = Color.WHITE
            decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.statusBarColor = Color.TRANSPARENT
            decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        onBackPressedSupport()
    }

    open fun onBackPressedSupport() {
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }
}

/*
 * Subclasses choose a layout by id and override setup hooks; onSupportVisible() needs both resumed
 * and not hidden, so each lifecycle path checks the other condition before calling it.
 */
package com.android.demo.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dq.ui.base.BaseActivity

/**
 * Fragment that inflates getContentView(), then calls initView() and initData();
 * onSupportVisible() runs whenever the fragment is shown (resumed and not hidden).
 */
open class BaseFragment : Fragment() {

    open fun getContentView(): Int? = null

    /**
     * With the default null id, no view is inflated and null is returned, so onViewCreated and the
     * init hooks never run.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        getContentView()?.let { inflater.inflate(it, container, false) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    open fun initView() {}

    open fun initData() {}

    open fun onSupportVisible() {}

    override fun onResume() {
        super.onResume()
        // A hidden fragment can still resume; this check keeps it from being reported as visible,
        // and onHiddenChanged reports it once it is shown.
        if (!isHidden) onSupportVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) onSupportVisible()
    }

    fun setTitleBackground(type: Int) {
        (activity as? BaseActivity)?.setTitleBackground(type)
    }
}

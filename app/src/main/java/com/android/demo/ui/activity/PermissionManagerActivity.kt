/*
 * Lists the app's permissions from AppDataSource.getPermissionList() in a RecyclerView with
 * vertical dividers. initView sets the title and the back button, and initData builds the adapter
 * and wires up row clicks. The row at position 2 opens the system permission page through
 * PermissionHelper. Every other row opens a TipsDialogFragment for its own position.
 */
package com.android.demo.ui.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.android.demo.R
import com.android.demo.config.AppDataSource
import com.android.demo.ui.adapter.PermissionAdapter
import com.android.demo.ui.fragment.TipsDialogFragment
import com.dq.ui.base.BaseActivity
import com.dq.ui.util.PermissionHelper

class PermissionManagerActivity : BaseActivity() {
    /**
     * Initialized in initData, which must run before anything touches the adapter.
     */
    private lateinit var permissionAdapter: PermissionAdapter
    companion object {
        @JvmStatic
        fun startAct(context: Context) {
            val intent = Intent(context, PermissionManagerActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        findViewById<TextView>(R.id.tvTitle).text = "权限管理"
        findViewById<ImageView>(R.id.imgBack).setOnClickListener { finish() }
    }

    override fun initData() {
        permissionAdapter = PermissionAdapter()
        permissionAdapter.setList(AppDataSource.getPermissionList())
        findViewById<RecyclerView>(R.id.rv_permission).apply {
            adapter = permissionAdapter
        }
        findViewById<RecyclerView>(R.id.rv_permission).addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        )
        // Only position 2 is handled differently. For example, tapping row 0 shows the tips dialog
        // with index 0.
        permissionAdapter.setOnItemClickListener { _, _, position ->
            if (position != 2) {
                showTipsDialog(position)
            } else {
                PermissionHelper.gotoPermissionPage(this)
            }
        }
    }

    /**
     * index is the tapped row position, passed unchanged to TipsDialogFragment.start.
     */
    private fun showTipsDialog(index: Int) {
        TipsDialogFragment.start(this, index)
    }

    override fun getContentView(): Int? {
        // The title bar style is applied before the layout id is returned.
        setTitleBackground(type = 1)
        return R.layout.activity_permission_manager
    }
}

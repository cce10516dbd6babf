package com.dq.app.util

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.hx.common.ui.fragment.PermissionFragment

/** Runs [callback] once storage access is granted; tells the user when it is refused. */
class StoragePermissionListener(
    private val callback: () -> Unit,
    private val activity: FragmentActivity
) : PermissionFragment.OnPermissionListener {

    override fun onGetPermission() {
        callback()
    }

    override fun onNotGet() {
        Toast.makeText(activity, "请同意app申请存储权限用来读取和保存图片!", Toast.LENGTH_SHORT).show()
    }
}

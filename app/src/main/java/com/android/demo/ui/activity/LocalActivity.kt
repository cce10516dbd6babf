/*
 * Shows the device's local images in a three-column grid, but only after the storage permission is
 * granted. Each onResume calls checkPermission. If the write-storage permission is missing, it
 * writes a prompt into the empty-state text. Otherwise it loads the images. Tapping the
 * empty-state layout calls requestStoragePermission, which shows a PermissionDialogFragment and
 * launches the system request. The registered result callback closes that dialog, then either
 * offers the system permission page or loads the images. getImages scans on a background thread
 * and posts the list back to the UI thread, where it fills LocalAdapter or shows a no-images
 * message.
 */
package com.android.demo.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.demo.R
import com.android.demo.ui.adapter.LocalAdapter
import com.dq.ui.base.BaseActivity
import com.dq.ui.fragment.PermissionDialogFragment
import com.dq.ui.util.PermissionHelper
import com.dq.util.ILog
import com.hx.common.ui.utils.FileUtil
import com.hx.common.ui.utils.PermissionType
import com.hx.common.ui.utils.getPermissionDesc
import com.hx.common.ui.utils.showTipsDialog

class LocalActivity : BaseActivity() {

    /**
     * Created in initView; getImages reaches it through a safe call, so a null adapter only skips
     * filling the list.
     */
    private var localAdapter: LocalAdapter? = null
    /**
     * Assigned in requestStoragePermission just before the request is launched, because the result
     * callback below calls pop() on it.
     */
    private lateinit var permissionDialogFragment: PermissionDialogFragment
    companion object {
        @JvmStatic
        fun startAct(a: Activity) {
            val intent = Intent(a, LocalActivity::class.java)
            a.startActivity(intent)
        }
    }

    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires. The callback counts the result as refused if any permission in the map was denied.
     * For example, read granted and write denied shows the tips dialog whose action opens the
     * permission page. Only an all-granted result loads the images.
     */
    private val requestPermissions = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        PermissionHelper.setRequestPermission(this, "permission_storage", true)
        permissionDialogFragment.pop()
        var isRefused = false
        for (r in it) {
            if (!r.value) {
                isRefused = true
            }
        }
        if (isRefused) {
            showTipsDialog(content = getPermissionDesc(PermissionType.STORAGE, getString(R.string.app_name))) {
                PermissionHelper.gotoPermissionPage(this)
            }
        } else {
            getImages()
        }
    }

    override fun initView() {
        findViewById<TextView>(R.id.tvTitle).text = "本地图库"
        findViewById<ImageView>(R.id.imgBack).setOnClickListener { finish() }
        localAdapter = LocalAdapter()
        // Three columns per row.
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = localAdapter
        // 需要相册权限时，点击申请权限
        findViewById<LinearLayoutCompat>(R.id.lcNoPermission).setOnClickListener {
            requestStoragePermission()
        }
    }

    /**
     * Rechecked on every resume, so a permission granted on the system settings page takes effect
     * when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        // 检查存储权限
        checkPermission()
    }

    /**
     * 检测读取本地权限
     */
    private fun checkPermission() {
        // Only the write permission is tested here, although requestStoragePermission asks for
        // both read and write.
        if (!PermissionHelper.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // 需要读取本地权限
            var desc = "请点击并允许相关权限"
            // When PermissionHelper.shouldGoSettings returns true, the hint switches to the
            // wording that sends the user to settings.
            if (PermissionHelper.shouldGoSettings(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                desc = "请点击并在设置中允许相关权限"
            }
            findViewById<TextView>(R.id.tvNoData).text = desc
            findViewById<TextView>(R.id.tvNoData).visibility = View.VISIBLE
            // Re-enabled here because getImages disables this text when it shows the no-images
            // message.
            findViewById<TextView>(R.id.tvNoData).isEnabled = true
        } else {
            getImages()
        }
    }

    /**
     * Shows the permission dialog and then launches the read and write request. If write is
     * already granted, it goes straight to loading the images.
     */
    private fun requestStoragePermission() {
        // 需要读写权限
        if (!PermissionHelper.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissionDialogFragment = PermissionDialogFragment.start(this, 1)
            requestPermissions.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        } else {
            getImages()
        }
    }

    /**
     * A new thread is started on each call, and views are touched only inside runOnUiThread
     * because they must be updated on the main thread.
     */
    private fun getImages() {
        // 在子线程中扫描相册图片，完成后回到主线程刷新列表
        Thread {
            val list = FileUtil.getImages(this)
            runOnUiThread {
                // An empty result reuses the no-permission layout as the empty state: the icon is
                // hidden, and the text shows the no-images message in black and is disabled.
                if (list.isEmpty()) {
                    findViewById<LinearLayoutCompat>(R.id.lcNoPermission).visibility =
                        View.VISIBLE
                    findViewById<ImageView>(R.id.ivNoData).visibility = View.GONE
                    findViewById<TextView>(R.id.tvNoData).text = "本地暂无图片~"
                    findViewById<TextView>(R.id.tvNoData).setTextColor(
                        ContextCompat.getColor(this, R.color.Color_000000)
                    )
                    findViewById<TextView>(R.id.tvNoData).isEnabled = false
                } else {
                    // With at least one image, the empty-state layout is hidden, the list goes to
                    // the adapter, and the count is logged.
                    findViewById<LinearLayoutCompat>(R.id.lcNoPermission).visibility = View.GONE
                    localAdapter?.let {
                        it.setList(list)
                        ILog.e("本地图片-静态壁纸扫描完成:${list.size}")
                    }
                }
            }
        }.start()
    }

    override fun getContentView(): Int? {
        // setTitleBackground(type = 1) runs as a side effect before the layout id is returned.
        setTitleBackground(type = 1)
        return R.layout.activity_local
    }
}

/*
 * Hosts the tool screen: four shortcut text views hand off to MainActivity, and a list runs a
 * permission chain on each item tap before opening a feature. A tap stores its position in index,
 * and the camera permission is requested first, except for position 4, which needs storage only.
 * The camera result then feeds the storage request, and the storage result decides whether to show
 * a settings tips dialog or call onPermissionsGranted. execute maps index to a photo-picker tool
 * type or to the beauty screen. The launcher callbacks share index and cameraGranted, so both must
 * be set before each launch.
 */
package com.android.demo.ui.fragment

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.demo.R
import com.android.demo.config.AppDataSource
import com.android.demo.ui.activity.BeautyActivity
import com.android.demo.ui.activity.MainActivity
import com.android.demo.ui.activity.ToolFinishImageActivity
import com.android.demo.ui.adapter.ToolAdapter
import com.android.demo.ui.base.BaseFragment
import com.dq.ui.easyphoto.GlideEngine
import com.dq.ui.fragment.PermissionDialogFragment
import com.dq.ui.util.PermissionHelper
import com.dq.vip.RechargeActivity
import com.dq.vip.UserData
import com.huantansheng.cameralibrary.JCameraView
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.hx.common.ui.utils.PermissionType
import com.hx.common.ui.utils.getPermissionDesc
import com.hx.common.ui.utils.showTipsDialog
import com.login.hw.config.LoginConfig
import com.login.hw.ui.HWLoginFragment
import java.util.ArrayList

class ToolFragment : BaseFragment(), OnClickListener {

    companion object {
        @JvmStatic
        fun createFragment(): ToolFragment {
            return ToolFragment()
        }
    }

    private var toolAdapter: ToolAdapter? = null
    /**
     * Position of the last tapped list item, read later by the permission callbacks and by
     * execute; 4 is the storage-only entry.
     */
    private var index = 0
    /**
     * Assigned just before each launcher is started and popped in the launcher callbacks; both
     * launch sites assign it first, so the callbacks never read it uninitialized.
     */
    private lateinit var permissionDialogFragment: PermissionDialogFragment

    override fun getContentView(): Int? {
        return R.layout.fragment_tool
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        setTitleBackground(1)
    }

    override fun initView() {
        super.initView()
        requireView().findViewById<TextView>(R.id.tvToolImageEdit).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvToolLikeBeauty).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvToolImageStickers).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvToolImagePuzzle).setOnClickListener(this)
        toolAdapter = ToolAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerViewTool).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewTool).adapter = toolAdapter
        toolAdapter!!.setList(AppDataSource.getToolList())
        toolAdapter!!.setOnItemClickListener { _, _, position ->
            index = position
            // 第5项只需要请求存储权限
            if (position == 4) {
                requestStoragePermission()
            } else {
                requestCameraPermission() // 其他功能需要请求相机权限
            }
        }
    }

    /**
     * True when the camera permission was already held or granted in the prompt, false after a
     * denial; requestStoragePermission and the storage callback read it to decide whether the
     * camera tips dialog is needed.
     */
    private var cameraGranted = false

    // 请求拍照权限
    private fun requestCameraPermission() {
        // When the camera is missing, an explanatory dialog is shown with the system prompt, and
        // the flow continues in cameraPermissionLauncher. Otherwise it goes straight to the storage
        // check.
        if (!PermissionHelper.hasPermission(requireActivity(), CAMERA)) {
            permissionDialogFragment = PermissionDialogFragment.start(requireActivity(), 0)
            cameraPermissionLauncher.launch(CAMERA)
        } else {
            cameraGranted = true
            requestStoragePermission()
        }
    }

    // 请求存储权限
    private fun requestStoragePermission() {
        // Only the write permission is checked, although both read and write are requested; when
        // it is already held, the camera state decides: granted or item 4 goes on, otherwise the
        // camera tips dialog offers the settings page.
        if (!PermissionHelper.hasPermission(requireActivity(), WRITE_EXTERNAL_STORAGE)) {
            permissionDialogFragment = PermissionDialogFragment.start(requireActivity(), 1)
            storagePermissionLauncher.launch(arrayOf(
                    READ_EXTERNAL_STORAGE,
                    WRITE_EXTERNAL_STORAGE))
        } else {
            if (cameraGranted || index == 4) { // 第5项只需要存储权限
                onPermissionsGranted() // 所有权限都开启了
            } else {
                showTipsDialog(content = getPermissionDesc(PermissionType.CAMERA,
                                getString(R.string.app_name)), onConfirm = {
                    PermissionHelper.gotoPermissionPage(requireActivity())
                })
            }
        }
    }

    /**
     * Launchers are registered as property initializers, at construction, so they exist before the
     * fragment starts, as registerForActivityResult requires. The camera result is recorded and
     * the chain always moves on to storage, even after a denial, so the denial is reported after
     * the storage step.
     */
    private val cameraPermissionLauncher = registerForActivityResult(RequestPermission()) { granted ->
        PermissionHelper.setRequestPermission(requireActivity(), "permission_camera", true)
        permissionDialogFragment.pop()
        cameraGranted = granted
        requestStoragePermission()
    }

    private val storagePermissionLauncher = registerForActivityResult(RequestMultiplePermissions()) { permissions ->
        PermissionHelper.setRequestPermission(requireActivity(), "permission_storage", true)
        permissionDialogFragment.pop()
        // Any false entry makes allGranted false; an empty result map leaves it true.
        var allGranted = true
        permissions.iterator().forEach { map ->
            if (!map.value) {
                allGranted = false
            }
        }
        // For camera items, a camera denial is reported before a storage denial, so a user who
        // denied both sees only the camera tips this time.
        if (index != 4) {
            if (!cameraGranted) {
                showTipsDialog(content = getPermissionDesc(PermissionType.CAMERA,
                                getString(R.string.app_name)), onConfirm = {
                    PermissionHelper.gotoPermissionPage(requireActivity())
                })
                return@registerForActivityResult
            }
            if (!allGranted) {
                showTipsDialog(content = getPermissionDesc(PermissionType.STORAGE,
                                getString(R.string.app_name)), onConfirm = {
                    PermissionHelper.gotoPermissionPage(requireActivity())
                })
                return@registerForActivityResult
            }
            onPermissionsGranted()
        } else {
            if (!allGranted) {
                showTipsDialog(content = getPermissionDesc(PermissionType.STORAGE,
                                getString(R.string.app_name)), onConfirm = {
                    PermissionHelper.gotoPermissionPage(requireActivity())
                })
                return@registerForActivityResult
            }
            onPermissionsGranted() // 所有权限都开启了
        }
    }

    /**
     * 所有权限都开启了回调
     */
    private fun onPermissionsGranted() {
        execute()
    }

    private fun execute() {
        // Positions map to tool types as 0 to 3, 1 to 4, 2 to 2 and 3 to 1; position 4 opens
        // BeautyActivity without picking a photo, and any other position does nothing.
        when (index) {
            0 -> {
                selectPhotoOpenFunc(3)
            }
            1 -> {
                selectPhotoOpenFunc(4)
            }
            2 -> {
                selectPhotoOpenFunc(2)
            }
            3 -> {
                selectPhotoOpenFunc(1)
            }
            4 -> {
                BeautyActivity.startAct(requireActivity())
            }
        }
    }

    /**
     * type:传给充值页和结果页的工具类型
     */
    private fun selectPhotoOpenFunc(type: Int) {
        // When the user is not logged in, the login sheet is shown and the flow stops here; the
        // close listener only refreshes user data, so the user must tap the item again to
        // continue.
        if (!LoginConfig.loginState) {
            val fragment = HWLoginFragment()
            fragment.setClosedListener(HWLoginFragment.OnClosedListener {
                UserData.getInstance().getUserCycleAlipayData()
            })
            fragment.show(requireActivity().supportFragmentManager, "login_fragment")
            return
        }
        // Both fields are static, so they keep this tool's values for whatever screen reads them
        // until another caller changes them.
        JCameraView.isShowOutLine = false
        RechargeActivity.toolType = type
        EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                .start(object : SelectCallback() {
                    override fun onResult(photos: ArrayList<Photo>?,
                                          paths: ArrayList<String>?,
                                          isOriginal: Boolean) {
                        // Only the first selected path is passed on, together with the tool type.
                        ToolFinishImageActivity.startAct(activity, paths!![0], type)
                    }
                })
    }

    override fun onClick(v: View) {
        // The cast requires the host activity to be MainActivity; any other host throws
        // ClassCastException on the first shortcut tap.
        val activity = activity as MainActivity
        when (v.id) {
            com.mdj.myzpsq.R.id.tvToolImageEdit -> {
                activity.startEdit()
            }
            com.mdj.myzpsq.R.id.tvToolLikeBeauty -> {
                activity.startSkin()
            }
            com.mdj.myzpsq.R.id.tvToolImageStickers -> {
                activity.startStickers()
            }
            com.mdj.myzpsq.R.id.tvToolImagePuzzle -> {
                activity.startPuzzle()
            }
        }
    }
}

/*
 * Builds the home screen: a row of top shortcut labels, a tabbed pager of sub-pages, eight
 * function buttons and optional floating buttons. A scroll value reported by ceilingLayout drives
 * the top bar's visibility and background alpha. Function taps pass through a privacy gate, an
 * optional per-function consent dialog, then a camera-then-storage permission chain and a login
 * check. They end in a photo picker whose chosen path opens ToolFinishImageActivity. curType is
 * the only link between a tap and the result callbacks, so it must be set before the chain starts.
 */
package com.android.demo.ui.fragment.home

import android.Manifest
import android.app.Dialog
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.activity.result.contract.ActivityResultContracts

import com.android.demo.R
import com.android.demo.config.AppDataSource
import com.android.demo.databinding.FragmentHomeBinding
import com.android.demo.ui.activity.FragmentKeyeventListener
import com.android.demo.ui.activity.MainActivity
import com.android.demo.ui.activity.ToolFinishImageActivity
import com.android.demo.ui.adapter.BaseViewPagerAdapter
import com.android.demo.util.HomeUtil
import com.dq.ad.UMManager
import com.dq.ui.dialog.DialogAiAgree
import com.dq.ui.dialog.DialogCustom
import com.dq.ui.easyphoto.GlideEngine
import com.dq.ui.fragment.PermissionDialogFragment
import com.dq.ui.util.PermissionHelper
import com.dq.vip.AppConfig
import com.dq.vip.UserData
import com.huantansheng.cameralibrary.JCameraView
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.hx.common.ui.base.BaseBindingFragment
import com.hx.common.ui.utils.PermissionType
import com.hx.common.ui.utils.SPUtil
import com.hx.common.ui.utils.getPermissionDesc
import com.hx.common.ui.utils.showTipsDialog
import com.login.hw.config.LoginConfig
import com.login.hw.ui.HWLoginFragment

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class HomeFragment : BaseBindingFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate),
    View.OnClickListener, FragmentKeyeventListener {
    /**
     * Only assigned on channel 4, so every use outside that branch must check isInitialized first.
     */
    lateinit var cdTimer: Timer


    /**
     * Last scale reported by the ceiling listener, from 0 upwards, where values above 0.8 count as
     * scrolled to the top.
     */
    private var homeScale = 0f
    /**
     * Sets up the views once: top labels, icon animations, the pager, the click and scroll
     * listeners, and the channel-dependent floating buttons.
     */
    override fun initData() {
        HomeUtil.setTextView(
            binding.tvTopImageEdit, binding.tvTopLikeBeauty, binding.tvTopImageStickers,
            binding.tvTopImagePuzzle, binding.tvTopMore
        )
        //顶部动画
        val animFadeOut: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out)
        // One Animation instance is shared by all seven icons, so they fade together.
        binding.imageIconOriginal1.startAnimation(animFadeOut)
        binding.imageIconOriginal2.startAnimation(animFadeOut)
        binding.imageIconOriginal3.startAnimation(animFadeOut)
        binding.imageIconOriginal4.startAnimation(animFadeOut)
        binding.imageIconOriginal5.startAnimation(animFadeOut)
        binding.imageIconOriginal7.startAnimation(animFadeOut)
        binding.imageIconOriginal8.startAnimation(animFadeOut)


        //初始化适配器 底部页面
        val adapter = (activity as MainActivity).supportFragmentManager?.let {
            // The pager takes its fragments and titles from AppDataSource, so both lists are
            // expected to line up index by index.
            BaseViewPagerAdapter(
                it,
                AppDataSource.getHomeFragment(),
                AppDataSource.getHomeTitle()
            )
        }
        binding.viewPagerHome.adapter = adapter
        // A limit equal to the page count keeps every sub-page alive, so switching tabs never
        // recreates one.
        binding.viewPagerHome.offscreenPageLimit = AppDataSource.getHomeFragment().size
        binding.tabLayout.setViewPager(binding.viewPagerHome)
        binding.tabLayout.currentTab = 0
        binding.viewPagerHome.setCurrentItem(0)

        initLister()

        //悬浮优惠 定时器
        if (AppConfig.CH_TYPE_ID == 4) {
            // Polls every 3000 ms after a 100 ms delay, and the timer runs until onDestroy cancels
            // it.
            cdTimer = Timer()
            cdTimer.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on a background thread, so view changes are posted to the UI
                    // thread.
                    requireActivity().runOnUiThread {
                        //是否解锁首次优惠
                        if (UserData.getInstance().isHaveFirstPrefer) {
                            //判断是否超过优惠时间
                            val finishTime = SPUtil.getLong("finishTime")
                            // A stored time of 0 means no deadline is saved, and the button stays
                            // visible. For example, a deadline one minute in the future keeps it
                            // shown until the clock passes it.
                            if (finishTime != 0L && finishTime < System.currentTimeMillis()) {
                                binding.btnVip.visibility = View.GONE
                            } else {
                                binding.btnVip.visibility = View.VISIBLE
                            }
                        } else {
                            binding.btnVip.visibility = View.GONE
                        }
                    }
                }
            }, 100, 3000)
        } else {
            // On other channels both floating buttons are hidden once and never polled.
            binding.btnVip.visibility = View.GONE
            binding.btnKefu.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized check avoids an UninitializedPropertyAccessException on channels that
        // never created the timer.
        if (::cdTimer.isInitialized) {
            cdTimer.cancel()
        }
    }

    /**
     * Routes all clickable views to onClick, registers for the activity's key events, and maps
     * ceiling scroll progress onto the header.
     */
    private fun initLister() {
        binding.tvTopBackgroundImageEdit.setOnClickListener(this)
        binding.tvTopBackgroundLikeBeauty.setOnClickListener(this)
        binding.tvTopBackgroundImageStickers.setOnClickListener(this)
        binding.tvTopBackgroundImagePuzzle.setOnClickListener(this)
        binding.tvTopBackgroundMore.setOnClickListener(this)
        binding.tvTopImageEdit.setOnClickListener(this)
        binding.tvTopLikeBeauty.setOnClickListener(this)
        binding.tvTopImageStickers.setOnClickListener(this)
        binding.tvTopImagePuzzle.setOnClickListener(this)
        binding.tvTopMore.setOnClickListener(this)
        //8个功能点击
        binding.func1.setOnClickListener(this)
        binding.func2.setOnClickListener(this)
        binding.func3.setOnClickListener(this)
        binding.func4.setOnClickListener(this)
        binding.func5.setOnClickListener(this)
        binding.func6.setOnClickListener(this)
        binding.func7.setOnClickListener(this)
        binding.func8.setOnClickListener(this)
        binding.btnKefu.setOnClickListener(this)
        binding.btnVip.setOnClickListener(this)
        binding.llTopCamera.setOnClickListener(this)
        //监听该Fragment下的按键事件
        val mainActivity = activity as MainActivity
        // Makes this fragment the key-event receiver on MainActivity.
        mainActivity.setKeyEventLister(this)
        // This scroll listener does nothing, but dispatchTouchEvent invokes whatever
        // scrollListener ceilingLayout holds.
        binding.ceilingLayout.setScrollListener { t, isScaleEnd -> }
        binding.ceilingLayout.setCeilingListener { isEnd, scale ->
            homeScale = scale
            if (scale > 0.8) {
                // The INVISIBLE check makes startImageEdit run once per crossing above 0.8, not on
                // every scroll event.
                if (binding.layoutTop.visibility == View.INVISIBLE) {
                    binding.layoutTop.visibility = View.VISIBLE
                    HomeUtil.startImageEdit(mainActivity)
                }
            } else {
                // Below the threshold the bar and all five labels are hidden.
                // HomeUtil.startImageEdit is expected to reveal the labels again on the next
                // crossing.
                binding.layoutTop.visibility = View.INVISIBLE
                binding.tvTopImageEdit.visibility = View.INVISIBLE
                binding.tvTopLikeBeauty.visibility = View.INVISIBLE
                binding.tvTopImageStickers.visibility = View.INVISIBLE
                binding.tvTopImagePuzzle.visibility = View.INVISIBLE
                binding.tvTopMore.visibility = View.INVISIBLE
            }
            //设置动图层背景显示
            if (scale > 0) {
                // The animated background shows only at scale 0 and restarts each time scrolling
                // returns there.
                binding.layoutTopBackground.visibility = View.GONE
            } else {
                startLayoutTopBackground()
            }

            //设置标题栏透明度
            binding.viewHomeTop.setBackgroundColor(
                Color.argb(
                    (255 * scale).toInt(), 183, 103, 148
                )
            )
            // Both header views share one alpha: 255 times the scale, truncated. For example, a
            // scale of 0.5 gives alpha 127, and a scale of 1 gives an opaque bar.
            binding.layoutCeilingLayoutTop.setBackgroundColor(
                Color.argb(
                    (255 * scale).toInt(), 183, 103, 148
                )
            )
        }
    }


    /**
     * 开启顶部动画
     */
    private fun startLayoutTopBackground() {
        // Makes the background visible before animating it, since the ceiling listener may have
        // set it to GONE.
        binding.layoutTopBackground.visibility = View.VISIBLE
        val animFadeOut = AnimationUtils.loadAnimation(activity, R.anim.anim_home_top_layout)
        binding.layoutTopBackground.startAnimation(animFadeOut)
    }

    /**
     * A tap does nothing until the one-time privacy agreement is accepted. On channel 5, each
     * function button also needs its own stored consent.
     */
    override fun onClick(v: View) {
        val activity = activity as MainActivity
        if (!AppConfig.getOnePrivacy()) {
            activity.showPolicyBanned()
            return
        }
        if (AppConfig.CH_TYPE_ID == 5) {
            // Views other than func1 to func8 keep true here and so skip the consent dialog.
            var isAgree = true
            when (v.id) {
                R.id.func1 -> isAgree = SPUtil.getBoolean("isAgreeFunc1")
                R.id.func2 -> isAgree = SPUtil.getBoolean("isAgreeFunc2")
                R.id.func3 -> isAgree = SPUtil.getBoolean("isAgreeFunc3")
                R.id.func4 -> isAgree = SPUtil.getBoolean("isAgreeFunc4")
                R.id.func5 -> isAgree = SPUtil.getBoolean("isAgreeFunc5")
                R.id.func6 -> isAgree = SPUtil.getBoolean("isAgreeFunc6")
                R.id.func7 -> isAgree = SPUtil.getBoolean("isAgreeFunc7")
                R.id.func8 -> isAgree = SPUtil.getBoolean("isAgreeFunc8")
                else -> {}
            }
            if (isAgree) {
                execute(v)
            } else {
                //弹出AI风险弹窗
                DialogAiAgree(requireActivity())
                    .setActionLister(object : DialogAiAgree.ActionLister {
                        override fun onAgree(dialog: Dialog) {
                            execute(v)
                            // The consent flag is saved after execute starts, and only for the
                            // button tapped. Declining leaves it false, so the dialog returns on
                            // the next tap.
                            if (v.id == R.id.func1) SPUtil.setBoolean(
                                "isAgreeFunc1",
                                true
                            ) else if (v.id == R.id.func2) SPUtil.setBoolean(
                                "isAgreeFunc2",
                                true
                            ) else if (v.id == R.id.func3) SPUtil.setBoolean(
                                "isAgreeFunc3",
                                true
                            ) else if (v.id == R.id.func4) SPUtil.setBoolean(
                                "isAgreeFunc4",
                                true
                            ) else if (v.id == R.id.func5) SPUtil.setBoolean(
                                "isAgreeFunc5",
                                true
                            ) else if (v.id == R.id.func6) SPUtil.setBoolean(
                                "isAgreeFunc6",
                                true
                            ) else if (v.id == R.id.func7) SPUtil.setBoolean(
                                "isAgreeFunc7",
                                true
                            ) else if (v.id == R.id.func8) SPUtil.setBoolean(
                                "isAgreeFunc8",
                                true
                            )
                        }
                    }).show()
            }
        } else {
            // Channels other than 5 skip per-function consent.
            execute(v)
        }
    }

    /**
     * Top labels open editor screens on MainActivity directly. The eight function buttons store a
     * type code, then start the permission chain. The code is not the button number: func2 maps to
     * 9, func3 to 4, and func4 to 3.
     */
    private fun execute(v: View) {
        val activity = activity as MainActivity
        if (v.id == R.id.tvTopBackgroundImageEdit || v.id == R.id.tvTopImageEdit) {
            activity.startEdit()
        }
        if (v.id == R.id.tvTopBackgroundLikeBeauty || v.id == R.id.tvTopLikeBeauty) {
            activity.startSkin()
        }
        if (v.id == R.id.tvTopBackgroundImageStickers || v.id == R.id.tvTopImageStickers) {
            activity.startStickers()
        }
        if (v.id == R.id.tvTopBackgroundImagePuzzle || v.id == R.id.tvTopImagePuzzle) {
            activity.startPuzzle()
        }
        if (v.id == R.id.tvTopBackgroundMore || v.id == R.id.tvTopMore) {
            activity.showTool()
        }
        when (v.id) {
            R.id.func1 -> {
                curType = 2
                requestCameraPermission()
            }

            R.id.func2 -> {
                curType = 9
                requestCameraPermission()
            }

            R.id.func3 -> {
                curType = 4
                requestCameraPermission()
            }

            R.id.func4 -> {
                curType = 3
                requestCameraPermission()
            }

            R.id.func5 -> {
                curType = 5
                requestCameraPermission()
            }

            R.id.func6 -> {
                curType = 6
                requestCameraPermission()

            }

            R.id.func7 -> {
                curType = 7
                requestCameraPermission()
            }

            R.id.func8 -> {
                curType = 8
                requestCameraPermission()
            }

            R.id.btnKefu -> {
                // Shows fixed contact details in a dialog and reports a click event.
                DialogCustom(requireActivity()).setTitle("联系我们")
                    .setMsg("客服电话：4000000000\n" + "客服邮箱：service@mail.example").show()
                UMManager.onEvent("Indexpage_Services_Click")
            }

            R.id.btnVip -> {
                // Opens the recharge flow with argument 0 and reports a click event.
                AppConfig.judgeShowRecharge(requireContext(), 0)
                UMManager.onEvent("Indexpage_FloatTopup_Click")
            }

            else -> {}
        }
    }

    /**
     * Each function button sets this before the permission chain starts. The launcher callbacks
     * carry no type, so onPermissionsGranted reads it from here once all grants are settled.
     */
    private var curType: Int = 7

    /**
     * Reassigned before each launcher call. Each launcher callback pops it, so a callback always
     * follows an assignment.
     */
    private lateinit var permissionDialogFragment: PermissionDialogFragment
    /**
     * Holds the camera result until the storage step decides what to report.
     */
    private var cameraGranted = false
    /**
     * Camera denial does not stop the chain. The storage request still follows, and the denial is
     * reported only after it.
     */
    private val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()){
        // Records that the camera permission has been asked.
        PermissionHelper.setRequestPermission(requireActivity(), "permission_camera", true)
        permissionDialogFragment.pop()
        cameraGranted = it
        requestStoragePermission()
    }


    /**
     * Any denied entry clears allAgree, and an empty result map leaves it true. Camera denial is
     * reported before storage denial, so only one tip dialog appears.
     */
    private  val storagePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()){
        // Records that the storage permission has been asked.
        PermissionHelper.setRequestPermission(requireActivity(), "permission_storage", true)
        permissionDialogFragment.pop()
        var allAgree = true
        it.entries.forEach { entry ->
            if (!entry.value){
                allAgree = false
            }
        }
        if (!cameraGranted){
            showTipsDialog(
                content = getPermissionDesc(PermissionType.CAMERA, getString(R.string.app_name))
            ){
                // The tip dialog's action sends the user to the system permission page, since a
                // denied runtime request may not show again.
                PermissionHelper.gotoPermissionPage(requireActivity())
            }
        }else if(!allAgree){
            showTipsDialog(
                content = getPermissionDesc(PermissionType.STORAGE, getString(R.string.app_name))
            ){
                PermissionHelper.gotoPermissionPage(requireActivity())
            }
        }else{
            onPermissionsGranted()
        }
    }

    /**
     * First step of the chain. It shows the explanation dialog only while the system prompt is up,
     * and either path ends in requestStoragePermission.
     */
    private fun requestCameraPermission(){
        if (!PermissionHelper.hasPermission(requireActivity(), Manifest.permission.CAMERA)){
            permissionDialogFragment = PermissionDialogFragment.start(requireActivity(), 0)
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }else{
            cameraGranted = true
            requestStoragePermission()
        }
    }

    private fun requestStoragePermission(){
        // Only WRITE_EXTERNAL_STORAGE is checked, while the launcher asks for both READ and WRITE.
        if (!PermissionHelper.hasPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            permissionDialogFragment = PermissionDialogFragment.start(requireActivity(), 1)
            storagePermissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
        }else{
            // With storage already held there is no callback, so the camera result decides here.
            if (cameraGranted){
                onPermissionsGranted()
            }else{
                showTipsDialog(
                    content = getPermissionDesc(PermissionType.CAMERA, getString(R.string.app_name))
                ){
                    PermissionHelper.gotoPermissionPage(requireActivity())
                }
            }

        }

    }

    /**
     * Reached only when both camera and storage are granted, and it uses the curType set by the
     * last tap.
     */
    private fun onPermissionsGranted(){
        selectPhotoOpenFunc(curType)
    }

    private fun selectPhotoOpenFunc(type: Int) {
        // A logged-out user sees the login dialog and the flow stops. After login the button must
        // be tapped again. Closing the dialog only refreshes the user info on MainActivity's
        // meFragment.
        if (!LoginConfig.loginState) {
            val meDialogFragment = HWLoginFragment()
            meDialogFragment.setClosedListener { msg ->
                MainActivity.mainActivity!!.meFragment?.updateUserInfo()
            }
            meDialogFragment.show(requireActivity().supportFragmentManager, "login_fragment")
            return
        }
        // Cleared on the shared JCameraView before the picker opens, because the album's camera
        // button may use it.
        JCameraView.isShowOutLine = false
        EasyPhotos // 注意此处，是EasyPhotos而不是EasyPhoto
            .createAlbum(this, true, GlideEngine.getInstance()) // 参数说明：上下文，是否显示相机按钮，图片加载引擎
            .start(object : SelectCallback() {
                override fun onResult(
                    photos: ArrayList<Photo>?,
                    paths: ArrayList<String>?,
                    isOriginal: Boolean
                ) {
                    // Only the first selected path is passed on, together with the type captured
                    // when this call was made.
                    ToolFinishImageActivity.startAct(
                        activity,
                        paths!![0],
                        type
                    )
                }
            })
    }

    companion object {
        @JvmStatic
        fun createFragment(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Called through FragmentKeyeventListener. On a finger lift, it waits 30 ms on the main
     * thread, then sends ceilingLayout's current offset to its scroll listener with the end flag
     * set. It clears isReturnScroll so the same return is reported only once.
     */
    override fun dispatchTouchEvent(motionEvent: MotionEvent?) {
        // The !! throws if the activity passes a null event.
        if (motionEvent!!.action == MotionEvent.ACTION_UP) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (binding.ceilingLayout.isReturnScroll) {
                    if (binding.ceilingLayout.scrollListener != null) {
                        binding.ceilingLayout.scrollListener.onScroll(binding.ceilingLayout.t, true)
                        binding.ceilingLayout.isReturnScroll = false
                    }
                }
            }, 30)
        }
    }
}

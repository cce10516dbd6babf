package com.dq.app.ui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.graphics.BitmapFactory
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dq.app.App
import com.dq.app.R
import com.dq.app.databinding.FragmentHomeBinding
import com.dq.app.ui.activity.CameraCompleteActivity
import com.dq.app.ui.activity.CompressActivity
import com.dq.app.ui.activity.PaintClearActivity
import com.dq.app.ui.activity.SaveImageActivity
import com.dq.app.ui.activity.TaskListActivity
import com.dq.app.ui.activity.ToolFinishImageActivity
import com.dq.app.ui.activity.ToolsCommonActivity
import com.dq.app.ui.adapter.FuncAdapter
import com.example.beautycameraproject.ui.adapter.IndexClassifyDeatilViewPagerAdapter as PageAdapter
import com.dq.app.ui.dialog.DialogWarnCamera
import com.dq.app.util.AppDataSource
import com.dq.app.util.DataConfig
import com.dq.app.util.ToolUtil
import com.dq.beauty.ui.activity.PhotoAlbumActivity
import com.dq.beauty.ui.activity.StickerImageActivity
import com.dq.vip.AppConfig
import com.dq.vip.BannerImageAdapter
import com.faceunity.fulivedemo.activity.FUBaseActivity
import com.faceunity.fulivedemo.activity.ShowPhotoActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hx.ad.AdManager
import com.hx.common.ui.base.BaseBindingFragment
import com.hx.common.ui.fragment.PermissionFragment
import com.hx.common.ui.utils.FastClickUtil
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.beauty.api.SeeDream4TaskResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil
import com.youth.banner.indicator.DrawableIndicator
import java.io.File
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 * 首页
 **/
class HomeFragment : BaseBindingFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate), View.OnClickListener {
    var isStay = false
    var timer: Timer? = null


    lateinit var adapter: PageAdapter
    lateinit var funcAdapter: FuncAdapter
    private val fragments: MutableList<Fragment> = ArrayList()


    override fun initData() {
        binding.btnCamera.setOnClickListener(this)
        binding.btnBeauty.setOnClickListener(this)
        binding.banner.setOnClickListener(this)
        binding.btnTask.setOnClickListener(this)
        funcAdapter = FuncAdapter()
        funcAdapter.data = AppDataSource.funcList
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = funcAdapter
        funcAdapter.setOnItemClickListener(object : FuncAdapter.OnItemClickLister {
            override fun onItem(position: Int) {
                val type = AppDataSource.funcList[position].type
                // These types show the camera warning dialog first unless isShowCameraWarn is set;
                // confirming the dialog sets it.
                if (type != 2 && type != 3 && type != 4 && type != 5 && type != 7 && type != 8 && type != 9 && type != 15 && type != 24 && type != 25) {
                    openFunc(AppDataSource.funcList[position].type)
                } else {
                    if (!DataConfig.isShowCameraWarn) {
                        DialogWarnCamera(requireActivity(), { openFunc(AppDataSource.funcList[position].type); }, { }).show()
                    } else {
                        openFunc(AppDataSource.funcList[position].type)
                    }
                }
            }
        })
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Uses the last partly visible item, despite the name. With an empty list both
                // sides are -1, so dx > 0 alone decides.
                val lastCopletelyVisibl = layoutManager.findLastVisibleItemPosition()

                //recy滑动判断
                if (lastCopletelyVisibl >= recyclerView.adapter!!.itemCount - 1 && dx > 0) {

                    binding.scrollLeft.visibility = View.GONE

                    binding.scrollRight.visibility = View.VISIBLE

                } else {
                    binding.scrollLeft.visibility = View.VISIBLE

                    binding.scrollRight.visibility = View.GONE

                }
            }
        })
        adapter = PageAdapter(requireActivity(), fragments)
        binding.viewPager.adapter = adapter
        binding.viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // One page per aiTotalList entry in the same order, which the tab titles below rely on
        // when indexing aiTotalList by position.
        for (bean in AppDataSource.aiTotalList) {
            fragments.add(AiPageFragment().setParam(bean))
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int -> tab.text = AppDataSource.aiTotalList[position].name }).attach()
        val images = arrayOf(R.drawable.banner1, R.drawable.banner2, R.drawable.banner3, R.drawable.banner4)
        binding.banner.addBannerLifecycleObserver(requireActivity()).setAdapter(BannerImageAdapter(images)).setIndicator(DrawableIndicator(requireActivity(), R.drawable.indicator_unselect, R.drawable.indicator_select))
        timer = Timer()
        // Polls every 10000 ms starting at once, on the Timer's own thread rather than the main
        // thread; onDestroy cancels it.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                startQueryTask()
            }
        }, 0, 10000)
        val location = IntArray(2)
        val locationOut = IntArray(2)
        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                binding.layerStay.getLocationOnScreen(location)
                binding.layerOut.getLocationOnScreen(locationOut)
                // The tab bar moves into layerOut once layerStay scrolls above it, and back once
                // it scrolls below; isStay makes each move happen once per crossing, and equal
                // positions change nothing.
                if (location[1] < locationOut[1] && !isStay) {
                    // A view can have only one parent, so it must be removed before addView or
                    // addView throws.
                    binding.layerStay.removeView(binding.tabLayout)
                    binding.layerOut.addView(binding.tabLayout)
                    binding.tabLayout.y = 0f
                    isStay = true
                    binding.flNull.alpha = 1f
                    binding.layerOut.alpha = 1f
                } else if (location[1] > locationOut[1] && isStay) {
                    binding.layerOut.removeView(binding.tabLayout)
                    binding.layerStay.addView(binding.tabLayout)
                    binding.tabLayout.y = 0f
                    isStay = false
                    binding.flNull.alpha = 0f
                    binding.layerOut.alpha = 0f
                }
            }
        })
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is started.
     */
    private val galleryLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let {
                ToolsCommonActivity.actionStart(mActivity, "无损放大", it.toString())

            }
        }
    }

    private fun pick() {
        var intent: Intent
        if (Build.VERSION.SDK_INT >= 29) {
            intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        } else {
            intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.setType("image/*")
        }
        galleryLauncher.launch(intent)
    }

    fun startQueryTask() {
        for ((i, bean) in DataConfig.seeDreamList.withIndex()) {
            if (bean.state == DataConfig.querying) {
                // 12 * 60 * 60 * 1000 = 43,200,000 ms, so a task still querying 12 hours after
                // createTime is marked overTime and no longer polled.
                if (bean.createTime + 12 * 60 * 60 * 1000 < System.currentTimeMillis()) {
                    DataConfig.seeDreamList[i].state = DataConfig.overTime
                    DataConfig.saveSeeDreamList()
                } else {
                    queryTask(i)
                }
            }
        }
    }


    fun queryTask(index: Int) {
        HXCurrencySDK.getInstance().seeDream4Task(DataConfig.seeDreamList[index].taskId, object : HttpUtil.HttpUtilCallback {
            override fun onSuccess(code: Int, response: String?) {
                ILog.i("queryTask-response:" + response)
                val resp = JsonUtil.parseObject(response, SeeDream4TaskResp::class.java)
                if (resp.errorCode == 0) {
                    // A success code with no image list still counts as a failed task, so it
                    // leaves the querying state and polling stops.
                    if (resp.ibl == null || resp.ibl.isEmpty()) {
                        DataConfig.seeDreamList[index].state = DataConfig.fail
                        DataConfig.saveSeeDreamList()
                        return

                    }
                    // Only the first returned URL is kept; a null or empty first entry fails the
                    // task even if later entries exist.
                    val url = resp.ibl[0]
                    if (url == null || url == "") {
                        DataConfig.seeDreamList[index].state = DataConfig.fail
                        DataConfig.saveSeeDreamList()
                        return
                    }
                    DataConfig.seeDreamList[index].productUrl = url
                    DataConfig.seeDreamList[index].state = DataConfig.sus
                    // The result tip is skipped while a reward video is showing; the success state
                    // is saved either way.
                    if (!AdManager.isShowRewardVideo) {
                        TipAiFragment(DataConfig.seeDreamList[index].localPath, true).show((App.getTopActivity() as FragmentActivity).supportFragmentManager, "TipAiFragment")
                    }
                    DataConfig.saveSeeDreamList()
                } else {
                    DataConfig.seeDreamList[index].state = DataConfig.fail
                    DataConfig.saveSeeDreamList()
                }
            }

            // State stays querying here, so the next 10-second tick queries the same task again.
            override fun onFailed(code: Int, throwable: Throwable?) {

            }

        })
    }

    override fun onDestroy() {
        // Stops polling so no further query callbacks start from this fragment after it is
        // destroyed.
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }

        super.onDestroy()
    }
    fun openCamera() {
        PermissionFragment.getPermission(requireActivity(), "android.permission.CAMERA", object : PermissionFragment.OnPermissionListener {
            override fun onGetPermission() {
                //立即拍照
                if (!DataConfig.isShowCameraWarn) {
                    // The warning dialog needs storage permission first; confirming sets the flag
                    // so later taps go straight to the camera.
                    ToolUtil.checkStoragePermission(requireActivity()) {
                        DialogWarnCamera(requireActivity(), { DataConfig.isShowCameraWarn = true;goCamera() }, { }).show()
                    }
                } else {
                    goCamera()
                }
            }

            override fun onNotGet() {
                Toast.makeText(activity, "请同意app申请手机相机权限用来打开相机!", Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun goCamera() {
        FUBaseActivity.startAct(requireActivity(), object : FUBaseActivity.CameraLister {
            override fun onCameraSuccess(activity: Activity, filePath: String) {
                CameraCompleteActivity.startAct(activity, filePath) {
                    activity.finish()
                }
            }

            override fun onCameraBack() {

            }

            override fun onCameraAlbum(activity: Activity) {
                ToolUtil.checkStoragePermission(activity as FragmentActivity) {
                    // Request code 1002 marks album picks started from the camera screen.
                    PhotoAlbumActivity.startAct(activity, false, 1002)
                }
            }

        })
    }

    fun openFunc(type: Int) {
        // Returns at once when judgeShowRecharge returns true for this type.
        if (AppConfig.judgeShowRecharge(requireContext(), type)) return
        // These types also need the Huawei login check to pass before the album opens.
        if (type == 3 || type == 5 || type == 25 || type == 8 || type == 9) {
            if (ToolUtil.checkIsNeedHuaWeiLogin(requireActivity())) return
        }

        ToolUtil.checkStoragePermission(requireActivity()) {
            // Type 17 is the only type that passes true; 1010 is the album request code for home
            // functions.
            PhotoAlbumActivity.startAct(requireActivity(), type == 17, 1010) {
                if (type == 15) {
                    ShowPhotoActivity.startAct(requireActivity(), it, object : ShowPhotoActivity.OnEditLister {
                        override fun onSuccess(activity: Activity, filePath: String) {

                            // The recharge check is repeated after editing; the image is saved and
                            // recorded in seeDreamList only if it passes.
                            if (!AppConfig.judgeShowRecharge(requireActivity(), 15)) {
                                SaveImageActivity.startAct(requireActivity(), BitmapFactory.decodeFile(filePath))
                                DataConfig.addToSeeDreamList(15, it, filePath)
                            }
                        }
                    })
                } else if (type == 16) {//我的贴纸
                    StickerImageActivity.startAct(requireActivity(), it)
                } else if (type == 23) {//无损放大
                    ToolsCommonActivity.actionStart(mActivity, "无损放大", Uri.fromFile(File(it)).toString())
                } else if (type == 25) {//涂抹去除
                    PaintClearActivity.startAct(requireActivity(), it)
                } else if (type == 26) {//图片压缩
                    CompressActivity.start(requireActivity(), it)
                } else {//其余功能
                    ToolFinishImageActivity.startAct(requireActivity(), it, type)
                }
            }
        }
    }

    override fun onClick(v: View) {
        // Every button is ignored until the guide wall has been passed, and rapid repeat taps are
        // dropped.
        if (!DataConfig.isGuideWall) {
            return
        }
        if (FastClickUtil.isFastClick()) return
        when (v.id) {
            R.id.btnCamera -> {
                //立即拍照
                openCamera()
            }

            R.id.btnBeauty -> openFunc(20)//美颜实验室
            R.id.btnTask -> {
                TaskListActivity.start(requireActivity())
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}

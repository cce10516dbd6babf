/*
 * Hosts the app's bottom-tab shell: RadioGroup changes go to selectRadioButton, which hides every
 * created fragment and then adds or shows Home, Tool or Me in one transaction. The camera tab has
 * no fragment; it runs a camera-then-storage permission chain that ends by opening the camera
 * screen. Every tab except Home needs the stored privacy consent, and cancelling the policy dialog
 * ends the process. On start, non-VIP users may see an interstitial before showFirstPay, which can
 * show a recharge popup and poll a pending order's result on a Timer until it succeeds or 20 ticks
 * pass.
 */
package com.android.demo.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.android.demo.R
import com.android.demo.ui.fragment.MeFragment
import com.android.demo.ui.fragment.ToolFragment
import com.android.demo.ui.fragment.home.HomeFragment
import com.android.demo.util.AliYunOSSUtil
import com.android.demo.util.AnimUtil
import com.android.demo.util.ToolUtil
import com.dq.ad.AdManager
import com.dq.ad.UMManager
import com.dq.login.ui.LoginFragment
import com.dq.ui.base.BaseActivity
import com.dq.ui.dialog.DialogCustom
import com.dq.ui.dialog.DialogPolicy
import com.dq.ui.fragment.PermissionDialogFragment
import com.dq.ui.util.PermissionHelper
import com.dq.vip.AppConfig
import com.dq.vip.DialogPaySus
import com.dq.vip.UserData
import com.example.beautycameraproject.ui.activity.PhotoAlbumActivity
import com.faceunity.fulivedemo.activity.FUBaseActivity
import com.hx.common.ui.utils.PermissionType
import com.hx.common.ui.utils.SPUtil
import com.hx.common.ui.utils.getPermissionDesc
import com.hx.common.ui.utils.showTipsDialog
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.gold.api.RechargeResultResp
import com.login.hw.ui.HWLoginFragment
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil
import java.util.Timer
import java.util.TimerTask
import kotlin.system.exitProcess

/**
 * The activity is its own RadioGroup listener, so every checked change goes through
 * selectRadioButton, including the ones made in code by initView, showTool and showHome.
 */
class MainActivity : BaseActivity(), RadioGroup.OnCheckedChangeListener {
    /**
     * Set to supportFragmentManager on the first tab selection and reused after that.
     */
    private var manager: FragmentManager? = null

    /**
     * Created on the first Home selection and reused after that; hideFragments takes null to mean
     * the fragment was never added.
     */
    var homeFragment: HomeFragment? = null
    private var toolFragment: ToolFragment? = null
    var meFragment: MeFragment? = null

    /**
     * Assigned in requestCameraPermission or requestStoragePermission just before a launch, and
     * popped in the matching result callback, so a callback assumes its request was started from
     * here.
     */
    private lateinit var permissionDialogFragment: PermissionDialogFragment

    /**
     * Keeps the camera result until the storage callback, which decides which tip to show.
     */
    private var cameraGranted = false


    /**
     * Registered as a property initializer so registration happens at construction, before the
     * activity starts, as the Activity Result API requires. The callback marks the camera
     * permission as asked, closes the explanation dialog and always moves on to storage, whatever
     * the outcome.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            PermissionHelper.setRequestPermission(this, "permission_camera", true)
            permissionDialogFragment.pop()
            cameraGranted = isGranted
            requestStoragePermission()
        }

    private val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
            PermissionHelper.setRequestPermission(this, "permission_storage", true)
            permissionDialogFragment.pop()

            // Every returned entry must be true; an empty result map counts as all granted.
            var isAllGranted = true
            // 判断是否所有的权限都已经授予了
            for (grant in isGranted.entries) {
                if (!grant.value) {
                    isAllGranted = false
                }
            }

            // A camera denial wins: its tip is the only one shown even if storage was also
            // refused. Both tips' actions open the app's permission settings page.
            if (!cameraGranted) {
                showTipsDialog(null, getPermissionDesc(PermissionType.CAMERA, getString(R.string.app_name))) {
                    PermissionHelper.gotoPermissionPage(this@MainActivity)
                }
            } else {
                if (!isAllGranted) {
                    showTipsDialog(null, getPermissionDesc(PermissionType.STORAGE, getString(R.string.app_name))) {
                        PermissionHelper.gotoPermissionPage(this@MainActivity)
                    }
                } else {
                    // Reached only when camera and every storage entry were granted.
                    onPermissionsGranted()
                }
            }
        }

    override fun initView() {
        super.initView()
        AliYunOSSUtil.init(application)

        HWLoginFragment.setOnPrivacyListener(object : HWLoginFragment.OnPrivacyListener {
            override fun onClicked(code: Int) {
                UserServiceAgreementActivity.startAct(
                    this@MainActivity, if (code == 1) 1 else 0
                )
            }
        })
        // The listener is registered before tabHome is checked below, so that check fires
        // onCheckedChanged and loads HomeFragment at start.
        findViewById<RadioGroup>(R.id.mainTable).setOnCheckedChangeListener(this)
        findViewById<ImageView>(R.id.imgCamera).setOnClickListener { onCamera() }

        //首次选中第一个
        findViewById<RadioButton>(R.id.tabHome).isChecked = true

        // Static reference to the live instance; onDestroy clears it.
        mainActivity = this
        //隐私回调
        LoginFragment.setOnPrivacyListener(object : LoginFragment.OnPrivacyListener {
            override fun onPrivacy() {
                UserServiceAgreementActivity.startAct(this@MainActivity, 1)
            }

            override fun onAgreement() {
                UserServiceAgreementActivity.startAct(this@MainActivity, 0)
            }
        })

        // VIP users never reach showFirstPay from here. Non-VIP users reach it at once when the
        // inner-ad switch is off or the close-pay count is under numInner2, and otherwise after
        // the interstitial closes or fails. Example: numInner2 = 3 with a count of 2 calls
        // showFirstPay directly; with a count of 3 the ad comes first.
        if (!UserData.getInstance().isVip) {
           AdManager.getInstance().loadInterstitialAD(this, true)
            if (AppConfig.getPreParamBool(AppConfig.ParamType.isInnerAdOpen2)) {
                if (AppConfig.getClosePayNum() >= AppConfig.getPreParamInt(AppConfig.ParamType.numInner2)) {
                    ILog.i("loadInterstitialADMain")
                    AdManager.getInstance().loadInterstitialAD(this,
                        false,
                        object : AdManager.OnInterstitialADListener {
                            // Nothing happens on show; the popup waits for onClosed.
                            override fun onShow(ecpm: Double) {
                            }

                            override fun onClosed() {
                                showFirstPay()
                            }

                            override fun onFailed() {
                                showFirstPay()
                            }
                        })
                } else {
                    showFirstPay()
                }
            } else {
                showFirstPay()
            }
        }
    }

    /**
     * Does nothing until privacy is accepted. The popup is posted 300 ms later on the main looper
     * and shows once while isShowVip stays set, only for non-VIP users whose config has loaded;
     * queryPayResult runs at once, not delayed.
     */
    fun showFirstPay() {
        if (AppConfig.getOnePrivacy()) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (!UserData.getInstance().isShowVip && !UserData.getInstance().isVip && UserData.getInstance().alipayConfigResp != null) {
                    UserData.getInstance().isShowVip = true
                    AppConfig.judgeShowRecharge(this, 0)
                    UMManager.onEvent("OpenApp_Rechargepopup")
                }
            }, 300)
            queryPayResult()
        }
    }

    /**
     * Counts poll ticks; reset each time polling starts.
     */
    var queryNum = 0
    /**
     * Shared by queryPayResult, paySusCallback and onDestroy; each one cancels it and sets it to
     * null.
     */
    var timer: Timer? = null
    /**
     * Reads the pending order from SPUtil: a payType of -1 means none, and a payOn that is null,
     * empty or "1" skips polling. Otherwise the first tick is at 1 s and then one every 3 s.
     * Example: ticks 1 to 20 send requests from 1 s to 58 s, and tick 21 at 61 s clears the order
     * and stops.
     */
    fun queryPayResult() {
        val type = SPUtil.getInteger("payType")
        val on = SPUtil.getString("payOn")
        Log.e("queryPayResult Main", "type=$type, on=$on")
        if (type == -1) {
            return  //未发起过支付
        }
        if (on == null || on == "" || on == "1") {
            //已经通过支付接口获取到充值结果了
        } else {
            queryNum = 0
            // Cancels an older timer so repeated calls never leave two pollers running.
            if (timer != null) {
                timer!!.cancel()
                timer = null
            }
            timer = Timer()
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    // Ticks run on a Timer thread; moving the work to the UI thread keeps queryNum
                    // and timer on the same thread as paySusCallback and onDestroy.
                    runOnUiThread {
                        queryNum++
                        //最多轮询20次结束
                        if (queryNum > 20) {
                            // With payType -1 and payOn empty, later queryPayResult calls return
                            // early and paySusCallback's delayed check skips the order.
                            SPUtil.setInteger("payType", -1)
                            SPUtil.setString("payOn", "")
                            timer!!.cancel()
                            timer = null
                            return@runOnUiThread
                        }
                        HXCurrencySDK.getInstance()
                            .getRechargeResult("", type, on, 1, object : HttpUtil.HttpUtilCallback {
                                override fun onSuccess(statusCode: Int, responseBody: String) {
                                    // Drops responses that arrive once the activity is finishing.
                                    if (isFinishing) {
                                        return
                                    }
                                    val rechargeResultResp: RechargeResultResp =
                                        JsonUtil.parseObject(responseBody, RechargeResultResp::class.java)
                                    Log.e(
                                        "rechargeResultResp",
                                        "queryPayResultMain-onSuccess" + rechargeResultResp.errorCode
                                    )
                                    // Only errorCode 0 with vip 1 and a non-empty ed applies the
                                    // order; any other reply, like a failed request, just leaves
                                    // the next tick to retry.
                                    if (rechargeResultResp.errorCode == 0) {
                                        //支付成功，考虑要不要自动领取VIP奖励？
                                        val vip: Int = rechargeResultResp.vip
                                        val ed: String? = rechargeResultResp.ed
                                        if (vip == 1 && !TextUtils.isEmpty(ed)) {
                                            paySusCallback(rechargeResultResp)
                                        }
                                    } else {
                                        Log.e("rechargeResultRespError", rechargeResultResp.toString())
                                    }
                                }

                                override fun onFailed(statusCode: Int, e: Throwable) {
                                    Log.e("rechargeResultResp", "onFailed")
                                }
                            })
                    }
                }
            }, 1000, 3000)
        }
    }

    /**
     * Stops polling, then logs an analytics event picked by the stored "toolType"; values outside
     * 1 to 9 log nothing. The rest runs 300 ms later on the main looper.
     */
    private fun paySusCallback(rechargeResultResp: RechargeResultResp) {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        val toolType = SPUtil.getInteger(
            "toolType"
        )
        when (toolType) {
            1 -> UMManager.onEvent("Relief_pay")
            2 -> UMManager.onEvent("Comicface_pay")
            3 -> UMManager.onEvent("AgeChange_pay")
            4 -> UMManager.onEvent("Lipstick_pay")
            5 -> UMManager.onEvent("HairstyleChange_pay")
            6 -> UMManager.onEvent("DynamicPhotos_pay")
            7 -> UMManager.onEvent("PhotoRestoration_pay")
            8 -> UMManager.onEvent("PortraitEffects_pay")
            9 -> UMManager.onEvent("EmojiEditing_pay")
        }
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.postDelayed({
            // Rechecks the stored order first, so if it was cleared in the meantime (by the tick
            // limit or an earlier success), a later success for the same order does nothing.
            if (SPUtil.getInteger("payType") == -1) {
                return@postDelayed
            }
            if (SPUtil.getString("payOn") == "") {
                return@postDelayed
            }
            // The order is cleared before its result is applied, so the check above turns away a
            // second success callback.
            SPUtil.setInteger("payType", -1)
            SPUtil.setString("payOn", "")
            Log.e("rechargeResultResp", rechargeResultResp.toString())
            //支付成功，考虑要不要自动领取VIP奖励？
            UserData.getInstance().alipayConfigResp.vs = 1
            UserData.getInstance().alipayConfigResp.ar = 1
            // Drops the oldest entry when the list holds 4 or more, once per success: a size of 4
            // becomes 3; nothing is added here.
            if (UserData.aliRechargeList.size >= 4) {
                UserData.aliRechargeList.removeAt(0)
            }
            UserData.getInstance().alipayConfigResp.rd = rechargeResultResp.ed
            //支付成功弹窗
            UserData.getInstance().updateVipStateView()
            // The dialog shows the stored "payingRmb" value and the response's ed.
            val dialogPaySus = DialogPaySus(this@MainActivity)
            dialogPaySus.setRmb(SPUtil.getString("payingRmb"))
                .setRd(rechargeResultResp.ed).show()
        }, 300)
    }

    /**
     * Sets the install flag the first time; later runs see it set and skip.
     */
    override fun initData() {
        super.initData()
        if (!AppConfig.getOnInstall()) {
            AppConfig.setOnInstall(true)
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_main
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        selectRadioButton(checkedId)
    }

    /**
     * RadioGroup notifies only when the checked button changes, so if tabTool was already checked
     * the selection is run by hand.
     */
    fun showTool() {
        val alreadyChecked = findViewById<RadioButton>(R.id.tabTool).isChecked
        findViewById<RadioButton>(R.id.tabTool).isChecked = true
        if (alreadyChecked) selectRadioButton(com.mdj.myzpsq.R.id.tabTool)
    }

    /**
     * If tabHome was not already checked, the listener runs first, so this second call finds
     * curTabIndex already 0 and only shows HomeFragment again.
     */
    fun showHome() {
        findViewById<RadioButton>(R.id.tabHome).isChecked = true
        selectRadioButton(com.mdj.myzpsq.R.id.tabHome)
    }

    fun startEdit() {
        ToolUtil.startEdit(this)
    }

    fun startSkin() {
        ToolUtil.startSkin(this)
    }

    fun startStickers() {
        ToolUtil.startStickers(this)
    }

    fun startPuzzle() {
        ToolUtil.startPuzzle(this)
    }

    /**
     * 0 Home, 1 camera, 2 Tool, 3 Me; only used to show the Home interstitial when coming from
     * another tab.
     */
    var curTabIndex = 0

    @SuppressLint("ResourceType")
    private fun selectRadioButton(checkedId: Int) {
        //同意隐私指引后方可进入app
        if (checkedId == com.mdj.myzpsq.R.id.tabHome || AppConfig.getOnePrivacy()) {
            when (checkedId) {
                // The camera tab owns no fragment. When CH_TYPE_ID is 1, non-VIP users get the
                // recharge popup. Otherwise the camera opens and the checked tab goes back to Home
                // after 100 ms. Either way it returns before any transaction, so no fragment is
                // hidden.
                R.id.tabCamera -> {
                    if (AppConfig.CH_TYPE_ID == 1 && !UserData.getInstance().isVip) {
                        AppConfig.judgeShowRecharge(this, 0)
                        UMManager.onEvent("Usevipfunction_Rechargepopup")
                    } else {
                        curTabIndex = 1
                        onCamera()
                        Handler(Looper.getMainLooper()).postDelayed({ showHome() }, 100)
                    }
                    return
                }
            }

            if (null == manager) {
                manager = supportFragmentManager
            }
            val transaction = manager!!.beginTransaction()
            // Everything is hidden and then the chosen fragment is added or shown, so only one is
            // ever visible.
            hideFragments(transaction)
            when (checkedId) {
                com.mdj.myzpsq.R.id.tabHome -> {
                    // Example: a non-VIP user going from Tool (2) to Home, with the inner-ad
                    // switch on and a close-pay count of at least numInner2, gets an interstitial.
                    if (curTabIndex != 0) { //从其它页面切换到首页时弹插屏
                        if (!UserData.getInstance().isVip) { //非vip
                            if (AppConfig.getPreParamBool(AppConfig.ParamType.isInnerAdOpen2)) { //内部
                                if (AppConfig.getClosePayNum() >= AppConfig.getPreParamInt(AppConfig.ParamType.numInner2)) {
                                    AdManager.getInstance().loadInterstitialAD(this, false)
                                }
                            }
                        }
                    }
                    curTabIndex = 0
                    if (null == homeFragment) {
                        homeFragment = HomeFragment.createFragment()
                        transaction.add(R.id.main_fragment, homeFragment!!)
                    } else {
                        transaction.show(homeFragment!!)
                    }
                }

                com.mdj.myzpsq.R.id.tabTool -> {
                    curTabIndex = 2
                    if (null == toolFragment) {
                        toolFragment = ToolFragment.createFragment()
                        transaction.add(R.id.main_fragment, toolFragment!!)
                    } else {
                        transaction.show(toolFragment!!)
                    }
                    if (!AppConfig.getOnePrivacy()) {
                        showPolicyBanned()
                    }
                }
                com.android.demo.R.id.tabMe -> {
                    curTabIndex = 3
                    if (null == meFragment) {
                        meFragment = MeFragment()
                        transaction.add(R.id.main_fragment, meFragment!!)
                    } else {
                        transaction.show(meFragment!!)
                    }
                    if (!AppConfig.getOnePrivacy()) {
                        showPolicyBanned()
                    }
                }
            }
            // Allowing state loss lets a switch after the state is saved (such as the delayed
            // showHome) go through without an exception; such a change may be lost on restore.
            transaction.commitAllowingStateLoss()
        } else {
            // Any tab other than Home without consent lands here.
            showPolicyBanned()
        }
    }

    /**
     * The policy link opens the agreement page with 1 and the user link with 0. Cancel ends the
     * process at once. Agree stores consent and starts SplashActivity.
     */
    fun showPolicyBanned() {
        DialogPolicy(
            this@MainActivity,
            object : DialogPolicy.OnPolicyListener {
                override fun onPolicy() {
                    UserServiceAgreementActivity.startAct(
                        this@MainActivity,
                        1
                    )
                }

                override fun onUser() {
                    UserServiceAgreementActivity.startAct(
                        this@MainActivity,
                        0
                    )
                }

                override fun onCancel() {
                    exitProcess(0)
                }

                override fun onAgreed() {
                    AppConfig.setOnePrivacy(true)
                    startActivity(
                        Intent(
                            this@MainActivity,
                            SplashActivity::class.java
                        )
                    )
                }
            }).show()
    }


    /**
     * Camera launches always pass through the permission chain first.
     */
    private fun onCamera() {
        requestCameraPermission()
    }

    /**
     * The callbacks get the camera activity; saving the shot and opening the album start from
     * there, not from this activity.
     */
    private fun goCamera() { //拍照
        FUBaseActivity.startAct(this, object : FUBaseActivity.CameraLister {
            override fun onCameraSuccess(homeActivity: Activity, path: String) {
                SaveImageActivity.startAct(homeActivity, path)
            }

            override fun onCameraBack() {}
            // The album opens with request code 1002, so its result goes back to the camera
            // activity.
            override fun onCameraAlbum(homeActivity: Activity) {//相册打开相册
                PhotoAlbumActivity.startAct(homeActivity, false, 1002)
            }
        })
    }


    /**
     * If camera is already held, the dialog and request are skipped and the chain goes straight to
     * storage with cameraGranted true.
     */
    private fun requestCameraPermission() {
        if (!PermissionHelper.hasPermission(
                this,
                Manifest.permission.CAMERA
            )
        ) {
            permissionDialogFragment = PermissionDialogFragment.start(this, 0)
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        } else {
            cameraGranted = true
            requestStoragePermission()
        }
    }

    /**
     * Only WRITE_EXTERNAL_STORAGE is checked, but both READ and WRITE are requested.
     */
    private fun requestStoragePermission() {
        if (!PermissionHelper.hasPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            permissionDialogFragment = PermissionDialogFragment.start(this, 1)
            storagePermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        } else {
            // With storage already held, the stored camera result alone decides between the camera
            // and the camera tip.
            if (cameraGranted) onPermissionsGranted() else {
                showTipsDialog(null, getPermissionDesc(PermissionType.CAMERA, getString(R.string.app_name))) {
                    PermissionHelper.gotoPermissionPage(this@MainActivity)
                }
            }
        }
    }

    private fun onPermissionsGranted() {
        goCamera() //打开相机
    }

    /**
     * A null field means that fragment was never added, so there is nothing to hide.
     */
    private fun hideFragments(transaction: FragmentTransaction) {
        //如果不为空，就先隐藏起来
        if (null != homeFragment) {
            transaction.hide(homeFragment!!)
        }
        if (null != toolFragment) {
            transaction.hide(toolFragment!!)
        }
        if (null != meFragment) {
            transaction.hide(meFragment!!)
        }
    }

    /**
     * Back asks for confirmation; only the right button finishes the activity.
     */
    override fun onBackPressedSupport() {
        DialogCustom(this)
            .setMsg(getString(R.string.text_confirm_exit))
            .setActionLister(object : DialogCustom.ActionLister {
                override fun onLeftClick(dialog: Dialog?) {
                    dialog!!.dismiss()
                }

                override fun onRightClick(dialog: Dialog?) {
                    dialog!!.dismiss()
                    finish()
                }
            })
            .show()
    }

    /**
     * Holds a single listener; each set replaces the one before.
     */
    private var keyEventLister: FragmentKeyeventListener? = null

    fun setKeyEventLister(keyEventLister: FragmentKeyeventListener) {
        this.keyEventLister = keyEventLister
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The listener sees every touch before normal dispatch, and its return value is ignored.
        if (keyEventLister != null) keyEventLister!!.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Cancelling the timer stops poll ticks and requests once the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        AnimUtil.stopViewAnim()
        mainActivity = null
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

    companion object {
        /**
         * Null before initView runs and after onDestroy.
         */
        var mainActivity: MainActivity? = null
    }
}

/*
 * Runs the launch screen: it gates start-up behind a one-time privacy consent, then initialises
 * the face renderer, app identifiers, channel data, the user/VIP listener and the ad SDK. It then
 * either shows a splash ad in flAd or moves on. Control flows from initView to initUMeng, from
 * UserData's onInitComplete to initSDK, and then to showSplashAD or startAct. The ad callbacks and
 * onResume all lead to startAct, which uses the isStart flag so that the next screen opens only
 * while the activity is in the foreground; onPause clears the flag. Back and home key presses are
 * consumed while the screen is shown.
 */
package com.android.demo.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.android.demo.R
import com.android.demo.util.DQLog
import com.dq.ad.AdManager
import com.dq.ad.UMManager
import com.dq.ui.dialog.DialogBanned
import com.dq.ui.dialog.DialogPolicy
import com.dq.vip.AppConfig
import com.dq.vip.UserData
import com.faceunity.FURenderer
import com.faceunity.fulivedemo.utils.ThreadHelper
import com.faceunity.utils.FileUtils
import com.qq.e.comm.managers.setting.GlobalSetting
import com.qq.e.o.HXADConfig
import com.qq.e.o.ads.v2.ads.splash.SplashADListener
import com.qq.e.o.ads.v2.error.AdError
import com.qq.e.o.data.model.AdLogInfo
import com.qq.e.o.utils.ILog
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.listener.OnGetOaidListener

/**
 * 启动页（开屏页）
 */
class SplashActivity : AppCompatActivity(), SplashADListener {
    @Volatile
    private var isStart = false
    private var flAd: FrameLayout? = null
    /**
     * Guards initCurrencySDK so that it runs once, whichever comes first: the OAID callback or the
     * 5-second fallback.
     */
    private var isInitCurrencySDK = false

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestWindowFeature(Window.FEATURE_NO_TITLE) // 去掉标题栏

        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_splash)
        // 判断是否是从后台恢复，如果是，则不做初始化动作
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Returning before initView means none of the consent or SDK set-up below runs for
            // that launch.
            this.finish()
            return
        }
        initView()
    }

    /**
     * 初始化视图
     */
    fun initView() {
        // 广告容器
        flAd = findViewById(R.id.layoutAd)
        // Until consent is stored, initUMeng waits for onAgreed; declining closes the screen with
        // nothing initialised.
        if (!AppConfig.getOnePrivacy()) {
            val dialogPolicy = DialogPolicy(
                this,
                object : DialogPolicy.OnPolicyListener {
                    override fun onPolicy() {
                        UserServiceAgreementActivity.startAct(this@SplashActivity, 1)
                    }
                    override fun onUser() {
                        UserServiceAgreementActivity.startAct(this@SplashActivity, 0)
                    }
                    override fun onCancel() {
                        finish()
                    }
                    override fun onAgreed() {

                        AppConfig.setOnePrivacy(true)
                        initUMeng()
                    }
                })
            dialogPolicy.show()
        } else {
            initUMeng()
        }
    }

    private fun initUMeng() {
        //关闭应用安装状态采集
        GlobalSetting.setEnableCollectAppInstallStatus(false)
        FURenderer.initFURenderer(this)
        ThreadHelper.getInstance().execute(Runnable {
            FileUtils.copyAssetsChangeFaceTemplate(
                this@SplashActivity
            )
        })


        // These resource values are set before getChannelString, which may overwrite CH_ID with a
        // channel-suffixed form and sets CH_TYPE_ID.
        AppConfig.HX_APP_ID = getString(R.string.HX_APP_ID)
        AppConfig.CH_ID = getString(R.string.CH_ID)
        AppConfig.CP_ID = getString(R.string.CP_ID)
        AppConfig.APP_CODE = getString(R.string.APP_CODE)


        getChannelString(this)
        // The listener callbacks reach MainActivity through its static mainActivity reference and
        // do nothing while that reference is null.
        UserData.getInstance().setLister(object : UserData.OnVipLister {
            override fun onServiceActivity() {

            }

            override fun onInitComplete() {
                initSDK()
            }

            override fun onBanned() {
                DialogBanned(this@SplashActivity).setListener(object :
                    DialogBanned.OnCloseListener {
                    override fun onClose() {
                        if (isFinishing) {
                            return
                        }
                        this@SplashActivity.finish()
                    }
                }).show()
            }

            override fun onGetUserCycleAlipayData() {
                // isShowVip is set before the recharge prompt is shown, so later callbacks skip it
                // while the flag stays set; VIP users never get the prompt.
                if (!UserData.getInstance().isShowVip && !UserData.getInstance().isVip()) {
                    if (MainActivity.mainActivity != null) {
                        UserData.getInstance().isShowVip = true
                        AppConfig.judgeShowRecharge(
                            MainActivity.mainActivity!!, 0
                        )
                        UMManager.onEvent("OpenApp_Rechargepopup")
                    }
                }
            }

            override fun onUpdateVipView() {
                if (MainActivity.mainActivity != null) {
                    if (MainActivity.mainActivity!!.meFragment != null) {
                        MainActivity.mainActivity!!.meFragment!!.updateVipView()
                    }
                }
            }

            override fun onMainActivityQueryPayResult() {
                if (MainActivity.mainActivity != null) {
                    MainActivity.mainActivity!!.queryPayResult()
                }
            }

            override fun onPrivacyActivity() {
                if (MainActivity.mainActivity != null) {
                    UserServiceAgreementActivity.startAct(
                        MainActivity.mainActivity!!, 2
                    )
                }
            }
        })

        // initCurrencySDK runs once the OAID arrives if that happens within 5 s; otherwise the
        // delayed block below runs it. Each path sets isInitCurrencySDK first, so the other path
        // is skipped.
        UMConfigure.getOaid(this,object : OnGetOaidListener{
            override fun onGetOaid(oaid: String?) {
                ILog.e("umeng oaid: $oaid")
                HXADConfig.setOAID(oaid)
                if (!isInitCurrencySDK) {
                    isInitCurrencySDK = true
                    UserData.getInstance().initCurrencySDK(this@SplashActivity)
                }

            }

        })
        Handler().postDelayed({
            if (!isInitCurrencySDK) {
                isInitCurrencySDK = true
                UserData.getInstance().initCurrencySDK(this@SplashActivity)
            }
        }, 5000)

    }


    /**
     *  获取渠道信息
     */
    private fun getChannelString(context: Context) {
        // 获取渠道信息
        try {
            val pm = context.packageManager
            if (pm != null) {
                val appInfo =
                    pm.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                if (appInfo.metaData != null) {
                    var hxChTypeName =
                        appInfo.metaData["HX_CH_TYPE_NAME"].toString()
                    val hxChTypeId =
                        appInfo.metaData["HX_CH_TYPE_ID"].toString()
                    DQLog.e(
                        "hxChTypeName: "
                                + hxChTypeName
                                + ", hxChTypeId: " + hxChTypeId
                    )
                    // A missing key yields null, and null.toString() is "null", so toInt throws
                    // NumberFormatException; the catch then leaves CH_ID and CH_TYPE_ID at their
                    // earlier values.
                    AppConfig.CH_TYPE_ID = hxChTypeId.toInt()

                    var ch = context.getString(R.string.CH_ID)

                    // With CH_ID "x": the name "share" gives "x_share"; CH_TYPE_ID 5 with name "y"
                    // gives "x-y"; "juliang" keeps "x"; any other name "y" gives "x_SY_y". The
                    // name checks come before the id range, so "share" wins even when the id is 5.
                    if (hxChTypeName.contentEquals("share")
                        || hxChTypeName.contentEquals("push")
                    ) {
                        ch = "${ch}_${hxChTypeName}"
                    } else if (
                        (AppConfig.CH_TYPE_ID >= 4 && AppConfig.CH_TYPE_ID <= 8)
                        || AppConfig.CH_TYPE_ID == 101
                        || AppConfig.CH_TYPE_ID == 102
                    ) {
                        ch = "${ch}-${hxChTypeName}"
                    } else if (hxChTypeName.contentEquals("juliang")) {
                        // juliang 渠道保持原 CH_ID
                    } else {
                        ch = "${ch}_SY_${hxChTypeName}"
                    }
                    AppConfig.CH_ID = ch

                    DQLog.e("ch_id: ${AppConfig.CH_ID}, ch_type_id: ${AppConfig.CH_TYPE_ID}")
                } else {
                    DQLog.e(
                        "获取channel信息异常: applicationInfo.metaData == null"
                    )
                }
            } else {
                DQLog.e("获取channel信息异常: packageManager == null")
            }
        } catch (e: Exception) {
            DQLog.e("获取channel信息异常")
            e.printStackTrace()
        }
    }

    /**
     * 开始加载开屏广告
     */
    fun initSDK() {
        AdManager.getInstance().initSDK(
            this, AppConfig.HX_APP_ID,
            AppConfig.CH_ID,
            AppConfig.CP_ID,
            AppConfig.CH_TYPE_ID,
            false,
            false,
            false
        )
        Handler().postDelayed({
            // && binds tighter than ||, so this reads (VIP and isVipNeedSplash) or (non-VIP and
            // isSplashOpen and getClosePayNum ≥ numSplash). Example: a non-VIP with splash open, a
            // close count of 2 and a threshold of 3 skips the ad and goes to startAct.
            if (UserData.getInstance()
                    .isVip() && AppConfig.getPreParamBool(AppConfig.ParamType.isVipNeedSplash)
                || !UserData.getInstance()
                    .isVip() && AppConfig.getPreParamBool(AppConfig.ParamType.isSplashOpen)
                && AppConfig.getClosePayNum() >= AppConfig.getPreParamInt(AppConfig.ParamType.numSplash)
            ) {
                AdManager.getInstance().showSplashAD(this, flAd, this)
            } else {
                startAct()
            }
        }, 500)
    }

    /**
     * 打开主页
     */
    private fun startAct() {
        // Navigation needs two calls. If onResume has already set isStart, the activity is in the
        // foreground and navigation happens now. Otherwise only the flag is set, and onResume
        // navigates when the activity resumes.
        if (isStart) {
            Thread(Runnable {
                AdManager.getInstance().loadRewardVideoAD(
                    this,
                    true,
                    null
                )
            }).start()
            // A non-null "type" extra opens no next screen; the splash just finishes.
            if (intent.getStringExtra("type") == null) {

                if (!AppConfig.getOnInstall()) {
                    val intent = Intent(this@SplashActivity, GuideActivity::class.java)
                    startActivity(intent)
                } else {

                    startActivity(
                        Intent(
                            this@SplashActivity,
                            MainActivity::class.java
                        )
                    )
                }
            }
            this@SplashActivity.finish()
            isStart = false
        } else {
            isStart = true
        }
    }

    override fun onResume() {
        super.onResume()
        // If startAct already ran while the activity was paused, resuming completes the
        // navigation; otherwise this arms isStart for the next startAct.
        if (isStart) {
            startAct()
        } else {
            isStart = true
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the flag means an ad callback that arrives while paused only re-arms it instead
        // of opening the next screen.
        isStart = false
    }

    /**
     * 屏蔽 Home 键和返回键
     *
     * @param keyCode 点击的按键
     * @param event   事件
     * @return 是否已处理
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes back and home presses so they are not passed on.
        return if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * Failure, skip and time-out all go to startAct; click and present need no action.
     */
    override fun onNoAD(adErro: AdError?) {
        startAct()
    }

    override fun onADClicked(adLogInfo: AdLogInfo?) {
    }

    override fun onADPresent(adLogInfo: AdLogInfo?) {
    }

    override fun onADSkip(adLogInfo: AdLogInfo?) {
        startAct()
    }

    override fun onADTimeOver(adLogInfo: AdLogInfo?) {
        startAct()
    }
}

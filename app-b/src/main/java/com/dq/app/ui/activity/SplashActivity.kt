/*
 * Runs the launch screen: it reads push extras and channel metadata into shared config, gates
 * startup behind a policy-consent dialog, then shows a timed loading bar and starts the currency
 * SDK. Once UserData reports its initialisation complete through the listener set in onCreate,
 * initSDK starts the ad, analytics and face-rendering libraries and decides after half a second
 * whether to show a splash ad or go straight to MainActivity. Navigation is shared between the ad
 * callbacks and the resume/pause callbacks through the isStart flag, so the main screen opens only
 * while this screen is in the foreground. When launched with key_from equal to "app", ad SDK setup
 * and the MainActivity launch are skipped and the screen just finishes.
 */
package com.dq.app.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.ActivitySplashBinding
import com.dq.ui.dialog.DialogBanned
import com.dq.ui.dialog.DialogPolicy
import com.dq.app.util.DataConfig
import com.dq.vip.AppConfig
import com.dq.vip.UserData
import com.faceunity.FURenderer
import com.faceunity.fulivedemo.utils.ThreadHelper
import com.faceunity.utils.FileUtils
import com.hx.ad.AdManager
import com.hx.ad.UMManager
import com.hx.currency.HXCurrencySDK
import com.melvirex.config.PushConfig
import com.qq.e.o.HXADConfig
import com.qq.e.o.ads.v2.ads.splash.SplashADListener
import com.qq.e.o.ads.v2.error.AdError
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.data.model.AdLogInfo
import com.qq.e.o.utils.ILog
import com.umeng.commonsdk.UMConfigure
import java.util.Timer
import java.util.TimerTask
import kotlin.math.floor

class SplashActivity : AppCompatActivity(), SplashADListener {
    private lateinit var binding: ActivitySplashBinding
    /**
     * Value of the "key_from" extra; "app" skips AdManager setup and makes goMain only finish, and
     * any other value or null takes the full startup path.
     */
    private var keyFrom: String? = null
    /**
     * Ensures initCurrencySDK runs only once, whichever of the OAID callback or the 5-second
     * fallback in showAd reaches it first.
     */
    private var isInitCurrencySDK = false

    /**
     * Loading percentage as a double so the fractional steps in initProgress can add up; only its
     * floor is shown.
     */
    var curProgress = 0.0
    private var timer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Push extras must be stored in PushConfig before initSDK reads pushMsgId and pushExtras.
        getIntentData(intent)
        AppConfig.APP_NAME = getString(R.string.app_name)
        AppConfig.RED_CODE = getString(R.string.RED_CODE)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        keyFrom = intent.getStringExtra("key_from")
        // Runs before showAd so AppConfig.CH_ID and CH_TYPE_ID are already set when AdManager and
        // UMManager are initialised.
        getChannelString(this@SplashActivity)
        // Nothing else starts until the user accepts the policy dialog; cancelling finishes the
        // activity, and agreeing stores the consent, reports it to Umeng and then calls showAd.
        if(!DataConfig.isAgree) {
            DialogPolicy(this@SplashActivity, object: DialogPolicy.OnPolicyListener {
                override fun onPolicy() {
                    SettingsActivity.actionStart(this@SplashActivity, SettingsActivity.KEY_TYPE_PRIVACY)
                }

                override fun onUser() {
                    SettingsActivity.actionStart(this@SplashActivity, SettingsActivity.KEY_TYPE_AGREEMENT)
                }

                override fun onCancel() {
                    this@SplashActivity.finish()
                }

                override fun onAgreed() {
                    DataConfig.isAgree = true
                    UMConfigure.submitPolicyGrantResult(this@SplashActivity, true)
                    showAd()
                }
            }).show()
        } else {
            showAd()
        }

        // 初始化
        UserData.getInstance().setLister(object: UserData.OnVipLister {
            // This listener is what drives initSDK, so the ad decision and navigation depend on
            // UserData calling onInitComplete.
            override fun onInitComplete() {
                this@SplashActivity.initSDK()
            }

            override fun onBanned() {
                DialogBanned(this@SplashActivity).setListener(object: DialogBanned.OnCloseListener {
                    override fun onClose() {
                        // Guards against calling finish again if the activity is already closing.
                        if(isFinishing) return
                        finish();
                    }
                }).show()
            }

            override fun onUpdateVipView() {
                // Refreshes the VIP views only when the main screen and its mine fragment already
                // exist; otherwise the update is dropped.
                if (MainActivity.mainActivity == null) return
                if (MainActivity.mainActivity?.mineFragment != null) {
                    MainActivity.mainActivity?.mineFragment?.updateUserInfo()
                    MainActivity.mainActivity?.updateVipView()
                }
            }

            override fun onGetUserCycleAlipayData() {

            }

            override fun onMainActivityQueryPayResult() {
                if (MainActivity.mainActivity == null) return
                MainActivity.mainActivity?.queryPayResult()
            }

            override fun onServiceActivity() = onPrivacyActivity()
            override fun onPrivacyActivity() { val type = "service"
                if (MainActivity.mainActivity == null) return
                when (type) {
                    "service" -> SettingsActivity.actionStart(MainActivity.mainActivity!!, SettingsActivity.KEY_TYPE_SERVICE)
                    "policy" -> SettingsActivity.actionStart(MainActivity.mainActivity!!, SettingsActivity.KEY_TYPE_VIP)
                    "bankBoFoo" -> SettingsActivity.actionStart(MainActivity.mainActivity!!, SettingsActivity.KEY_TYPE_BOFOO)
                }
            }
        })
    }

    private fun getChannelString(act: Context) {
        try {
            val packageManager = act.packageManager
            if (packageManager != null) {
                val applicationInfo =
                    packageManager.getApplicationInfo(
                        act.packageName,
                        PackageManager.GET_META_DATA)
                if (applicationInfo.metaData != null) {
                    val hxChTypeName =
                        applicationInfo.metaData["HX_CH_TYPE_NAME"].toString()
                    val hxChTypeId =
                        applicationInfo.metaData["HX_CH_TYPE_ID"].toString()
                    ILog.e("hxChTypeName: $hxChTypeName, hxChTypeId: $hxChTypeId")
                    AppConfig.CH_TYPE_ID = hxChTypeId.toInt()
                    AppConfig.CH_ID = act.getString(R.string.CH_ID)
                    // Suffix rules, checked in order: a name of "share" or "push" gives
                    // CH_ID_name, type ids 4 to 8, 101 or 102 give CH_ID-name, "juliang" keeps the
                    // plain CH_ID, and any other name gives CH_ID_SY_name.
                    if (hxChTypeName.contentEquals("share") || hxChTypeName.contentEquals("push")) {
                        AppConfig.CH_ID = AppConfig.CH_ID + "_" + hxChTypeName
                    } else if (AppConfig.CH_TYPE_ID in 4..8 || AppConfig.CH_TYPE_ID == 101 || AppConfig.CH_TYPE_ID == 102) {
                        AppConfig.CH_ID = AppConfig.CH_ID + "-" + hxChTypeName
                    } else if (!hxChTypeName.contentEquals("juliang")) {
                        AppConfig.CH_ID = AppConfig.CH_ID + "_SY_" + hxChTypeName
                    }
                    ILog.e("ch_id: " + AppConfig.CH_ID + ", ch_type_id: " + AppConfig.CH_TYPE_ID)
                } else {
                    ILog.e("获取channel信息异常: applicationInfo.metaData == null")
                }
            } else {
                ILog.e("获取channel信息异常: packageManager == null")
            }
        } catch (e: Exception) {
            ILog.e("获取channel信息异常")
            e.printStackTrace()
        }
    }

    // 更新 显示进度条
    private fun initProgress() {
        binding.progressBarLoading.visibility = View.VISIBLE
        timer = Timer()
        // The first tick comes 0x42 ms after scheduling and then repeats at the same interval; the
        // task runs on the Timer thread, so the view updates are posted to the UI thread.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                // The step shrinks as the bar fills: 1 per tick up to 50, 0.4 per tick above 50
                // and 0.2 above 90. From 0 that is 51 ticks to reach 51, about 98 more to pass 90
                // and about 49 more to reach 100.
                if (curProgress > 90) curProgress += (0.25 * 0.8) else if (curProgress > 50) curProgress += (0.5 * 0.8) else curProgress += 1.0 * 1
                runOnUiThread(Runnable {
                    val progress1 = floor(curProgress).toInt()
                    binding.progressBarLoading.progress = progress1
                    binding.textLoad.text = "正在加载" + progress1 + "%"
                })
                // The timer stops itself at 100; navigation does not wait for it.
                if (curProgress >= 100) {
                    timer?.cancel()
                    timer = null
                }
            }
        }, 0x42, 0x42)
    }

    override fun onDestroy() {
        // 销毁进度条timer
        timer?.cancel()
        timer = null

        super.onDestroy()
    }

    private fun showAd() {
        // Called only on the consent path, so the loading bar and the currency SDK start after the
        // policy is accepted.
        if (keyFrom == null || keyFrom != "app") initAppLogSdk()
        initProgress()

        UMConfigure.getOaid(this) { oaid ->
            ILog.e("umeng oaid: $oaid")
            HXADConfig.setOAID(oaid)
            if (!isInitCurrencySDK) {
                UserData.getInstance().initCurrencySDK(this@SplashActivity)
                isInitCurrencySDK = true
            }
        }
        // Fallback in case the OAID callback never arrives: after 5 seconds the currency SDK is
        // started without the OAID.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isInitCurrencySDK) {
                UserData.getInstance().initCurrencySDK(this@SplashActivity)
                isInitCurrencySDK = true
            }
        }, 5000)
    }

    fun initSDK() {
        // Both conditions reduce to keyFrom not being "app", because null is also not equal to
        // "app".
        if (keyFrom == null || keyFrom != "app") {
            AdManager.getInstance()
                .initSDK(
                    this,
                    AppConfig.HX_APP_ID,
                    AppConfig.CH_ID,
                    AppConfig.CP_ID,
                    AppConfig.CH_TYPE_ID,
                    false,
                    true,
                    false
                )
        }
        UMManager.init(this, AppConfig.UMENG_KEY, AppConfig.CH_ID)

        // push
        if (!TextUtils.isEmpty(PushConfig.pushMsgId)) {
            val pushMsgId = PushConfig.pushMsgId
            // The id is cleared before the report is sent, so a later initSDK run does not report
            // the same push again.
            PushConfig.pushMsgId = ""
            HXCurrencySDK.getInstance()
                .pushConversion(
                    pushMsgId,
                    1,
                    0.0,
                    PushConfig.pushDeviceToken,
                    PushConfig.pushExtras,
                    object: HttpUtil.HttpUtilCallback {
                        override fun onSuccess(reqCode: Int, response: String) {
                            val msg = "pushConversion onSuccess reqCode:${reqCode}, response:${response}"
                            println(msg)
                        }

                        override fun onFailed(reqCode: Int, throwable: Throwable) {
                            val msg = "pushConversion onFailed reqCode:${reqCode}, message:${throwable.localizedMessage}"
                            println(msg)
                        }
                    })
        }

        FURenderer.initFURenderer(this)
        ThreadHelper.getInstance()
            .execute(Runnable {
                FileUtils.copyAssetsChangeFaceTemplate(
                    this@SplashActivity
                )
            })

        Handler(Looper.getMainLooper()).postDelayed({
            // 是否展示广告 0不展示 1展示
            var isStart = if (UserData.getInstance().isVip) {
                1
            } else {
                if (AppConfig.getPreParamBool(AppConfig.ParamType.isSplashOpen) && AppConfig.getClosePayNum() >= AppConfig.getPreParamInt(
                        AppConfig.ParamType.numSplash)) {
                    1
                } else {
                    0
                }
            }
            // 测试跳过
            if (UserData.getInstance().isTestNoRed) {
                isStart = 0
            }
            if (isStart == 1) {
                // This activity is passed as the SplashADListener, so the callbacks below drive
                // navigation once the ad ends.
                AdManager.getInstance().showSplashAD(this, binding.splashContainer, this)
            } else {
                goMain()
            }
        }, 500)

        Handler(Looper.getMainLooper()).postDelayed({
            // Starts preloading a reward video a second after the splash decision, whichever way
            // that went.
            AdManager.getInstance().loadRewardVideoAD(this, true)
        }, 1500)
    }

    /**
     * Two-step gate: startAct() opens the main screen only when it finds this flag already true.
     * onResume() sets it (or navigates when it is already set) and onPause() clears it, so an ad
     * that ends while the screen is in the background defers navigation until the next onResume().
     * Example: resume sets true and the ad timing out calls goMain(). If the user is away, the ad
     * end sets true and the later resume calls goMain().
     */
    @Volatile
    private var isStart = false
    /**
     * Each call flips the flag, so two triggers are needed: the first sets it and the second
     * navigates and resets it.
     */
    private fun startAct() {
        if (isStart) {
            goMain()
        }
        isStart = !isStart
    }

    /**
     * 获取推送通道传递的数据
     */
    private fun getIntentData(intent: Intent?) {
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                // getString returns null for extras that are not strings, so those keys are logged
                // and ignored.
                val set: Set<String>? = bundle.keySet()
                if (set != null) {
                    for (key in set) {
                        val value: String? = bundle.getString(key)
                        println("receive data from push, key = $key, content = $value")
                        if (key == "_push_msgid" && value != null) {
                            PushConfig.pushMsgId = value
                        }
                        if (key == "analyticInfo" && value != null) {
                            // analyticInfo is parsed as a JSON object and only its biTag field is
                            // kept; text that is not valid JSON makes parseObject throw here.
                            PushConfig.pushExtras = (
                                JSONObject.parseObject(value).getString("biTag"))
                        }
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls see the new extras, and getIntentData refreshes
        // the stored push data from them.
        setIntent(intent)
        getIntentData(intent)
    }

    override fun onResume() {
        super.onResume()
        // If an ad callback already ran while paused, the flag is true and startAct now opens the
        // main screen; otherwise the flag is set so the next ad callback navigates.
        if (isStart) {
            startAct()
        } else {
            isStart = true
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the flag on pause makes any ad callback that arrives in the background only arm
        // the gate instead of navigating.
        isStart = false
    }

    private fun goMain() {
        // With key_from equal to "app", nothing new is launched and finishing returns to the
        // screen that opened this one.
        if (keyFrom == null || keyFrom != "app") {
            startActivity(Intent(this, MainActivity::class.java))
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
        finish()
    }

    override fun onNoAD(adError: AdError) {
        // Forcing the flag true makes startAct navigate at once, even while paused, and then reset
        // the flag to false.
        isStart = true
        startAct()
    }

    override fun onADPresent(adLogInfo: AdLogInfo) {}
    override fun onADClicked(adLogInfo: AdLogInfo) {}
    override fun onADTimeOver(adLogInfo: AdLogInfo) {
        startAct()
    }

    override fun onADSkip(adLogInfo: AdLogInfo) {
        startAct()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the key, so the back key cannot close the splash screen.
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            // 屏蔽 Home 和返回键
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun initAppLogSdk() {
    }
}

/*
 * Sets up app-wide services when the process starts, and shows the splash screen again when the
 * user comes back from the home screen. onCreate starts the database, stores the application
 * context in the companion, then sets up preferences, networking, the debug check and the Umeng
 * key and channel. A foreground/background listener shares the HomeReceiver.isBackground flag:
 * onBack sets it and onFront clears it.
 */
package com.android.demo.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.android.demo.R
import com.android.demo.ui.activity.SplashActivity
import com.android.demo.util.DebuggerUtil
import com.dq.ad.AppFrontBackHelper
import com.dq.ad.HomeReceiver
import com.dq.util.http.RxhttpUtil
import com.dq.vip.AppConfig
import com.dq.vip.RechargeActivity
import com.hx.common.ui.utils.SPUtil
import com.qq.e.o.HXADConfig
import org.litepal.LitePal

/**
 * Application配置
 */
class CameraApp : Application() {
    companion object {
        /**
         * Null until onCreate runs. Callers that read it with !!, such as AppDataSource.getMeList,
         * throw if they run earlier.
         */
        var context: Context? = null
    }

    override fun onCreate() {
        super.onCreate()

        LitePal.initialize(this)

        // Set before SPUtil and DebuggerUtil are called, because both are passed this value.
        context = applicationContext

        // 初始化SPUtil
        SPUtil.getInstance(context)

        // 网络请求
        RxhttpUtil.init(this, true)

        //判断是否调试模式开发,在非debug模式下，检查手机是否处于usb调试模式或开发者模式中
        DebuggerUtil.checkDebuggableInNotDebugModel(context)

        // 友盟参数配置 单独读取
        AppConfig.UMENG_KEY = getString(R.string.UMENG_KEY)
        AppConfig.UMENG_CHANNEL = getString(R.string.UMENG_CHANNEL)

        // A default is written only when no value is stored yet, so a choice the user saved
        // earlier is kept.
        if (!SPUtil.contains("ad_recommend_state")) {
            // 没有保存数据时默认开启
            AppConfig.setAdRecommendState(true)
        }

        // Read after the default above is written, so on a first launch with nothing saved the ad
        // SDK gets true.
        HXADConfig.setPersonalizedSwitch(AppConfig.adRecommendState()) //基础数据是否与广告个性关联

        //初始化APP前后台监听
        AppFrontBackHelper.getInstance().register(this, object : AppFrontBackHelper.OnAppStatusListener {
            override fun onFront(ac: Activity) {
                //变成前台
                if (ac is SplashActivity || ac is RechargeActivity) {
                } else {
                    // SplashActivity and RechargeActivity are skipped, so coming to the front on
                    // those screens never starts another splash.
                    if (HomeReceiver.isBackground) {
                        //如果应用切换到后台了 则回到前台时加载开屏
                        ac.run {
                            // Cleared before the splash starts, so one return shows it only once
                            // until onBack sets the flag again.
                            HomeReceiver.isBackground = false
                            startActivity(
                                Intent(ac, SplashActivity::class.java).putExtra(
                                    "type", "front"
                                )
                            )
                        }
                    }
                }
            }

            override fun onBack(ac: Activity) {
                // The flag is set only when getOnePrivacy() is true and HomeReceiver.isHome
                // reports the home screen. Any other trip to the background leaves it unchanged,
                // so no splash follows.
                if (AppConfig.getOnePrivacy()) {
                    //变成后台
                    //记录应该是在后台 还是在功能页面

                    if (HomeReceiver.isHome(applicationContext)) {
                        //如果是按home键后台 退入后台
                        HomeReceiver.isBackground = true
                    }
                }

            }
        })
    }
}

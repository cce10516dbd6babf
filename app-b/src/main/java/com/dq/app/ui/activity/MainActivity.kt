/*
 * Hosts a five-tab screen that swaps lazily created fragments in one container, and on startup
 * sets up shared network, storage and social-login clients, login privacy callbacks and the saved
 * portrait list. For users who are not VIP it loads an interstitial ad, then offers a recharge
 * dialog through showFirstPay, which also starts polling for a pending payment. The pending order
 * lives in SPUtil under "payType" and "payOn": queryPayResult polls it on a Timer, and
 * paySusCallback stops the timer, clears both keys, marks the user VIP and shows a success dialog.
 * The static mainActivity field exposes the live instance and is cleared in onDestroy.
 */
package com.dq.app.ui.activity

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.alibaba.fastjson.JSONArray
import com.dq.app.R
import com.dq.app.databinding.ActivityMainBinding
import com.dq.app.ui.fragment.ClothFragment
import com.dq.app.ui.fragment.HomeFragment
import com.dq.app.ui.fragment.MineFragment
import com.dq.app.ui.fragment.PlayFragment
import com.dq.app.ui.fragment.PortraitFragment
import com.dq.app.util.AliYunOSSUtil
import com.dq.app.util.DataConfig
import com.dq.app.util.ToolUtil
import com.dq.login.ui.LoginFragment
import com.dq.vip.AppConfig
import com.dq.vip.DialogPaySus
import com.dq.vip.UserData
import com.hx.ad.AdManager
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.common.ui.utils.SPUtil
import com.hx.common.ui.utils.showTipsDialog
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.gold.api.RechargeResultResp
import com.login.hw.ui.HWLoginFragment
import com.melvirex.huawei.util.PushHmsUtil
import com.qq.QQUtil
import com.qq.e.o.HXADConfig
import com.qq.e.o.utils.ILog
import com.wechat.WXUtil
import java.util.Timer
import java.util.TimerTask
import okhttp3.OkHttpClient

class MainActivity : BaseBindingActivity<ActivityMainBinding>(ActivityMainBinding::inflate), View.OnClickListener {
    /**
     * Position 0..4 of the selected tab; changeFragment reads the old value before overwriting it
     * to decide whether a return to home shows an ad.
     */
    var curTabIndex = 0
    /**
     * Each tab fragment stays null until its tab is first opened; after that the same instance is
     * hidden and shown, so its state survives tab switches.
     */
    var homeFragment: HomeFragment? = null
    var portraitFragment: PortraitFragment? = null
    var clothFragment: ClothFragment? = null
    var playFragment: PlayFragment? = null
    var mineFragment: MineFragment? = null

    /**
     * Counts ticks of the current polling timer; queryPayResult resets it to 0 and polling stops
     * on the 21st tick.
     */
    var queryNum = 0
    /**
     * At most one polling timer is kept; every place that starts or finishes polling cancels the
     * previous one first.
     */
    var timer: Timer? = null


    /**
     * mainActivity is set before anything else so other code can reach this instance, and the home
     * tab is committed before the ad and recharge logic runs.
     */
    override fun initData() {
        setStatusBar(1)
        mainActivity = this
        binding.btnTab1.setOnClickListener(this)
        binding.btnTab2.setOnClickListener(this)
        binding.btnTab3.setOnClickListener(this)
        binding.btnTab4.setOnClickListener(this)
        binding.btnTab5.setOnClickListener(this)

        // A single OkHttpClient is stored in DataConfig for other code to share.
        DataConfig.okClient = OkHttpClient()

        AliYunOSSUtil.init(application)

        WXUtil.initWxApi(this, "YOUR_WECHAT_APP_ID")

        QQUtil.init(this, "YOUR_QQ_APP_ID", packageName + ".custom.provider")

        // An empty string means no list was saved, so an empty JSON array is used and
        // DataConfig.myPortraitJson is never left unset.
        val myPortraitJson: String = SPUtil.getString("myPortraitJson")
        if (myPortraitJson != ""){
            DataConfig.myPortraitJson = JSONArray.parseArray(myPortraitJson)
        }else{
            DataConfig.myPortraitJson = JSONArray()
        }

        changeFragment(0)

        //隐私政策回调
        LoginFragment.setOnPrivacyListener(object : LoginFragment.OnPrivacyListener {
            override fun onPrivacy() {
                SettingsActivity.actionStart(this@MainActivity, SettingsActivity.KEY_TYPE_PRIVACY)
            }
            override fun onAgreement() {
                SettingsActivity.actionStart(this@MainActivity, SettingsActivity.KEY_TYPE_AGREEMENT)
            }
        })

        /**
         * 华为登录隐私政策回调
         */
        HWLoginFragment.setOnPrivacyListener(object : HWLoginFragment.OnPrivacyListener {
            // An index of 1 opens the privacy page; any other index opens the agreement page.
            override fun onClicked(index: Int) {
                if (index == 1){
                    SettingsActivity.actionStart(this@MainActivity, SettingsActivity.KEY_TYPE_PRIVACY)
                }else{
                    SettingsActivity.actionStart(this@MainActivity, SettingsActivity.KEY_TYPE_AGREEMENT)
                }
            }
        })

        // The push token is requested only when the channel id is 4.
        if (AppConfig.CH_TYPE_ID == 4) {
            PushHmsUtil.getToken(this)
        }


        if (AppConfig.isHuaweiPay){
        }


        // VIP users get no ad, no recharge prompt and no payment polling from this path, since
        // polling starts inside showFirstPay.
        if (!UserData.getInstance().isVip) {
            AdManager.getInstance().loadInterstitialAD(this, true)
            // The ad-first path needs the inner-ad switch on and the close-pay count at or above
            // numInner2; for example, with numInner2 = 2 and a close-pay count of 1, the code goes
            // straight to showFirstPay.
            if (AppConfig.getPreParamBool(AppConfig.ParamType.isInnerAdOpen2)
                && AppConfig.getClosePayNum() >= AppConfig.getPreParamInt(AppConfig.ParamType.numInner2)
            ) {
                ILog.i("loadInterstitialADMain")
                // With ads globally off the recharge prompt shows at once; otherwise it waits
                // until the ad fails or is closed, so the two never overlap. onShow does nothing.
                if (!HXADConfig.isAdOpen()) {
                    showFirstPay()
                } else {
                    AdManager.getInstance().loadInterstitialAD(this, false, object : AdManager.OnInterstitialADListener {
                        override fun onShow(ecpm: Double) {}

                        override fun onFailed() {
                            showFirstPay()
                        }

                        override fun onClosed() {
                            showFirstPay()
                        }
                    })
                }
            } else {
                showFirstPay()
            }
        }
    }


    /**
     * After 300 ms the recharge dialog is shown at most once while isShowVip stays false, and only
     * for non-VIP users whose alipayConfigResp has loaded; isShowVip is set before the dialog
     * opens to block repeats. Polling starts right away, not after the delay.
     */
    fun showFirstPay() {
        Handler(Looper.getMainLooper()).postDelayed({
            if (!UserData.getInstance().isShowVip && !UserData.getInstance().isVip
                && UserData.getInstance().alipayConfigResp != null
            ) {
                UserData.getInstance().isShowVip = true
                AppConfig.judgeShowRecharge(this, 0)
            }
        }, 300)
        queryPayResult()
    }

    /**
     * A type of -1 is the value this class writes to mark that no order is pending; a null, empty
     * or "1" order string also means nothing to poll.
     */
    fun queryPayResult() {
        val def = -1
        val type: Int = SPUtil.getInteger("payType")
        val on = SPUtil.getString("payOn")
        Log.e("queryPayResult Main", "type=$type, on=$on")
        if (type == def) return
        if (on == null || on == "" || on == "1") return
        // Resetting the counter and cancelling any running timer keeps a single poller even when
        // this is called again.
        queryNum = 0
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
        timer = Timer()
        // 轮询支付结果，超过20次后清除待查询订单
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    queryNum++
                    if (queryNum > 20) {
                        SPUtil.setInteger("payType", def)
                        SPUtil.setString("payOn", "")
                        timer!!.cancel()
                        timer = null
                        return@runOnUiThread
                    }
                    // Sends the stored type and order string; the result goes to a
                    // PayResultCallback bound to this activity.
                    HXCurrencySDK.getInstance().getRechargeResult("", type, on, 1, PayResultCallback(this@MainActivity))
                }
            }
        }
        timer!!.schedule(task, 1000, 3000)
    }

    /**
     * Polling is stopped first so no further queries go out. After 300 ms the pending keys are
     * read again, and if either is already cleared the method returns, so a second result for the
     * same order shows no second dialog.
     */
    internal fun paySusCallback(rechargeResultResp: RechargeResultResp) {
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
        Handler(Looper.getMainLooper()).postDelayed({
            val def = -1
            val type: Int = SPUtil.getInteger("payType")
            if (type == def) return@postDelayed
            val on = SPUtil.getString("payOn")
            if (on == "") return@postDelayed
            // The keys are cleared before the VIP update, so a later queryPayResult call finds
            // nothing pending.
            SPUtil.setInteger("payType", def)
            SPUtil.setString("payOn", "")
            Log.e("rechargeResultResp", rechargeResultResp.toString())

            // Updates the cached alipayConfigResp in place, setting vs and ar to 1 and rd from the
            // result's ed, then refreshes VIP views and shows the success dialog with the amount
            // saved under "payingRmb".
            UserData.getInstance().alipayConfigResp.setVs(1)
            UserData.getInstance().alipayConfigResp.setAr(1)
            // Drops the first entry of aliRechargeList whenever it holds four or more.
            if (UserData.aliRechargeList.size >= 4) UserData.aliRechargeList.removeAt(0)
            UserData.getInstance().alipayConfigResp.setRd(rechargeResultResp.getEd())
            UserData.getInstance().updateVipStateView()
            DialogPaySus(this).setRmb(SPUtil.getString("payingRmb")).setRd(rechargeResultResp.getEd()).show()
        }, 300)
    }

    /**
     * VIP views are refreshed every time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        updateVipView()
    }

    fun updateVipView() {
        binding.apply {
        }
    }

    /**
     * Lets other code switch to the home tab, with the same ad rule as tapping it.
     */
    fun goHome() {
        changeFragment(0)
    }

    /**
     * Lets other code switch to the second tab.
     */
    fun goImageScan() {
        changeFragment(1)
    }

    /**
     * Back press only asks for confirmation; confirming finishes the activity and then ends the
     * whole process with System.exit.
     */
    override fun onBackPressed() {
        showTipsDialog(null, "确定要退出么？", "退出", null,
            onConfirm = {
                super.onBackPressed()
                System.exit(0)
            })
    }

    /**
     * 隐藏所有的Fragment
     */
    private fun hideAllFragment(transaction: FragmentTransaction) {
        // Only fragments already created are hidden; calling this before showing the target leaves
        // exactly one tab visible.
        if (homeFragment != null) {
            transaction.hide(homeFragment as HomeFragment)
        }
        if (portraitFragment != null) {
            transaction.hide(portraitFragment as PortraitFragment)
        }
        if (clothFragment != null) {
            transaction.hide(clothFragment as ClothFragment)
        }
        if (playFragment != null) {
            transaction.hide(playFragment as PlayFragment)
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment as MineFragment)
        }
    }

    /**
     * 切换图片，文字
     */
    private fun changeIconAndText(position: Int) {
        // The selected tab gets the main text color and its "_h" icon, while the other four get
        // the nine color and their plain icons; a position outside 0..4 changes nothing.
        when (position) {
            0 -> {
                binding.btnTab1.setTextColor(getColor(R.color.main))
                ToolUtil.setDrawableTop(this, R.drawable.tab_home_h, binding.btnTab1)
                binding.btnTab2.setTextColor(getColor(R.color.nine))
                ToolUtil.setDrawableTop(this, R.drawable.tab_portrait, binding.btnTab2)
                binding.btnTab3.setTextColor(getColor(R.color.nine))
                ToolUtil.setDrawableTop(this, R.drawable.tab_cloth, binding.btnTab3)
                binding.btnTab4.setTextColor(getColor(R.color.nine))
                ToolUtil.setDrawableTop(this, R.drawable.tab_play, binding.btnTab4)
                binding.btnTab5.setTextColor(getColor(R.color.nine))
                ToolUtil.setDrawableTop(this, R.drawable.tab_mine, binding.btnTab5)
            }

            1 -> {
                binding.btnTab1.setTextColor(getColor(R.color.nine))
                ToolUtil.setDrawableTop(this, R.drawable.tab_home, binding.btnTab1)
                binding.btnTab2.setTextColor(getColor(R.color.main))
                ToolUtil.setDrawableTop(this, R.drawable.tab_portrait_h, binding.btnTab2)
                binding.btnTab3.setTextColor(getColor(R.color.nine))
                ToolUtil.setDrawableTop(this, R.drawable.tab_cloth, binding.btnTab3)
                binding.btnTab4.setTextColor(getColor(R.color.nine))
                ToolUtil.setDrawableTop(this, R.drawable.tab_play, binding.btnTab4)
                binding.btnTab5.setTextColor(getColor(R.color.nine))
                ToolUtil.setDrawableTop(this, R.drawable.tab_mine, binding.btnTab5)
            }

            2 -> {
                binding.btnTab1.setTextColor(getColor(R.color.nine))
                ToolUtil.setDrawableTop(this, R.drawable.tab_home, binding.btnTab1)
                binding.btnTab2.setTextColor(getColor(R.color.nine))
                ToolUtil.setDrawableTop(this, R.drawable.tab_portrait, binding.btnTab2)
                binding.btnTab3.setTextColor(getColor(R.color.main))
                ToolUtil.setDrawableTop(this, R.drawable.tab_cloth_h, binding.btnTab3)
                binding.btnTab4.setTextColor(getColor(R.color.nine))
                ToolUtil.setDrawableTop(this, R.drawable.tab_play, binding.btnTab4)
                binding.btnTab5.setTextColor(getColor(R.color.nine))
                ToolUtil.setDrawableTop(this, R.drawable.tab_mine, binding.btnTab5)
            }

            3 -> {
                binding.btnTab1.setTextColor(getColor(R.color.nine))
                ToolUtil.setDrawableTop(this, R.drawable.tab_home, binding.btnTab1)
                binding.btnTab2.setTextColor(getColor(R.color.nine))
                ToolUtil.setDrawableTop(this, R.drawable.tab_portrait, binding.btnTab2)
                binding.btnTab3.setTextColor(getColor(R.color.nine))
                ToolUtil.setDrawableTop(this, R.drawable.tab_cloth, binding.btnTab3)
                binding.btnTab4.setTextColor(getColor(R.color.main))
                ToolUtil.setDrawableTop(this, R.drawable.tab_play_h, binding.btnTab4)
                binding.btnTab5.setTextColor(getColor(R.color.nine))
                ToolUtil.setDrawableTop(this, R.drawable.tab_mine, binding.btnTab5)
            }

            4 -> {
                binding.btnTab1.setTextColor(getColor(R.color.nine))
                ToolUtil.setDrawableTop(this, R.drawable.tab_home, binding.btnTab1)
                binding.btnTab2.setTextColor(getColor(R.color.nine))
                ToolUtil.setDrawableTop(this, R.drawable.tab_portrait, binding.btnTab2)
                binding.btnTab3.setTextColor(getColor(R.color.nine))
                ToolUtil.setDrawableTop(this, R.drawable.tab_cloth, binding.btnTab3)
                binding.btnTab4.setTextColor(getColor(R.color.nine))
                ToolUtil.setDrawableTop(this, R.drawable.tab_play, binding.btnTab4)
                binding.btnTab5.setTextColor(getColor(R.color.main))
                ToolUtil.setDrawableTop(this, R.drawable.tab_mine_h, binding.btnTab5)
            }
        }
    }

    /**
     * 切换fragment ，tab切换处理
     */
    private fun changeFragment(position: Int) {
        // Hiding, adding or showing, and the tab highlight all go into one transaction, so the
        // switch is applied together.
        val transaction = supportFragmentManager.beginTransaction()
        hideAllFragment(transaction)
        when (position) {
            0 -> {
                // An ad shows only when moving to home from another tab; on the startup call and
                // on a repeated tap curTabIndex is already 0, so no ad shows. For example, a
                // non-VIP user on tab 2 who meets the threshold sees one.
                if (curTabIndex != 0 && !UserData.getInstance().isVip()
                    && AppConfig.getPreParamBool(AppConfig.ParamType.isInnerAdOpen2)
                    && AppConfig.getClosePayNum() >= AppConfig.getPreParamInt(AppConfig.ParamType.numInner2)
                )
                    AdManager.getInstance().showInterstitialAD(this)
                curTabIndex = 0
                // The first visit creates and adds the fragment; later visits only show the kept
                // instance.
                if (homeFragment == null) {
                    homeFragment = HomeFragment.newInstance()
                    transaction.add(R.id.fragment_container, homeFragment as HomeFragment)
                } else {
                    transaction.show(homeFragment as HomeFragment)
                }
                changeIconAndText(0)
            }

            1 -> {
                curTabIndex = 1
                if (portraitFragment == null) {
                    portraitFragment = PortraitFragment.newInstance()
                    transaction.add(R.id.fragment_container, portraitFragment as PortraitFragment)
                } else {
                    transaction.show(portraitFragment as PortraitFragment)
                }
                changeIconAndText(1)
            }

            2 -> {
                curTabIndex = 2
                if (clothFragment == null) {
                    clothFragment = ClothFragment.newInstance()
                    transaction.add(R.id.fragment_container, clothFragment as ClothFragment)
                } else {
                    transaction.show(clothFragment as ClothFragment)
                }
                changeIconAndText(2)
            }

            3 -> {
                curTabIndex = 3
                if (playFragment == null) {
                    playFragment = PlayFragment.newInstance()
                    transaction.add(R.id.fragment_container, playFragment as PlayFragment)
                } else {
                    transaction.show(playFragment as PlayFragment)
                }
                changeIconAndText(3)
            }

            4 -> {
                curTabIndex = 4
                if (mineFragment == null) {
                    mineFragment = MineFragment.newInstance()
                    transaction.add(R.id.fragment_container, mineFragment as MineFragment)
                } else {
                    transaction.show(mineFragment as MineFragment)
                }
                changeIconAndText(4)
            }
        }
        // commitAllowingStateLoss does not throw if the state has already been saved, but such a
        // switch can be lost when the activity is restored.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Cancelling the timer stops ticks from reaching a destroyed activity; the static reference is
     * cleared only if it still points here, so a newer instance is not wiped.
     */
    override fun onDestroy() {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        if (mainActivity === this) mainActivity = null
        super.onDestroy()
    }



    /**
     * Buttons 1 to 5 map to positions 0 to 4.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.btnTab1 -> {
                changeFragment(0)
            }
            binding.btnTab2 -> {
                changeFragment(1)
            }
            binding.btnTab3 -> {
                changeFragment(2)
            }
            binding.btnTab4 -> {
                changeFragment(3)
            }
            binding.btnTab5 -> {
                changeFragment(4)
            }
        }
    }

    companion object {
        /**
         * Holds the live instance while it exists; null before initData and after onDestroy.
         */
        var mainActivity: MainActivity? = null
    }
}

/*
 * Shows a membership purchase screen that pulls plan settings from HXCurrencySDK on every resume,
 * splits them into Alipay and WeChat lists, and lays up to three plans into fixed slots with a
 * price, description and a pay button label. A tap on the pay button passes the agreement check
 * (and the login check, where AppConfig.isVivo applies) before realPay. realPay either requests a
 * token and an SDK recharge for Alipay, or calls a script inside a WebView payment page for
 * WeChat. Results come back through a one-second polling timer and paySusCallback. Plans, toolType
 * and parentContext live in the companion object. SPUtil keeps "finishTime", "payType", "payOn"
 * and "payingRmb" across restarts.
 */
package com.dq.vip

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.alipay.sdk.app.PayTask
import com.dq.ad.AdManager
import com.dq.ad.UMManager
import com.dq.login.LoginConfig
import com.dq.login.ui.LoginFragment
import com.hx.common.ui.utils.SPUtil
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.gold.api.RechargeConfigResp
import com.hx.currency.data.gold.api.RechargeResultResp
import com.hx.currency.data.gold.api.TokenResp
import com.hx.currency.data.gold.model.Recharge
import com.hx.currency.utils.HXUtils
import com.qq.e.o.HXADConfig
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

/**
 * A single onClick handles every tappable view and dispatches on its id, so any view wired in
 * initListener needs a matching branch there.
 */
class RechargeActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var back: ImageView
    private lateinit var btn_recharge: AppCompatTextView
    private lateinit var layout_time: LinearLayoutCompat
    private lateinit var text_time: AppCompatTextView
    /**
     * The polling timer created by queryPayResult. Each new call cancels and replaces it, and it
     * is also stopped when a stored background result is delivered or the activity is destroyed.
     */
    var timer: Timer? = null
    /**
     * Overlay shown while a payment request is in flight. It is hidden again when the token
     * request fails, when the SDK reports a failure, or when the Alipay status is not "9000".
     */
    lateinit var layout_paying: ConstraintLayout
    private lateinit var item1: ConstraintLayout
    private lateinit var item2: ConstraintLayout
    private lateinit var item3: ConstraintLayout
    private lateinit var img_agree: ImageView
    private lateinit var img_new: View
    private lateinit var text_user: TextView
    private lateinit var text_unsubscribe: TextView

    /**
     * Set by tapping img_agree or by the agreement dialog's callback. The pay button only reaches
     * realPay directly when this is true.
     */
    private var isAgree = false
    /**
     * Counts one-second ticks since the last result query. onResume sets it to 1000 so the next
     * tick of a running timer exceeds queryInterval and queries at once.
     */
    private var timeIndex = 0
    var payingRmb = 0.0
    var rechargeResultRespBack: RechargeResultResp? = null
    private var wxConfirmDialog: WxConfirmDialog? = null
    /**
     * queryPayResult sets this to 3, so a query fires on every fourth tick, roughly every four
     * seconds.
     */
    private var queryInterval = 0
    /**
     * Set once the user confirms the WeChat payment in the dialog. This stops onResume from
     * showing the confirm dialog again for the same order.
     */
    private var isWxPaySus = false
    /**
     * Kept in step with onResume and onPause. The countdown skips updates and the poller switches
     * to its background branch while this is false.
     */
    private var isForeground = true
    /**
     * Read on the first foreground tick of the poller. When it is true, the stored
     * rechargeResultRespBack is delivered and polling stops.
     */
    var isBackgroundSus = false
    /**
     * When this is 0, updateItems forces each slot's aspect ratio and uses bold trial prices.
     */
    private var style = 0
    private lateinit var check_alipay: ImageView
    private lateinit var check_wx: ImageView

    private var PAY_TYPE_ALIPAY = 0
    private val PAY_TYPE_WX: Int = 1
    /**
     * Chooses which plan list updateItems shows and which flow realPay uses.
     */
    private var curPayType = PAY_TYPE_ALIPAY
    /**
     * Epoch milliseconds at which the first-preference countdown ends. It is persisted under
     * "finishTime".
     */
    private var finishTime = 0L
    private var cdTimer: Timer? = null
    /**
     * Plan id and order id of the current WeChat attempt. They are kept so the retry button in the
     * onResume dialog resends the same order.
     */
    private var rechargeId = -1
    private var orderId = ""
    /**
     * Index of the selected slot, from 0 to 2. It indexes curRechargeList in realPay and
     * updateBtnRechargeText.
     */
    private var curPayIndex = 0

    private lateinit var h5Pay: WebView

    companion object {
        @JvmStatic
        fun startAct(context: Context, type: Int) {
            // Kept so the back flow can show an interstitial on the opening Activity. onDestroy
            // swaps it out.
            parentContext = context
            funcType = type
            context.startActivity(Intent(context, RechargeActivity::class.java))

        }
        /**
         * This overload leaves parentContext unset, which is why parentActivity checks
         * isInitialized.
         */
        fun startAct(context: Context, callback: Callback) {
            _callback = callback
            context.startActivity(Intent(context, RechargeActivity::class.java))
        }

        /**
         * Notified from onDestroy every time this screen is destroyed.
         */
        private var _callback: Callback? = null
        private lateinit var parentContext: Context

        /**
         * Returns null when no context was ever stored or when the stored context is not an
         * Activity, for example after onDestroy replaces it.
         */
        private fun parentActivity(): Activity? =
            if (::parentContext.isInitialized) parentContext as? Activity else null

        @JvmField
        val curRechargeList: MutableList<Recharge> = ArrayList()
        /**
         * Picks the analytics event name in onCreate and paySusCallback. Values outside 1 to 9
         * send nothing, and onDestroy resets it to -1.
         */
        var toolType = -1
        var funcType = -1
    }

    /**
     * initViews must run before initData and initListener because both use the lateinit views it
     * assigns. Plan data is not loaded here but in onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_recharge)

        // 透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Lets content draw under a transparent status bar on API 23 and up.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        }

        // 初始化视图
        initViews()
        // 初始化支付网页
        initData()
        // 监听视图
        initListener()

        // One event per toolType when the screen opens. Unknown values send no event.
        if (toolType == 2) {
            UMManager.onEvent("Eject_ComicfaceVip")
        } else if (toolType == 1) {
            UMManager.onEvent("Eject_ReliefVip")
        } else if (toolType == 4) {
            UMManager.onEvent("Eject_LipstickVip")
        } else if (toolType == 3) {
            UMManager.onEvent("Eject_AgeChangeVip")
        } else if (toolType == 5) {
            UMManager.onEvent("Eject_HairstyleChangeVip")
        } else if (toolType == 6) {
            UMManager.onEvent("Eject_DynamicPhotosVip")
        } else if (toolType == 7) {
            UMManager.onEvent("Eject_PhotoRestoration")
        } else if (toolType == 8) {
            UMManager.onEvent("Eject_PortraitEffects")
        } else if (toolType == 9) {
            UMManager.onEvent("Eject_EmojiEditing")
        }
    }

    private fun initViews() {
        // Starts loading an interstitial when the screen opens.
        AdManager.getInstance().loadInterstitialAD(this, true)
        back = findViewById(R.id.back)
        h5Pay = findViewById(R.id.web_view)

        btn_recharge = findViewById(R.id.btn_recharge)
        layout_time = findViewById(R.id.layout_time)
        text_time = findViewById(R.id.text_time)

        // Pulses the pay button from 1.0 to 1.1 scale around its centre: 220 ms each way,
        // reversing forever. initTimeCD stops it when the countdown is shown.
        val scaleAlphaAnimation: Animation = ScaleAnimation(
            1f,
            1.1f,
            1f,
            1.1f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        scaleAlphaAnimation.duration = 220
        scaleAlphaAnimation.repeatCount = Animation.INFINITE
        scaleAlphaAnimation.fillAfter = true
        scaleAlphaAnimation.repeatMode = Animation.REVERSE
        btn_recharge.startAnimation(scaleAlphaAnimation)

        layout_paying = findViewById(R.id.layout_paying)
        item1 = findViewById(R.id.item1)
        item2 = findViewById(R.id.item2)
        item3 = findViewById(R.id.item3)
        // Matches the default curPayIndex of 0.
        item1.isSelected = true

        img_agree = findViewById(R.id.img_agree)
        img_new = findViewById(R.id.img_new)
        text_user = findViewById(R.id.text_user)
        text_unsubscribe = findViewById(R.id.text_unsubscribe)
        // Adds underline to the existing paint flags rather than replacing them.
        text_unsubscribe.paint.flags = text_unsubscribe.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        text_unsubscribe.visibility = View.GONE

        check_alipay = findViewById(R.id.img_select_alipay)
        check_wx = findViewById(R.id.img_select_wx)

        if (AppConfig.isGuiYin) {
        }
    }


     /**
      * Returns true unless the text ends in ".0" or ".00". For example, "9.9" gives true and is
      * printed as-is, while "10.0" gives false so callers print toInt(), i.e. "10".
      */
     fun hasDecimalPoint(number: String): Boolean {
        return !number.endsWith(".0") && !number.endsWith(".00")
    }

    /**
     * Rebuilds the three plan slots from the list for the current pay type. All slots are hidden
     * first, and only those with an entry are shown again.
     */
    private fun updateItems() {
        curRechargeList.clear()
        if (curPayType == PAY_TYPE_ALIPAY) {
            curRechargeList.addAll(UserData.aliRechargeList)
            // With four or more Alipay plans, the entry at index 1 is dropped. For example, plans
            // 0,1,2,3 end up in the slots as 0,2,3.
            if (isHaveFirstPrefer) {
                curRechargeList.removeAt(1)
                img_new.visibility = View.VISIBLE
            } else {
                img_new.visibility = View.GONE
            }
        } else if (curPayType == PAY_TYPE_WX) {
            curRechargeList.addAll(UserData.wxRechargeList)
            img_new.visibility = View.GONE
        }

        // Parallel view lists indexed by slot, so entry i of each list belongs to item(i+1).
        val vipConstraints: MutableList<ConstraintLayout> = ArrayList()
        vipConstraints.add(item1)
        vipConstraints.add(item2)
        vipConstraints.add(item3)
        item1.visibility = View.GONE
        item2.visibility = View.GONE
        item3.visibility = View.GONE

        val vipTexts: MutableList<TextView> = ArrayList()
        val text_item_name1 = findViewById<TextView>(R.id.text_item_name1)
        vipTexts.add(text_item_name1)
        val text_item_name2 = findViewById<TextView>(R.id.text_item_name2)
        vipTexts.add(text_item_name2)
        val text_item_name3 = findViewById<TextView>(R.id.text_item_name3)
        vipTexts.add(text_item_name3)

        val vipRMBTexts: MutableList<TextView> = ArrayList()
        val text_rmb1 = findViewById<TextView>(R.id.text_rmb1)
        vipRMBTexts.add(text_rmb1)
        val text_rmb2 = findViewById<TextView>(R.id.text_rmb2)
        vipRMBTexts.add(text_rmb2)
        val text_rmb3 = findViewById<TextView>(R.id.text_rmb3)
        vipRMBTexts.add(text_rmb3)

        val vipDescTexts: MutableList<TextView> = ArrayList()
        val text_desc1 = findViewById<TextView>(R.id.text_desc1)
        vipDescTexts.add(text_desc1)
        val text_desc2 = findViewById<TextView>(R.id.text_desc2)
        vipDescTexts.add(text_desc2)
        val text_desc3 = findViewById<TextView>(R.id.text_desc3)
        vipDescTexts.add(text_desc3)

        val vipPreRmbTexts: MutableList<TextView> = ArrayList()
        val text_rmb_pre1 = findViewById<TextView>(R.id.text_rmb_pre1)
        vipPreRmbTexts.add(text_rmb_pre1)
        val text_rmb_pre2 = findViewById<TextView>(R.id.text_rmb_pre2)
        vipPreRmbTexts.add(text_rmb_pre2)
        val text_rmb_pre3 = findViewById<TextView>(R.id.text_rmb_pre3)
        vipPreRmbTexts.add(text_rmb_pre3)

        val vipOldPriceTexts: MutableList<TextView> = ArrayList()
        val text_old_rmb1 = findViewById<TextView>(R.id.text_old_rmb1)
        vipOldPriceTexts.add(text_old_rmb1)
        val text_old_rmb2 = findViewById<TextView>(R.id.text_old_rmb2)
        vipOldPriceTexts.add(text_old_rmb2)
        val text_old_rmb3 = findViewById<TextView>(R.id.text_old_rmb3)
        vipOldPriceTexts.add(text_old_rmb3)

        val vipOldPriceLines: MutableList<View> = ArrayList()
        val text_old_line1 = findViewById<View>(R.id.text_old_line1)
        vipOldPriceLines.add(text_old_line1)
        val text_old_line2 = findViewById<View>(R.id.text_old_line2)
        vipOldPriceLines.add(text_old_line2)
        val text_old_line3 = findViewById<View>(R.id.text_old_line3)
        vipOldPriceLines.add(text_old_line3)

        val vipLayoutIds = intArrayOf(
            R.id.layout_item1, R.id.layout_item2, R.id.layout_item3
        )

        if (curRechargeList.size > 0) {
            for (i in curRechargeList.indices) {
                val recharge = curRechargeList[i]
                // Slot i becomes visible only when plan i exists; the rest stay hidden from the
                // reset above.
                vipConstraints[i].visibility = View.VISIBLE
                vipTexts[i].text = recharge.tt
                if (style == 0) {
                    val layoutSet = ConstraintSet()
                    layoutSet.clone(vipConstraints[i])
                    layoutSet.setDimensionRatio(vipLayoutIds[i], "0.755")
                    layoutSet.applyTo(vipConstraints[i])
                }
                // A price below 0.005 is treated as free. The currency sign is cleared, soe is
                // shown or "试用" is used as a fallback, sto is shown or a default, and the struck
                // old price is hidden.
                if (recharge.cm < 0.005) {
                    vipPreRmbTexts[i].text = ""

                    if (recharge.soe != null && recharge.soe != "") {
                        vipRMBTexts[i].text = recharge.soe
                    } else {
                        vipRMBTexts[i].text = "试用"
                    }

                    if (recharge.sto != null && recharge.sto != "") {
                        vipDescTexts[i].text = recharge.sto
                    } else {
                        vipDescTexts[i].text = "限时优惠"
                    }
                    vipOldPriceTexts[i].visibility = View.GONE
                    vipOldPriceLines[i].visibility = View.GONE
                    if (style == 0) {
                        vipRMBTexts[i].typeface = Typeface.DEFAULT_BOLD
                    }
                } else {
                    // Paid plan: currency sign, trimmed price (9.9 stays "9.9", 10.0 becomes "10")
                    // and the old price om.
                    vipPreRmbTexts[i].text = "￥"
                    if (hasDecimalPoint(recharge.cm.toString())) {
                        vipRMBTexts[i].text = ("" + recharge.cm)
                    } else {
                        vipRMBTexts[i].text = "" + recharge.cm.toInt()
                    }
                    vipRMBTexts[i].typeface = Typeface.DEFAULT_BOLD
                    vipOldPriceTexts[i].text = ("" + recharge.om)
                    // Per-day price for the fallback description. For example, cm 30.0 over 30
                    // days gives "低至1.00元/天".
                    val avg =
                        (recharge.cm / recharge.days)
                    if (recharge.sto != null && recharge.sto != "") {
                        vipDescTexts[i].text = recharge.sto
                    } else {
                        vipDescTexts[i].text = "低至" + String.format("%.2f", avg) + "元/天"
                    }
                }
            }

            // Every rebuild resets the selection to slot 0, so switching pay type always returns
            // to the first plan and refreshes the button text.
            item1.isSelected = true
            item2.isSelected = false
            item3.isSelected = false
            curPayIndex = 0
            updateBtnRechargeText(curPayIndex)
        }
        // Spacer views are shown when fewer than three plans exist, presumably to keep the
        // remaining slots placed.
        if (curRechargeList.size < 3) {
            findViewById<View>(R.id.view_p1).visibility = View.VISIBLE
            findViewById<View>(R.id.view_p2).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.view_p1).visibility = View.GONE
            findViewById<View>(R.id.view_p2).visibility = View.GONE
        }
    }

    /**
     * Runs the first-preference countdown. It is shown only when isHaveFirstPrefer is true and the
     * persisted end time has not passed.
     */
    private fun initTimeCD() {
        if (isHaveFirstPrefer) {
            finishTime = SPUtil.getLong("finishTime")
            // A stored end time already in the past hides the countdown for good, because the
            // value stays stored.
            if (finishTime != 0L && finishTime < System.currentTimeMillis()) {
                layout_time.visibility = View.GONE
            } else {
                if (finishTime == 0L) {
                    // 36000 × 1000 ms is ten hours from the first time the countdown is shown.
                    // Persisting it keeps the same deadline across launches.
                    finishTime = System.currentTimeMillis() + 36000 * 1000
                    SPUtil.setLong("finishTime", finishTime)
                }
                // The config reload on every resume calls this again, so the old timer is
                // cancelled before a new one starts.
                cdTimer?.cancel()
                cdTimer = Timer()
                val cdTask: TimerTask = object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on a timer thread, so view updates are posted to the UI
                        // thread. Ticks while paused are skipped.
                        this@RechargeActivity.runOnUiThread {
                            if (!isForeground) {
                                return@runOnUiThread
                            }
                            // Remaining whole seconds. For example, 3725 s is formatted as
                            // "01:02:05".
                            val time = (finishTime - System.currentTimeMillis()) / 1000
                            if (time <= 0) {
                                cdTimer!!.cancel()
                                cdTimer = null
                                layout_time.visibility = View.GONE
                            } else {
                                val format = String.format(
                                    "%02d:%02d:%02d",
                                    time / 3600,
                                    time % 3600 / 60,
                                    time % 60
                                )
                                text_time.text = format
                            }
                        }
                    }
                }
                // First tick after 100 ms, then one every second.
                cdTimer!!.schedule(cdTask, 100, 1000)
            }
        } else {
            layout_time.visibility = View.GONE
        }
        // When the countdown is visible it takes over the pulse animation (500 ms each way), and
        // the button's pulse is cleared.
        if (layout_time.visibility == View.VISIBLE) {
            val scaleAlphaAnimation: Animation = ScaleAnimation(
                1f,
                1.1f,
                1f,
                1.1f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            scaleAlphaAnimation.duration = 500
            scaleAlphaAnimation.repeatCount = Animation.INFINITE
            scaleAlphaAnimation.fillAfter = true
            scaleAlphaAnimation.repeatMode = Animation.REVERSE
            layout_time.startAnimation(scaleAlphaAnimation)
            btn_recharge.clearAnimation()
        }
    }

    /**
     * Sets the pay button label and the auto-renewal notice for slot index, and decides whether
     * the countdown is shown. It returns early when no plans are loaded.
     */
    private fun updateBtnRechargeText(index: Int) {
        if (curRechargeList.size == 0) {
            return
        }
        // The time unit always comes from the first plan's ru: 2 is hours, 3 is minutes, 4 is
        // seconds, and anything else is days.
        val ru: Int = curRechargeList[0].ru
        var ST = ""
        ST = if (ru == 2) {
            "小时"
        } else if (ru == 3) {
            "分钟"
        } else if (ru == 4) {
            "秒"
        } else {
            "天"
        }
        val recharge: Recharge = curRechargeList[index]
        var RmbStr = ""
        // For example, 0.01 gives "1分钱", 9.9 gives "9.9元" and 10.0 gives "10元".
        RmbStr = if (recharge.cm > 0.005 && recharge.cm < 0.015) {
            "1分钱"
        } else if (hasDecimalPoint(recharge.cm.toString())) {
            "" + recharge.cm + "元"
        } else {
            "" + recharge.cm.toInt() + "元"
        }
        val rt = recharge.rt
        val ste = recharge.ste
        // A non-empty ste overrides every built label.
        if (ste != null && ste != "") {
            btn_recharge.text = recharge.ste
        } else if (rt == 2) {
            if (!isHaveFirstPrefer) {
                btn_recharge.text = RmbStr + "立即开通"
            } else {
                btn_recharge.text = RmbStr + "开通" + recharge.days + ST + "超级会员"
            }
        } else if (rt == 3) {
            // For rt 3 the label depends on the pay type: trial days for Alipay, a price for
            // WeChat.
            if (curPayType == PAY_TYPE_ALIPAY) {
                btn_recharge.text = "" + recharge.days + ST + "试用"
            } else if (curPayType == PAY_TYPE_WX) {
                btn_recharge.text = "" + RmbStr + "立即开通"
            }
        } else {
            btn_recharge.text = RmbStr + "立即开通"
        }
        // A pd of 0 gets a fixed renewal notice. Otherwise the notice uses the plan's pm and a
        // unit derived from pd.
        if (recharge.pd == 0) {
            text_user.text =
                Html.fromHtml(
                    "开通会员代表接受<font color='#666666'>《自动续费协议》</font>,到期后以38元/月自动续费,可在APP内随时取消订阅"
                )
        } else {
            val pd = recharge.pd
            // Day counts map to a period word. For example, 1 gives day, 7 gives week, 30 gives
            // month, 90 gives quarter and 365 gives year, while 14 falls through to "14天".
            val periodUnit = if (pd == 1) {
                "天"
            } else if (pd == 7) {
                "周"
            } else if (pd >= 27 && pd <= 31) {
                "月"
            } else if (pd >= 81 && pd <= 93) {
                "季"
            } else if (pd >= 360 && pd <= 370) {
                "年"
            } else {
                "" + pd + "天"
            }
            text_user.text =
                Html.fromHtml(
                    "开通会员代表接受<font color='#666666'>《自动续费协议》</font>,到期后以" + recharge.pm + "元/" + periodUnit + "自动续费,可在APP内随时取消订阅"
                )
        }
        // 只有支付宝体验按钮，才展示倒计时
        if (curPayType == PAY_TYPE_ALIPAY && curPayIndex == 0 && index == 0) {
            // Only alpha changes here, so the visibility that initTimeCD set and checks is left as
            // it is.
            if (layout_time.visibility == View.VISIBLE) {
                layout_time.alpha = 1f
            } else {
                layout_time.alpha = 0f
            }
        } else {
            layout_time.alpha = 0f
        }
    }

    /**
     * Sets up the WebView that hosts the WeChat payment page. JavaScript is enabled because h5pay
     * calls sendH5Sign inside that page.
     */
    private fun initData() {
        val webSetting = h5Pay.settings
        webSetting.builtInZoomControls = false
        webSetting.useWideViewPort = true
        webSetting.loadWithOverviewMode = true
        webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN;
        webSetting.javaScriptEnabled = true

        h5Pay.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // Routes each navigation by scheme instead of letting the WebView load it.
                val url = request.url.toString()
                val intent = Intent(Intent.ACTION_VIEW, request.url)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (url.startsWith("weixin://")) {
                    try {
                        startActivity(intent)
                    } catch (e: Exception) {
                        val dialog: AlertDialog = AlertDialog.Builder(this@RechargeActivity)
                            .setTitle("支付中心")
                            .setMessage("该手机没有安装微信客户端，请安装微信后重新完成支付，或换用支付宝进行支付")
                            .setPositiveButton(
                                "确定"
                            ) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .create()
                        dialog.show()
                    }
                } else if (url.startsWith("alipays://") || url.startsWith("alipay")) {
                    try {
                        // Alipay links are handed off the same way, and a toast is shown when that
                        // fails.
                        startActivity(intent)
                    } catch (e: Exception) {
                        Toast.makeText(this@RechargeActivity, "该手机没有安装支付宝客户端", Toast.LENGTH_SHORT).show()
                    }
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    val extraHeaders: MutableMap<String, String> = HashMap()
                    extraHeaders.put("Referer", "http://www.vendor.example")
                    // Web pages are reloaded in the same WebView with an added Referer header.
                    view.loadUrl(url, extraHeaders)
                }
                // Always returning true means the WebView never loads a request itself. Links with
                // any other scheme are dropped.
                return true
            }
        }

        val url = "https://www.vendor.example/h5pay/wxh5/h5pay.html"
        // This page must finish loading before h5pay's script call can reach sendH5Sign.
        h5Pay.loadUrl(url)
    }

    private fun initListener() {
        item1.setOnClickListener(this)
        item2.setOnClickListener(this)
        item3.setOnClickListener(this)
        back.setOnClickListener(this)
        btn_recharge.setOnClickListener(this)
        img_agree.setOnClickListener(this)
        text_user.setOnClickListener(this)
        text_unsubscribe.setOnClickListener(this)
        findViewById<View>(R.id.btn_alipay).setOnClickListener(this)
        findViewById<View>(R.id.btn_wx).setOnClickListener(this)
    }

    /**
     * Alipay path: first a token, then an SDK recharge for the chosen plan, with the outcome
     * handled by AlipayVipSuccessCallback.
     */
    private fun alipayVip(curIndex: Int) {
        // Guards against a slot index past the loaded plans.
        if (curRechargeList.size <= curIndex) {
            Toast.makeText(this, "没有支付配置", Toast.LENGTH_SHORT).show()
            return
        }
        layout_paying.visibility = View.VISIBLE
        HXCurrencySDK.getInstance().getToken(object : HttpUtil.HttpUtilCallback {
            override fun onSuccess(i: Int, s: String) {
                // Drops a late response once the activity is finishing.
                if (isFinishing) {
                    return
                }
                val resp: TokenResp =
                    JsonUtil.parseObject(s, TokenResp::class.java)
                if (resp.errorCode == 0) {
                    // The plan is read again at response time, so it uses whatever list
                    // curRechargeList holds by then.
                    val rechargeId = curRechargeList[curIndex].rid
                    HXCurrencySDK.getInstance().recharge(
                            rechargeId,
                            resp.tk,
                            1,
                            AlipayVipSuccessCallback(this@RechargeActivity, curIndex)
                        )
                } else {
                    layout_paying.visibility = View.GONE
                }
            }

            override fun onFailed(i: Int, throwable: Throwable) {
                // Any network failure just hides the overlay and shows no message.
                layout_paying.visibility = View.GONE
            }
        })
    }

    /**
     * Polls the order result once a second. Only one timer is live at a time, because the previous
     * one is cancelled first.
     */
    fun queryPayResult(payType: Int, orderId: String) {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        queryInterval = 3
        timeIndex = 0
        timer = Timer()
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                // Runs on the Timer thread, not the UI thread.
                timeIndex++
                if (timeIndex > queryInterval) {
                    timeIndex = 0
                    // While in the background, the query is sent straight from the timer thread
                    // with QueryPayResultCallback, and it stops once isBackgroundSus is set.
                    if (!isForeground) {
                        if (!isBackgroundSus) {
                            ILog.w("getRechargeResult 1 payType:$payType, orderId:$orderId")
                            HXCurrencySDK.getInstance().getRechargeResult("", payType, orderId, 1, QueryPayResultCallback(this@RechargeActivity))
                        }
                    } else {
                        this@RechargeActivity.runOnUiThread {
                            // Back in the foreground, a result recorded in the background is
                            // delivered once and polling ends.
                            if (isBackgroundSus) {
                                isBackgroundSus = false
                                paySusCallback(rechargeResultRespBack!!)
                                if (timer != null) {
                                    timer!!.cancel()
                                    timer = null
                                }
                                return@runOnUiThread
                            }
                            ILog.w("getRechargeResult 2 payType:$payType, orderId:$orderId")
                            // In the foreground, queries use QueryPayResultTimerCallback on the UI
                            // thread.
                            HXCurrencySDK.getInstance().getRechargeResult("", payType, orderId, 1, QueryPayResultTimerCallback(this@RechargeActivity))
                        }
                    }
                }
            }
        }
        // One-second delay, then every second. With queryInterval at 3, the first query comes
        // after about four seconds.
        timer!!.schedule(timerTask, 1000, 1000)
    }

    /**
     * Records analytics for a confirmed payment, then hands the result to PaySusCallbackRunnable
     * after 300 ms on the main thread.
     */
    fun paySusCallback(rechargeResultResp: RechargeResultResp) {
        // 是否支付宝体验会员
        if (isHaveFirstPrefer && curPayIndex == 0) {
            UMManager.onEvent("Recharge_Tryoutvip")
        } else {
            UMManager.onEvent("Recharge_Formalvip")
        }

        if (toolType == 2) {
            UMManager.onEvent("Comicface_pay")
        } else if (toolType == 1) {
            UMManager.onEvent("Relief_pay")
        } else if (toolType == 4) {
            UMManager.onEvent("Lipstick_pay")
        } else if (toolType == 3) {
            UMManager.onEvent("AgeChange_pay")
        } else if (toolType == 5) {
            UMManager.onEvent("HairstyleChange_pay")
        } else if (toolType == 6) {
            UMManager.onEvent("DynamicPhotos_pay")
        } else if (toolType == 7) {
            UMManager.onEvent("PhotoRestoration_pay")
        } else if (toolType == 8) {
            UMManager.onEvent("PortraitEffects_pay")
        } else if (toolType == 9) {
            UMManager.onEvent("EmojiEditing_pay")
        }

        Handler(Looper.getMainLooper()).postDelayed(PaySusCallbackRunnable(rechargeResultResp, this), 300)
    }


    // 判断手机是否安装了指定包名的应用
    fun isAppInstalled(uri: String): Boolean {
        // Returns false only when the package lookup throws NameNotFoundException.
        val pm: PackageManager = this.packageManager
        var installed = false
        installed = try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        return installed
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. UI changes are posted
     * back with runOnUiThread.
     */
    fun payAlipayV2(orderInfo: String) {
        val payRunnable = Runnable {
            val alipay = PayTask(this)
            val result: Map<String, String> = alipay.payV2(orderInfo, true)
            Log.i("msp", result.toString())
            val payResult =
                PayResult(result)
            val signResult = payResult.result
            val resultStatus = payResult.resultStatus
            //判断resultStatus 为 “9000” 则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // On success, the signed result is sent with payType 1 and an empty order id, to
                // be checked by PayAlipayV2Callback.
                HXCurrencySDK.getInstance().getRechargeResult(signResult, 1, "", 1, PayAlipayV2Callback(this@RechargeActivity))
            } else {
                Log.e("rechargeResultResp", "onFailed1")
                // Failure feedback goes through the UI thread because this code runs on the worker
                // thread.
                this@RechargeActivity.runOnUiThread {
                    // 判断resultStatus 为非 “9000”则代表可能支付失败
                    Toast.makeText(
                            this@RechargeActivity, payResult.memo,
                            Toast.LENGTH_SHORT
                        )
                        .show()
                    layout_paying.visibility = View.GONE
                }
            }
        }
        // 在子线程中调起支付
        Thread(payRunnable).start()
    }

    /**
     * Loads plan settings and rebuilds the screen. An empty or failed response leaves the previous
     * lists and slots untouched.
     */
    private fun getRechargeConfig() {
        ILog.w("获取充值配置...")
        HXCurrencySDK.getInstance().getRechargeConfig(object : HttpUtil.HttpUtilCallback {
            override fun onSuccess(i: Int, s: String) {
                val rechargeConfigResp: RechargeConfigResp? =
                    JsonUtil.parseObject(s, RechargeConfigResp::class.java)
                if (rechargeConfigResp != null && rechargeConfigResp.errorCode == 0) {
                    ILog.i("充值配置--$rechargeConfigResp")
                    val rechargeList = rechargeConfigResp.rl
                    if (rechargeList != null && rechargeList.size > 0) {
                        // The lists are cleared only after a non-empty list has arrived, so a bad
                        // response never blanks the screen.
                        UserData.aliRechargeList.clear()
                        UserData.wxRechargeList.clear()
                        for (i in rechargeList) {
                            // A pt of 1 goes to Alipay and 2 goes to WeChat; other values are
                            // ignored.
                            if (i.pt == 1) {
                                UserData.aliRechargeList.add(i)
                            } else if (i.pt == 2) {
                                UserData.wxRechargeList.add(i)
                            }
                        }
                        // initTimeCD runs first so the countdown's visibility is settled before
                        // updateItems calls updateBtnRechargeText, which reads it to set alpha.
                        initTimeCD()
                        updateItems()
                    } else {
                        ILog.e("充值配置为空")
                    }
                } else {
                    ILog.e("获取充值配置失败")
                }
            }

            override fun onFailed(i: Int, throwable: Throwable) {
                ILog.e("获取充值配置失败:" + throwable.message)
            }
        })
    }

    /**
     * True when four or more Alipay plans are loaded. This turns on the dropped-entry layout, the
     * countdown and the trial analytics.
     */
    val isHaveFirstPrefer: Boolean
        get() {
            return if (UserData.aliRechargeList == null) false else UserData.aliRechargeList.size >= 4
        }

    override fun onResume() {
        // Set before super.onResume so the next tick of a running poll timer queries right away.
        timeIndex = 1000
        super.onResume()
        isForeground = true
        // Plans are reloaded on every resume, and each reload resets the selection to slot 0.
        getRechargeConfig()
        // Coming back from a WeChat attempt that is not yet confirmed shows a confirm dialog. Any
        // earlier dialog is closed first.
        if (curPayType == PAY_TYPE_WX && !isWxPaySus && orderId != "") {
            if (wxConfirmDialog != null) {
                if (wxConfirmDialog!!.isShowing) {
                    wxConfirmDialog!!.dismiss()
                    wxConfirmDialog = null
                }
            }
            wxConfirmDialog = WxConfirmDialog(this)
            wxConfirmDialog?.setListener(View.OnClickListener {
                val rechargeId = rechargeId
                // The retry listener resends the same plan and order id to the payment page.
                h5pay(rechargeId, orderId)
            }, View.OnClickListener {
                isWxPaySus = true
                // The confirm listener polls with the values realPay persisted, i.e. payType 2 and
                // the order id under "payOn".
                val payType = SPUtil.getInteger("payType")
                val orderId = SPUtil.getString("payOn")
                queryPayResult(payType, orderId)
            }, null)
                ?.show()
        }
    }

    override fun onPause() {
        super.onPause()
        isForeground = false
    }

    /**
     * Stops both timers and releases the static Activity reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        toolType = -1
        // After this runs, parentActivity returns null because the application context is not an
        // Activity.
        if (isFinishing) parentContext = applicationContext
        if (timer != null) {
            timer!!.cancel()
        }
        if (cdTimer != null) {
            cdTimer!!.cancel()
        }
        // An order still persisted under "payOn" is handed to UserData so polling can continue
        // after this screen is gone.
        val orderId = SPUtil.getString("payOn")
        if (orderId != null && orderId != "") {
            UserData.getInstance().mainActivityQueryPayResult()
        }
        if (wxConfirmDialog != null && wxConfirmDialog!!.isShowing) {
            wxConfirmDialog!!.dismiss()
            wxConfirmDialog = null
        }
        if (_callback != null) {
            _callback!!.onBack()
        }
    }

    override fun onClick(view: View) {
        val id = view.id
        // Back opens a retention dialog only when ads and reward ads are both enabled; otherwise
        // the screen simply closes.
        if (id == R.id.back) {
            // 未开启激励视频广告时直接关闭
            if (!HXADConfig.isAdOpen() || !AppConfig.getPreParamBool(AppConfig.ParamType.isRewardAdOpen)) {
                finish()
                return
            }
            // DialogHold gets three actions: show a reward video, do nothing, and leave the
            // screen.
            val dialogHold = DialogHold(this,
                {
                    AdManager.getInstance().showRewardVideoAD(this@RechargeActivity, RewardVideoAdListener(this@RechargeActivity))
                },
                NoOpAction,
                {
                    // The interstitial is shown on the opener only when it is still an Activity,
                    // the user is not VIP, the inner ad flag is on, and the close count has
                    // reached numInner1.
                    if (parentActivity() != null && !UserData.getInstance().isVip && AppConfig.getPreParamBool(AppConfig.ParamType.isInnerAdOpen1) && AppConfig.getClosePayNum() >= AppConfig.getPreParamInt(AppConfig.ParamType.numInner1)) {
                        AdManager.getInstance().loadInterstitialAD((parentContext as Activity), false)
                    }
                    finish()
                })
            dialogHold.show()
        } else if (id == R.id.btn_recharge) {
            // Nothing to pay for until plans are loaded.
            if (curRechargeList.size == 0) {
                Toast.makeText(this, "没有支付配置！", Toast.LENGTH_SHORT).show()
                return
            }
            // Without agreement, the dialog's callback ticks the box, sets isAgree and continues
            // straight into payment.
            if (!isAgree) {
                // 创建弹窗
                val dialog = NewAgreementDialogFragment()
                dialog.setCallback {
                    img_agree.setImageResource(R.drawable.recharge_select)
                    isAgree = true
                    realPay()
                }
                // 显示弹窗
                dialog.show(supportFragmentManager, "new_agreement_dialog")
                return
            }
            realPay()
        } else if (id == R.id.item1) {
            item1.isSelected = true
            item2.isSelected = false
            item3.isSelected = false
            curPayIndex = 0
            updateBtnRechargeText(curPayIndex)
        } else if (id == R.id.item2) {
            item1.isSelected = false
            item2.isSelected = true
            item3.isSelected = false
            curPayIndex = 1
            updateBtnRechargeText(curPayIndex)
        } else if (id == R.id.item3) {
            item1.isSelected = false
            item2.isSelected = false
            item3.isSelected = true
            curPayIndex = 2
            updateBtnRechargeText(curPayIndex)
        } else if (id == R.id.img_agree) {
            if (isAgree) {
                img_agree.setImageResource(R.drawable.recharge_unselect)
                isAgree = false
            } else {
                img_agree.setImageResource(R.drawable.recharge_select)
                isAgree = true
            }
        } else if (id == R.id.text_user) {
            UserData.getInstance().privacyActivity()
        } else if (id == R.id.text_unsubscribe) {
            // 取消订阅
            VipCancelActivity.actionStart(this)
        } else if (id == R.id.btn_alipay) {
            // Switching pay type rebuilds the slots from the other list and resets the selection
            // to slot 0.
            curPayType = PAY_TYPE_ALIPAY
            check_alipay.setImageResource(R.drawable.pay_select1)
            check_wx.setImageResource(R.drawable.pay_unselect1)
            updateItems()
        } else if (id == R.id.btn_wx) {
            curPayType = PAY_TYPE_WX
            check_alipay.setImageResource(R.drawable.pay_unselect1)
            check_wx.setImageResource(R.drawable.pay_select1)
            updateItems()
        }
    }

    /**
     * Starts payment for the selected slot. This assumes curRechargeList has an entry at
     * curPayIndex.
     */
    private fun realPay() {
        // 如果是vivo渠道并且未登录 登录
        if (AppConfig.isVivo && !LoginConfig.loginState) {
            val loginFragment = LoginFragment()
            loginFragment.setLoginListener(RealPayLoginListener())
            loginFragment.show(supportFragmentManager, "login_fragment")
            return
        }
        val recharge: Recharge = curRechargeList[curPayIndex]
        payingRmb = recharge.cm
        // The amount is persisted as text under "payingRmb".
        SPUtil.setString("payingRmb", "" + payingRmb)
        if (curPayType == PAY_TYPE_ALIPAY) {
            alipayVip(curPayIndex)
        } else if (curPayType == PAY_TYPE_WX) {
            rechargeId = recharge.rid
            // Each WeChat attempt gets a fresh order id. It is persisted with payType 2 so
            // onResume and onDestroy can find the pending order.
            orderId = HXUtils.generateStr()
            SPUtil.setInteger("payType", 2)
            SPUtil.setString("payOn", orderId)
            h5pay(rechargeId, orderId)
        }
    }

    /**
     * Calls the page script with the plan id and order id; for example rid 12 with order "ab"
     * becomes sendH5Sign(12, 'ab'). The return value is ignored.
     */
    private fun h5pay(rid: Int, orderId: String) {
        val jsStr = "sendH5Sign(" + rid + ", '" + orderId + "')"
        h5Pay.evaluateJavascript(jsStr) { value: String? ->
        }

    }

    /**
     * Implemented by callers of startAct(context, callback) and called from onDestroy.
     */
    interface Callback {
        fun onBack()
    }

}

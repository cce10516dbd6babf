/*
 * Robolectric tests that go from the launcher through the VIP pay flows: the Alipay SDK path, the
 * Alipay app path with polling, Main's check of an order left open, the WeChat H5 path, the
 * keep-offer dialog with its reward-video limits, and VIP management with auto-renew cancel and
 * refund. Orders are JSON strings in the hx_currency_orders shared preferences, keyed by order
 * number. markPaid edits such a record so the screens' polls and result checks then see a paid
 * order. Each started controller is kept in started, and close() tears them down newest first and
 * cancels Main's timer, so nothing from one test keeps running into the next.
 */
package com.android.demo

import local.testing.Screens
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.android.demo.ui.activity.MainActivity
import com.dq.vip.AppConfig
import com.dq.vip.DialogHold
import com.dq.vip.DialogPaySus
import com.dq.vip.DialogQuestion
import com.dq.vip.DialogVipManager
import com.dq.vip.NewAgreementDialogFragment
import com.dq.vip.R
import com.dq.vip.RechargeActivity
import com.dq.vip.UserData
import com.dq.vip.WxConfirmDialog
import com.hx.common.ui.utils.SPUtil
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.gold.api.RechargeResultResp
import com.qq.e.o.HXADConfig
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.data.model.Aics
import com.qq.e.o.utils.JsonUtil
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.URI
import java.util.Calendar

/**
 * Buying VIP, the first-open pop-up and the pending-order check of Main, the keep-offer
 * dialog with its reward video, and managing / refunding VIP on the Me tab, as a user goes
 * through them from the launcher. Billing answers unpaid; only the test marks an order paid.
 */
@RunWith(RobolectricTestRunner::class)
class PayTest {
    /**
     * Controllers in start order; close() destroys them in reverse, so a screen goes before the
     * one that opened it.
     */
    private val started = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun fresh() {
        // UserData is a singleton, so its flags and the fetched pay config are reset before each
        // test.
        UserData.getInstance().isShowVip = false
        UserData.getInstance().isNeedVip = true
        UserData.getInstance().alipayConfigResp = null
        // The static reference is cleared so that, once set again, it can only hold this test's
        // Main.
        MainActivity.mainActivity = null
        // Resets the pre-params to "0"; the reward-ad tests pass their own string after Main
        // starts.
        AppConfig.readPreParam("0")
    }

    @After
    fun close() {
        // Removes the ad slots that the reward-ad tests add.
        HXADConfig.aicsNewMap.clear()
        (MainActivity.mainActivity)?.timer?.cancel()
        // runCatching lets teardown go on when a controller is already destroyed or refuses a
        // step.
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    @Test
    fun firstOpenPopUp_alipaySdkWithoutAlipayApp_endsUnpaid() {
        val main = startMain()
        val recharge = open(Screens.next(main)) // the first-open pop-up
        // first-purchase offer: a 10-hour countdown
        assertEquals(View.VISIBLE, recharge.findViewById<View>(R.id.layout_time).visibility)
        // Within 3 s the shown time must read 09:59:ss, which shows the countdown is running.
        waitFor(3, "the countdown") {
            recharge.findViewById<TextView>(R.id.text_time).text.matches(Regex("09:59:\\d\\d"))
        }

        offline { // the real PayTask: no Alipay app, so it asks Alipay's gateway; nothing leaves the machine here
            ShadowToast.reset()
            pay(recharge, R.id.item2) // 年卡会员: through the Alipay SDK
            // Any toast means PayTask has answered; the reset above keeps an older toast from
            // being taken for it.
            waitFor(30, "PayTask's answer") { ShadowToast.getTextOfLatestToast() != null }
        }
        assertEquals(View.GONE, recharge.findViewById<View>(R.id.layout_paying).visibility)
        assertNull(shown<DialogPaySus>())
        assertFalse(UserData.getInstance().isVip)
        // single() fails unless exactly one order was written to the order store.
        val order = orders().values.map { JSONObject(it as String) }.single()
        assertEquals(103, order.getInt("rid"))
        assertFalse(order.getBoolean("paid"))

        // Had Alipay answered 9000, its signed result would be checked and the VIP turned on.
        markPaid(order.getString("on"))
        // result() asks the SDK to check out_trade_no=<order number>, and the response is handed
        // to paySusCallback as the Alipay SDK's result would be.
        recharge.paySusCallback(result("out_trade_no=" + order.getString("on")))
        waitFor(5, "DialogPaySus") { shown<DialogPaySus>() != null }
        assertTrue(UserData.getInstance().isVip)
    }

    @Test
    fun meOpen_alipayApp_pollsUnpaid_thenAPaidOrderTurnsVipOnWithDialogPaySus() {
        val main = startMain()
        val recharge = openFromMe(main)
        val on = payWithAlipayApp(recharge)
        assertNull(shown<DialogPaySus>())
        assertFalse(UserData.getInstance().isVip)

        // the user pays in Alipay; the screen, in the background, keeps polling
        val controller = started.last()
        // Pausing and stopping puts the screen in the background before the order is paid.
        controller.pause().stop()
        markPaid(on)
        // isBackgroundSus turns true when a poll made while in the background finds the order
        // paid; the dialog is then awaited after the screen comes back.
        waitFor(15, "the background poll") { recharge.isBackgroundSus }
        controller.restart().resume()
        waitFor(10, "DialogPaySus") { shown<DialogPaySus>() != null }
        val sus = shown<DialogPaySus>()!!
        assertTrue(Screens.texts(sus).any { it.startsWith("会员有效期至") })
        assertTrue(UserData.getInstance().isVip)
        assertFalse(AppConfig.judgeShowRecharge(main, 12))
        sus.findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(recharge.isFinishing)
        // the Me tab shows the membership
        assertEquals(View.VISIBLE, main.findViewById<View>(com.android.demo.R.id.tv_manager).visibility)
        assertEquals("继续购买", main.findViewById<TextView>(com.android.demo.R.id.btn_open).text.toString())
    }

    @Test
    fun mainPollsAnOrderLeftOpen_aPaidOrderTurnsVipOn() {
        val main = startMain()
        val recharge = openFromMe(main)
        val on = payWithAlipayApp(recharge)
        recharge.findViewById<View>(R.id.back).performClick() // rewarded ads off: closes at once
        assertTrue(recharge.isFinishing)
        // Removing the controller from started keeps close() from tearing it down a second time.
        started.removeAt(started.size - 1).pause().stop().destroy() // -> MainActivity.queryPayResult
        // Two seconds of idle show that Main's check of the unpaid order brings up nothing.
        Screens.idle(2000)
        assertNull(shown<DialogPaySus>())
        markPaid(on)
        waitFor(15, "Main's DialogPaySus") { shown<DialogPaySus>() != null }
        assertTrue(UserData.getInstance().isVip)
        // Once the paid order is handled, the stored order number payOn is cleared to the empty
        // string.
        assertEquals("", SPUtil.getString("payOn"))
    }

    @Test
    fun wechatH5_pageAsked_confirmPaidPollsUnpaid_thenPaid() {
        val main = startMain()
        val recharge = openFromMe(main)
        recharge.findViewById<View>(R.id.btn_wx).performClick()
        Screens.idle(200)
        assertEquals("月卡会员", recharge.findViewById<TextView>(R.id.text_item_name1).text.toString())
        started.last().pause().resume() // away and back before paying: nothing to confirm
        assertNull(shown<WxConfirmDialog>())
        pay(recharge, R.id.item1)
        val on = SPUtil.getString("payOn")
        assertEquals(2, SPUtil.getInteger("payType"))
        // The H5 page must have been asked, through exactly this script, to sign the order number
        // saved in payOn.
        assertEquals("sendH5Sign(201, '$on')",
            shadowOf(recharge.findViewById<WebView>(R.id.web_view)).lastEvaluatedJavascript)
        assertTrue(shadowOf(recharge.findViewById<WebView>(R.id.web_view)).lastLoadedUrl.startsWith("https://"))

        started.last().pause().resume() // back from WeChat
        val confirm = shown<WxConfirmDialog>()!!
        confirm.findViewById<View>(R.id.fl_btn2).performClick() // "paid"
        // Unlike waitFor, spend runs the looper for the full six seconds whatever happens.
        spend(6) // one poll: unknown / unpaid
        assertNull(shown<DialogPaySus>())
        assertFalse(UserData.getInstance().isVip)
        markPaid(on, 201)
        waitFor(15, "DialogPaySus") { shown<DialogPaySus>() != null }
        assertTrue(UserData.getInstance().isVip)
    }

    @Test
    fun backWithRewardAdsOn_dialogHoldShowsItsAdButtonFromTheClosePayCount_noAdNoTrial() {
        val main = startMain()
        // The ad state is set after Main starts and before any recharge screen opens; close()
        // clears the map again.
        HXADConfig.INIT_STATE = 2
        HXADConfig.aicsNewMap["slot-1"] = Aics()
        AppConfig.readPreParam("0|0|0|0|0|0|0|0|0|0|1|2|0") // reward ads on from the 2nd closed offer

        // The first two closes raise the close-pay count to 1 and then 2, with the ad button
        // hidden both times. The third opening shows it.
        for (closed in 0..1) {
            val hold = back(openFromMe(main))
            assertEquals(View.GONE, hold.findViewById<View>(R.id.btnAd).visibility)
            hold.findViewById<View>(R.id.btnClose).performClick()
            assertEquals(closed + 1, AppConfig.getClosePayNum())
            // started.last() is the recharge screen just opened, and closing the hold dialog
            // finishes it.
            assertTrue(started.last().get().isFinishing)
        }
        val recharge = openFromMe(main)
        val hold = back(recharge)
        assertEquals(View.VISIBLE, hold.findViewById<View>(R.id.btnAd).visibility)
        hold.findViewById<View>(R.id.btnAd).performClick()
        Screens.idle(500)
        assertFalse(hold.isShowing)
        assertFalse("no ad, so the screen stays", recharge.isFinishing)
        // No ad played, so no free trial is granted and the recharge offer is still due.
        assertFalse(AppConfig.getFreeTrial(12))
        assertTrue(AppConfig.judgeShowRecharge(main, 12))
    }

    @Test
    fun dialogHold_tenRewardVideosADay_threeMinutesApartFromTheSixth() {
        val main = startMain()
        HXADConfig.INIT_STATE = 2
        HXADConfig.aicsNewMap["slot-1"] = Aics()
        AppConfig.readPreParam("0|0|0|0|0|0|0|0|0|0|1|0|0")
        // Today's date is stored as the last ad day, so the view counts set below belong to today.
        SPUtil.setInteger("last_hold_ad_day", Calendar.getInstance().get(Calendar.DATE))
        val recharge = openFromMe(main)

        // With ten views already today, the tap is refused with a toast and the dialog stays open.
        AppConfig.setTodayShowAdTimes(10)
        var hold = back(recharge)
        hold.findViewById<View>(R.id.btnAd).performClick()
        assertEquals("每天最多只能看10次视频解锁", ShadowToast.getTextOfLatestToast())
        assertTrue(hold.isShowing)
        hold.dismiss()

        // Six views plus one just now: the button shows a countdown under three minutes, such as
        // (02:59, and a tap toasts the time left.
        AppConfig.setTodayShowAdTimes(6)
        SPUtil.setLong("last_see_ad_time", System.currentTimeMillis())
        hold = back(recharge)
        waitFor(5, "the countdown") { hold.findViewById<TextView>(R.id.btnAdText).text.contains("(02:5") }
        hold.findViewById<View>(R.id.btnAd).performClick()
        assertTrue(ShadowToast.getTextOfLatestToast().matches(Regex("02:5\\d后可以使用")))
        assertTrue(hold.isShowing)
        hold.dismiss()

        // With five views and no recent view set, neither the daily limit nor the gap applies, so
        // the tap closes the dialog.
        AppConfig.setTodayShowAdTimes(5)
        hold = back(recharge)
        hold.findViewById<View>(R.id.btnAd).performClick() // allowed: no ad comes
        Screens.idle(500)
        assertFalse(hold.isShowing)
        assertFalse(AppConfig.getFreeTrial(12))
    }

    @Test
    fun meManage_cancelAutoRenewKeepsVip_refundTurnsVipOff() {
        val main = startMain()
        val recharge = openFromMe(main)
        markPaid(payWithAlipayApp(recharge)) // 3天体验: renews automatically
        waitFor(15, "DialogPaySus") { shown<DialogPaySus>() != null }
        shown<DialogPaySus>()!!.findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(UserData.getInstance().isCyclePayed)

        var manager = manage(main)
        assertEquals("支付宝", manager.findViewById<TextView>(R.id.text_type).text.toString())
        manager.findViewById<View>(R.id.text_close_vip).performClick()
        // confirm() taps the positive button of the latest AlertDialog, which is the confirmation
        // this action asks for.
        confirm()
        // The manager closing marks the cancel request as done.
        waitFor(5, "auto-renew off") { !manager.isShowing }
        assertEquals("关闭自动续费服务成功", ShadowToast.getTextOfLatestToast())
        assertTrue(UserData.getInstance().isVip)
        assertFalse(UserData.getInstance().isCyclePayed)

        manager = manage(main)
        manager.findViewById<View>(R.id.text_help).performClick()
        val question = shown<DialogQuestion>()!!
        // btn_tk in the question dialog starts the refund, which also asks for confirmation.
        question.findViewById<View>(R.id.btn_tk).performClick()
        confirm()
        waitFor(5, "the refund") { !question.isShowing }
        assertEquals("退款成功", ShadowToast.getTextOfLatestToast())
        assertFalse(manager.isShowing)
        assertFalse(UserData.getInstance().isVip)
        assertEquals(View.GONE, main.findViewById<View>(com.android.demo.R.id.tv_manager).visibility)
        assertTrue(AppConfig.judgeShowRecharge(main, 12))
    }

    // ---- the user's steps ------------------------------------------------------------------

    /** Launcher -> privacy (agree) -> guide -> Main, with the SDK signed in. */
    private fun startMain(): MainActivity {
        // The launcher's privacy dialog is the latest dialog at this point, and tv_agree accepts
        // it.
        val splash = keep(Screens.launch()).get()
        ShadowDialog.getLatestDialog().findViewById<View>(com.dq.ui.R.id.tv_agree).performClick()
        // Seven seconds of idle let the splash move on and start its next screen.
        Screens.idle(7000)
        val guide = keep(Screens.start(Screens.next(splash)!!)).get()
        val root = guide.findViewById<View>(com.android.demo.R.id.rootView)
        // Four taps on the guide's root view; after them the guide has started Main, which
        // Screens.next returns.
        repeat(4) { root.performClick() }
        val main = keep(Screens.start(Screens.next(guide)!!)).get() as MainActivity
        Screens.idle(1000)
        // fresh() nulls the pay config, so a non-null value here shows that it was fetched again
        // while Main started.
        assertNotNull(UserData.getInstance().alipayConfigResp)
        return main
    }

    private fun keep(c: ActivityController<out Activity>) = c.also { started.add(it) }

    /** Starts the recharge screen the app asked for and waits for its price list. */
    private fun open(intent: Intent?): RechargeActivity {
        assertEquals(RechargeActivity::class.java.name, intent!!.component!!.className)
        val recharge = keep(Screens.start(intent)).get() as RechargeActivity
        // A filled-in first item name marks the price list as loaded.
        waitFor(5, "the price list") {
            recharge.findViewById<TextView>(R.id.text_item_name1).text.isNotBlank()
        }
        return recharge
    }

    /** Me tab, "open VIP". */
    private fun openFromMe(main: MainActivity): RechargeActivity {
        while (Screens.next(main) != null) Unit // the first-open pop-up, if any
        main.findViewById<View>(com.android.demo.R.id.tabMe).performClick()
        Screens.idle(500)
        main.findViewById<View>(com.android.demo.R.id.btn_open).performClick()
        return open(Screens.next(main))
    }

    /** Picks an item, taps pay and agrees to the member agreement. */
    private fun pay(recharge: RechargeActivity, item: Int) {
        recharge.findViewById<View>(item).performClick()
        recharge.findViewById<View>(R.id.btn_recharge).performClick()
        Screens.idle(300)
        // The agreement is a DialogFragment tagged new_agreement_dialog, so its confirm button is
        // reached through requireDialog.
        val agreement = recharge.supportFragmentManager
            .findFragmentByTag("new_agreement_dialog") as NewAgreementDialogFragment
        agreement.requireDialog().findViewById<View>(R.id.tv_confirm).performClick()
        Screens.idle(300)
    }

    /** The 3-day trial (renews automatically) through the Alipay app; answers the order number once a poll said unpaid. */
    private fun payWithAlipayApp(recharge: RechargeActivity): String {
        // Installing a package named com.eg.android.AlipayGphone makes the Alipay app visible to
        // the app, unlike the first test, where none is installed.
        shadowOf(Screens.app.packageManager).installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })
        pay(recharge, R.id.item1)
        waitFor(5, "the Alipay app") { shadowOf(recharge).peekNextStartedActivity() != null }
        assertTrue(Screens.next(recharge)!!.dataString!!.startsWith("alipays://platformapi/startapp?appId=60000157"))
        val on = SPUtil.getString("payOn")
        assertFalse(JSONObject(orders()[on] as String).getBoolean("paid"))
        waitFor(10, "an unpaid poll") { recharge.findViewById<View>(R.id.layout_paying).visibility == View.GONE }
        return on
    }

    private fun back(recharge: RechargeActivity): DialogHold {
        recharge.findViewById<View>(R.id.back).performClick()
        Screens.idle(200)
        return shown<DialogHold>()!!
    }

    private fun manage(main: MainActivity): DialogVipManager {
        main.findViewById<View>(com.android.demo.R.id.tv_manager).performClick()
        Screens.idle(500)
        return shown<DialogVipManager>()!!
    }

    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Screens.idle(500)
    }

    // ---- the test's own hand ---------------------------------------------------------------

    private fun orders() = Screens.app.getSharedPreferences("hx_currency_orders", Context.MODE_PRIVATE).all

    /** What only a test may do: the billing service's order record says paid. */
    private fun markPaid(on: String, rid: Int = 0) {
        val sp = Screens.app.getSharedPreferences("hx_currency_orders", Context.MODE_PRIVATE)
        // An existing record keeps its own fields and rid; only a missing one is built from on and
        // rid. For example, markPaid("x") with no record writes {"on":"x","rid":0,"paid":true}.
        val record = sp.getString(on, null)?.let { JSONObject(it) } ?: JSONObject().put("on", on).put("rid", rid)
        // commit() writes before it returns, so the next poll sees the paid flag.
        sp.edit().putString(on, record.put("paid", true).toString()).commit()
    }

    private fun result(signResult: String): RechargeResultResp {
        var resp: RechargeResultResp? = null
        HXCurrencySDK.getInstance().getRechargeResult(signResult, 1, "", 1, object : HttpUtil.HttpUtilCallback {
            override fun onSuccess(code: Int, body: String) {
                resp = JsonUtil.parseObject(body, RechargeResultResp::class.java)
            }

            // onFailed rethrows the error, so a failed request surfaces as an exception wherever
            // the callback runs.
            override fun onFailed(code: Int, e: Throwable) = throw e
        })
        waitFor(5, "the recharge result") { resp != null }
        return resp!!
    }

    private inline fun <reified T : Dialog> shown(): T? =
        ShadowDialog.getShownDialogs().filterIsInstance<T>().lastOrNull { it.isShowing }

    /** Runs the main looper and waits (real time: the screens poll with java.util.Timer) until [done]. */
    private fun waitFor(seconds: Int, what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            // done() is checked before the deadline, so a condition that is already true returns
            // at once. check throws an IllegalStateException naming what was awaited.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Screens.idle(100)
            // The short sleep gives the Timer threads real time between looper runs.
            Thread.sleep(40)
        }
    }

    private fun spend(seconds: Int) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            Screens.idle(100)
            Thread.sleep(40)
        }
    }

    /** Sends every connection to a host other than this machine to a closed local port. */
    private fun offline(block: () -> Unit) {
        val old = ProxySelector.getDefault()
        val dead = InetSocketAddress("127.0.0.1", 9)
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> = when {
                // Null hosts, localhost and 127.x go direct, so the local server still answers.
                // Socket URIs get a SOCKS proxy and everything else an HTTP proxy, both aimed at
                // the dead address.
                uri.host == null || uri.host == "localhost" || uri.host.startsWith("127.") -> listOf(Proxy.NO_PROXY)
                uri.scheme == "socket" -> listOf(Proxy(Proxy.Type.SOCKS, dead))
                else -> listOf(Proxy(Proxy.Type.HTTP, dead))
            }

            // Left empty: a failed connection still reaches the caller through its own exception.
            override fun connectFailed(uri: URI, sa: java.net.SocketAddress, e: java.io.IOException) {}
        })
        try {
            block()
        } finally {
            // finally restores the previous selector even when block throws, so later tests still
            // have the network.
            ProxySelector.setDefault(old)
        }
    }
}

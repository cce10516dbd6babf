/*
 * Robolectric tests that start MainActivity with channel 4, privacy agreed, VIP needed but not
 * held locally, and four recharge entries, then tap the floating buttons or age the offer's stored
 * finish time. home() sets this static state before the activity starts, and drains the intents
 * that start fires, so each test begins on the Home tab with nothing pending.
 */
package com.android.demo

import local.testing.Screens
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.android.demo.ui.activity.MainActivity
import com.dq.vip.AppConfig
import com.dq.vip.RechargeActivity
import com.dq.vip.UserData
import com.hx.common.ui.utils.SPUtil
import com.hx.currency.data.gold.model.Recharge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** On channel 4 the Home tab floats a customer-service button and, while the first-purchase offer runs, an offer button. */
@RunWith(RobolectricTestRunner::class)
class HomeFloatTest {
    @get:Rule
    val hosts = LocalHosts()

    private fun home(): MainActivity {
        AppConfig.CH_TYPE_ID = 4
        AppConfig.setOnePrivacy(true)
        UserData.getInstance().isNeedVip = true
        AppConfig.setIsVipLocal(false)
        UserData.aliRechargeList.clear()
        // The recharge list is static and outlives a test, so it is cleared before the four empty
        // entries are added.
        repeat(4) { UserData.aliRechargeList.add(Recharge()) }
        val main = Screens.start(Intent(Screens.app, MainActivity::class.java)).get() as MainActivity
        Screens.idle(500)
        // Each call takes the next started intent. Looping until null drops the pop-up and
        // anything else the start opened, so a later Screens.next sees only the intent from the
        // offer tap.
        while (Screens.next(main) != null) { /* the first-open pop-up */ }
        return main
    }

    @Test
    fun customerServiceShowsTheContactAndTheOfferOpensTheRechargeScreen() {
        val main = home()
        main.findViewById<View>(R.id.btnKefu).performClick()
        val texts = Screens.texts(ShadowDialog.getLatestDialog())
        assertTrue(texts.toString(), texts.any { it.contains("客服电话") })

        val offer = main.findViewById<View>(R.id.btnVip)
        assertEquals(View.VISIBLE, offer.visibility)
        offer.performClick()
        assertEquals(RechargeActivity::class.java.name, Screens.next(main)!!.component!!.className)
    }

    @Test
    fun theOfferButtonGoesOnceTheOfferHasRunOut() {
        val main = home()
        // A finish time one second in the past means the offer has run out by the timer's next
        // tick.
        SPUtil.setLong("finishTime", System.currentTimeMillis() - 1000)
        Thread.sleep(3200) // the offer timer ticks every 3 s of real time
        // After the real-time wait, idling runs the main looper so the button change lands before
        // the check.
        Screens.idle(200)
        assertEquals(View.GONE, main.findViewById<View>(R.id.btnVip).visibility)
    }
}

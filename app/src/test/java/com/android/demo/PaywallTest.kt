package com.android.demo

import local.testing.Screens
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.android.demo.ui.activity.MainActivity
import com.dq.vip.AppConfig
import com.dq.vip.R
import com.dq.vip.RechargeActivity
import com.dq.vip.UserData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The paywall (AppConfig.judgeShowRecharge) and the recharge screen it opens. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    @get:Rule
    val hosts = LocalHosts()


    @Test
    fun aPaidFunctionOpensTheRechargeScreenUnlessVipOrOnTrial() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        UserData.getInstance().isNeedVip = true
        AppConfig.setIsVipLocal(false)

        assertTrue(AppConfig.judgeShowRecharge(activity, 12))
        assertEquals(RechargeActivity::class.java.name, Screens.next(activity)!!.component!!.className)
        assertEquals(12, RechargeActivity.funcType)

        AppConfig.setFreeTrial(12, true)
        assertFalse(AppConfig.judgeShowRecharge(activity, 12))
        assertTrue("a trial unlocks only its own function", AppConfig.judgeShowRecharge(activity, 13))
        Screens.next(activity)

        AppConfig.setIsVipLocal(true)
        assertFalse(AppConfig.judgeShowRecharge(activity, 13))
        assertNull(Screens.next(activity))
    }

    @Test
    fun theRechargeScreenListsThePricesOfTheBillingService() {
        val recharge = Robolectric.buildActivity(RechargeActivity::class.java,
            Intent(Screens.app, RechargeActivity::class.java)).setup().get()
        Screens.idle(1500)
        val item1 = recharge.findViewById<View>(R.id.item1)
        assertEquals(View.VISIBLE, item1.visibility)
        assertTrue(recharge.findViewById<TextView>(R.id.text_item_name1).text.isNotBlank())
        assertTrue(recharge.findViewById<TextView>(R.id.text_rmb1).text.isNotBlank())
    }
}

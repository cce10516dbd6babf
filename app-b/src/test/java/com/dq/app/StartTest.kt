/*
 * Drives program B under Robolectric from the launcher its package declares, through privacy
 * consent, into the main screen. It then checks tab switching, the back-press exit question, the
 * one-time VIP offer and push reporting. agreeFromTheLauncher is the shared entry point: it
 * returns the MainActivity intent that the splash started, and each test builds MainActivity from
 * that intent itself. The push checks read the events log that the app writes under its files
 * directory.
 */
package com.dq.app

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.fragment.ClothFragment
import com.dq.app.ui.fragment.HomeFragment
import com.dq.app.ui.fragment.MineFragment
import com.dq.app.ui.fragment.PlayFragment
import com.dq.app.ui.fragment.PortraitFragment
import com.huawei.hms.push.HmsMessageService
import com.dq.vip.RechargeActivity
import com.dq.vip.UserData
import com.melvirex.config.PushConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Program B's start, from the launcher that the merged manifest names. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Declared on the getter so that JUnit finds the rule on a public member and applies it around
     * each test.
     */
    @get:org.junit.Rule
    val hosts = LocalHosts()
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Steps the paused main looper 100 ms at a time, with a short real sleep between steps. millis
     * is divided down, so idle(2000) makes 20 steps and anything under 100 makes none.
     */
    private fun idle(millis: Long) {
        repeat((millis / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** Launcher → privacy dialog → agree; answers the activity that the splash starts next. */
    private fun agreeFromTheLauncher(extras: (Intent) -> Unit = {}): Intent {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        extras(launch)
        // The activity class comes from the resolved launch intent, so no launcher class is named
        // here.
        val cls = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val splash = Robolectric.buildActivity(cls, launch).setup().get()
        idle(500)
        val policy = ShadowDialog.getLatestDialog()
        assertNotNull("privacy dialog", policy)
        policy.findViewById<View>(com.dq.ui.R.id.tv_agree).performClick()
        idle(8000)
        // Started intents are queued, and earlier ones are skipped until MainActivity appears; a
        // null means the queue ran out without it.
        var next = shadowOf(splash).nextStartedActivity
        while (next != null && next.component!!.className != MainActivity::class.java.name) {
            next = shadowOf(splash).nextStartedActivity
        }
        assertNotNull("Main after agreeing", next)
        return next!!
    }

    @Test
    fun agreeingOpensMainWhoseFiveTabsShowTheirContent() {
        val main = Robolectric.buildActivity(MainActivity::class.java, agreeFromTheLauncher()).setup().get()
        idle(2000)
        val tabs = listOf(HomeFragment::class.java, PortraitFragment::class.java, ClothFragment::class.java,
            PlayFragment::class.java, MineFragment::class.java)
        tabs.forEachIndexed { i, page ->
            main.findViewById<View>(app.resources.getIdentifier("btnTab${i + 1}", "id", app.packageName)).performClick()
            idle(2000)
            // single throws unless exactly one fragment of the tab's class exists, so a duplicate
            // page fails the test as well.
            val shown = (main as FragmentActivity).supportFragmentManager.fragments.single { page.isInstance(it) }
            assertTrue("${page.simpleName} shown", shown.isVisible)
        }
    }

    @Test
    fun backOnMainAsksBeforeLeaving() {
        val main = Robolectric.buildActivity(MainActivity::class.java, agreeFromTheLauncher()).setup().get()
        idle(1000)
        main.onBackPressed()
        idle(200)
        assertFalse("Main stays while the exit question is open", main.isFinishing)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun mainOffersVipOnceAfterTheFirstStart() {
        UserData.getInstance().isShowVip = false
        val intent = agreeFromTheLauncher()
        // Two MainActivity instances are built from the same intent without resetting isShowVip:
        // the first must start RechargeActivity once, and the second not at all.
        for (expected in listOf(1, 0)) {
            val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            idle(1000)
            // The sequence ends at the first null, so it collects every start queued during the
            // idle.
            val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
            assertEquals(started.toString(), expected, started.count { it == RechargeActivity::class.java.name })
        }
    }

    @Test
    fun aNewPushTokenReachesTheDeclaredHmsServiceWhichReportsIt() {
        // single requires exactly one service in the app's own package to handle the HMS messaging
        // action.
        val declared = app.packageManager.queryIntentServices(
            Intent("com.huawei.push.action.MESSAGING_EVENT").setPackage(app.packageName), 0).single().serviceInfo.name
        val service = Robolectric.buildService(Class.forName(declared).asSubclass(Service::class.java)).create().get()
        (service as HmsMessageService).onNewToken("token-7", Bundle())
        idle(500)
        assertEquals("token-7", PushConfig.pushDeviceToken)
        // readLines throws if the log file was never created, which also fails the test.
        val events = File(app.filesDir, "hxsdk/events.log").readLines()
        assertEquals(1, events.count { it.contains("\"kind\":\"pushToken\"") && it.contains("token-7") })
    }

    @Test
    fun aPushMessageIdInTheLaunchIntentIsReportedOnce() {
        // The extra is added before the splash starts, and exactly one pushConversion line may
        // carry the id.
        agreeFromTheLauncher { it.putExtra("_push_msgid", "msg-42") }
        val events = File(app.filesDir, "hxsdk/events.log").readLines()
        assertEquals(1, events.count { it.contains("\"kind\":\"pushConversion\"") && it.contains("msg-42") })
    }
}

package com.android.demo

import local.testing.Screens
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.android.demo.ui.activity.GuideActivity
import com.android.demo.ui.activity.MainActivity
import com.android.demo.ui.fragment.home.HomeFragment
import com.dq.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Program A's start, from the launcher that the merged manifest names. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val hosts = LocalHosts()


    @Test
    fun agreeingLeadsThroughTheGuideToMainWithTheHomeTab() {
        val splash = Screens.launch().get()
        val policy = ShadowDialog.getLatestDialog()
        assertNotNull("privacy dialog", policy)
        policy.findViewById<View>(R.id.tv_agree).performClick()
        Screens.idle(7000)

        val guideIntent = Screens.next(splash)
        assertEquals(GuideActivity::class.java.name, guideIntent!!.component!!.className)
        assertTrue(splash.isFinishing)
        val guide = Screens.start(guideIntent).get()
        val root = guide.findViewById<View>(com.android.demo.R.id.rootView)
        repeat(4) { root.performClick() }

        val mainIntent = Screens.next(guide)
        assertEquals(MainActivity::class.java.name, mainIntent!!.component!!.className)
        val main = Screens.start(mainIntent).get() as FragmentActivity
        Screens.idle(1000)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        assertTrue(home.isVisible)
        assertTrue(Screens.texts(home.requireView()).isNotEmpty())
    }

    @Test
    fun cancellingThePrivacyDialogClosesTheAppWithoutMain() {
        val splash = Screens.launch().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_disagree).performClick()
        Screens.idle(6000)
        assertTrue(splash.isFinishing)
        assertNull(Screens.next(splash))
    }
}

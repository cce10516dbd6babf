/*
 * Checks that the first Home feed is filled over the network from the local wallpaper server and
 * that its image URLs can be fetched. The test starts MainActivity, finds the one
 * HomeChildFragment with index 0 among fragments at every nesting level, and polls its adapter
 * until items arrive. It then checks the page size, the URL form, and the first item's image, read
 * over a real connection.
 */
package com.android.demo

import local.testing.Screens
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.android.demo.model.entity.HomeChildEntity
import com.android.demo.ui.activity.MainActivity
import com.android.demo.ui.adapter.HomeChildAdapter
import com.android.demo.ui.fragment.home.HomeChildFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

/** The Home tab's first wallpaper feed, fetched through RxhttpUtil from the local wallpaper server. */
@RunWith(RobolectricTestRunner::class)
class WallpaperFeedTest {
    @get:Rule
    val hosts = LocalHosts()
    /**
     * Read on each access, so it returns whatever base the rule holds at that moment.
     */
    private val base get() = hosts.base

    @Test
    fun theFirstFeedFillsItsListFromTheServer() {
        val main = Screens.start(Intent(Screens.app, MainActivity::class.java)).get() as FragmentActivity
        val feed = all(main.supportFragmentManager).filterIsInstance<HomeChildFragment>()
            .single { it.requireArguments().getInt(HomeChildFragment.INDEX_ID) == 0 }
        val adapter = feed.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as HomeChildAdapter
        // Polls for up to 50 rounds of 200 ms of clock, with no assertion of its own; when nothing
        // arrives, the size check below fails instead.
        for (step in 1..50) if (adapter.itemCount == 0) Screens.idle(200)

        // The shipped catalogue holds 40 wallpapers; the feed's first refresh asks for skip=30, limit=30.
        val items: List<HomeChildEntity.DataBean.ListBean> = adapter.data
        // 40 minus the 30 skipped leaves 10.
        assertEquals(10, items.size)
        assertTrue(items.all { it.thumb.startsWith("$base/img/") && it.img == it.thumb })
        val png = URL(items[0].thumb).readBytes()
        // Bytes 1 to 3 of a PNG file's signature read PNG, so an offset of 1 and a length of 3
        // check that a real image was served.
        assertEquals("PNG", String(png, 1, 3))
    }

    private fun all(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
}

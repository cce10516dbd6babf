/*
 * Drives the app's browsing screens under Robolectric against the local wallpaper server and
 * checks what they show against localserver/wallpapers.json. Each test starts an activity through
 * Screens and waits with waitFor until its RecyclerView adapters are filled by requests that
 * finish on other threads. It then compares item ids or image URLs in order with lists that
 * shipped and imageOf rebuild from the JSON, sorted on the same key the screen asks for. clickItem
 * lays a list out before tapping so its view holders exist, and the intent that the tap starts is
 * read back to check its target class and extras.
 */
package com.android.demo

import local.testing.Screens
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.android.demo.litepal.DouyinEntity
import com.android.demo.ui.activity.BeautyActivity
import com.android.demo.ui.activity.DouYinActivity
import com.android.demo.ui.activity.MainActivity
import com.android.demo.ui.adapter.BeautyAdapter
import com.android.demo.ui.adapter.HomeChildAdapter
import com.android.demo.ui.fragment.home.HomeChildFragment
import com.example.beautycameraproject.ui.activity.ClassifyDetailActivity
import com.example.beautycameraproject.ui.activity.ImageEditActivity
import com.example.beautycameraproject.ui.adapter.IndexClassifyDetailRecyclerViewAdapter
import com.example.beautycameraproject.util.ComToolBar
import com.example.beautycameraproject.util.UtilApp
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Browsing wallpapers: the Home feeds and categories, a category's detail, the beauty gallery. */
@RunWith(RobolectricTestRunner::class)
class WallpaperBrowseTest {
    /**
     * Supplies base, the URL prefix that served covers and images are checked against.
     */
    @get:Rule
    val hosts = LocalHosts()

    /** UtilApp keeps the first application it sees; each test has its own. */
    @Before
    fun freshApp() {
        // The null receiver in set works only because appContext is static; clearing it before
        // each test means UtilApp cannot hand out the application of an earlier test.
        UtilApp::class.java.getDeclaredField("appContext").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Covers feeds 1 and 2 of the Home tab: their contents, and where a tap on an item of each one
     * leads.
     */
    @Test
    fun homeFeedsOpenTheEditorAndCategoriesTheirDetail() {
        val main = Screens.start(Intent(Screens.app, MainActivity::class.java)).get() as FragmentActivity
        // Home feeds can sit in child fragment managers, so every level is searched; associateBy
        // keys each feed by its INDEX_ID argument, and a repeated index would keep only the last
        // fragment.
        val feeds = all(main.supportFragmentManager).filterIsInstance<HomeChildFragment>()
            .associateBy { it.requireArguments().getInt(HomeChildFragment.INDEX_ID) }
        // Exactly the three indices 0, 1 and 2 must exist, so the feeds[1] and feeds[2] lookups
        // below cannot be null.
        assertEquals(setOf(0, 1, 2), feeds.keys)
        val newest = list(feeds[1]!!.requireView())
        val categories = list(feeds[2]!!.requireView())
        // Both lists load asynchronously, so the test waits until each adapter has at least one
        // item before reading data.
        waitFor { newest.adapter!!.itemCount > 0 && categories.adapter!!.itemCount > 0 }

        // 最新 asks for order=new from skip=30: the 10 oldest of the 40 shipped wallpapers, newest first.
        val wallpapers = (newest.adapter as HomeChildAdapter).data
        // Comparing ordered id lists checks both which page came back and its order: 40 ids sorted
        // by atime descending, minus the first 30, leaves the 10 with the lowest atime.
        assertEquals(shipped(null, "atime").drop(30), wallpapers.map { it.id })
        val cats = (categories.adapter as HomeChildAdapter).data
        // The categories must come back in exactly this order.
        assertEquals(listOf("风景", "简约", "色彩", "几何"), cats.map { it.rname })
        // A category row has no img, only a cover on the local host, which tells it apart from a
        // wallpaper row of the same adapter type.
        assertTrue(cats.all { it.img == null && it.cover.startsWith(hosts.base) })

        clickItem(newest, 0)
        // The !! fails the test if the tap started nothing.
        val edit = Screens.next(main)!!
        assertEquals(ImageEditActivity::class.java.name, edit.component!!.className)
        // The editor receives the tapped wallpaper's img URL as its file path, not a local file.
        assertEquals(wallpapers[0].img, edit.getStringExtra(ImageEditActivity.FILE_PATH))

        // The third category, at index 2, is the one named 色彩, so the title and id extras below
        // must match cats[2].
        clickItem(categories, 2)
        val detail = shadowOf(Screens.app).nextStartedActivity
        assertEquals(ClassifyDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("色彩", detail.getStringExtra("title"))
        assertEquals(cats[2].id, detail.getStringExtra("id"))
    }

    /**
     * Opens a category's detail directly with the title and id extras that a Home category tap
     * sends, then checks both of its tabs.
     */
    @Test
    fun theCategoryDetailListsThatCategoryNewestThenHottest() {
        // The id of one category in wallpapers.json; because waitFor below needs at least one
        // item, shipped must find some wallpapers with it.
        val cid = "5e0f6a1b2c3d4e5f60718202"
        val detail = Screens.start(Intent(Screens.app, ClassifyDetailActivity::class.java)
            .putExtra("title", "色彩").putExtra("id", cid)).get()
        // The toolbar must show the title extra.
        assertTrue(Screens.texts(detail.findViewById<ComToolBar>(R.id.classify_detail_comtoolbar)).contains("色彩"))
        val newest = detail.findViewById<RecyclerView>(R.id.classify_detail_newest_rcl)
        waitFor { newest.adapter!!.itemCount > 0 }
        // Rows hold full image URLs, so the expected ids are turned into base/img/ URLs through
        // imageOf before comparing.
        assertEquals(shipped(cid, "atime").map(::imageOf), items(newest).map { it.img })

        // The tap goes to the row's classify_detail_img child, since that is the view whose click
        // opens the editor.
        clickItem(newest, 1, R.id.classify_detail_img)
        val edit = shadowOf(Screens.app).nextStartedActivity
        assertEquals(ImageEditActivity::class.java.name, edit.component!!.className)
        assertEquals(items(newest)[1].img, edit.getStringExtra(ImageEditActivity.FILE_PATH))

        // The tab is found by its label 最热; then half a second of clock lets the switch and the
        // new request start before polling.
        tap(detail.findViewById(R.id.classify_detail_tab_layout), "最热")
        Screens.idle(500)
        val hot = detail.findViewById<RecyclerView>(R.id.classify_detail_hot_rcl)
        waitFor { hot.adapter!!.itemCount > 0 }
        // The second tab lists the same category ordered by views descending instead of atime.
        assertEquals(shipped(cid, "views").map(::imageOf), items(hot).map { it.img })
    }

    /**
     * Covers tool row item 4: it asks for storage first, opens BeautyActivity once storage is
     * granted, and the gallery's items open the swipe viewer.
     */
    @Test
    fun toolRowFourOpensTheBeautyGalleryWhoseItemsOpenTheSwipeViewer() {
        com.dq.vip.AppConfig.setOnePrivacy(true)
        val main = Screens.start(Intent(Screens.app, MainActivity::class.java)).get() as FragmentActivity
        // Switching to the tool tab and idling one second lets its list be built before clickItem
        // lays it out.
        main.findViewById<RadioButton>(R.id.tabTool).performClick()
        Screens.idle(1000)
        clickItem(main.findViewById(R.id.recyclerViewTool), 4)
        // The system asks for storage; the user allows it.
        shadowOf(Screens.app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        // The activity's own permission callback is invoked by hand with a grant for each
        // requested permission, in the order requested, using the request code it asked with.
        val ask = shadowOf(main).lastRequestedPermission
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
            IntArray(ask.requestedPermissions.size) { PERMISSION_GRANTED })
        Screens.idle(200)
        val open = Screens.next(main)!!
        assertEquals(BeautyActivity::class.java.name, open.component!!.className)
        clickItem(main.findViewById(R.id.recyclerViewTool), 4) // storage granted now: straight to the gallery
        assertEquals(BeautyActivity::class.java.name, Screens.next(main)!!.component!!.className)

        // The captured intent is started for real, so the gallery runs with exactly the extras the
        // tool row sent.
        val beauty = Screens.start(open).get()
        val grid = beauty.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { grid.adapter!!.itemCount > 0 }
        // skip=1, limit=60 of 40 by views: 39 items, a multiple of the 3 columns.
        val items = (grid.adapter as BeautyAdapter).data
        // The first 39 items are by views descending: all shipped ids except the most viewed one.
        assertEquals(shipped(null, "views").drop(1), items.map { it.id })
        // With items present, the empty-state image stays hidden.
        assertEquals(View.GONE, beauty.findViewById<View>(R.id.imNoData).visibility)

        clickItem(grid, 5)
        val viewer = Screens.next(beauty)!!
        assertEquals(DouYinActivity::class.java.name, viewer.component!!.className)
        // The viewer receives the tapped index, 5, so it opens at that page.
        assertEquals(5, viewer.getIntExtra("position", -1))
        @Suppress("UNCHECKED_CAST")
        val pages = viewer.getSerializableExtra("list") as ArrayList<DouyinEntity>
        // The viewer gets the whole gallery list, with each item's id as fileId and img as
        // networkUrl, in the same order as the grid.
        assertEquals(items.map { it.id to it.img }, pages.map { it.fileId to it.networkUrl })
    }

    @Test
    fun theBeautyGalleryShowsItsEmptyStateWhenTheServerIsDown() {
        // The server is stopped before the activity starts, so its first request fails.
        local.stubs.server.LocalServer.stop()
        val beauty = Screens.start(Intent(Screens.app, BeautyActivity::class.java)).get()
        // Three seconds of clock give the failed request time to reach the screen.
        Screens.idle(3000)
        assertEquals(0, beauty.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        assertEquals(View.VISIBLE, beauty.findViewById<View>(R.id.imNoData).visibility)
        // The failure must not open any other screen.
        assertNull(Screens.next(beauty))
    }

    /**
     * Finds the first TextView whose text equals text, depth first with a parent before its
     * children, and clicks it; the !! fails the test if there is none.
     */
    private fun tap(root: View, text: String) {
        fun find(v: View): View? = if (v is android.widget.TextView && v.text == text) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(root)!!.performClick()
    }

    /**
     * Each Home feed's view holds its list under the id recyclerView.
     */
    private fun list(root: View) = root.findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * Reads the adapter's private commonBeansList through reflection, one position at a time up to
     * itemCount; the adapter must be an IndexClassifyDetailRecyclerViewAdapter or getting the
     * field throws.
     */
    private fun items(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).map {
        val f = IndexClassifyDetailRecyclerViewAdapter::class.java.getDeclaredField("commonBeansList")
        f.isAccessible = true
        (f.get(rv.adapter) as List<com.example.beautycameraproject.ui.bean.CommonBean>)[it]
    }

    /** Ids of the shipped wallpapers (of category cid, or all), by key descending. */
    private fun shipped(cid: String?, key: String): List<String> {
        // Reads the same catalogue resource the server reads, fresh on each call.
        val json = JSONObject(javaClass.classLoader!!.getResource("localserver/wallpapers.json")!!.readText())
        val all = json.getJSONArray("vertical")
        // With cid null every wallpaper counts; otherwise a wallpaper counts when any entry of its
        // cid array equals cid. The sort is stable, so wallpapers with equal key values keep their
        // file order.
        return (0 until all.length()).map { all.getJSONObject(it) }
            .filter { w -> cid == null || (0 until w.getJSONArray("cid").length()).any { w.getJSONArray("cid").getString(it) == cid } }
            .sortedByDescending { it.getLong(key) }.map { it.getString("id") }
    }

    /**
     * Turns a wallpaper id into the URL the server gives for it, base plus /img/ plus its img
     * field; single throws unless exactly one wallpaper has that id.
     */
    private fun imageOf(id: String): String {
        val json = JSONObject(javaClass.classLoader!!.getResource("localserver/wallpapers.json")!!.readText())
        val all = json.getJSONArray("vertical")
        val w = (0 until all.length()).map { all.getJSONObject(it) }.single { it.getString("id") == id }
        return "${hosts.base}/img/${w.getString("img")}"
    }

    /**
     * Lists each fragment before those in its child manager, at every depth.
     */
    private fun all(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
}

/** Runs the clock until [done] holds (at most 20 s), giving worker threads real time too. */
internal fun waitFor(done: () -> Boolean) {
    // Each round idles the clock 200 ms and sleeps 30 ms of real time; after 100 rounds, or 20 s
    // of clock, the assertion fails with timed out. Once done() holds, the remaining rounds only
    // check it again.
    for (step in 1..100) if (!done()) { Screens.idle(200); Thread.sleep(30) }
    assertTrue("timed out", done())
}

/** Lays [rv] out at phone size and taps item [position] (or its child [id]). */
internal fun clickItem(rv: RecyclerView, position: Int, id: Int = View.NO_ID) {
    // A RecyclerView that was never measured and laid out has no view holders, so
    // findViewHolderForAdapterPosition would return null. At 1080 by 4000 pixels, the tapped
    // position must fit on that screen.
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    rv.layout(0, 0, 1080, 4000)
    // The !! fails the test when position is not laid out within that area.
    val item = rv.findViewHolderForAdapterPosition(position)!!.itemView
    (if (id == View.NO_ID) item else item.findViewById(id)).performClick()
}

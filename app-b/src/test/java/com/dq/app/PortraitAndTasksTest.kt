/*
 * Runs the AI-generation flows of the Portrait, Cloth, Play and Home tabs against the local server
 * in native graphics mode, so pictures can be decoded and their pixels compared. device() installs
 * DeviceGallery with one red 120 by 160 photo, grants camera and storage permissions, and marks
 * the user signed in and VIP. open() launches each screen and records its controller so close()
 * can tear all of them down. await polls a probe while running the clock and fails on timeout, and
 * next, firstItem, item and pickPhoto build on it to follow started intents and tap grid cells.
 */
package com.dq.app

import local.testing.Screens
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.os.Environment
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dq.app.bean.SeeDreamTaskBean
import com.dq.app.ui.activity.AddImageActivity
import com.dq.app.ui.activity.ClothListActivity
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.PortraitListActivity
import com.dq.app.ui.activity.SaveImageActivity
import com.dq.app.ui.activity.TaskDetailActivity
import com.dq.app.ui.activity.TaskListActivity
import com.dq.app.ui.activity.TempleActivity
import com.dq.app.ui.activity.ToolFinishImageActivity
import com.dq.app.ui.fragment.AiPageFragment
import com.dq.app.ui.fragment.ClothPageFragment
import com.dq.app.ui.fragment.HomeFragment
import com.dq.app.ui.fragment.PlayPageFragment
import com.dq.app.ui.fragment.PortraitPageFragment
import com.dq.app.ui.fragment.SelectImageFragment
import com.dq.app.ui.fragment.TipAiFragment
import com.dq.app.util.AppDataSource
import com.dq.app.util.DataConfig
import com.dq.beauty.ui.activity.PhotoAlbumActivity
import com.dq.login.ui.LoginFragment
import com.dq.vip.AppConfig
import com.dq.vip.RechargeActivity
import com.dq.vip.UserData
import com.hx.common.ui.utils.FastClickUtil
import com.login.hw.config.LoginConfig
import local.testing.DeviceGallery
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.json.JSONObject
import java.net.URL
import kotlin.math.abs

/** Portrait templates, AI generation from the Cloth and Play tabs, the task list and detail. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PortraitAndTasksTest {
    @get:Rule
    val hosts = LocalHosts()
    private lateinit var gallery: DeviceGallery
    private lateinit var photo: String
    /**
     * This holds the controllers of every screen launched through open, kept so that close can
     * take each one through the rest of its lifecycle.
     */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun device() {
        gallery = DeviceGallery.install()
        shadowOf(Screens.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES")
        photo = gallery.addPhoto("face.jpg", DeviceGallery.RED, 120, 160)
        // Each test starts signed in and locally VIP unless it changes that itself, and the static
        // MainActivity reference left by an earlier test is cleared.
        UserData.getInstance().isNeedVip = true
        AppConfig.setIsVipLocal(true)
        LoginConfig.loginState = true
        MainActivity.mainActivity = null
    }

    @After
    fun close() {
        // The newest screens are taken down first, and runCatching lets the teardown go on when
        // one controller is already destroyed or throws.
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } } // stops Home's and the task screens' timers
        AppConfig.setIsVipLocal(false)
        LoginConfig.loginState = false
    }

    /**
     * Clears FastClickUtil so that the first tap on the new screen is not affected by earlier
     * taps, and records the controller for close.
     */
    private fun open(intent: Intent): Activity {
        FastClickUtil.clear()
        return Screens.start(intent).also { screens.add(it) }.get()
    }

    private fun <T> await(what: String, seconds: Int = 15, probe: () -> T?): T {
        // Runs seconds times 5 rounds, each one advancing the clock 100 ms and sleeping 100 ms, so
        // the default of 15 gives 75 rounds. The first non-null probe result is returned;
        // otherwise the test fails and names what was awaited. The throw only gives the function a
        // T-typed ending, because fail is seen as returning Unit.
        repeat(seconds * 5) { probe()?.let { return it }; Screens.idle(100); Thread.sleep(100) }
        fail("no $what"); throw AssertionError()
    }

    private fun next(from: Activity, cls: Class<*>): Intent {
        // Returns the next started intent after checking its target class, without launching it.
        val intent = await(cls.simpleName) { Screens.next(from) }
        assertEquals(cls.name, intent.component!!.className)
        return intent
    }

    private fun main(tab: Int): FragmentActivity {
        val main = open(Intent(Screens.app, MainActivity::class.java)) as FragmentActivity
        Screens.idle(500)
        // The tab button is looked up by the name btnTab followed by the number, so main(3) taps
        // btnTab3.
        main.findViewById<View>(Screens.app.resources.getIdentifier("btnTab$tab", "id", Screens.app.packageName)).performClick()
        Screens.idle(1000)
        while (Screens.next(main) != null) { } // Main's own start-up screens
        return main
    }

    /** The first item of the grid of the shown page of type [page]. */
    private fun firstItem(main: FragmentActivity, page: Class<out Fragment>): View = await("a ${page.simpleName} item") {
        // Searches the top-level fragments and their child fragments for a resumed instance of the
        // page class. Returning null keeps await polling until that page has laid out a first
        // item.
        val shown = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
            .firstOrNull { page.isInstance(it) && it.isResumed } ?: return@await null
        item(shown.requireView().findViewById(R.id.recyclerView), 0)
    }

    /** The view of [position] in [list], laid out on a phone-sized area. */
    private fun item(list: RecyclerView, position: Int): View? {
        // Measuring and laying out at 1080 by 1920 makes the list bind its visible rows; the
        // result is null while the position has no bound row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)?.itemView
    }

    /** Picks the newest photo in the album that [from] opened. */
    private fun pickPhoto(from: Activity) {
        val album = open(next(from, PhotoAlbumActivity::class.java))
        Screens.idle(300)
        val grid = album.findViewById<RecyclerView>(R.id.photo_select_rl)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.photo_select_all_rl_img).performClick()
    }

    private fun bitmapOf(d: Drawable?): Bitmap? {
        // For a TransitionDrawable, the last layer is taken as the picture. The result is null
        // until a bitmap is set, which keeps await polling.
        val last = if (d is TransitionDrawable) d.getDrawable(d.numberOfLayers - 1) else d
        return (last as? BitmapDrawable)?.bitmap
    }

    /**
     * Sums the absolute red, green and blue differences, ignoring alpha, and calls two colours
     * near when the sum is below 60. For example, (200, 50, 50) against (220, 40, 45) gives 20 +
     * 10 + 5 = 35, which is near.
     */
    private fun near(a: Int, b: Int) = abs(Color.red(a) - Color.red(b)) + abs(Color.green(a) - Color.green(b)) +
        abs(Color.blue(a) - Color.blue(b)) < 60

    @Test
    fun aTemplateFromThePortraitTabGetsTheUsersFace() {
        val main = main(2)
        firstItem(main, PortraitPageFragment::class.java).performClick()
        val temple = open(next(main, TempleActivity::class.java)) as TempleActivity
        assertTrue(DataConfig.templeUrl.startsWith(hosts.base))
        val template = await("the template picture") { bitmapOf(temple.binding.imageView.drawable) }

        temple.binding.btnCreate.performClick()
        pickPhoto(temple)
        val tool = open(next(temple, ToolFinishImageActivity::class.java)) as ToolFinishImageActivity
        assertEquals(21, tool.intent.getIntExtra("file_type", 0))
        val result = await("the face-swapped picture", 30) {
            // Waits until the shown picture is no longer 120 pixels wide, the width of the picked
            // photo.
            bitmapOf(tool.binding.imgView.drawable)?.takeIf { it.width != 120 }
        }
        // The point at the horizontal middle and 32 hundredths of the height down must carry the
        // red of the user's photo.
        assertTrue("the user's face in the template's face area", near(DeviceGallery.RED, result.getPixel(result.width / 2, result.height * 32 / 100)))
        val corner = template.getPixel(2, 2)
        // The template's corner pixel at (2, 2) is scaled to the result's size: for a 600-wide
        // template and a 1200-wide result, x becomes 2 × 1200 / 600 = 4.
        assertTrue("the template around it", near(corner, result.getPixel(2 * result.width / template.width, 2 * result.height / template.height)))
    }

    @Test
    fun thePortraitTabsTemplatesComeBackWhenMainIsCreatedAgain() {
        firstItem(main(2), PortraitPageFragment::class.java)
        // The first firstItem call only waits for the templates to load. Recreating gives a new
        // MainActivity, whose Portrait tab is chosen again and must again yield a template that
        // opens TempleActivity.
        val again = screens.last().recreate().get() as FragmentActivity // as after a setting change
        again.findViewById<View>(R.id.btnTab2).performClick()
        firstItem(again, PortraitPageFragment::class.java).performClick()
        next(again, TempleActivity::class.java)
    }

    @Test
    fun aClothTryOnIsFinishedByHomesPollingAndSavedOrDeletedFromTheTaskDetail() {
        val main = main(3)
        firstItem(main, ClothPageFragment::class.java).performClick()
        val cloth = open(next(main, ClothListActivity::class.java))
        cloth.findViewById<View>(R.id.btnCreate).performClick()
        val add = open(next(cloth, AddImageActivity::class.java)) as AddImageActivity
        add.binding.btnAdd.performClick()
        Screens.idle(300)
        val choice = add.supportFragmentManager.findFragmentByTag("SelectImageFragment") as SelectImageFragment
        FastClickUtil.clear()
        choice.requireView().findViewById<View>(R.id.btnPhoto).performClick()
        pickPhoto(add)
        Screens.idle(300)
        assertEquals(photo, add.filePath)

        // isShowCameraWarn is set false before the make tap, and the dialog that then shows is
        // confirmed with btnOk.
        DataConfig.isShowCameraWarn = false
        FastClickUtil.clear()
        add.binding.btnMake.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        // Waits until exactly one task is listed; that task must be of type 60 and still querying,
        // with the waiting sheet shown.
        val task = await("the committed task") { DataConfig.seeDreamList.singleOrNull() }
        assertEquals(60, task.type)
        assertEquals(DataConfig.querying, task.state)
        assertNotNull(add.supportFragmentManager.findFragmentByTag("TipAiFragment") as? TipAiFragment)

        // Home's polling must move the task to sus within 40 seconds, and the saved list string
        // must then hold the result address.
        await("Home's polling to finish the task", 40) { task.takeIf { it.state == DataConfig.sus } }
        assertTrue(DataConfig.seeDreamListSaveStr.contains(task.productUrl))

        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        FastClickUtil.clear()
        home.binding.btnTask.performClick()
        val list = open(next(main, TaskListActivity::class.java)) as TaskListActivity
        await("the task in the list") { item(list.binding.recyclerView, 0) }.performClick()
        val detail = open(next(list, TaskDetailActivity::class.java)) as TaskDetailActivity
        val shown = await("the result in the detail") { bitmapOf(detail.binding.imageOk.drawable) }
        // The centre of the detail picture must differ from the red photo, and the detail must
        // show no line with the wait-estimate prefix.
        assertFalse("the result is not the photo", near(DeviceGallery.RED, shown.getPixel(shown.width / 2, shown.height / 2)))
        assertFalse("a finished work shows no wait", Screens.texts(detail.window.decorView).any { it.startsWith("预计需要") })

        detail.binding.imageOk.performClick()
        val save = open(next(detail, SaveImageActivity::class.java))
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        save.findViewById<View>(R.id.btnSave).performClick()
        val saved = await("a gallery picture") { gallery.filesIn(pictures).singleOrNull() }
        val savedBitmap = BitmapFactory.decodeFile(saved.path)
        assertTrue(near(shown.getPixel(shown.width / 2, shown.height / 2), savedBitmap.getPixel(savedBitmap.width / 2, savedBitmap.height / 2)))

        FastClickUtil.clear()
        detail.binding.btnDelete.performClick()
        FastClickUtil.clear()
        // Confirming the delete dialog must empty the task list, drop the task id from the saved
        // string and finish the detail screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(DataConfig.seeDreamList.isEmpty())
        assertFalse(DataConfig.seeDreamListSaveStr.contains(task.taskId))
        assertTrue(detail.isFinishing)
    }

    @Test
    fun homesPollingFailsATaskTheServiceDoesNotKnowAndExpiresOneOlderThanTwelveHours() {
        val hour = 3600_000L
        // Two querying tasks of type 40 are planted before Main starts: one made now under an id
        // the local service does not know, and one made 13 hours ago.
        DataConfig.seeDreamList.add(SeeDreamTaskBean(40, 0, "T-unknown", photo, "", DataConfig.querying, System.currentTimeMillis()))
        DataConfig.seeDreamList.add(SeeDreamTaskBean(40, 1, "T-old", photo, "", DataConfig.querying, System.currentTimeMillis() - 13 * hour))
        val main = main(1)
        // Both tasks must end, in list order, as fail and overTime. The expired one sits at
        // position 1, and its detail must show the expiry text and the recreate button.
        await("both tasks ended") { DataConfig.seeDreamList.map { it.state }.takeIf { it == listOf(DataConfig.fail, DataConfig.overTime) } }
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().binding.btnTask.performClick()
        val list = open(next(main, TaskListActivity::class.java)) as TaskListActivity
        await("the expired task in the list") { item(list.binding.recyclerView, 1) }.performClick()
        val detail = open(next(list, TaskDetailActivity::class.java)) as TaskDetailActivity
        assertEquals("超过12小时未提取作，作品已失效", detail.binding.textInfo.text.toString())
        assertEquals(View.VISIBLE, detail.binding.btnReCreate.visibility)
    }

    @Test
    fun regeneratingATryOnOfAnEarlierRunSendsTheSameGarmentAgain() {
        // A failed type-60 task with aiIndex 1001 stands for an earlier run, and the Cloth tab
        // indexes are set to -1 so that nothing is chosen in this run.
        DataConfig.seeDreamList.add(SeeDreamTaskBean(60, 1001, "T0", photo, "", DataConfig.fail, System.currentTimeMillis()))
        AddImageActivity.clothTabIndex = -1 // nothing chosen on the Cloth tab in this run
        AddImageActivity.clothSubIndex = -1
        DataConfig.isShowCameraWarn = true
        val main = main(1)
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().binding.btnTask.performClick()
        val list = open(next(main, TaskListActivity::class.java)) as TaskListActivity
        await("the task in the list") { item(list.binding.recyclerView, 0) }.performClick()
        val detail = open(next(list, TaskDetailActivity::class.java)) as TaskDetailActivity
        detail.binding.btnReCreate.performClick()
        val add = open(next(detail, AddImageActivity::class.java)) as AddImageActivity
        add.binding.btnAdd.performClick()
        Screens.idle(300)
        FastClickUtil.clear()
        (add.supportFragmentManager.findFragmentByTag("SelectImageFragment") as SelectImageFragment)
            .requireView().findViewById<View>(R.id.btnPhoto).performClick()
        pickPhoto(add)
        Screens.idle(300)
        FastClickUtil.clear()
        add.binding.btnMake.performClick()

        val again = await("the new task") { DataConfig.seeDreamList.getOrNull(1) }
        assertEquals(1001, again.aiIndex)
        // The hx_currency_sdk preferences keep each sent task under task_ plus its id. The second
        // address in its urls is fetched and must decode to the same bitmap as the template image
        // of clothList[1].list[1].
        val sent = JSONObject(Screens.app.getSharedPreferences("hx_currency_sdk", 0).getString("task_${again.taskId}", null)!!)
            .getJSONArray("urls")
        val garment = URL(sent.getString(1)).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertTrue(garment.sameAs(BitmapFactory.decodeResource(Screens.app.resources, AppDataSource.clothList[1].list[1].templeImage)))
    }

    @Test
    fun aPortraitSetOfHomesAiTabsOpensThePhotoScreenForTheChosenPicture() {
        // Selecting Home's third tab shows AiPageFragment. Its first item opens
        // PortraitListActivity, where the second set is chosen before create, and the add screen
        // must then have type 52 and that set's icon.
        val main = main(1)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        home.binding.tabLayout.getTabAt(2)!!.select() // 写真集
        Screens.idle(500)
        firstItem(main, AiPageFragment::class.java).performClick()
        val sets = open(next(main, PortraitListActivity::class.java)) as PortraitListActivity
        item(sets.binding.recyclerView, 1)!!.performClick()
        sets.binding.btnCreate.performClick()
        val add = open(next(sets, AddImageActivity::class.java)) as AddImageActivity
        assertEquals(52, AddImageActivity.aiType)
        assertEquals(AppDataSource.portraitList[0][1], add.aiData.icon)
    }

    @Test
    fun aPlayTabStyleAsksSignedOutUsersToSignInAndOthersToPayBeforeThePhoto() {
        // With the user signed out and not VIP, the Play tab's first style must open the add
        // screen with type 40.
        LoginConfig.loginState = false
        AppConfig.setIsVipLocal(false)
        val main = main(4)
        firstItem(main, PlayPageFragment::class.java).performClick()
        val add = open(next(main, AddImageActivity::class.java)) as AddImageActivity
        assertEquals(40, AddImageActivity.aiType)

        add.binding.btnAdd.performClick()
        Screens.idle(300)
        // The add tap must show the login sheet and no photo choice.
        assertTrue(add.supportFragmentManager.findFragmentByTag("login_fragment") is LoginFragment)
        assertNull(add.supportFragmentManager.findFragmentByTag("SelectImageFragment"))

        // Once the user is signed in but still not VIP, the same tap must start RechargeActivity,
        // and there must still be no photo choice.
        LoginConfig.loginState = true
        FastClickUtil.clear()
        add.binding.btnAdd.performClick()
        Screens.idle(300)
        assertEquals(RechargeActivity::class.java.name, Screens.next(add)!!.component!!.className)
        assertNull(add.supportFragmentManager.findFragmentByTag("SelectImageFragment"))
    }
}

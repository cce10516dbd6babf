/*
 * Robolectric tests drive MainActivity the way a user would. Each one taps a Home function entry
 * by its type, confirms the camera warning where one appears, and picks the newest photo in the
 * album. It then polls the tool screen until the bitmap it shows passes pixel checks. Source
 * photos are small solid colours put into a fake gallery, so each effect is judged by a pixel's
 * colour or by the image's size. All tests share the static flags in UserData, AppConfig,
 * LoginConfig and DataConfig, so setUp sets them and tearDown puts back the ones the tests change.
 */
package com.dq.app

import local.testing.Screens
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.net.Uri
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.PhotoBeautyActivity
import com.dq.app.ui.activity.ToolFinishImageActivity
import com.dq.app.ui.dialog.ConfirmDialog
import com.dq.app.ui.dialog.DialogWarnCamera
import com.dq.app.ui.fragment.HomeFragment
import com.dq.app.ui.fragment.MineFragment
import com.dq.app.util.AppDataSource
import com.dq.app.util.DataConfig
import com.dq.beauty.ui.activity.PhotoAlbumActivity
import com.dq.login.LoginConfig
import com.dq.login.ui.LoginFragment
import com.dq.vip.AppConfig
import com.dq.vip.DialogPaySus
import com.dq.vip.UserData
import com.hx.common.ui.utils.SPUtil
import local.testing.DeviceGallery
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Program B's AI photo tools (ToolFinishImageActivity) from the Home function list, and Main's pending-order poll. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AiToolsTest {
    @get:Rule
    val hosts = LocalHosts()
    private lateinit var gallery: DeviceGallery
    /**
     * A getter, so the directory is looked up on each read; galleryImage searches it for the saved
     * result.
     */
    private val pictures get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
    /**
     * fullRed needs red above 235 and green and blue below 35, so this source colour (200, 40, 40)
     * fails it; a fullRed pixel must come from the tool's processing.
     */
    private val red = Color.rgb(200, 40, 40)

    @Before
    fun setUp() {
        // A fresh fake gallery for each test, so the newest photo at album position 0 is the one
        // the test added.
        gallery = DeviceGallery.install()
        // With all of these granted, a check such as UtilApp.checkpPermissionsApply finds nothing
        // missing and requests nothing.
        shadowOf(Screens.app).grantPermissions("android.permission.READ_MEDIA_IMAGES",
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        UserData.getInstance().isNeedVip = true
        AppConfig.setIsVipLocal(true) // the paywall: this user is a member
        AppConfig.CH_TYPE_ID = 0
        LoginConfig.loginState = false
        DataConfig.isShowCameraWarn = false
        DataConfig.isGuideWall = true
        // The saved history is reset and reread before each test; asserts below count on
        // DataConfig.seeDreamList holding only entries made in that test.
        DataConfig.seeDreamListSaveStr = ""
        DataConfig.readSeeDreamList()
    }

    @After
    fun tearDown() {
        // Timers left running would keep firing into the next test.
        MainActivity.mainActivity?.timer?.cancel()
        MainActivity.mainActivity?.homeFragment?.timer?.cancel()
        // These are changed by the payment test and the channel 5 test.
        UserData.getInstance().isShowVip = false
        UserData.getInstance().alipayConfigResp = null
        AppConfig.CH_TYPE_ID = 0
    }

    @Test
    fun animeFromHomeIsComputedFromThePhotoSavedToTheGalleryAndListedOnMine() {
        // A 64x48 photo; the tool screens below read pixels at about its centre and corners.
        gallery.addPhoto("me.jpg", red, 64, 48)
        val main = startMain()
        tapFunc(main, 2)
        // Anime (type 2) shows the camera warning before the album; its OK button goes on.
        val warn = ShadowDialog.getLatestDialog()
        assertTrue(warn is DialogWarnCamera)
        warn.findViewById<View>(R.id.btnOk).performClick()
        val tool = pickFirstPhoto(main, 2)

        // the photo's red, saturated and posterized to full red
        await("anime of the red photo") { shown(tool)?.takeIf { fullRed(it.getPixel(it.width / 2, it.height / 2)) } }

        drawFrames(tool) // the screen shows the result (Glide's cross-fade runs while frames are drawn)
        tool.binding.btnSave.performClick()
        val g = galleryImage()
        assertTrue("the gallery holds the result", fullRed(g.getPixel(g.width / 2, g.height / 2)))
        tool.binding.btnShareTop.performClick()
        val chooser = Screens.next(tool)!!
        // The chooser wraps the real share intent in EXTRA_INTENT; that intent's EXTRA_STREAM is
        // the Uri of the image file.
        val stream = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val shared = Screens.app.contentResolver.openInputStream(stream)!!.use { BitmapFactory.decodeStream(it) }
        assertTrue("the shared image is the result", fullRed(shared.getPixel(shared.width / 2, shared.height / 2)))
        tool.binding.btnEdit.performClick()
        val edit = Screens.next(tool)!!
        assertEquals(PhotoBeautyActivity::class.java.name, edit.component!!.className)
        val toEdit = BitmapFactory.decodeFile(edit.getStringExtra(PhotoBeautyActivity.FILE_PATH))
        assertTrue("the editor gets the result", fullRed(toEdit.getPixel(toEdit.width / 2, toEdit.height / 2)))

        // The fifth tab shows MineFragment, whose list is the saved history.
        main.findViewById<View>(R.id.btnTab5).performClick()
        Screens.idle(1000)
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        val history = mine.binding.recyclerView
        assertEquals(1, history.adapter!!.itemCount)
        // The single history entry keeps the tool's type, 2 for anime, and productUrl is the path
        // of the saved image.
        assertEquals(2, DataConfig.seeDreamList.single().type)
        val entry = BitmapFactory.decodeFile(DataConfig.seeDreamList.single().productUrl)
        assertTrue(fullRed(entry.getPixel(entry.width / 2, entry.height / 2)))
        // The empty-list text is hidden once there is an entry.
        assertEquals(View.GONE, mine.binding.textNone.visibility)
    }

    @Test
    fun hairAsksForThePhoneLoginThenUploadsAndRecoloursTheTopOfThePhoto() {
        gallery.addPhoto("me.jpg", red, 64, 48)
        val main = startMain()
        tapFunc(main, 5)
        // Hair (type 5) asks for a phone login while signed out: the login fragment appears and no
        // album opens.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        Screens.idle(300)
        assertTrue(main.supportFragmentManager.findFragmentByTag("login_fragment") is LoginFragment)
        assertNull("no album while signed out", Screens.next(main))

        LoginConfig.loginState = true // signed in with the phone
        tapFunc(main, 5)
        val tool = pickFirstPhoto(main, 5)
        tapListItem(tool, 1)
        val styled = result(tool)
        // On the 64x48 photo, y = 2 is near the top and y = 44 near the bottom; only the top must
        // move more than 15 from red in some channel.
        assertFalse("the top is recoloured", near(styled.getPixel(32, 2), red))
        assertTrue("the chin stays", near(styled.getPixel(32, 44), red))
    }

    @Test
    fun repairAndHdFromHome_hdEnlargesTwiceThenThreeTimes_channel5SavesAWatermark() {
        // 60x40, so HD x2 should give 120x80 and x3 180x120.
        val photo = gallery.addPhoto("old.jpg", Color.rgb(120, 110, 100), 60, 40)
        val main = startMain()
        tapFunc(main, 7)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        val repair = pickFirstPhoto(main, 7)
        val repaired = result(repair)
        // The centre pixel must differ from the same pixel of the source file by 16 or more in
        // some channel.
        assertFalse("levels stretched", near(repaired.getPixel(30, 20), BitmapFactory.decodeFile(photo).getPixel(30, 20)))
        repair.binding.btnHd.performClick() // HD of what the screen shows
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) // compare before HD arrives
            repair.binding.btnCompare.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        val w = repair.binding.imgView.width
        // The HD result is twice the width of the view showing the repaired picture.
        await("HD of the repaired picture") { shown(repair)?.takeIf { it.width == 2 * w } }

        tapFunc(main, 22) // no camera warning for HD
        val hd = pickFirstPhoto(main, 22)
        await("HD x2") { shown(hd)?.takeIf { it.width == 120 && it.height == 80 } }
        hd.binding.btnHdChao.performClick()
        await("HD x3") { shown(hd)?.takeIf { it.width == 180 && it.height == 120 } }

        // Channel 5 makes the saved image carry a text label.
        AppConfig.CH_TYPE_ID = 5
        hd.binding.btnComplete.performClick()
        hd.binding.btnSave.performClick()
        val saved = galleryImage()
        val view = com.dq.app.util.ToolUtil.getBitmapFromImageView(hd.binding.imgView)
        assertEquals(view.width, saved.width)
        var white = 0
        // Counts pixels in the right third, between 160 and 100 rows above the bottom, that are
        // bright (luma above 200) in the saved file but not on screen (luma below 180). Those
        // pixels come from the label alone; at 180x120 that is x 120..179 and y 20..79.
        for (x in saved.width * 2 / 3 until saved.width) for (y in saved.height - 160 until saved.height - 100)
            if (luma(saved.getPixel(x, y)) > 200 && luma(view.getPixel(x, y)) < 180) white++
        assertTrue("the label 由AI生成 at the bottom right ($white px)", white > 20)
        // Only the saved HD result is in the history; nothing was saved from the repair screen.
        assertEquals(listOf(22), DataConfig.seeDreamList.map { it.type })
    }

    @Test
    fun lipstickAgePrettyAndMattingFromHomeShowResultsComputedFromThePhoto() {
        val blue = DeviceGallery.BLUE
        gallery.addPhoto("me.jpg", blue, 64, 48)
        LoginConfig.loginState = true // age asks for the phone login
        val main = startMain()
        tapFunc(main, 4)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        val lips = pickFirstPhoto(main, 4)
        tapListItem(lips, 1)
        val lipped = result(lips)
        // (32, 32) lies in the lower middle where the lips are; (5, 5) is a corner that must stay
        // blue.
        assertFalse("the lips are coloured", near(lipped.getPixel(32, 32), blue))
        assertTrue("the rest stays", near(lipped.getPixel(5, 5), blue))

        tapFunc(main, 3)
        val age = pickFirstPhoto(main, 3)
        // Setting progress does not call onStopTrackingTouch, so the test calls the listener by
        // hand as a finished drag would.
        age.binding.seekBar.progress = 70
        shadowOf(age.binding.seekBar).onSeekBarChangeListener.onStopTrackingTouch(age.binding.seekBar)
        assertFalse("aged", near(result(age).getPixel(32, 24), blue))

        // The beauty button opens the album for type 20, which pickFirstPhoto checks.
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().binding.btnBeauty.performClick()
        Screens.idle(300)
        val pretty = result(pickFirstPhoto(main, 20)).getPixel(32, 24)
        // A mild brightening: red rises by 5 to 15 over the source's red.
        assertTrue("brightened", Color.red(pretty) - Color.red(blue) in 5..15)

        tapFunc(main, 24)
        // Matting leaves the centre fully transparent.
        assertEquals("the background is cut away", 0, Color.alpha(result(pickFirstPhoto(main, 24)).getPixel(32, 24)))
    }

    @Test
    fun animeAgainWithASecondPhotoShowsThatPhotosResult() {
        gallery.addPhoto("me.jpg", red, 64, 48)
        val main = startMain()
        tapFunc(main, 2)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        val tool = pickFirstPhoto(main, 2)
        await("anime of the red photo") { shown(tool)?.takeIf { fullRed(it.getPixel(it.width / 2, it.height / 2)) } }

        // Added after the first photo, so it becomes the newest one, at album position 0.
        gallery.addPhoto("second.jpg", DeviceGallery.BLUE, 64, 48)
        pickAgain(tool)
        await("anime of the blue photo") { shown(tool)?.takeIf { Color.blue(it.getPixel(it.width / 2, it.height / 2)) > 200 } }
    }

    @Test
    fun lipstickAgainWithASecondPhotoComputesAStyleFetchedForTheFirstAnew() {
        val green = Color.rgb(40, 160, 60)
        gallery.addPhoto("me.jpg", green, 64, 48)
        val main = startMain()
        tapFunc(main, 4)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        val lips = pickFirstPhoto(main, 4)
        tapListItem(lips, 1)
        // The corner keeps the green of the first photo.
        assertTrue("the green photo's lipstick", near(result(lips).getPixel(5, 5), green))

        gallery.addPhoto("second.jpg", DeviceGallery.BLUE, 64, 48)
        pickAgain(lips)
        tapListItem(lips, 1) // the style already fetched for the green photo
        await("lipstick of the blue photo") {
            // The identity check against the last history entry keeps a bitmap shown earlier from
            // passing.
            shown(lips)?.takeIf { it === lips.bitmapHistoryList.last() && near(it.getPixel(5, 5), DeviceGallery.BLUE) }
        }
    }

    @Test
    fun livePhotoFromHomeMakesAVideoThatSaveCopiesToTheGallery() {
        gallery.addPhoto("me.jpg", red, 64, 48)
        val main = startMain()
        // The live photo (type 6) goes straight to the album with no warning dialog.
        tapFunc(main, 6) // no camera warning for the live photo
        val tool = pickFirstPhoto(main, 6)
        val video = await("video") { tool.videoInnerPath.takeIf { it != "" }?.let { File(it) } }
        assertEquals(View.VISIBLE, tool.binding.videoView.visibility)
        // MP4 files carry the box type ftyp in bytes 4 to 7, after a 4-byte size.
        assertEquals("ftyp", String(video.readBytes().copyOfRange(4, 8)))
        tool.binding.btnSave.performClick()
        val movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        // The gallery's Movies copy has the video's byte length.
        assertEquals(video.length(), gallery.filesIn(movies).single().length())
    }

    @Test
    fun whenTheServiceCannotReadTheUploadTheFailureDialogShowsAndCancelCloses() {
        val photo = gallery.addPhoto("me.jpg", red, 64, 48)
        val main = startMain()
        // Opens the HD tool (type 22) directly with the extras Home would send, without the album.
        val tool = Screens.start(Intent(main, ToolFinishImageActivity::class.java)
            .putExtra("file_path", photo).putExtra("file_type", 22)).get() as ToolFinishImageActivity
        // 128 is twice the photo's 64 px width.
        await("HD x2") { shown(tool)?.takeIf { it.width == 128 } }

        local.stubs.server.LocalServer.stop() // the object store goes away; HQ reuses the uploaded address
        tool.binding.btnHdChao.performClick()
        val failed = await("failure dialog") { ShadowDialog.getShownDialogs().filterIsInstance<ConfirmDialog>().firstOrNull() }
        // The dialog's title and message, in that order.
        assertEquals(listOf("生图失败", "出问题了，请尝试重新上传图片"), Screens.texts(failed).take(2))
        failed.findViewById<View>(R.id.btnCancel).performClick()
        // Cancel on the failure dialog ends the tool screen.
        assertTrue(tool.isFinishing)
    }

    @Test
    fun mainFindsAnOrderLeftOpenPaidAndShowsThePaymentSuccess() {
        // Not a member, so a paid order should make this user one.
        AppConfig.setIsVipLocal(false)
        UserData.getInstance().isShowVip = true // the first-open offer was seen already
        UserData.getInstance().getUserCycleAlipayData()
        // Waits until the membership settings have been fetched.
        await("membership state") { UserData.getInstance().alipayConfigResp }
        // A time-based order number, unlike any order left by an earlier test.
        val on = "T" + System.currentTimeMillis()
        SPUtil.setInteger("payType", 1) // what the recharge screen leaves when the user went to pay
        SPUtil.setString("payOn", on)
        // Stores the order as paid under its number, in the store the test reads as holding the
        // orders.
        Screens.app.getSharedPreferences("hx_currency_orders", Context.MODE_PRIVATE).edit() // only a test marks paid
            .putString(on, JSONObject().put("on", on).put("rid", 101).put("paid", true).toString()).commit()

        startMain()
        await("DialogPaySus") { ShadowDialog.getShownDialogs().filterIsInstance<DialogPaySus>().firstOrNull() }
        assertTrue(UserData.getInstance().isVip)
        // Main clears the pending order once it is handled, so it is not reported again.
        assertEquals("", SPUtil.getString("payOn"))
    }

    // ---- the user's hand ------------------------------------------------------------------------

    private fun startMain(): FragmentActivity {
        val main = Screens.start(Intent(Screens.app, MainActivity::class.java)).get() as FragmentActivity
        Screens.idle(1500) // the object-storage client is made from fresh credentials
        // Discards each intent Main has started so far, so that Screens.next afterwards returns
        // only what a tap starts.
        while (Screens.next(main) != null) { }
        return main
    }

    /** Taps the Home function-list entry of [type]. */
    private fun tapFunc(main: FragmentActivity, type: Int) {
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val list = home.binding.recyclerView
        // A 6000 px wide layout lays out as many entries as possible;
        // findViewHolderForAdapterPosition returns null for a position with no view laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 6000, 300)
        // A type missing from funcList gives index -1, no holder, and a failing !!.
        list.findViewHolderForAdapterPosition(AppDataSource.funcList.indexOfFirst { it.type == type })!!.itemView.performClick()
        Screens.idle(300)
    }

    /** In the album that Home opened, taps the newest photo: the tool screen it leads to. */
    private fun pickFirstPhoto(main: FragmentActivity, type: Int): ToolFinishImageActivity {
        val albumIntent = Screens.next(main)!!
        assertEquals(PhotoAlbumActivity::class.java.name, albumIntent.component!!.className)
        val album = Screens.start(albumIntent).get()
        Screens.idle(300)
        val grid = album.findViewById<RecyclerView>(R.id.photo_select_rl)
        layOut(grid)
        // Taps the image inside the first grid cell, which selects the photo.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.photo_select_all_rl_img).performClick()
        // The tool intent is read from Main's started intents, and its file_type must match the
        // entry tapped.
        val toolIntent = Screens.next(main)!!
        assertEquals(type, toolIntent.getIntExtra("file_type", 0))
        return Screens.start(toolIntent).get() as ToolFinishImageActivity
    }

    /** 再来一张: in the album it opens, taps the newest photo. */
    private fun pickAgain(tool: ToolFinishImageActivity) {
        tool.binding.btnAgain.performClick()
        val album = Screens.start(Screens.next(tool)!!).get()
        Screens.idle(500)
        // Depth-first search of the album's views for the first GridView.
        fun grid(v: View): GridView? = v as? GridView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { grid(g.getChildAt(it)) } }
        // Clicks grid position 0 with no view, as a tap on the newest photo would.
        grid(album.window.decorView)!!.performItemClick(null, 0, 0)
        Screens.idle(500)
    }

    private fun tapListItem(tool: ToolFinishImageActivity, position: Int) {
        // The same list holds the styles for lipstick and hair.
        val list = tool.binding.lipstickRecyclerView
        layOut(list)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun layOut(v: View) {
        // Measures and lays the view out at 1080x1200, so its first positions have view holders.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 1200)
    }

    private fun drawFrames(activity: Activity) {
        val root = activity.window.decorView
        val frame = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(frame))
        // Drawing, idling, then drawing again lets a cross-fade move on between frames.
        Screens.idle(400)
        root.draw(Canvas(frame))
    }

    /** The one image saved to the gallery's Pictures, once written (the save runs in the background). */
    private fun galleryImage(): Bitmap {
        // Takes the first file in Pictures; the tests that call this each save a single image.
        val file = await("gallery image") { gallery.filesIn(pictures).firstOrNull() }
        Screens.idle(1000)
        return BitmapFactory.decodeFile(file.path)
    }

    /** The newest result of [tool], once shown. */
    private fun result(tool: ToolFinishImageActivity): Bitmap =
        await("result of type ${tool.intent.getIntExtra("file_type", 0)}") {
            // At least two history entries, with the shown bitmap being the very last one, means a
            // result has been added after the first entry.
            shown(tool)?.takeIf { tool.bitmapHistoryList.size >= 2 && it === tool.bitmapHistoryList.last() }
        }

    /** The bitmap the tool screen shows (after a cross-fade: its last layer). */
    private fun shown(tool: ToolFinishImageActivity): Bitmap? {
        var d = tool.binding.imgView.drawable
        // During a cross-fade the last layer is the incoming picture.
        if (d is TransitionDrawable) d = d.getDrawable(d.numberOfLayers - 1)
        // Returns null when the view shows nothing or a drawable that is not a bitmap.
        return (d as? BitmapDrawable)?.bitmap
    }

    private fun <T> await(what: String, check: () -> T?): T {
        // Up to 300 tries, with Screens.idle(100) between them; the first non-null check result is
        // returned.
        repeat(300) {
            check()?.let { return it }
            Screens.idle(100)
        }
        throw AssertionError("no $what")
    }

    /**
     * Each channel within 15: (200, 40, 40) is near (210, 50, 30) but not near (216, 40, 40).
     */
    private fun near(a: Int, b: Int) = Math.abs(Color.red(a) - Color.red(b)) < 16 &&
        Math.abs(Color.green(a) - Color.green(b)) < 16 && Math.abs(Color.blue(a) - Color.blue(b)) < 16

    private fun fullRed(c: Int) = Color.red(c) > 235 && Color.green(c) < 35 && Color.blue(c) < 35

    /**
     * Weighted brightness 0 to 255 in whole numbers: white gives 255 and (200, 40, 40) gives 87840
     * / 1000 = 87.
     */
    private fun luma(c: Int) = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000
}

/*
 * Drives program B's camera, beauty lab and skin-beautification flows under Robolectric with
 * native graphics, starting from the Home tab and checking the pixels of what is saved and shared.
 * Each test seeds the device gallery with a plain coloured photo. It then moves screen by screen:
 * it takes the next intent the previous activity started and starts that intent by hand, because
 * Robolectric records started activities rather than launching them. Setup resets process-wide
 * static config before every test, and the VIP flag is cleared after each one, so no state leaks
 * between tests. Colour checks compare centre pixels within small per-channel tolerances, not
 * exact values.
 */
package com.dq.app

import local.testing.Screens
import local.testing.Screens.await
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dq.app.ui.activity.CameraCompleteActivity
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.PhotoBeautyActivity
import com.dq.app.ui.activity.SaveImageActivity
import com.dq.app.ui.fragment.HomeFragment
import com.dq.app.util.AppDataSource
import com.dq.app.util.DataConfig
import com.dq.beauty.ui.activity.PhotoAlbumActivity
import com.dq.beauty.ui.adapter.PhotoEditFilterModeListAdapter
import com.dq.vip.AppConfig
import com.dq.vip.RechargeActivity
import com.dq.vip.UserData
import com.faceunity.fulivedemo.activity.FUBaseActivity
import com.faceunity.fulivedemo.activity.ShowPhotoActivity
import com.faceunity.fulivedemo.config.CameraConfig
import com.faceunity.utils.Constant
import com.hx.common.ui.utils.FastClickUtil
import java.io.File
import local.testing.DeviceGallery
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Program B's camera, beauty lab, skin beautification and save screen, from the Home tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraBeautyTest {
    @get:Rule
    val hosts = LocalHosts()
    /**
     * Reinstalled before each test so every test starts from its own photos; saved results are
     * read back through it.
     */
    private lateinit var gallery: DeviceGallery
    /**
     * A getter, so the directory is looked up in the current test's environment each time. Tests
     * expect exactly one saved file here: singleOrNull gives null for two or more, so the wait for
     * a saved file never ends.
     */
    private val pictures get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

    @Before
    fun setUp() {
        gallery = DeviceGallery.install()
        // Taken once per JVM: the photos of this test go to this test's storage.
        Constant.PHOTO_FILE_PATH = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").path + File.separator
        // Camera and storage access are granted up front so the Home camera button reaches its
        // warning dialog; aRefusedCameraShowsWhyAndOpensNoCamera denies the camera again
        // afterwards.
        shadowOf(Screens.app).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES")
        // Reset so the camera warning dialog shows; takePhoto confirms it and then expects this
        // flag to have become true.
        DataConfig.isShowCameraWarn = false
        DataConfig.isGuideWall = true
        // Cleared so click state left over from an earlier test does not carry into this one.
        FastClickUtil.clear()
        // No shot delay, no crop type and no auto-save, so nothing should reach the gallery until
        // a save button is tapped.
        CameraConfig.delay = 0
        CameraConfig.cropType = 0
        CameraConfig.autoSave = false
    }

    /**
     * VIP is a stored flag, so it is turned off after every test; without this, tests that call
     * vip() would leave it on for the next test.
     */
    @After
    fun notVip() = AppConfig.setIsVipLocal(false)


    /**
     * Awaits the next intent started from [from], checks that it targets [cls] by full class name,
     * and starts it. Any other screen started first fails the assertion; EditToolsTest's variant
     * skips past such screens instead.
     */
    private fun open(from: Activity, cls: Class<out Activity>): Activity {
        val intent = await(cls.simpleName) { Screens.next(from) }
        assertEquals(cls.name, intent.component!!.className)
        return Screens.start(intent).get()
    }

    /**
     * Starts the main screen and idles half a second so its fragments attach. Returns the screen
     * together with the view of its only HomeFragment; single() fails if there is none or more
     * than one.
     */
    private fun home(): Pair<FragmentActivity, View> {
        val main = Screens.start(Intent(Screens.app, MainActivity::class.java)).get() as FragmentActivity
        Screens.idle(500)
        return main to main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView()
    }

    /** Home's camera button, the camera warning (confirmed), a shot of the gallery's newest photo. */
    private fun takePhoto(): Pair<Activity, Activity> {
        // 540 by 960, so the 1:1 crop later (about 540 square) is easy to tell apart from the full
        // photo.
        gallery.addPhoto("scene.jpg", Color.rgb(200, 150, 120), 540, 960)
        val (main, home) = home()
        home.findViewById<View>(R.id.btnCamera).performClick()
        Screens.idle(300)
        // Confirms the camera warning; the assertion on the next line shows that confirming is
        // what sets isShowCameraWarn.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        assertTrue(DataConfig.isShowCameraWarn)
        val cam = open(main, FUBaseActivity::class.java)
        // Gives the camera screen time to come up before the shutter is tapped.
        Screens.idle(800)
        cam.findViewById<View>(com.faceunity.fulivedemo.R.id.fu_base_take_pic).performClick()
        return cam to open(cam, CameraCompleteActivity::class.java)
    }

    @Test
    fun aCameraPhotoIsSavedToTheGalleryAndShared() {
        val (cam, complete) = takePhoto()
        complete.findViewById<View>(R.id.btnShare).performClick()
        val photo = BitmapFactory.decodeFile(CameraCompleteActivity.filePath)
        // The shared image must have the same width as the file the camera wrote.
        assertEquals(photo.width, shared(complete).width)

        complete.findViewById<View>(R.id.btnSave).performClick()
        // The saved copy is read back from Pictures; its centre must match the shot's centre
        // within 4 per channel.
        val saved = await("saved photo") { gallery.filesIn(pictures).singleOrNull() }
        assertSameColour(centre(photo), centre(BitmapFactory.decodeFile(saved.path)))
        // A tip fragment confirms the save. After the idle, both the completion screen and the
        // camera screen must be finishing.
        assertNotNull((complete as FragmentActivity).supportFragmentManager.findFragmentByTag("TipFragment"))
        Screens.idle(2200)
        assertTrue(complete.isFinishing)
        assertTrue(cam.isFinishing)
    }

    @Test
    fun aRefusedCameraShowsWhyAndOpensNoCamera() {
        // Denied after setUp granted it, so the tap must ask for the camera. The answer is fed
        // back by hand: one DENIED for each requested permission.
        shadowOf(Screens.app).denyPermissions(Manifest.permission.CAMERA)
        val (main, home) = home()
        home.findViewById<View>(R.id.btnCamera).performClick()
        Screens.idle(100)
        val request = shadowOf(main).lastRequestedPermission
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        Screens.idle(200)
        assertEquals("请同意app申请手机相机权限用来打开相机!", ShadowToast.getTextOfLatestToast())
        // Drains every intent the main screen started; none of them may target the camera screen.
        assertTrue(generateSequence { Screens.next(main) }.none { it.component?.className == FUBaseActivity::class.java.name })
    }

    @Test
    fun theBeautyLabCropsFiltersAndBeautifiesTheCameraPhotoAndSavesIt() {
        val (_, complete) = takePhoto()
        val photo = BitmapFactory.decodeFile(CameraCompleteActivity.filePath)
        complete.findViewById<View>(R.id.btnEdit).performClick()
        val lab = open(complete, PhotoBeautyActivity::class.java)
        // The lab counts as ready once its GL surface view has a background. At that point the
        // edited bitmap must still be the full-width photo.
        await("first frame") { lab.findViewById<View>(R.id.glSurfaceView).background }
        assertEquals(photo.width, DataConfig.editBitmap!!.width)

        lab.findViewById<View>(R.id.btnEditCrop).performClick()
        val cropIntent = Screens.next(lab)!!
        val crop = Screens.start(cropIntent).get()
        Screens.idle(500)
        val ratios = crop.findViewById<RecyclerView>(R.id.module_activity_crop_rl_list)
        ratios.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // 1:1
        crop.findViewById<View>(R.id.save_crop_image).performClick()
        // 200 is the crop screen's success code. The cropped bitmap must be square and 540 wide,
        // each within 2 px.
        assertEquals(200, shadowOf(crop).resultCode)
        val cropped = DataConfig.editBitmap!!
        assertEquals(cropped.width.toFloat(), cropped.height.toFloat(), 2f)
        assertEquals(photo.width.toFloat(), cropped.width.toFloat(), 2f)
        // The result is handed to the lab by hand, because Robolectric does not deliver activity
        // results.
        shadowOf(lab).receiveResult(cropIntent, 200, Intent())
        Screens.idle(500)

        lab.findViewById<View>(R.id.btnEditAdjust).performClick() // 调节: brightness up
        val adjustIntent = Screens.next(lab)!!
        val adjust = Screens.start(adjustIntent).get()
        val tools = adjust.findViewById<RecyclerView>(R.id.module_activity_adjust_rl_list)
        await("the adjust tools") { tools.findViewHolderForAdapterPosition(1) }.itemView.findViewById<View>(R.id.adjust_item_image_parent).performClick() // 亮度
        adjust.findViewById<SeekBar>(R.id.adjust_seekbar).progress = 70 // 20 above the middle: brightness +0.2
        adjust.findViewById<View>(R.id.save_adjust_image).performClick()
        assertEquals(200, shadowOf(adjust).resultCode)
        val up = { channel: Int -> minOf(255, channel + 51) } // +0.2 is 51 of 255 on each channel
        val c = centre(cropped)
        // Each channel of the cropped centre gains 51, capped at 255. For example, 200 becomes 251
        // and 220 becomes 255.
        assertSameColour(Color.rgb(up(Color.red(c)), up(Color.green(c)), up(Color.blue(c))), centre(DataConfig.editBitmap!!))
        shadowOf(lab).receiveResult(adjustIntent, 200, Intent())
        Screens.idle(500)
        val shown = (lab.findViewById<ImageView>(R.id.showImageView).drawable as BitmapDrawable).bitmap
        // The lab shows the edited photo, which is no longer 960 high after the square crop; its
        // centre must match the edited bitmap.
        assertNotEquals(photo.height, shown.height)
        assertSameColour(centre(DataConfig.editBitmap!!), centre(shown))

        lab.findViewById<View>(R.id.tab3).performClick() // 滤镜: previews of the cropped photo
        // Waits until the last filter preview has been built from the cropped photo, which shows
        // as a width equal to the shown image's width.
        await("filter previews") { PhotoEditFilterModeListAdapter.filterDataBeans.last().bitmap?.takeIf { it.width == shown.width } }
        Screens.idle(200)
        lab.findViewById<RecyclerView>(R.id.filterRecyclerView).findViewHolderForAdapterPosition(2)!!
            .itemView.findViewById<View>(R.id.filter_item_image_parent).performClick() // 黑白
        // Black and white keeps red and blue within 10 of each other. The grey must still carry
        // the brightening: over 100 above the original on the summed 0 to 765 scale.
        val grey = centre(DataConfig.editBitmap!!)
        assertEquals(Color.red(grey).toFloat(), Color.blue(grey).toFloat(), 10f)
        assertTrue("brightened grey", brightness(grey) > brightness(centre(photo)) + 100)

        lab.findViewById<View>(R.id.tab2).performClick() // 美颜: FaceUnity on the filtered photo
        Screens.idle(500)
        lab.findViewById<View>(R.id.btnSave).performClick()
        // The beauty save keeps the shown width. Its centre must be over 10 brighter than the grey
        // and still near grey, with red and blue within 20.
        val saved = BitmapFactory.decodeFile(await("saved photo") { gallery.filesIn(pictures).singleOrNull() }.path)
        assertEquals(shown.width, saved.width)
        assertTrue("whitened", brightness(centre(saved)) > brightness(grey) + 10)
        assertEquals(Color.red(centre(saved)).toFloat(), Color.blue(centre(saved)).toFloat(), 20f)
        Screens.idle(2200)
        // Saving also closes the lab once the idle has passed.
        assertTrue(lab.isFinishing)
    }

    /** Home's function list: 人像美颜 (type 15) behind the camera warning and the paywall, into the album. */
    private fun skinBeauty(): FragmentActivity {
        // 300 by 400; the save screen's image width is checked against 300.
        gallery.addPhoto("face.jpg", Color.rgb(200, 150, 120), 300, 400)
        val (main, home) = home()
        val list = home.findViewById<RecyclerView>(R.id.recyclerView)
        // Looked up by type, so the list's order does not matter. The list is scrolled there first
        // because RecyclerView only binds holders that are laid out, and
        // findViewHolderForAdapterPosition gives null for the rest.
        val at = AppDataSource.funcList.indexOfFirst { it.type == 15 }
        list.scrollToPosition(at)
        Screens.idle(200)
        list.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        // Confirms the camera warning dialog that comes before this function.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        return main
    }

    /** ... picks the photo and saves it whitened in ShowPhotoActivity: the save screen opens with it. */
    private fun beautify(main: FragmentActivity): Activity {
        val album = open(main, PhotoAlbumActivity::class.java)
        Screens.idle(300)
        album.findViewById<RecyclerView>(R.id.photo_select_rl).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.photo_select_all_rl_img).performClick()
        val show = open(main, ShowPhotoActivity::class.java)
        await("first frame") { show.findViewById<View>(com.faceunity.fulivedemo.R.id.show_gl_surface).background }
        // Whitening (美白) to the top of its slider.
        show.findViewById<ViewGroup>(com.faceunity.fulivedemo.R.id.fu_param_container).children.first { (it as TextView).text == "美白" }.performClick()
        val slider = show.findViewById<SeekBar>(com.faceunity.fulivedemo.R.id.fu_seek_bar)
        // By default a SeekBar's key step is a twentieth of its range, so twenty right presses
        // take it to the top from any starting point.
        repeat(20) { slider.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)) }
        Screens.idle(300)
        show.findViewById<View>(com.faceunity.fulivedemo.R.id.show_save_btn).performClick()
        return open(main, SaveImageActivity::class.java)
    }

    @Test
    fun skinBeautificationOfAnAlbumPhotoOpensTheSaveScreenAndTheHistory() {
        // Only history entries added during this test are checked: there must be exactly one, of
        // type 15, whose productUrl is a file on disk.
        val before = DataConfig.seeDreamList.size
        vip()
        val save = beautify(skinBeauty())
        val image = (save.findViewById<ImageView>(R.id.image).drawable as BitmapDrawable).bitmap
        assertEquals(300, image.width)
        assertTrue("whitened %x".format(centre(image)), brightness(centre(image)) > brightness(Color.rgb(200, 150, 120)) + 10)
        val entry = DataConfig.seeDreamList.drop(before).single()
        assertEquals(15, entry.type)
        assertTrue(entry.productUrl, File(entry.productUrl).isFile)
    }

    @Test
    fun skinBeautificationWithoutVipOpensTheRechargeScreenAndNoAlbum() {
        // VIP is required but not held locally, and the free trial for type 15 is off, so the tap
        // must open the recharge screen with funcType 15. No other screen may be started after it.
        UserData.getInstance().isNeedVip = true
        AppConfig.setIsVipLocal(false)
        AppConfig.setFreeTrial(15, false)
        val main = skinBeauty()
        assertEquals(RechargeActivity::class.java.name, Screens.next(main)!!.component!!.className)
        assertEquals(15, RechargeActivity.funcType)
        assertNull(Screens.next(main))
    }

    @Test
    fun theSaveScreenWritesTheImageToTheGalleryAndSharesIt() {
        vip()
        val save = beautify(skinBeauty())
        val image = (save.findViewById<ImageView>(R.id.image).drawable as BitmapDrawable).bitmap
        save.findViewById<View>(R.id.btnSave).performClick()
        // The saved image must match the shown one in width and in centre colour within 4 per
        // channel.
        val saved = BitmapFactory.decodeFile(await("saved image") { gallery.filesIn(pictures).singleOrNull() }.path)
        assertEquals(image.width, saved.width)
        assertSameColour(centre(image), centre(saved))
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast())

        save.findViewById<View>(R.id.btnShare).performClick()
        val shared = shared(save)
        assertEquals(image.width, shared.width)
        // The shared copy carries the caption "由AI生成" at the bottom right.
        val captioned = (image.height - 170 until image.height - 110).sumOf { y ->
            (image.width / 3 until image.width).count { x -> brightness(shared.getPixel(x, y)) - brightness(image.getPixel(x, y)) > 60 }
        }
        assertTrue("caption pixels: $captioned", captioned > 50)
    }

    /** The image in the share sheet that [from] opened. */
    private fun shared(from: Activity): Bitmap {
        // Takes the chooser the screen started, pulls the wrapped send intent out of EXTRA_INTENT,
        // and decodes the image behind its EXTRA_STREAM uri through the content resolver. Fails if
        // no chooser was started.
        val chooser = Screens.next(from)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        return Screens.app.contentResolver.openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM)!!).use { BitmapFactory.decodeStream(it) }
    }

    /**
     * VIP is required and held locally, so functions behind the paywall open directly.
     */
    private fun vip() {
        UserData.getInstance().isNeedVip = true
        AppConfig.setIsVipLocal(true)
    }

    /**
     * Centre pixel by integer division; for 540 by 960 that is (270, 480).
     */
    private fun centre(b: Bitmap) = b.getPixel(b.width / 2, b.height / 2)
    /**
     * Sum of the red, green and blue channels, from 0 to 765; alpha is ignored.
     */
    private fun brightness(c: Int) = Color.red(c) + Color.green(c) + Color.blue(c)
    /**
     * Passes only when every channel differs by at most 4; on failure it prints both colours in
     * hex.
     */
    private fun assertSameColour(expected: Int, actual: Int) =
        assertTrue("%x vs %x".format(expected, actual), listOf(Color::red, Color::green, Color::blue).all { Math.abs(it(expected) - it(actual)) <= 4 })
}

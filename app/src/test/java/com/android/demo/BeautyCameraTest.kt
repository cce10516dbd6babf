/*
 * Tests the beauty camera (FUBaseActivity) reached from Main and the skin-beautification photo
 * screen under Robolectric. Each test grants or denies camera and storage, taps a Main entry,
 * starts the queued intent with Screens and then reads the intents, dialogs and saved files that
 * follow. CameraConfig is shared global state: reset() restores delay, crop, auto-save, flash and
 * preset before every test, and the dialog test puts delay and auto-save back before shooting.
 * Shots and saves finish off the main thread, so waitFor runs the clock in 100 ms steps, and
 * answer() stands in for the system permission prompt.
 */
package com.android.demo

import local.testing.Screens
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.android.demo.ui.activity.MainActivity
import com.android.demo.ui.activity.SaveImageActivity
import com.dq.vip.AppConfig
import com.dq.vip.RechargeActivity
import com.dq.vip.UserData
import com.example.beautycameraproject.ui.activity.PhotoAlbumActivity
import com.example.beautycameraproject.ui.adapter.PhotoAllRecyclerViewAdapter
import com.example.beautycameraproject.ui.bean.ImageSelectBean
import com.faceunity.fulivedemo.R
import com.faceunity.fulivedemo.activity.FUBaseActivity
import com.faceunity.fulivedemo.activity.ShowPhotoActivity
import com.faceunity.fulivedemo.config.CameraConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/** The beauty camera (FUBaseActivity) from Main's camera button, and skin beautification (ShowPhotoActivity). */
@RunWith(RobolectricTestRunner::class)
class BeautyCameraTest {
    @get:Rule
    val hosts = LocalHosts()

    /**
     * Spread with * into the grant, deny and request calls below.
     */
    private val camera = arrayOf(Manifest.permission.CAMERA)
    private val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @Before
    fun reset() {
        AppConfig.setOnePrivacy(true)
        // With no delay the shutter tap shoots at once, and without auto-save the shot goes to the
        // save screen that the tests expect.
        CameraConfig.delay = 0
        CameraConfig.cropType = 0
        CameraConfig.autoSave = false
        CameraConfig.flashMode = CameraConfig.FLASH_CLOSE
        CameraConfig.rightIndex = 0
    }

    /** Runs the clock until [probe] answers (the frames come from worker threads), at most ~10 s. */
    private fun <T> waitFor(probe: () -> T?): T? {
        // The probe runs before each idle, so an answer that is already there costs no clock time;
        // after 100 idles one last probe decides, and null means it never answered.
        repeat(100) { probe()?.let { return it }; Screens.idle(100) }
        return probe()
    }

    private fun main() = Screens.start(Intent(Screens.app, MainActivity::class.java)).get()

    /** Main's camera button, or its camera tab, with both permissions granted. */
    private fun openCamera(button: Int = com.android.demo.R.id.imgCamera): Activity {
        // Granting before Main starts lets the button go straight to the camera without a prompt.
        shadowOf(Screens.app).grantPermissions(*camera, *storage)
        val main = main()
        main.findViewById<View>(button).performClick()
        val intent = Screens.next(main)!!
        assertEquals(FUBaseActivity::class.java.name, intent.component!!.className)
        val cam = Screens.start(intent).get()
        Screens.idle(800)
        return cam
    }

    @Test
    fun takingAPhotoWritesItAndOpensTheSaveScreenWithItsPath() {
        val cam = openCamera()
        // The album button only queues PhotoAlbumActivity with TYPE 1002; the album is never
        // started here.
        cam.findViewById<View>(R.id.fu_base_camera_album).performClick()
        val album = Screens.next(cam)!!
        assertEquals(PhotoAlbumActivity::class.java.name, album.component!!.className)
        assertEquals(1002, album.getIntExtra(PhotoAlbumActivity.TYPE, 0))

        // The left button, then the preset, then the shutter; the preset must land in
        // CameraConfig.rightIndex as 4.
        cam.findViewById<View>(R.id.imgTakeBtnLeft).performClick()
        cam.findViewById<View>(R.id.tvCelebrity).performClick()
        assertEquals("明星 preset", 4, CameraConfig.rightIndex)
        cam.findViewById<View>(R.id.imgBottomCamera).performClick()

        // The shot is written off the main thread, so this polls until SaveImageActivity is
        // queued. Its file_path must decode as an image, and the camera must be finishing.
        val next = waitFor { Screens.next(cam) }!!
        assertEquals(SaveImageActivity::class.java.name, next.component!!.className)
        val path = next.getStringExtra("file_path")!!
        val photo = BitmapFactory.decodeFile(path)
        assertNotNull("a JPEG at $path", photo)
        assertTrue(cam.isFinishing)
    }

    @Test
    fun theToolAndProportionDialogsChangeTheCameraConfig() {
        val cam = openCamera(com.android.demo.R.id.tabCamera)
        cam.findViewById<View>(R.id.fu_base_tool).performClick()
        val tool = ShadowDialog.getLatestDialog()
        // Each option tap is checked against one CameraConfig field: delay 3, auto-save on, flash
        // auto.
        tool.findViewById<View>(R.id.tvDialogDelay).performClick()
        assertEquals(3, CameraConfig.delay)
        tool.findViewById<View>(R.id.tvAutoSave).performClick()
        assertTrue(CameraConfig.autoSave)
        tool.findViewById<View>(R.id.tvFlash).performClick()
        assertEquals(CameraConfig.FLASH_AUTO, CameraConfig.flashMode)
        tool.dismiss()
        CameraConfig.delay = 0 // an immediate shot below
        CameraConfig.autoSave = false

        cam.findViewById<View>(R.id.fu_base_proportion).performClick()
        // img_1_1 sets cropType 2, and the shot below must come out square.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.img_1_1).performClick()
        assertEquals(2, CameraConfig.cropType)

        cam.findViewById<View>(R.id.fu_base_take_pic).performClick()
        val photo = BitmapFactory.decodeFile(waitFor { Screens.next(cam) }!!.getStringExtra("file_path"))
        assertEquals("1:1 crop", photo.width, photo.height)
    }

    @Test
    fun aDeniedCameraShowsTheTipsDialogAndNoCamera() {
        // With both denied, the tap shows the PermissionDialogFragment explanation beside the
        // system prompt.
        shadowOf(Screens.app).denyPermissions(*camera, *storage)
        val main = main()
        main.findViewById<View>(com.android.demo.R.id.imgCamera).performClick()
        val explanation = { (main as FragmentActivity).supportFragmentManager.findFragmentByTag("PermissionDialogFragment") }
        Screens.idle(100)
        assertNotNull("why the camera is needed, beside the system prompt", explanation())
        // Both answers go to the same last request, denied and then granted. Afterwards the
        // explanation is gone, the tips dialog is showing, and no FUBaseActivity intent was
        // queued.
        answer(main, PackageManager.PERMISSION_DENIED)
        answer(main, PackageManager.PERMISSION_GRANTED)
        Screens.idle(200)
        assertNull(explanation())

        val tips = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(tips.isShowing)
        assertTrue(Screens.texts(tips).any { it.contains("相机") })
        // Drains every queued intent until next returns null.
        val started = generateSequence { Screens.next(main) }.mapNotNull { it.component?.className }.toList()
        assertTrue(started.toString(), FUBaseActivity::class.java.name !in started)
    }

    @Test
    fun aDeniedCameraWithStorageGrantedShowsTheCameraTips() {
        // Only the camera is denied, so the tips after one denial must speak of the camera.
        shadowOf(Screens.app).grantPermissions(*storage)
        shadowOf(Screens.app).denyPermissions(*camera)
        val main = main()
        main.findViewById<View>(com.android.demo.R.id.imgCamera).performClick()
        Screens.idle(100)
        answer(main, PackageManager.PERMISSION_DENIED)
        Screens.idle(200)
        val tips = Screens.texts(ShadowDialog.getLatestDialog())
        assertTrue(tips.toString(), tips.any { it.contains("想访问您的相机") })
    }

    /** Answers the system prompt for the permissions the activity asked for last. */
    private fun answer(activity: Activity, result: Int) {
        // lastRequestedPermission holds the code and permissions of the activity's most recent
        // request, and result is repeated once for each permission.
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
    }

    /** Home "美颜" -> album (1002) -> the picked photo in ShowPhotoActivity -> save. */
    private fun saveSkin(vip: Boolean): Pair<Activity, Activity> {
        shadowOf(Screens.app).grantPermissions(*camera, *storage)
        val picked = File(Screens.app.cacheDir, "picked.jpg")
        // A 300x400 flat JPEG, so any pixel after whitening can be compared against one known
        // colour.
        val bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 150, 120)) }
        FileOutputStream(picked).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }

        val main = main() as MainActivity
        main.findViewById<View>(com.android.demo.R.id.tvTopLikeBeauty).performClick()
        val album = Screens.start(Screens.next(main)!!).get() as PhotoAlbumActivity
        val grid = album.findViewById<RecyclerView>(com.android.demo.R.id.photo_select_rl)
        val adapter = grid.adapter as PhotoAllRecyclerViewAdapter
        // The album lists the MediaStore, which this test JVM has no provider for: the photo is handed to its grid.
        adapter.setData(mutableListOf(ImageSelectBean(picked.path, null, false)))
        // Raw 1080 and 1920 have no mode bits set, so they act as UNSPECIFIED measure specs with
        // those sizes; the layout then binds position 0.
        grid.measure(1080, 1920); grid.layout(0, 0, 1080, 1920)
        grid.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(com.android.demo.R.id.photo_select_all_rl_img).performClick()

        val showIntent = Screens.next(album)!!
        assertEquals(ShowPhotoActivity::class.java.name, showIntent.component!!.className)
        val show = Screens.start(showIntent).get()
        Screens.idle(600)
        // Whitening (美白) to the top of the slider, with the arrow key as a user without touch would.
        show.findViewById<ViewGroup>(R.id.fu_param_container).children.first { (it as TextView).text == "美白" }.performClick()
        val slider = show.findViewById<SeekBar>(R.id.fu_seek_bar)
        // Each press moves the slider by its key increment; the save test's threshold depends on
        // the result being brighter than the default levels give.
        repeat(20) { slider.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)) }
        Screens.idle(300)
        // The VIP gate is set after editing and just before the save tap, so only saving is gated;
        // the free-trial id 15 is checked as funcType in the non-VIP test.
        UserData.getInstance().isNeedVip = true
        AppConfig.setIsVipLocal(vip)
        AppConfig.setFreeTrial(15, false)
        show.findViewById<View>(R.id.show_save_btn).performClick()
        // Waits until the photo screen finishes; the intents it queued are read by the callers.
        waitFor { if (show.isFinishing) true else null }
        // The album is returned too, because without VIP the recharge intent is queued from the
        // album, not from the photo screen.
        return album to show
    }

    @Test
    fun savingTheBeautifiedPhotoAsVipWritesItAndOpensTheSaveScreen() {
        val (_, show) = saveSkin(vip = true)
        val next = Screens.next(show)!!
        assertEquals(SaveImageActivity::class.java.name, next.component!!.className)
        val saved = BitmapFactory.decodeFile(next.getStringExtra("file_path"))
        // The picked photo is rgb(200, 150, 120), 470 in all; full whitening makes it clearly lighter
        // (at the default levels it stays about as light).
        val pixel = saved.getPixel(saved.width / 2, saved.height / 2)
        // The source sums to 200 + 150 + 120 = 470, so the centre pixel must be at least 51
        // brighter in total.
        assertTrue("pixel %x".format(pixel), Color.red(pixel) + Color.green(pixel) + Color.blue(pixel) > 520)
    }

    @Test
    fun savingWithoutVipOpensTheRechargeScreen() {
        val (album, show) = saveSkin(vip = false)
        // The recharge screen comes from the album with funcType 15, and the photo screen queues
        // nothing.
        assertEquals(RechargeActivity::class.java.name, Screens.next(album)!!.component!!.className)
        assertEquals(15, RechargeActivity.funcType)
        assertNull(Screens.next(show))
    }
}

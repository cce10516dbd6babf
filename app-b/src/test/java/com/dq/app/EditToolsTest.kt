/*
 * Drives program B's edit tools under Robolectric with native graphics. Each test seeds the device
 * gallery, taps a function in Home's list by its type, picks photos in the album, follows the
 * started intents screen by screen, then decodes what was saved. The types used are 16 for
 * stickers, 17 for the puzzle, 23 for zoom, 25 for smear-to-erase and 26 for compress. Setup turns
 * VIP on and empties the history list, so functions skip the paywall and each test sees only its
 * own history entries. The older editor is started directly with a file path instead of from Home.
 */
package com.dq.app

import local.testing.Screens
import local.testing.Screens.await
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dq.app.ui.activity.CompressActivity
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.PaintClearActivity
import com.dq.app.ui.activity.SaveImageActivity
import com.dq.app.ui.activity.ToolsCommonActivity
import com.dq.app.ui.fragment.HomeFragment
import com.dq.app.ui.view.DrawingView
import com.dq.app.util.AppDataSource
import com.dq.app.util.DataConfig
import com.dq.beauty.ui.activity.CropImageOldActivity
import com.dq.beauty.ui.activity.ImageEditActivity
import com.dq.beauty.ui.activity.PhotoAlbumActivity
import com.dq.beauty.ui.activity.StickerImageActivity
import com.dq.login.LoginConfig
import com.dq.login.ui.LoginFragment
import com.dq.vip.AppConfig
import com.dq.vip.RechargeActivity
import com.dq.vip.UserData
import com.huantansheng.easyphotos.ui.PuzzleActivity
import local.testing.DeviceGallery
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

/** Program B's stickers, puzzle, zoom, smear-to-erase and compress from Home's function list; the older editor. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditToolsTest {
    @get:Rule
    val hosts = LocalHosts()
    private lateinit var gallery: DeviceGallery
    /**
     * A getter, so the directory is looked up in the current test's environment; the zoom and
     * compress tests expect exactly one file here.
     */
    private val pictures get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

    @Before
    fun setUp() {
        gallery = DeviceGallery.install()
        shadowOf(Screens.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        UserData.getInstance().isNeedVip = true
        // VIP is on by default; withoutVipAFunctionOpensTheRechargeScreen turns it off again.
        AppConfig.setIsVipLocal(true)
        DataConfig.isShowCameraWarn = false
        // A fresh history list, so lastOrNull and last() only see entries from this test.
        DataConfig.seeDreamList = mutableListOf()
    }

    @After
    fun reset() {
        AppConfig.setIsVipLocal(false)
        LoginConfig.loginState = false
    }

    /** Taps the function of [type] in Home's function list; answers the main screen. */
    private fun tapFunction(type: Int): Activity {
        // Built through Robolectric's controller; setup() runs the lifecycle through resume so the
        // Home fragment is attached before the idle.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get() as FragmentActivity
        Screens.idle(500)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val list = home.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // indexOfFirst gives -1 for an unknown type, and the holder lookup then fails on null.
        val position = AppDataSource.funcList.indexOfFirst { it.type == type }
        list.scrollToPosition(position)
        Screens.idle(200)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return main
    }

    /** Taps the function of [type] and picks the album's first photo; answers the screen the function opens. */
    private fun <T : Activity> pickFor(type: Int, cls: Class<T>): T {
        val main = tapFunction(type)
        val album = open(main, PhotoAlbumActivity::class.java)
        tapPhoto(album, 0)
        return open(main, cls)
    }

    /**
     * Scrolls first so the holder at [position] is bound, then taps the image inside the cell
     * rather than the cell itself.
     */
    private fun tapPhoto(album: Activity, position: Int) {
        val grid = album.findViewById<RecyclerView>(R.id.photo_select_rl)
        grid.scrollToPosition(position)
        Screens.idle(200)
        grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.photo_select_all_rl_img).performClick()
    }


    private fun <T : Activity> open(from: Activity, cls: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return started(from, cls).get() as T
    }

    /**
     * Waits for the first intent from [from], then skips others until one targets [cls]; if none
     * is left it throws. Returns the controller so a test can drive the lifecycle further.
     */
    private fun started(from: Activity, cls: Class<*>): ActivityController<out Activity> {
        var intent = await(cls.simpleName) { Screens.next(from) }
        while (intent.component!!.className != cls.name) intent = Screens.next(from) ?: error("no ${cls.simpleName}")
        return Screens.start(intent)
    }

    @Test
    fun aStickerIsDrawnOnThePhotoAndSaved() {
        // A 200 by 200 blue photo: its corners must stay blue after the sticker is added, and its
        // middle third must change.
        gallery.addPhoto("blue.jpg", DeviceGallery.BLUE, 200, 200)
        val stickers = pickFor(16, StickerImageActivity::class.java)
        val photo = stickers.findViewById<ImageView>(R.id.sticker_img_view)
        await("the photo") { photo.drawable.takeIf { it is TransitionDrawable || it is BitmapDrawable } }
        // Robolectric draws no frames by itself: the photo's fade-in is drawn here.
        repeat(2) { photo.draw(Canvas(Bitmap.createBitmap(photo.width, photo.height, Bitmap.Config.ARGB_8888))); Screens.idle(300) }
        val list = stickers.findViewById<RecyclerView>(R.id.sticker_img_rl)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.sticker_select_img_item).performClick()
        stickers.findViewById<View>(R.id.save_image_sticker).performClick()

        val task = await("the saved image") { DataConfig.seeDreamList.lastOrNull() }
        assertEquals(16, task.type)
        // The saved file must also be handed to the media scanner. Its width must match the
        // sticker layout, not the 200 px photo.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(task.productUrl))
        val saved = BitmapFactory.decodeFile(task.productUrl)
        assertEquals(stickers.findViewById<View>(R.id.sticker_img_layout).width, saved.width)
        // A point a tenth of the way in from the corner lies outside the sticker and must still be
        // blue within 40 per channel.
        assertNear(DeviceGallery.BLUE, saved.getPixel(saved.width / 10, saved.height / 10))
        // Samples every third pixel of the middle third; more than a tenth of them must differ
        // from blue for the sticker to count as drawn.
        val middle = (saved.width / 3 until saved.width * 2 / 3 step 3).flatMap { x ->
            (saved.height / 3 until saved.height * 2 / 3 step 3).map { y -> saved.getPixel(x, y) } }
        assertTrue("the sticker covers the middle", middle.count { !near(DeviceGallery.BLUE, it) } > middle.size / 10)
        await("the screen closing") { stickers.isFinishing.takeIf { it } }
    }

    @Test
    fun aStickerSaveThatEndsWithTheScreenInTheBackgroundStillClosesIt() {
        gallery.addPhoto("blue.jpg", DeviceGallery.BLUE, 200, 200)
        val main = tapFunction(16)
        tapPhoto(open(main, PhotoAlbumActivity::class.java), 0)
        // Kept as a controller so the screen can be paused, stopped and saved right after the tap.
        val screen = started(main, StickerImageActivity::class.java)
        screen.get().findViewById<View>(R.id.save_image_sticker).performClick()
        screen.pause().stop().saveInstanceState(Bundle()) // the user leaves while the file is written
        assertEquals(16, await("the saved image") { DataConfig.seeDreamList.lastOrNull() }.type)
        // The screen must still finish even though it was stopped with its state saved.
        await("the screen closing") { screen.get().isFinishing.takeIf { it } }
    }

    @Test
    fun theChosenPhotosAreJoinedIntoOnePuzzle() {
        // Two 100 by 50 photos, red then blue. The joined image must be blue at a quarter of its
        // height and red at three quarters.
        gallery.addPhoto("a.jpg", DeviceGallery.RED, 100, 50)
        gallery.addPhoto("b.jpg", DeviceGallery.BLUE, 100, 50)
        val album = open(tapFunction(17), PhotoAlbumActivity::class.java)
        tapPhoto(album, 0)
        tapPhoto(album, 1)
        // The album shows the selection in a popup window, which must count 2 before the puzzle
        // button is tapped.
        val strip = shadowOf(Screens.app).latestPopupWindow.contentView
        assertEquals("2", strip.findViewById<TextView>(R.id.img_popup_number).text.toString())
        strip.findViewById<View>(R.id.go_pintu).performClick()

        val puzzle = open(album, PuzzleActivity::class.java)
        // The save control is found by its text anywhere in the puzzle's view tree, and is only
        // tapped once it becomes enabled.
        val save = find(puzzle.window.decorView, "保存")!!
        await("the joined image") { save.isEnabled.takeIf { it } }
        save.performClick()
        await("the album closing") { album.isFinishing.takeIf { it } }
        // The joined file must be the only one at the top of external storage whose name starts
        // with AlbumBuilder.
        val joined = Environment.getExternalStorageDirectory().listFiles()!!.single { it.name.startsWith("AlbumBuilder") }
        val image = BitmapFactory.decodeFile(joined.path)
        assertNear(DeviceGallery.BLUE, image.getPixel(image.width / 2, image.height / 4))
        assertNear(DeviceGallery.RED, image.getPixel(image.width / 2, image.height * 3 / 4))
    }

    @Test
    fun losslessZoomSavesThePhotoAtTheChosenFactor() {
        gallery.addPhoto("small.jpg", DeviceGallery.RED, 64, 48)
        val tools = pickFor(23, ToolsCommonActivity::class.java)
        Screens.idle(500)
        // The shared tool screen is told apart by its title.
        assertEquals("无损放大", tools.findViewById<TextView>(R.id.tv_title).text.toString())
        tools.findViewById<View>(R.id.tv_to_3x).performClick()
        Thread.sleep(350) // taps closer than 300 ms (wall clock) count as one
        tools.findViewById<View>(R.id.tv_save).performClick()

        val saved = await("the zoomed image") { gallery.filesIn(pictures).singleOrNull() }
        val zoomed = BitmapFactory.decodeFile(saved.path)
        // 64 by 48 at 3x gives 192 by 144, and (96, 72) is its centre.
        assertEquals(3 * 64, zoomed.width)
        assertEquals(3 * 48, zoomed.height)
        assertNear(DeviceGallery.RED, zoomed.getPixel(96, 72))
    }

    @Test
    fun smearToEraseChangesThePhotoOnlyUnderTheMask() {
        // A blue photo with a red square in the middle: the object to erase.
        val path = gallery.addPhoto("object.jpg", DeviceGallery.BLUE, 200, 200)
        // The same picture is drawn in memory and written over the gallery file at JPEG quality
        // 95. It stays as the reference for the areas the erase must leave alone.
        val original = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply {
            eraseColor(DeviceGallery.BLUE)
            Canvas(this).drawRect(85f, 85f, 115f, 115f, android.graphics.Paint().apply { color = DeviceGallery.RED })
        }
        FileOutputStream(path).use { original.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        // Signed in, because without that this function shows the login fragment, as
        // smearToEraseAsksToSignInFirst checks.
        LoginConfig.loginState = true
        val main = tapFunction(25)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        val album = open(main, PhotoAlbumActivity::class.java)
        tapPhoto(album, 0)
        val paint = open(main, PaintClearActivity::class.java)
        Screens.idle(300)

        val drawing = paint.findViewById<DrawingView>(R.id.drawingView)
        val y = drawing.height / 2f
        // One horizontal stroke across the middle, from 45% to 55% of the width, over the red
        // square (85 to 115 of 200).
        touch(drawing, MotionEvent.ACTION_DOWN, drawing.width * 0.45f, y)
        touch(drawing, MotionEvent.ACTION_MOVE, drawing.width * 0.55f, y)
        touch(drawing, MotionEvent.ACTION_UP, drawing.width * 0.55f, y)
        paint.findViewById<View>(R.id.btnClear).performClick()
        val ok = paint.findViewById<View>(R.id.btnOk)
        // The OK button is awaited until it turns visible, which is the sign that the erase has
        // finished.
        await("the erased photo") { (ok.visibility == View.VISIBLE).takeIf { it } }
        Screens.idle(600)
        ok.performClick()

        open(paint, SaveImageActivity::class.java)
        // Read from SaveImageActivity's static bitmap. It must be 200 wide with no red left at the
        // centre. The corners and the points at top and bottom centre must match the original
        // within 40.
        val result = SaveImageActivity.bitmap
        assertEquals(200, result.width)
        assertTrue("the object is gone", !near(DeviceGallery.RED, result.getPixel(100, 100)))
        for ((x, y2) in listOf(10 to 10, 190 to 10, 10 to 190, 190 to 190, 100 to 20, 100 to 180)) {
            assertNear(original.getPixel(x, y2), result.getPixel(x, y2))
        }
        assertEquals(25, DataConfig.seeDreamList.last().type)
    }

    @Test
    fun compressingSavesAJpegOfTheChosenSize() {
        val path = gallery.addPhoto("big.jpg", DeviceGallery.RED, 400, 300)
        val compress = pickFor(26, CompressActivity::class.java)
        // The third size button gives 200 by 150 for the 400 by 300 photo, as the label shows.
        compress.findViewById<View>(R.id.btnSize3).performClick()
        assertEquals("当前尺寸:200*150", compress.findViewById<TextView>(R.id.textScreen2).text.toString())
        compress.findViewById<View>(R.id.btnOk).performClick()

        // Read without waiting, so the file must exist as soon as the tap returns. Only the bounds
        // are decoded, to check the format and size, and the file must be smaller than the source.
        val saved = gallery.filesIn(pictures).single()
        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(saved.path, opts)
        assertEquals("image/jpeg", opts.outMimeType)
        assertEquals(200, opts.outWidth)
        assertEquals(150, opts.outHeight)
        assertTrue("smaller than the photo", saved.length() < File(path).length())
        assertEquals("图片已保持至相册", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theOlderEditorCropsAndSavesThePhoto() {
        val (editor, cropIntent, crop) = olderCropScreen()
        val ratios = crop.findViewById<RecyclerView>(R.id.module_activity_crop_rl_list)
        // Position 1 in the ratio list; the saved photo is only checked for being square.
        await("crop ratios") { ratios.findViewHolderForAdapterPosition(1) }.itemView.findViewById<View>(R.id.crop_edit_item_linearlayout).performClick()
        crop.findViewById<View>(R.id.save_crop_image).performClick()
        await("crop result") { crop.isFinishing.takeIf { it } }
        assertEquals(200, shadowOf(crop).resultCode)
        // The crop's own result intent is passed back to the editor by hand, because Robolectric
        // does not deliver results.
        shadowOf(editor).receiveResult(cropIntent, 200, shadowOf(crop).resultIntent)

        editor.findViewById<View>(R.id.save_image).performClick()
        val saved = await("the saved photo") { ShadowMediaScannerConnection.getSavedPaths().lastOrNull() }
        val image = BitmapFactory.decodeFile(saved)
        assertEquals(image.width, image.height)
        await("the editor closing") { editor.isFinishing.takeIf { it } }
    }

    @Test
    fun theOlderEditorsCropThatCannotBeWrittenReturnsNoPhoto() {
        val crop = olderCropScreen().third
        // Whatever is already at that path is deleted and an empty file is written in its place.
        File(Environment.getExternalStorageDirectory(), "Download").apply { deleteRecursively(); writeText("") } // no folder to write to
        crop.findViewById<View>(R.id.save_crop_image).performClick()
        await("crop result") { crop.isFinishing.takeIf { it } }
        // 404 marks a crop that could not be written; success gives 200.
        assertEquals(404, shadowOf(crop).resultCode)
    }

    /** A wide photo in the older editor, then 裁剪: the editor, the crop intent and the crop screen. */
    private fun olderCropScreen(): Triple<Activity, Intent, Activity> {
        // 120 by 60, wider than tall, so a square crop visibly changes the shape.
        val path = gallery.addPhoto("wide.jpg", DeviceGallery.RED, 120, 60)
        // A plain host activity that startAct can start the editor from.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ImageEditActivity.startAct(from, path)
        val editor = open(from, ImageEditActivity::class.java)
        editor.findViewById<View>(R.id.img_caijan_handle).performClick()
        val cropIntent = Screens.next(editor)!!
        assertEquals(CropImageOldActivity::class.java.name, cropIntent.component!!.className)
        return Triple(editor, cropIntent, Screens.start(cropIntent).get())
    }

    @Test
    fun thePuzzleNeedsTwoPhotos() {
        // Only one photo, so the puzzle button must show its toast and start nothing.
        gallery.addPhoto("a.jpg", DeviceGallery.RED)
        val album = open(tapFunction(17), PhotoAlbumActivity::class.java)
        tapPhoto(album, 0)
        shadowOf(Screens.app).latestPopupWindow.contentView.findViewById<View>(R.id.go_pintu).performClick()
        assertEquals("至少选择两张图片", ShadowToast.getTextOfLatestToast())
        assertEquals(null, Screens.next(album))
    }

    @Test
    fun smearToEraseAsksToSignInFirst() {
        gallery.addPhoto("a.jpg", DeviceGallery.RED)
        // loginState is false here, so after the dialog the login fragment must be shown and no
        // screen started.
        val main = tapFunction(25) as FragmentActivity
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        Screens.idle(300)
        assertTrue(main.supportFragmentManager.findFragmentByTag("login_fragment") is LoginFragment)
        assertEquals(null, Screens.next(main))
    }

    @Test
    fun withoutVipAFunctionOpensTheRechargeScreen() {
        AppConfig.setIsVipLocal(false)
        val main = tapFunction(26)
        assertEquals(RechargeActivity::class.java.name, Screens.next(main)!!.component!!.className)
        assertEquals(26, RechargeActivity.funcType)
        assertEquals(null, Screens.next(main))
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        // Down time and event time are both the current uptime, and no meta state is set.
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
    }

    /**
     * Depth-first search for the first TextView whose text equals [text]; gives null when nothing
     * matches.
     */
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /**
     * Compares red, green and blue by shifting out each byte, so alpha is ignored. For example,
     * 0xFF0000 against 0xE01010 differs by 31 in red and 16 in the others, which is near at the
     * default of 40.
     */
    private fun near(expected: Int, actual: Int, tolerance: Int = 40) =
        listOf(16, 8, 0).maxOf { Math.abs((expected shr it and 255) - (actual shr it and 255)) } <= tolerance

    /**
     * Prints the actual colour and the expected colour in hex when they are not near.
     */
    private fun assertNear(expected: Int, actual: Int) =
        assertTrue("colour ${Integer.toHexString(actual)} near ${Integer.toHexString(expected)}", near(expected, actual))
}

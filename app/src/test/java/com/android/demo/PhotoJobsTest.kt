package com.android.demo

import local.testing.Screens
import local.testing.Screens.await
import local.testing.DeviceGallery
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.demo.ui.activity.MainActivity
import com.android.demo.ui.activity.SaveImageActivity
import com.android.demo.ui.fragment.home.HomeFragment
import com.dq.vip.AppConfig
import com.dq.vip.RechargeActivity
import com.dq.vip.UserData
import com.example.beautycameraproject.ui.activity.FilterActivity
import com.example.beautycameraproject.ui.activity.ImageEditActivity
import com.example.beautycameraproject.ui.activity.PhotoAlbumActivity
import com.example.beautycameraproject.ui.activity.StickerImageActivity
import com.mdj.myzpsq.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Album, photo editor, stickers and puzzle, reached from the Home tab's top labels. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoJobsTest {
    @get:Rule
    val hosts = LocalHosts()
    private lateinit var gallery: DeviceGallery
    private val dcim get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)

    @Before
    fun setUp() {
        gallery = DeviceGallery.install()
        shadowOf(Screens.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        AppConfig.setOnePrivacy(true)
        UserData.getInstance().isNeedVip = true
        AppConfig.setIsVipLocal(true)
    }

    @After
    fun notVip() = AppConfig.setIsVipLocal(false)

    /** Taps a top label of the Home tab and opens the album it asks for. */
    private fun album(label: Int): PhotoAlbumActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get() as FragmentActivity
        Screens.idle(500)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        home.requireView().findViewById<View>(label).performClick()
        val album = Screens.start(Screens.next(main)!!).get() as PhotoAlbumActivity
        Screens.idle(300)
        return album
    }

    private fun tapPhoto(album: Activity, position: Int) {
        val grid = album.findViewById<RecyclerView>(R.id.photo_select_rl)
        grid.scrollToPosition(position)
        Screens.idle(200)
        grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.photo_select_all_rl_img).performClick()
    }


    private fun <T : Activity> open(from: Activity, cls: Class<T>): T {
        val intent = await(cls.simpleName) { Screens.next(from) }
        assertEquals(cls.name, intent.component!!.className)
        return Screens.start(intent).get() as T
    }

    private fun savedImage(from: Activity): String {
        val save = open(from, SaveImageActivity::class.java)
        return save.intent.getStringExtra("file_path")!!
    }

    @Test
    fun theAlbumListsTheDevicesImagesNewestFirst() {
        val old = gallery.addPhoto("old.jpg", DeviceGallery.RED)
        val new = gallery.addPhoto("new.jpg", DeviceGallery.BLUE)
        val album = album(R.id.tvTopImageEdit)
        val grid = album.findViewById<RecyclerView>(R.id.photo_select_rl)
        assertEquals(2, grid.adapter!!.itemCount)
        assertTrue(Screens.texts(album.window.decorView).contains("选择照片"))
        tapPhoto(album, 0)
        val editor = open(album, ImageEditActivity::class.java)
        assertEquals(new, editor.intent.getStringExtra(ImageEditActivity.FILE_PATH))
        assertTrue(album.isFinishing)
        assertTrue(File(old).isFile)
    }

    @Test
    fun aFilterAppliedInTheEditorIsSavedToTheGalleryAndShown() {
        val photo = gallery.addPhoto("red.jpg", DeviceGallery.RED)
        val album = album(R.id.tvTopImageEdit)
        tapPhoto(album, 0)
        val editor = open(album, ImageEditActivity::class.java)

        editor.findViewById<View>(R.id.filter_handle_click).performClick()
        val filterIntent = Screens.next(editor)!!
        val filter = Screens.start(filterIntent).get() as FilterActivity
        val shown = filter.findViewById<ImageView>(R.id.filter_image)
        await("a filtered preview") {
            val strip = filter.findViewById<RecyclerView>(R.id.module_activity_filter_rl_list)
            strip.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.filter_item_image_parent)?.performClick()
            (shown.drawable as? BitmapDrawable)?.bitmap?.takeIf { it.getPixel(10, 10) != DeviceGallery.RED }
        }
        filter.findViewById<View>(R.id.save_filter_image).performClick()
        await("filter result") { filter.isFinishing.takeIf { it } }
        val result = shadowOf(filter)
        assertEquals(200, result.resultCode)
        shadowOf(editor).receiveResult(filterIntent, result.resultCode, result.resultIntent)

        editor.findViewById<View>(R.id.save_image).performClick()
        val saved = savedImage(editor)
        assertTrue("in the gallery: $saved", File(saved).isFile && saved.startsWith(dcim.absolutePath))
        assertTrue(gallery.filesIn(dcim).any { it.absolutePath == saved })
        val before = BitmapFactory.decodeFile(photo).getPixel(10, 10)
        val after = BitmapFactory.decodeFile(saved).let { it.getPixel(it.width / 2, it.height / 2) }
        assertNotEquals("the filter changed the photo", before, after)
    }

    @Test
    fun aBrightnessAdjustmentInTheEditorIsSavedBrighter() {
        // 20 above the middle: brightness +0.4
        val saved = adjustedAndSaved(Color.rgb(100, 100, 100), Triple(1, "亮度", listOf(70)))
        assertEquals(Color.rgb(202, 202, 202), saved.getPixel(saved.width / 2, saved.height / 2), 8)
    }

    @Test
    fun contrastAndSaturationMovedBackToTheMiddleLeaveThePhotoAsItWas() {
        val colour = Color.rgb(200, 60, 60)
        val saved = adjustedAndSaved(colour, Triple(2, "对比度", listOf(60, 50)), Triple(3, "饱和度", listOf(60, 50)))
        assertEquals(colour, saved.getPixel(saved.width / 2, saved.height / 2), 8)
    }

    /** Editor → 调整 on a photo of [colour]: each (tool, its title, bar positions) in turn, then save. */
    private fun adjustedAndSaved(colour: Int, vararg bars: Triple<Int, String, List<Int>>): Bitmap {
        gallery.addPhoto("adjust.jpg", colour)
        val album = album(R.id.tvTopImageEdit)
        tapPhoto(album, 0)
        val editor = open(album, ImageEditActivity::class.java)

        editor.findViewById<View>(R.id.img_tiaozheng_click).performClick()
        val adjustIntent = Screens.next(editor)!!
        val adjust = Screens.start(adjustIntent).get()
        val tools = adjust.findViewById<RecyclerView>(R.id.module_activity_adjust_rl_list)
        for ((position, title, progress) in bars) {
            val tool = await("the adjust tools") { tools.findViewHolderForAdapterPosition(position) }.itemView
            assertEquals(title, tool.findViewById<TextView>(R.id.adjust_item_title).text.toString())
            tool.findViewById<View>(R.id.adjust_item_image_parent).performClick()
            progress.forEach { adjust.findViewById<SeekBar>(R.id.adjust_seekbar).progress = it }
        }
        adjust.findViewById<View>(R.id.save_adjust_image).performClick()
        await("adjust result") { adjust.isFinishing.takeIf { it } }
        assertEquals(200, shadowOf(adjust).resultCode)
        shadowOf(editor).receiveResult(adjustIntent, 200, shadowOf(adjust).resultIntent)

        editor.findViewById<View>(R.id.save_image).performClick()
        return BitmapFactory.decodeFile(savedImage(editor))
    }

    @Test
    fun aCroppedImageGoesBackToTheEditorAndIsSaved() {
        val (editor, cropIntent, crop) = cropScreen()
        val ratios = crop.findViewById<RecyclerView>(R.id.module_activity_crop_rl_list)
        await("crop ratios") { ratios.findViewHolderForAdapterPosition(1) }.itemView.findViewById<View>(R.id.crop_edit_item_linearlayout).performClick()
        crop.findViewById<View>(R.id.save_crop_image).performClick()
        await("crop result") { crop.isFinishing.takeIf { it } }
        assertEquals(200, shadowOf(crop).resultCode)
        val cropped = BitmapFactory.decodeFile(shadowOf(crop).resultIntent.getStringExtra("path"))
        assertEquals("1:1", cropped.width, cropped.height)
        shadowOf(editor).receiveResult(cropIntent, 200, shadowOf(crop).resultIntent)

        editor.findViewById<View>(R.id.save_image).performClick()
        val saved = BitmapFactory.decodeFile(savedImage(editor))
        assertEquals(saved.width, saved.height)
    }

    @Test
    fun rotatingTwiceInTheCropScreenTurnsThePhotoHalfway() {
        val crop = cropScreen().third
        await("the photo") { crop.findViewById<ImageView>(R.id.crop_edit_image).drawable }
        repeat(2) {
            crop.findViewById<View>(R.id.crop_edit_xuanzhuan).performClick()
            Screens.idle(100)
        }
        crop.findViewById<View>(R.id.save_crop_image).performClick()
        await("crop result") { crop.isFinishing.takeIf { it } }
        val turned = BitmapFactory.decodeFile(shadowOf(crop).resultIntent.getStringExtra("path"))
        assertTrue("still wide: ${turned.width}x${turned.height}", turned.width > turned.height)
    }

    @Test
    fun aCropThatCannotBeWrittenReturnsNoPhoto() {
        val crop = cropScreen().third
        await("the photo") { crop.findViewById<ImageView>(R.id.crop_edit_image).drawable }
        File(Environment.getExternalStorageDirectory(), "Download").apply { deleteRecursively(); writeText("") } // no folder to write to
        crop.findViewById<View>(R.id.save_crop_image).performClick()
        await("crop result") { crop.isFinishing.takeIf { it } }
        assertEquals(404, shadowOf(crop).resultCode)
    }

    /** A wide photo from the album into the editor, then 裁剪: the editor, the crop intent and the crop screen. */
    private fun cropScreen(): Triple<Activity, Intent, Activity> {
        gallery.addPhoto("wide.jpg", DeviceGallery.RED, 120, 60)
        val album = album(R.id.tvTopImageEdit)
        tapPhoto(album, 0)
        val editor = open(album, ImageEditActivity::class.java)
        editor.findViewById<View>(R.id.img_caijan_handle).performClick()
        val cropIntent = Screens.next(editor)!!
        return Triple(editor, cropIntent, Screens.start(cropIntent).get())
    }

    @Test
    fun theSaveScreenLeadsOnToEditingStickersAndHome() {
        val photo = gallery.addPhoto("red.jpg", DeviceGallery.RED)
        val save = Screens.start(Intent(Screens.app, SaveImageActivity::class.java).putExtra("file_path", photo)).get()
        save.findViewById<View>(R.id.tvSaveEdit).performClick()
        assertEquals(photo, open(save, ImageEditActivity::class.java).intent.getStringExtra(ImageEditActivity.FILE_PATH))
        save.findViewById<View>(R.id.tvSaveSticker).performClick()
        assertEquals(photo, open(save, StickerImageActivity::class.java).intent.getStringExtra(StickerImageActivity.FILE_PATH))
        save.findViewById<View>(R.id.tvSaveShare).performClick()
        assertEquals(Intent.ACTION_CHOOSER, Screens.next(save)!!.action)
        save.findViewById<View>(R.id.imgBackHome).performClick()
        open(save, MainActivity::class.java)
        assertTrue(save.isFinishing)
    }

    @Test
    fun savingAStickerDrawsItOnThePhoto() {
        gallery.addPhoto("blue.jpg", DeviceGallery.BLUE, 200, 200)
        val album = album(R.id.tvTopImageStickers)
        tapPhoto(album, 0)
        val stickers = open(album, StickerImageActivity::class.java)
        val photo = stickers.findViewById<ImageView>(R.id.sticker_img_view)
        await("the photo") { photo.drawable.takeIf { it is TransitionDrawable || it is BitmapDrawable } }
        // The screen draws the photo's fade-in (Robolectric draws no frames by itself).
        repeat(2) { photo.draw(Canvas(Bitmap.createBitmap(photo.width, photo.height, Bitmap.Config.ARGB_8888))); Screens.idle(300) }
        val list = stickers.findViewById<RecyclerView>(R.id.sticker_img_rl)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.sticker_select_img_item).performClick()
        stickers.findViewById<View>(R.id.save_image_sticker).performClick()
        val saved = BitmapFactory.decodeFile(savedImage(stickers))
        assertEquals(stickers.findViewById<View>(R.id.sticker_img_layout).width, saved.width)
        assertEquals(DeviceGallery.BLUE, saved.getPixel(saved.width / 10, saved.height / 10), 30)
        val middle = (saved.width / 3 until saved.width * 2 / 3 step 3).flatMap { x ->
            (saved.height / 3 until saved.height * 2 / 3 step 3).map { y -> saved.getPixel(x, y) } }
        assertTrue("the sticker covers the middle", middle.count { !near(DeviceGallery.BLUE, it, 60) } > middle.size / 10)
    }

    @Test
    fun twoPhotosMakeOnePuzzleImage() {
        gallery.addPhoto("a.jpg", DeviceGallery.RED, 100, 50)
        gallery.addPhoto("b.jpg", DeviceGallery.BLUE, 100, 50)
        val album = album(R.id.tvTopImagePuzzle)
        tapPhoto(album, 0)
        tapPhoto(album, 1)
        val strip = latestPopup()
        assertEquals("2", strip.findViewById<TextView>(R.id.img_popup_number).text.toString())
        strip.findViewById<View>(R.id.go_pintu).performClick()

        val puzzle = Screens.start(Screens.next(album)!!).get()
        val save = find(puzzle.window.decorView, "保存")!!
        await("the joined image") { save.isEnabled.takeIf { it } }
        save.performClick()
        val joined = BitmapFactory.decodeFile(savedImage(album))
        assertNotNull(joined)
        assertTrue("one image above the other", joined.height > joined.width * 0.9)
        assertEquals(DeviceGallery.BLUE, joined.getPixel(joined.width / 2, joined.height / 4), 30)
        assertEquals(DeviceGallery.RED, joined.getPixel(joined.width / 2, joined.height * 3 / 4), 30)
    }

    @Test
    fun thePuzzleNeedsTwoToNinePhotos() {
        repeat(10) { gallery.addPhoto("p$it.jpg", DeviceGallery.RED) }
        val album = album(R.id.tvTopImagePuzzle)
        tapPhoto(album, 0)
        latestPopup().findViewById<View>(R.id.go_pintu).performClick()
        assertEquals("至少选择两张图片", ShadowToast.getTextOfLatestToast())
        assertEquals(null, Screens.next(album))

        (1 until 10).forEach { tapPhoto(album, it) }
        assertEquals("不能添加更多图片", ShadowToast.getTextOfLatestToast())
        assertEquals("9", latestPopup().findViewById<TextView>(R.id.img_popup_number).text.toString())
    }

    @Test
    fun withoutVipSavingOpensTheRechargeScreenAndWritesNothing() {
        gallery.addPhoto("red.jpg", DeviceGallery.RED)
        val album = album(R.id.tvTopImageEdit)
        tapPhoto(album, 0)
        val editor = open(album, ImageEditActivity::class.java)
        AppConfig.setIsVipLocal(false)
        editor.findViewById<View>(R.id.save_image).performClick()
        Screens.idle(500)
        assertEquals(RechargeActivity::class.java.name, Screens.next(editor)!!.component!!.className)
        assertEquals(11, RechargeActivity.funcType)
        assertTrue(gallery.filesIn(dcim).none { it.parentFile != File(dcim, "Camera") })
    }

    private fun latestPopup(): View = shadowOf(Screens.app).latestPopupWindow.contentView

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    private fun near(expected: Int, actual: Int, tolerance: Int) =
        listOf(16, 8, 0).maxOf { Math.abs((expected shr it and 255) - (actual shr it and 255)) } <= tolerance

    private fun assertEquals(expected: Int, actual: Int, tolerance: Int) =
        assertTrue("colour ${Integer.toHexString(actual)} near ${Integer.toHexString(expected)}", near(expected, actual, tolerance))
}


/*
 * Runs the AI photo tool screen (ToolFinishImageActivity) end to end under Robolectric.
 * DeviceMedia stands in for the media store, serving generated images to the album and receiving
 * saved ones. Each test opens the screen in one of two ways: directly with a file path and tool
 * type, or from Main's home grid or Tool tab through the album. It then runs the clock while the
 * tool's request completes and checks the shown bitmap and what saving, editing, sharing or
 * picking again produce. device() resets global config before each test so every test starts
 * signed out and without VIP, while open() forces VIP and initialises the storage client.
 */
package com.android.demo

import local.testing.Screens
import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.demo.R
import com.android.demo.ui.activity.MainActivity
import com.android.demo.ui.activity.ToolFinishImageActivity
import com.android.demo.ui.fragment.ToolFragment
import com.android.demo.ui.fragment.home.HomeFragment
import com.dq.ui.dialog.DialogAiAgree
import com.dq.ui.dialog.DialogSave
import com.android.demo.ui.activity.UploadImageCallback
import com.android.demo.util.AliYunOSSUtil
import com.dq.vip.AppConfig
import com.dq.vip.RechargeActivity
import com.dq.vip.UserData
import com.example.beautycameraproject.ui.activity.ImageEditActivity
import com.huantansheng.easyphotos.ui.EasyPhotosActivity
import com.login.hw.config.LoginConfig
import com.login.hw.ui.HWLoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

/** Program A's AI photo tools (ToolFinishImageActivity, types 1 to 9): gates, album, request, result, save. */
@RunWith(RobolectricTestRunner::class)
class AiPhotoToolsTest {
    @get:Rule
    val hosts = LocalHosts()
    /**
     * Registered under MediaStore.AUTHORITY in device(); its files list is what the album shows
     * and where saves land, so tests count it to detect a save.
     */
    private lateinit var media: DeviceMedia
    /**
     * Passed to the tool as file_path; device() sets it to the portrait, and the emboss tests
     * replace it with halves() before opening.
     */
    private lateinit var photo: File

    @Before
    fun device() {
        // Granting camera and storage up front keeps permission prompts out of every flow below.
        shadowOf(Screens.app).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Registering under MediaStore.AUTHORITY routes the app's media queries, inserts and file
        // opens to DeviceMedia.
        media = Robolectric.setupContentProvider(DeviceMedia::class.java, MediaStore.AUTHORITY)
        photo = media.add(portrait(), "portrait.png")
        AliYunOSSUtil.client = null // a client of an earlier test points at that test's server
        // Consent already given, channel 0, VIP required but not held, signed out: the gates that
        // the home grid test then opens one at a time.
        AppConfig.setOnePrivacy(true)
        AppConfig.CH_TYPE_ID = 0
        UserData.getInstance().isNeedVip = true
        AppConfig.setIsVipLocal(false)
        LoginConfig.loginState = false
    }

    @Test
    fun homeGridAndToolListPassConsentSignInAlbumAndPaywallBeforeTheToolScreen() {
        val main = Screens.start(Intent(Screens.app, MainActivity::class.java)).get() as FragmentActivity
        Screens.idle(1000)
        // Drains every queued start intent so that later Screens.next(main) calls return only what
        // the taps below queue.
        while (Screens.next(main) != null) { } // Main's own start-up requests
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // The home grid entry whose tool intent carries file_type 2.
        val anime = home.requireView().findViewById<View>(R.id.func1)

        AppConfig.CH_TYPE_ID = 5 // channel 5 asks for the AI consent first
        anime.performClick()
        val consent = ShadowDialog.getLatestDialog()
        assertTrue(consent is DialogAiAgree)
        // Accepting consent while signed out shows the HWLoginFragment instead of the album, so no
        // activity intent is queued.
        consent.findViewById<View>(com.dq.ui.R.id.tvOk).performClick()
        Screens.idle(300)
        assertTrue(main.supportFragmentManager.findFragmentByTag("login_fragment") is HWLoginFragment)
        assertNull("nothing started while signed out", Screens.next(main))

        // Once signed in, the same tap reaches the album, and position 0 is photo because
        // DeviceMedia lists the newest file first.
        LoginConfig.loginState = true
        val tool = pickFromAlbum(main, anime)
        assertEquals(2, tool.getIntExtra("file_type", 0))
        assertEquals(photo.path, tool.getStringExtra("file_path"))
        // Without VIP the started tool screen finishes at once and queues RechargeActivity.
        val refused = Screens.start(tool).get()
        assertTrue(refused.isFinishing)
        assertEquals(RechargeActivity::class.java.name, Screens.next(refused)!!.component!!.className)

        // With local VIP the same path keeps the screen open with type 2, and whatever it queues
        // next is not the recharge screen.
        AppConfig.setIsVipLocal(true)
        val shown = Screens.start(pickFromAlbum(main, anime)).get() as ToolFinishImageActivity
        assertFalse(shown.isFinishing)
        assertEquals(2, shown.fileType)
        assertNotEquals(RechargeActivity::class.java.name, Screens.next(shown)?.component?.className)

        assertEquals(1, pickFromAlbum(main, embossInToolTab(main)).getIntExtra("file_type", 0))
    }

    /** The Tool tab's fourth row, the emboss tool. */
    private fun embossInToolTab(main: FragmentActivity): View {
        (main as MainActivity).showTool()
        Screens.idle(500)
        val tools = main.supportFragmentManager.fragments.filterIsInstance<ToolFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recyclerViewTool)
        tools.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        tools.layout(0, 0, 1080, 4000)
        return tools.findViewHolderForAdapterPosition(3)!!.itemView
    }

    /** Taps [button], waits for the album, picks the first (newest) image: the intent for the tool screen. */
    private fun pickFromAlbum(main: FragmentActivity, button: View): Intent {
        // The tap queues the album intent rather than starting it; Screens.start launches it so
        // the grid can be read.
        button.performClick()
        Screens.idle(300)
        val albumIntent = Screens.next(main)!!
        assertEquals(EasyPhotosActivity::class.java.name, albumIntent.component!!.className)
        val album = Screens.start(albumIntent).get()
        Screens.idle(500)
        val grid = find(album.window.decorView, GridView::class.java)!!
        assertTrue("the album lists the photo", grid.adapter.count > 0)
        // Position 0 is the most recently added image; picking it makes the album queue the tool
        // intent on main, whose class is checked here.
        grid.performItemClick(null, 0, 0)
        return Screens.next(main)!!.also {
            assertEquals(ToolFinishImageActivity::class.java.name, it.component!!.className)
        }
    }

    @Test
    fun animeAndRepairShowTheirResultAndSaveWritesAGalleryImage() {
        // For type 2 it also checks saving and picking again.
        for (type in listOf(2, 7)) { // type 1 (emboss): embossFromTheToolTabShowsAndSavesARelief
            val tool = open(type)
            // 8000 ms of clock gives the tool's request time to finish before the result is read.
            Screens.idle(8000)
            assertResult(tool, "type $type")
            if (type == 2) {
                // tvGoHome inserts one entry: insert appends the file and openFile writes it, so
                // the count rises by exactly one and the last file is the saved image.
                val before = media.files.size
                tool.binding.tvGoHome.performClick()
                Screens.idle(1000)
                assertEquals(before + 1, media.files.size)
                val saved = BitmapFactory.decodeFile(media.files.last().path)
                assertNotNull("a readable gallery image", saved)
                // tvAgain sends the user back to the album for another photo.
                tool.binding.tvAgain.performClick()
                assertEquals(EasyPhotosActivity::class.java.name, Screens.next(tool)!!.component!!.className)
            }
        }
    }

    @Test
    fun ageSliderAndListToolsShowTheirResult() {
        val age = open(3)
        // The slider value is set directly, then the age request is started explicitly rather than
        // through a drag.
        age.binding.seekBar.progress = 60
        age.requestAge()
        Screens.idle(8000)
        assertResult(age, "type 3")

        // Each list tool gets a style tap before the clock runs.
        for (type in listOf(4, 5, 8, 9)) {
            val tool = open(type)
            tapFirstStyle(tool)
            Screens.idle(8000)
            assertResult(tool, "type $type")
        }
    }

    /** The list's first style after the original (position 1). */
    private fun tapFirstStyle(tool: ToolFinishImageActivity) {
        // Laying the list out at 1080x400 binds position 1 so its holder can be clicked.
        val list = tool.binding.lipstickRecyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 400)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun againWithASecondPhotoShowsThatPhotosResult() {
        // the portrait's side is blue, the second photo's grey; a lipstick result is also kept per style
        fun sideIsGrey(b: Bitmap) = b.getPixel(b.width / 5, b.height / 2).let { Math.abs(Color.red(it) - Color.blue(it)) < 30 }
        for (type in listOf(2, 4)) {
            val tool = open(type)
            if (type == 4) tapFirstStyle(tool)
            Screens.idle(8000)
            assertFalse("type $type: the portrait's result", sideIsGrey(shown(tool)))

            // The new image becomes the newest entry, so album position 0 picks it, and the result
            // is read back from the same tool instance.
            media.add(halves(), "second$type.png")
            tool.binding.tvAgain.performClick()
            val album = Screens.start(Screens.next(tool)!!).get()
            Screens.idle(500)
            find(album.window.decorView, GridView::class.java)!!.performItemClick(null, 0, 0)
            Screens.idle(500)
            if (type == 4) tapFirstStyle(tool)
            Screens.idle(8000)
            assertTrue("type $type: the second photo's result", sideIsGrey(shown(tool, "type $type")))
        }
    }

    @Test
    fun anUploadThatFailsIsReportedWhenTheProgressEnds() {
        val tool = open(2)
        // The storage client's failure, as it reaches the screen (the host's clock would run the progress
        // dialog to its end before a real failure's retries are over).
        val progress = DialogSave(tool, true).apply { show() }
        // The success lambda throws, so any upload success would fail the test; only the failure
        // path is exercised.
        UploadImageCallback(tool, { throw AssertionError("nothing uploaded") }, progress).onFailed("Failed to connect")
        Screens.idle(1000)
        // The failure toast must be shown, and the progress dialog passed in must be dismissed.
        assertEquals("图片上传失败", ShadowToast.getTextOfLatestToast())
        assertFalse(progress.isShowing)
    }

    @Test
    fun livePhotoShowsAVideo() {
        val tool = open(6)
        Screens.idle(8000)
        assertEquals(View.VISIBLE, tool.binding.videoView.visibility)
        // Type 6 must make the video view visible and write a non-empty file at videoInnerPath.
        assertTrue(File(tool.videoInnerPath).length() > 0)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun embossFromTheToolTabShowsAndSavesARelief() {
        // The edge between the halves sits at x = 60, the middle of the 120-wide image, which is
        // what the emboss asserts probe.
        photo = media.add(halves(), "halves.png")
        LoginConfig.loginState = true
        AppConfig.setIsVipLocal(true)
        val main = Screens.start(Intent(Screens.app, MainActivity::class.java)).get() as FragmentActivity
        Screens.idle(1000)
        while (Screens.next(main) != null) { }
        val tool = Screens.start(pickFromAlbum(main, embossInToolTab(main))).get() as ToolFinishImageActivity
        Screens.idle(8000)
        // the flat halves keep their grey, the edge between them turns into a dark line
        val shown = shown(tool)
        // At width/5 and 4/5 the samples lie inside the light and dark halves; width/2 is the
        // edge, which must come out near black.
        assertNear(LIGHT, shown.getPixel(shown.width / 5, shown.height / 2))
        assertNear(DARK, shown.getPixel(shown.width * 4 / 5, shown.height / 2))
        assertNear(Color.BLACK, shown.getPixel(shown.width / 2, shown.height / 2))

        val before = media.files.size
        tool.binding.tvGoHome.performClick()
        Screens.idle(1000)
        assertEquals(before + 1, media.files.size)
        val saved = BitmapFactory.decodeFile(media.files.last().path)
        // The saved file may not keep the shown size, so the middle row is scanned instead: black
        // at its centre, light somewhere left of it and dark somewhere right.
        val row = (0 until saved.width).map { saved.getPixel(it, saved.height / 2) }
        assertNear(Color.BLACK, row[saved.width / 2])
        assertTrue(row.take(saved.width / 2).any { near(LIGHT, it) } && row.drop(saved.width / 2).any { near(DARK, it) })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theEmbossResultOpensInTheEditorAndIsShared() {
        photo = media.add(halves(), "halves.png")
        val tool = open(1)
        Screens.idle(8000)
        // tvSaveEdit queues ImageEditActivity with the result written to the path in FILE_PATH.
        tool.binding.tvSaveEdit.performClick()
        val edit = Screens.next(tool)!!
        assertEquals(ImageEditActivity::class.java.name, edit.component!!.className)
        val edited = BitmapFactory.decodeFile(edit.getStringExtra(ImageEditActivity.FILE_PATH))
        assertNear(Color.BLACK, edited.getPixel(edited.width / 2, edited.height / 2))

        // tvSaveShare queues a chooser wrapping a send intent; its EXTRA_STREAM uri is read
        // through the content resolver.
        tool.binding.tvSaveShare.performClick()
        val chooser = Screens.next(tool)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val shared = Screens.app.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        // sameAs needs equal size, config and pixels, so the shared image and the editor's file
        // hold the same result.
        assertTrue("the shared image is the result", shared.sameAs(edited))
    }

    private fun open(type: Int): ToolFinishImageActivity {
        // device() cleared the storage client, so it is initialised again here; the idle lets that
        // start-up settle before the screen opens.
        AppConfig.setIsVipLocal(true)
        val intent = Intent(Screens.app, ToolFinishImageActivity::class.java)
            .putExtra("file_path", photo.path).putExtra("file_type", type)
        AliYunOSSUtil.init(Screens.app)
        Screens.idle(500)
        return Screens.start(intent).get() as ToolFinishImageActivity
    }

    private fun assertResult(tool: ToolFinishImageActivity, what: String) {
        val original = BitmapFactory.decodeFile(photo.path)
        // sameAs is true only for identical size, config and pixels, so any change by the tool
        // counts as a result.
        assertFalse("$what: the result differs from the photo", shown(tool, what).sameAs(original))
    }

    /** The bitmap the tool screen shows as its result. */
    private fun shown(tool: ToolFinishImageActivity, what: String = ""): Bitmap {
        var drawable = tool.binding.imgView.drawable
        // Mid-crossfade the last layer is the incoming image.
        if (drawable is TransitionDrawable) drawable = drawable.getDrawable(drawable.numberOfLayers - 1)
        assertNotNull("$what: a picture", drawable)
        // An error icon that is not a BitmapDrawable gives null here and fails the next assert.
        val shown = (drawable as? BitmapDrawable)?.bitmap
        assertNotNull("$what: a bitmap, not the error icon ($drawable)", shown)
        return shown!!
    }

    private fun near(expected: Int, actual: Int) =
        listOf(16, 8, 0).maxOf { Math.abs((expected shr it and 255) - (actual shr it and 255)) } <= 30

    private fun assertNear(expected: Int, actual: Int) =
        assertTrue("colour ${Integer.toHexString(actual)} near ${Integer.toHexString(expected)}", near(expected, actual))

    private fun <T : View> find(v: View, cls: Class<T>): T? {
        // Depth-first and pre-order: v itself is checked first, then each child subtree in order,
        // returning the first match.
        if (cls.isInstance(v)) return cls.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), cls)?.let { return it }
        return null
    }

    /** A light grey left half and a dark grey right half. */
    private fun halves(): Bitmap {
        val b = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888)
        // LIGHT fills everything, then the clip limits DARK to x 60..119, leaving x 0..59 light.
        Canvas(b).apply { drawColor(LIGHT); clipRect(60, 0, 120, 160); drawColor(DARK) }
        return b
    }

    /**
     * These are initialised with the test instance, before any test body calls halves() or the
     * colour asserts.
     */
    private val LIGHT = Color.rgb(200, 200, 200)
    private val DARK = Color.rgb(60, 60, 60)

    /** A small portrait: skin-coloured oval with eyes and mouth on a blue background. */
    private fun portrait(): Bitmap {
        val b = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        val p = Paint(Paint.ANTI_ALIAS_FLAG)
        c.drawColor(Color.rgb(70, 110, 180))
        // The oval spans x 25..95 and y 25..125, so the left band of the portrait (x < 25) stays
        // background blue.
        p.color = Color.rgb(235, 190, 160); c.drawOval(25f, 25f, 95f, 125f, p)
        p.color = Color.rgb(40, 30, 30); c.drawCircle(45f, 65f, 5f, p); c.drawCircle(75f, 65f, 5f, p)
        p.color = Color.rgb(190, 60, 70); c.drawRect(48f, 100f, 72f, 106f, p)
        return b
    }
}

/** The device's media store for the test: images under Pictures, listed newest first, new entries written as files. */
class DeviceMedia : ContentProvider() {
    /**
     * The file at index i has _ID i+1, insert returns that id for a new entry, and openFile maps
     * an id back with id - 1.
     */
    val files = mutableListOf<File>()

    /**
     * Writes a PNG under Pictures and appends it, making it the newest entry in the album; quality
     * 100 does not matter for PNG.
     */
    fun add(bitmap: Bitmap, name: String): File {
        val file = File(dir(), name)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        files.add(file)
        return file
    }

    /**
     * mkdirs runs on every call so the Pictures directory exists before any file is written into
     * it.
     */
    private fun dir() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }

    override fun onCreate() = true

    /**
     * Selection, arguments and sort order are ignored: every file is returned, last added first,
     * with _ID and DATA as the columns when no projection is given.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
        val cols = projection ?: arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)
        val cursor = MatrixCursor(cols)
        for (i in files.indices.reversed()) {
            val f = files[i]
            // A bounds-only decode fills outWidth and outHeight without allocating pixels.
            val o = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(f.path, o)
            cursor.addRow(cols.map {
                when (it) {
                    // Ids start at 1 to match insert and openFile; the third file added (index 2)
                    // has _ID 3.
                    MediaStore.Images.Media._ID -> i + 1L
                    MediaStore.Images.Media.DATA -> f.path
                    MediaStore.Images.Media.DISPLAY_NAME -> f.name
                    MediaStore.Images.Media.MIME_TYPE -> if (f.name.endsWith(".png")) "image/png" else "image/jpeg"
                    MediaStore.Images.Media.WIDTH -> o.outWidth
                    MediaStore.Images.Media.HEIGHT -> o.outHeight
                    MediaStore.Images.Media.SIZE -> f.length()
                    // Seconds, as the media store keeps this column.
                    MediaStore.Images.Media.DATE_MODIFIED -> f.lastModified() / 1000
                    else -> null
                }
            })
        }
        return cursor
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Only the name is recorded; the file comes into being when openFile opens it with
        // MODE_CREATE. The returned id is the new size, for example 3 for the third entry.
        files.add(File(dir(), values!!.getAsString(MediaStore.Images.Media.DISPLAY_NAME)))
        return ContentUris.withAppendedId(uri, files.size.toLong())
    }

    /**
     * An id of 3 opens files[2], and MODE_CREATE is added so a write into a new entry creates its
     * file.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(files[ContentUris.parseId(uri).toInt() - 1],
            ParcelFileDescriptor.parseMode(mode) or ParcelFileDescriptor.MODE_CREATE)

    /**
     * Updates report one row changed, deletes report none, and there is no MIME type for any uri.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun getType(uri: Uri): String? = null
}

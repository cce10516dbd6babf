package com.android.demo

import local.testing.Screens
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.demo.config.LitePalConfig
import com.android.demo.litepal.DouyinEntity
import com.android.demo.ui.activity.CollectionActivity
import com.android.demo.ui.activity.DouYinActivity
import com.android.demo.ui.activity.DouYinLocalActivity
import com.android.demo.ui.activity.LocalActivity
import com.dq.ui.dialog.DialogCollection
import com.dq.vip.AppConfig
import com.dq.vip.RechargeActivity
import com.dq.vip.UserData
import com.example.beautycameraproject.ui.activity.ImageEditActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The swipe viewer, the local gallery and the favourites. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealSleep::class, SystemWallpaper::class])
class SwipeViewerTest {
    @get:Rule
    val hosts = LocalHosts()

    @Before
    fun vip() {
        UserData.getInstance().isNeedVip = true
        AppConfig.setIsVipLocal(true)
    }

    /** Lets the result dialog's worker thread (about 3 s) end before the next test. */
    @After
    fun settle() {
        if (ShadowDialog.getShownDialogs().any { it is DialogCollection }) {
            Thread.sleep(3500)
            Screens.idle(200)
        }
    }

    private fun viewer(vararg images: String, position: Int = 0): Activity {
        val list = ArrayList(images.mapIndexed { i, img ->
            DouyinEntity().apply { fileId = "w$i"; networkUrl = "${hosts.base}/img/$img" }
        })
        val intent = Intent(Screens.app, DouYinActivity::class.java).putExtra("list", list).putExtra("position", position)
        return Screens.start(intent).get()
    }

    private fun latestDialogTexts() = Screens.texts(ShadowDialog.getLatestDialog())

    @Test
    fun favouriteTogglesAndPersistsBehindThePaywall() {
        val douyin = viewer("red-circle.png", "teal-bar.png", position = 1)
        AppConfig.setIsVipLocal(false)
        AppConfig.setFreeTrial(18, false)
        douyin.findViewById<View>(R.id.imgCollection).performClick()
        assertEquals(RechargeActivity::class.java.name, Screens.next(douyin)!!.component!!.className)
        assertNull(LitePalConfig.selectFileid("w1"))

        AppConfig.setIsVipLocal(true)
        douyin.findViewById<View>(R.id.imgCollection).performClick()
        assertTrue(latestDialogTexts().contains("已添加至收藏夹"))
        assertEquals(listOf("w1" to "${hosts.base}/img/teal-bar.png"),
            LitePalConfig.selectCollection().map { it.fileId to it.networkUrl })
        douyin.findViewById<View>(R.id.imgCollection).performClick()
        assertTrue(latestDialogTexts().contains("取消收藏"))
        assertFalse(LitePalConfig.selectFileid("w1")!!.isCollection)
        assertTrue(LitePalConfig.selectCollection().isEmpty())
    }

    @Test
    fun downloadWritesTheImageToDcimAndReportsSuccessOrFailure() {
        val douyin = viewer("green-square.png", "missing.png")
        douyin.findViewById<View>(R.id.imgDownload).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("下载成功，请到图库查看", ShadowToast.getTextOfLatestToast())
        val scan = shadowOf(Screens.app).broadcastIntents.last { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE }
        val file = File(scan.data!!.path!!)
        assertEquals(File(com.dq.util.Constant.getDCIM()).canonicalFile, file.parentFile!!.canonicalFile)
        val shipped = javaClass.classLoader!!.getResource("localserver/img/green-square.png")!!.readBytes()
        assertTrue(shipped.contentEquals(file.readBytes()))

        // The user swipes to the second page, whose image the server lacks.
        (douyin as com.android.demo.ui.adapter.DouyinAdapter.OnPageSelectedLister)
            .onPageSelected(1, View.inflate(douyin, R.layout.item_douyin, null))
        douyin.findViewById<View>(R.id.imgDownload).performClick()
        waitFor { ShadowToast.shownToastCount() == 2 }
        assertEquals(douyin.getString(R.string.text_download_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun wallpaperIsSetFromTheDownloadedImageAndEditOpensTheEditor() {
        SystemWallpaper.current = null
        val douyin = viewer("purple-ring.png")
        douyin.findViewById<View>(R.id.imgWallpaper).performClick()
        waitFor { SystemWallpaper.current != null }
        // A portrait image narrower than the screen's strip is set at its whole width.
        assertEquals(180 to 320, SystemWallpaper.current.width to SystemWallpaper.current.height)
        Screens.idle(500)
        assertTrue(latestDialogTexts().contains("设置成功"))

        douyin.findViewById<View>(R.id.imgEditImage).performClick()
        Screens.idle(1000)
        val edit = Screens.next(douyin)!!
        assertEquals(ImageEditActivity::class.java.name, edit.component!!.className)
        assertTrue(File(edit.getStringExtra(ImageEditActivity.FILE_PATH)!!).length() > 0)
    }

    @Test
    fun favouritesListWhatWasSavedOpenTheViewerAndDeleteAll() {
        listOf("w1" to true, "w2" to false, "w3" to true).forEach { (id, fav) ->
            DouyinEntity().apply { fileId = id; networkUrl = "${hosts.base}/img/red-circle.png"; isCollection = fav }.save()
        }
        val favourites = Screens.start(Intent(Screens.app, CollectionActivity::class.java)).get()
        val grid = favourites.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, grid.adapter!!.itemCount)
        assertEquals(View.GONE, favourites.findViewById<View>(R.id.tvNoData).visibility)

        clickItem(grid, 1)
        val open = Screens.next(favourites)!!
        assertEquals(DouYinActivity::class.java.name, open.component!!.className)
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("w1", "w3"), (open.getSerializableExtra("list") as ArrayList<DouyinEntity>).map { it.fileId })

        favourites.findViewById<ImageView>(R.id.imgTitle).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(Screens.texts(confirm).contains("确认全部删除吗？"))
        confirm.findViewById<TextView>(com.dq.ui.R.id.tvEnter).performClick()
        assertEquals(0, grid.adapter!!.itemCount)
        assertTrue(LitePalConfig.selectCollection().isEmpty())
        assertEquals(View.VISIBLE, favourites.findViewById<View>(R.id.tvNoData).visibility)
        assertEquals(View.GONE, favourites.findViewById<View>(R.id.imgTitle).visibility)
    }

    @Test
    fun localGalleryListsTheDevicesImagesAndTheViewerDeletesOne() {
        val dir = File(Screens.app.getExternalFilesDir(null), "pics").apply { mkdirs() }
        val png = javaClass.classLoader!!.getResource("localserver/img/red-circle.png")!!.readBytes()
        val files = listOf("a.png", "b.png").map { File(dir, it).apply { writeBytes(png) } }
        MediaImages.paths = files.map { it.path }.toMutableList()
        Robolectric.setupContentProvider(MediaImages::class.java, MediaStore.AUTHORITY)
        shadowOf(Screens.app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)

        val local = Screens.start(Intent(Screens.app, LocalActivity::class.java)).get()
        val grid = local.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { grid.adapter!!.itemCount == 2 }
        clickItem(grid, 1)
        val open = Screens.next(local)!!
        assertEquals(DouYinLocalActivity::class.java.name, open.component!!.className)

        val viewer = Screens.start(open).get()
        viewer.findViewById<View>(R.id.imgDelete).performClick()
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertFalse(files[1].exists())
        assertEquals(listOf(files[0].path), MediaImages.paths)

        viewer.findViewById<View>(R.id.imgEditImage).performClick()
        assertEquals(files[0].path, Screens.next(viewer)!!.getStringExtra(ImageEditActivity.FILE_PATH))
        files[0].delete() // gone from the disk while shown: setting it as wallpaper fails
        viewer.findViewById<View>(R.id.imgWallpaper).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "设置失败" }
        assertEquals("设置失败", ShadowToast.getTextOfLatestToast())
        files[0].writeBytes(png)
        viewer.findViewById<View>(R.id.imgDelete).performClick()
        assertTrue("the last image gone, the viewer closes", viewer.isFinishing)
    }

    /** The device's media store: the image rows LocalActivity reads and the viewer deletes. */
    class MediaImages : ContentProvider() {
        companion object { var paths = mutableListOf<String>() }
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(projection).apply {
                paths.forEachIndexed { i, p -> addRow(projection!!.map {
                    when (it) { MediaStore.Images.Media._ID -> i; MediaStore.Images.Media.DATA -> p
                        MediaStore.Images.Media.SIZE -> File(p).length(); else -> File(p).name } }) }
            }
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = if (paths.remove(args!![0])) 1 else 0
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}

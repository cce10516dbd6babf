/*
 * Displays a list of local image paths as a swipeable pager and lets the user share, edit, delete
 * or set the current image as wallpaper. Callers start it through startAct, passing the path list
 * and the starting index as intent extras. initData loads them into the adapter. The adapter's
 * onPageSelected callback then keeps douyinPosition and filePath pointed at the visible page, and
 * every toolbar action reads filePath. Wallpaper setting waits three seconds behind a progress
 * dialog, then decodes and crops on a worker thread.
 */
package com.android.demo.ui.activity

import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.demo.R
import com.android.demo.ui.adapter.DouyinLocalAdapter
import com.android.demo.ui.view.library.SlidingRecyclerView
import com.android.demo.util.AppManager
import com.android.demo.util.SetWallpaper
import com.dq.ui.base.BaseActivity
import com.dq.ui.dialog.DialogCollection
import com.dq.ui.dialog.DialogSave
import com.hx.common.ui.utils.FileUtil
import com.dq.util.ILog
import com.dq.util.ShareUtil
import com.dq.util.ToastUtil
import com.example.beautycameraproject.ui.activity.ImageEditActivity
import com.hx.common.ui.utils.SystemUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

class DouYinLocalActivity : BaseActivity(), View.OnClickListener, DouyinLocalAdapter.OnPageSelectedLister {
    private var douyinAdapter: DouyinLocalAdapter? = null
    /**
     * Index of the page currently shown; it must stay in step with filePath and the adapter's
     * imgList after deletions.
     */
    private var douyinPosition = 0
    /**
     * Counts page selections since launch, not an index. It drives the every-fifth-page branch in
     * onPageSelected.
     */
    private var newPosition = 0
    private var douyinList: ArrayList<String>? = null
    /**
     * Path of the visible image, shared by share, delete, edit and wallpaper actions.
     */
    private var filePath: String? = null
    private var dialogSave: DialogSave? = null
    private var wallpaperManager: WallpaperManager? = null

    override fun getContentView(): Int? {
        setTitleBackground(0)
        return R.layout.activity_douyin_local
    }

    override fun initView() {
        super.initView()
        AppManager.getAppManager().addActivity(this)
        wallpaperManager = WallpaperManager.getInstance(this)
        findViewById<ImageView>(R.id.imgBack).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgShare).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgWallpaper).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgEditImage).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgDelete).setOnClickListener(this)
        douyinAdapter = DouyinLocalAdapter(this, this)
        findViewById<SlidingRecyclerView>(R.id.douyinRecyclerView).setAdapter(douyinAdapter)
    }

    override fun initData() {
        super.initData()
        douyinPosition = intent.getIntExtra(POSITION, 0)
        // The list is required; a missing extra makes this cast throw, and an out-of-range
        // position makes the get below throw.
        douyinList = intent.getSerializableExtra(LIST) as ArrayList<String>
        filePath = douyinList?.get(douyinPosition)
        douyinAdapter!!.setData(douyinList)
        findViewById<SlidingRecyclerView>(R.id.douyinRecyclerView).scrollToPosition(douyinPosition)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.imgBack -> finish()
            R.id.imgShare -> ShareUtil.shareImage(File(filePath), this);
            // The file is removed from disk first; only on success is the media database updated
            // and the item dropped from the adapter.
            R.id.imgDelete -> if (FileUtil.deleteFile(filePath!!)) {
                FileUtil.updateFileFromDatabase(this, filePath!!)
                ToastUtil.showShortToast(this, "删除成功")
                douyinAdapter!!.deleteItem(douyinPosition)
                if (douyinAdapter!!.itemCount < 1) {
                    finish()
                    return
                }
                // Moves to the previous page when one exists. Deleting index 3 of 5 shows index 2,
                // while deleting index 0 shows the item that slid into slot 0.
                if (douyinPosition > 0) {
                    douyinPosition--
                    filePath = douyinAdapter!!.imgList[douyinPosition]
                } else {
                    filePath = douyinAdapter!!.imgList[0]
                }
            } else {
                ToastUtil.showShortToast(this, "删除失败")
            }

            R.id.imgEditImage -> ImageEditActivity.startAct(this, filePath)
            R.id.imgWallpaper -> {
                if (dialogSave == null) {
                    dialogSave = DialogSave(this, true)
                }
                dialogSave!!.setContent("正在设置壁纸")
                dialogSave!!.show()
                // The wallpaper work starts only after the 3000 ms delay, and only if dialogSave
                // is still set. Because onDestroy clears that field, a pending delay after the
                // activity is destroyed does nothing.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (dialogSave != null) {
                        dialogSave!!.setNotify {
                            setDeskPaper(filePath!!)
                        }
                        // Clearing the field makes the next tap build a fresh dialog.
                        dialogSave = null
                    }
                }, 3000)
            }
        }
    }

    /**
     * Opens the file on the calling thread and does all decoding and wallpaper work on a new
     * thread, posting results back with runOnUiThread. If the file is missing, fis stays null,
     * decoding yields null and the failure toast is shown.
     */
    private fun setDeskPaper(file: String) {
        var fis: FileInputStream? = null;
        try {
            fis = FileInputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        val fileInputStream = fis
        val context = this
        val runnable = Runnable {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    // use closes the stream after decoding, whatever the result.
                    val wallpaper = fileInputStream?.use { BitmapFactory.decodeStream(it) }
                    if (wallpaper == null) {
                        runOnUiThread { ToastUtil.showShortToast(context, "设置失败") }
                        return@Runnable
                    }
                    val dm = getResources()!!.getDisplayMetrics()
                    // Crop a centered strip whose aspect ratio is 90% of the screen's
                    val outHeight = (wallpaper.height * ((dm.widthPixels * 1.0f / dm.heightPixels)) * 0.9).toInt()
                    // Example: a 1080x1920 image on a 1080x2340 screen gives 1920 × (1080/2340) ×
                    // 0.9 ≈ 797 for the strip width, and (1080 − 797) / 2 = 141 for its left edge.
                    val outX = (wallpaper.width - outHeight) / 2
                    // Square or landscape images are set uncropped. Only portrait images are cut
                    // to the strip; a strip wider than the image keeps the whole width from x 0.
                    val bitmap = if (wallpaper.width >= wallpaper.height) wallpaper else Bitmap.createBitmap(wallpaper, if (outHeight > wallpaper.width) 0 else outX, 0, minOf(outHeight, wallpaper.width), wallpaper.height, null, false)
                    wallpaperManager!!.setBitmap(bitmap)
                    runOnUiThread { DialogCollection(context).setContent("设置成功").show() }
                } catch (e: IOException) {
                    e.printStackTrace()
                    runOnUiThread { ToastUtil.showShortToast(context, "设置失败") }
                }
            } else {
                // Below API N the stream is not needed, so it is closed. The path is handed to
                // SetWallpaper together with a provider authority built from the package name.
                try { fileInputStream?.close() } catch (e: IOException) { e.printStackTrace() }
                SetWallpaper.setWallpaper(context, file, SystemUtil.getPackageName(context) + ".custom.provider")
                runOnUiThread { DialogCollection(context).setContent("设置成功").show() }
            }
        }
        Thread(runnable).start()
    }

    /**
     * Called by the adapter whenever a page becomes current; it updates filePath and
     * douyinPosition from the adapter's live list.
     */
    override fun onPageSelected(position: Int, view: View) {
        newPosition++
        val layoutAd: FrameLayout = view.findViewById(R.id.layoutAd)
        val flAd: FrameLayout = view.findViewById(R.id.flAd)
        // True on the 5th, 10th, 15th… selection; both branches hide layoutAd and show the bottom
        // bar.
        if (newPosition > 0 && newPosition % 5 == 0) {
            ILog.e("展示广告")
            showNativeAd(layoutAd, flAd)
        } else {
            layoutAd.visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.layoutBottom).visibility = View.VISIBLE
        }
        filePath = douyinAdapter!!.imgList[position]
        ILog.e("newPosition:$newPosition,filePath:$filePath")
        douyinPosition = position
    }

    private fun showNativeAd(layoutAd: FrameLayout, flAd: FrameLayout) {
        findViewById<ConstraintLayout>(R.id.layoutBottom).visibility = View.VISIBLE
        layoutAd.visibility = View.GONE
        layoutAd.visibility = View.GONE
    }

    /**
     * Empties the dialog's callback and drops the reference so the delayed wallpaper task skips
     * its work.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (dialogSave != null) {
            dialogSave!!.setNotify {}
            dialogSave = null
        }
    }

    companion object {
        private const val POSITION = "position"
        private const val LIST = "list"

        @JvmStatic
        fun startAct(activity: Activity, douyinBeans: ArrayList<String>?, position: Int) {
            val intent = Intent(activity, DouYinLocalActivity::class.java)
            intent.putExtra(LIST, douyinBeans)
            intent.putExtra(POSITION, position)
            activity.startActivity(intent)
        }
    }
}

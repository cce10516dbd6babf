/*
 * Lets the user browse device JPEG and PNG images in a three-column grid and pick them, either to
 * hand one path back to the caller or to collect several into a popup strip and start an
 * EasyPhotos puzzle. The MediaStore is scanned in pages of up to 300 rows: the first page runs
 * from onCreate, and later pages run on load-more until a short page sets isScanFlag. Picks from
 * the grid adapter flow through IntoAdapterHandler into GridViewSelectImageAdapter, which is
 * created lazily with the popup. Removals in the popup flow back to the grid adapter. The caller's
 * callback sits in a companion field set by startAct before launch.
 */
package com.dq.beauty.ui.activity

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dq.app.R
import com.dq.app.ui.fragment.TipFragment
import com.dq.beauty.ui.adapter.GridViewSelectImageAdapter
import com.dq.beauty.ui.adapter.PhotoAllRecyclerViewAdapter
import com.example.beautycameraproject.ui.bean.ImageSelectBean
import com.dq.ui.easyphoto.GlideEngine
import com.dq.beauty.util.UtilApp
import com.faceunity.fulivedemo.utils.ToastUtil
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.PuzzleCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.huantansheng.easyphotos.setting.Setting
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

import java.io.File

class PhotoAlbumActivity : AppCompatActivity() {
    /**
     * Backs the horizontal strip inside the popup, and its pathList is what the puzzle receives;
     * it stays null until initPopupWindow runs on the first pick.
     */
    private var gridViewSelectImageAdapter: GridViewSelectImageAdapter? = null
    private var photoAllRecyclerViewAdapter: PhotoAllRecyclerViewAdapter? = null

    private var listView: RecyclerView?=null
    private var pintu: TextView?=null
    private var imgBack: ImageView?=null
    private var tvTitle: TextView?=null
    private var photo_select_rl : RecyclerView?=null
    /**
     * Root of the inflated popup layout, used to find the count label and to measure how far the
     * ad frame must move up.
     */
    private var popupWindowCurrentView: View? = null
    /**
     * Read from the TYPE extra in init and passed to the grid adapter, which decides what a tap
     * does.
     */
    private var intentType = 0
    /**
     * Set true once a scan returns fewer than 300 rows, so later load-more calls skip scanning.
     */
    private var isScanFlag = false

    private var smartRefreshLayout : SmartRefreshLayout?=null
    private var popupWindow: PopupWindow? = null
    private var adFrameLayout : FrameLayout ?=null
    private var lcNoPermission: LinearLayoutCompat? = null
    private var tvNoPermission: TextView? = null
    /**
     * Holds only the most recent page, because each scan clears it before filling.
     */
    private var allImagePathList= mutableListOf<ImageSelectBean>()
    /**
     * Cursor position of the last row consumed; -1 puts the cursor before the first row, so the
     * next moveToNext reads row 0.
     */
    private var mCurrentPosition = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        UtilApp.setStatusBarBackground(this, true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_album)
        init()
        loadFirstPage()
    }
    private fun init(){
        tvTitle = findViewById(R.id.tvTitle)
        imgBack = findViewById(R.id.imgBack)
        photo_select_rl = findViewById(R.id.photo_select_rl)
        adFrameLayout = findViewById(R.id.ad_framelayout_album)
        smartRefreshLayout = findViewById(R.id.photo_select_srfl)
        lcNoPermission = findViewById<View>(R.id.lcNoPermission) as LinearLayoutCompat
        tvNoPermission = findViewById<View>(R.id.tvNoPermission) as TextView
        lcNoPermission!!.setOnClickListener {
            requestStoragePermission()
        }
        imgBack!!.visibility = View.VISIBLE
        tvTitle!!.text ="选择照片"
        // Missing extras default to false and TYPE_EDIT_IMAGE, so a plain Intent without startAct
        // still opens the activity.
        val isCheckbox = intent.getBooleanExtra(IS_CHECKBOX, false)
        intentType = intent.getIntExtra(TYPE, TYPE_EDIT_IMAGE)
        val manager = GridLayoutManager(this, 3)
        photo_select_rl!!.layoutManager = manager
        photoAllRecyclerViewAdapter = PhotoAllRecyclerViewAdapter(
            this,
            isCheckbox,
            intentType,
            object :PhotoAllRecyclerViewAdapter.IntoAdapterHandler{
                override fun getData(imgPath: String) {
                    // The popup and its adapter are built on the first pick, so every later use of
                    // them depends on this call having happened.
                    if (popupWindow == null) {
                        initPopupWindow()
                    }
                    gridViewSelectImageAdapter!!.addData(imgPath)
                    val numberTextView = popupWindowCurrentView!!.findViewById<TextView>(R.id.img_popup_number)
                    numberTextView.text = "" + gridViewSelectImageAdapter!!.itemCount
                    popupWindow!!.showAtLocation(popupWindowCurrentView, Gravity.BOTTOM, 0, 0)
                    // The popup view is measured with unspecified specs so that measuredHeight
                    // holds its natural height even before layout.
                    popupWindowCurrentView!!.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                    // Moves the ad frame clear of the popup by the popup height plus its own
                    // height plus 30 px; for example, 200 and 150 give -380.
                    adFrameLayout!!.animate().translationY((-popupWindowCurrentView!!.measuredHeight - adFrameLayout!!.height - 30).toFloat())
                    // Keeps the newest pick visible at the end of the horizontal strip.
                    listView!!.scrollToPosition(gridViewSelectImageAdapter!!.itemCount - 1)
                }

                override fun removeData(imgPath: String) {
                    gridViewSelectImageAdapter!!.removeData(imgPath)
                    val numberTextView =
                        popupWindowCurrentView!!.findViewById<TextView>(R.id.img_popup_number)
                    numberTextView.text = "" + gridViewSelectImageAdapter!!.itemCount
                    // When the last pick is removed, the popup closes and the ad frame returns to
                    // its resting offset.
                    if (gridViewSelectImageAdapter!!.itemCount == 0) {
                        popupWindow!!.dismiss()
                        adFrameLayout!!.animate().translationY(0f)
                    }
                }

                override fun finish() {

                }

                override fun selectImageCallback(imagePath: String) {
                    // Forwards to the callback stored by startAct, which is a no-op when none was
                    // given.
                    selectCallback.invoke(imagePath)
                }

            }
        )
        //初始化列表的数据适配器
        photo_select_rl!!.adapter = photoAllRecyclerViewAdapter

        photo_select_rl!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // After scrolling stops, the popup comes back only if picks remain, and it reuses
                // the height measured on the last pick.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && popupWindow != null) {
                    if (gridViewSelectImageAdapter!!.itemCount > 0) {
                        popupWindow!!.showAtLocation(popupWindowCurrentView, Gravity.BOTTOM, 0, 0)
                        adFrameLayout!!.animate().translationY((-popupWindowCurrentView!!.measuredHeight - adFrameLayout!!.height - 30).toFloat())
                    }
                }
                // The value 1 is SCROLL_STATE_DRAGGING, so the popup hides while the user drags
                // the grid.
                if (newState == 1 && popupWindow != null) {
                    popupWindow!!.dismiss()
                    adFrameLayout!!.animate().translationY(0f)
                }
            }
        })

        smartRefreshLayout!!.setOnLoadMoreListener(MyLoadMorePhoto())
        // Only pull-up loading is used here; pull-to-refresh is turned off.
        smartRefreshLayout!!.setEnableRefresh(false)

        imgBack!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
    }

    private fun initPopupWindow(){
        popupWindowCurrentView = LayoutInflater.from(this).inflate(R.layout.popup_select_photo, null)
        // The popup is not focusable, so the grid underneath keeps receiving touches while it
        // shows.
        popupWindow = PopupWindow(popupWindowCurrentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        popupWindow!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        popupWindow!!.isTouchable = true
        popupWindow!!.animationStyle = R.style.AppTheme_PopupWindowStyle
        listView = popupWindowCurrentView!!.findViewById(R.id.selector_grid_view)
        pintu = popupWindowCurrentView!!.findViewById(R.id.go_pintu)
        pintu!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Setting.fileProviderAuthority = packageName + ".custom.fileprovider"
                // The puzzle needs at least two selected images; with fewer, a toast is shown and
                // nothing starts.
                if (gridViewSelectImageAdapter!!.pathList.size < 2) {
                    ToastUtil.showToast(this@PhotoAlbumActivity, "至少选择两张图片")
                    return
                }
                goPintu()
            }
        })
        gridViewSelectImageAdapter = GridViewSelectImageAdapter(this, object : GridViewSelectImageAdapter.GetImageSelectData {
            // A removal made in the popup strip is mirrored into the main grid so that its tick
            // clears, and the popup closes when the strip becomes empty.
            override fun getRemoveImagePath(removeImagePath: String) {
                val numberTextView =
                    popupWindowCurrentView!!.findViewById<TextView>(R.id.img_popup_number)
                photoAllRecyclerViewAdapter!!.removeItemImageSelect(removeImagePath)
                if (gridViewSelectImageAdapter!!.itemCount == 0) {
                    popupWindow!!.dismiss()
                    adFrameLayout!!.animate().translationY(0f)
                }
                numberTextView.text = "" + gridViewSelectImageAdapter!!.itemCount

            }
        })
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        listView!!.layoutManager = manager
        listView!!.adapter = gridViewSelectImageAdapter

    }


    private fun requestStoragePermission(){
    }

    private fun loadFirstPage() {
        // Resets the paging state so that the scan starts again from the newest image.
        lcNoPermission!!.visibility = View.GONE
        mCurrentPosition = -1
        isScanFlag = false
        scanEngineAllImage()
        photoAllRecyclerViewAdapter!!.setData(allImagePathList)
    }

    private fun scanEngineAllImage() {
        allImagePathList.clear()

        // From Android Q onward the "external" volume URI is queried; earlier versions use the
        // fixed EXTERNAL_CONTENT_URI.
        val contentUri =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Images.Media.getContentUri("external") else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Only JPEG and PNG rows are selected, newest modified first, so each page continues back
        // in time.
        val mCursor = contentResolver.query(
            contentUri,
            null,
            "mime_type=? or mime_type =? ",
            arrayOf("image/jpeg", "image/png"),
            MediaStore.Images.Media.DATE_MODIFIED + " desc"
        )
        // Captured before the position moves, because after the scan mCurrentPosition no longer
        // equals -1.
        val isFirstPage = mCurrentPosition == -1
        mCursor!!.moveToPosition(mCurrentPosition)
        var count = 0
        // Up to 300 rows are read per call. Skipped rows still count, so count equals the rows
        // consumed and the next page starts right after them.
        while (mCursor.moveToNext()) {
            if (count >= 300) {
                break
            }
            count++
            val id = mCursor.getLong(mCursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
            // Each image is given a content Uri built from its row _ID, alongside its file path.
            val contentUri = ContentUris.withAppendedId(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id
            )

            // 获取图片的路径
            val path = mCursor.getString(mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
            val width = mCursor.getInt(mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH))

            val height =
                mCursor.getInt(mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT))
            // Rows with no recorded size are dropped, as are rows whose file path no longer
            // exists.
            if (height == 0 || width == 0) {
                continue
            }

            val file = File(path)
            if (!file.exists()) {
                continue
            }
            val photoInfo = ImageSelectBean(path, contentUri, false)
            allImagePathList.add(photoInfo)
        }
        mCursor.close()
        // Example: the first page moves from -1 to 299, and the next moveToPosition(299) followed
        // by moveToNext reads row 300.
        mCurrentPosition += count
        // A short page means the cursor ran out. If the total is an exact multiple of 300, an
        // extra empty scan is needed before the flag is set.
        if (count < 300) {
            isScanFlag = true
        }

        // Only the first page replaces the adapter data; later pages are appended by
        // MyLoadMorePhoto.
        if (isFirstPage) {
            photoAllRecyclerViewAdapter!!.setData(allImagePathList)
        }
    }

    private fun goPintu(){
        Setting.fileProviderAuthority = packageName + ".custom.fileprovider"
        // The puzzle result is saved under the external storage root with the name prefix
        // "AlbumBuilder".
        EasyPhotos.startPuzzleWithPaths(this, gridViewSelectImageAdapter!!.pathList, Environment.getExternalStorageDirectory().absolutePath, "AlbumBuilder", false, GlideEngine.getInstance(),object :PuzzleCallback{
            override fun onResult(photo: Photo?, path: String?) {
                val tipFragment: TipFragment = TipFragment()
                val style = DialogFragment.STYLE_NORMAL
                val theme = R.style.CustomDialogTheme
                tipFragment.setStyle(style, theme)
                tipFragment.show(supportFragmentManager, "TipFragment")
                // A tip dialog is shown, and the activity closes 2100 ms later on the thread that
                // created the Handler.
                Handler().postDelayed({ finish() }, 2100)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data == null) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
        val images = data.getParcelableExtra<Photo>("keyOfEasyPhotosResult")
    }

    override fun onResume() {
        super.onResume()
        checkPermission()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a showing popup from outliving its activity's window.
        if (popupWindow != null) {
            popupWindow!!.dismiss()
            popupWindow = null
        }
        // Only a real finish clears the stored callback, so a recreated instance such as after
        // rotation still reports to the caller.
        if (isFinishing) {
            selectCallback = {}
        }
    }
    private fun checkPermission(){
    }

    companion object{
        const val TYPE_EDIT_IMAGE = 1001
        const val TYPE_PHOTO_EDIT = 1002
        const val TYPE_STICKERS = 1003
        const val TYPE_CALLBACK = 1010
        const val IS_CHECKBOX = "isCheckbox"
        const val TYPE = "type"
        /**
         * Static, so it outlives any single activity instance; startAct must set it before
         * launching, or picks go to the no-op.
         */
        private var selectCallback: ((imagePath: String) -> Unit) = {}

        /**
         * Stores the callback first, then launches with the checkbox flag and type as extras.
         */
        fun startAct(a: Activity, checkBox: Boolean, type: Int, callback:((imagePath: String) -> Unit)={}) {
            selectCallback = callback
            val intentPic = Intent(a, PhotoAlbumActivity::class.java)
            intentPic.putExtra(IS_CHECKBOX, checkBox)
            intentPic.putExtra(TYPE, type)
            a.startActivity(intentPic)
        }
    }

    inner class MyLoadMorePhoto : OnLoadMoreListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            // Each scan refills allImagePathList with just the new page, and that page is then
            // appended to the grid; finishLoadMore is called on both branches so that the footer
            // stops spinning.
            if (!isScanFlag) {
                scanEngineAllImage()
                photoAllRecyclerViewAdapter!!.addData(allImagePathList)
                smartRefreshLayout!!.finishLoadMore()
            } else {
                smartRefreshLayout!!.finishLoadMore()
            }
        }
    }
}

/*
 * Shows a swipeable pager of DouyinEntity images handed in by startAct and applies toolbar actions
 * to whichever image is on screen. initData reads the list and start index from the intent, and
 * onPageSelected replaces douyinEntity and douyinPosition on every page change. Collect writes to
 * LitePal directly. Share, wallpaper, edit and download first fetch the image with RxhttpUtil,
 * then branch on the same action index in the download callbacks. The dialogSave field is shared
 * by downloadImage, those callbacks and onDestroy: whichever reaches it hands over a notify
 * callback and clears it.
 */
package com.android.demo.ui.activity

import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.demo.R
import com.android.demo.config.LitePalConfig
import com.android.demo.litepal.DouyinEntity
import com.android.demo.ui.adapter.DouyinAdapter
import com.android.demo.ui.view.library.SlidingRecyclerView
import com.android.demo.util.AppManager
import com.android.demo.util.LoadingUtil
import com.android.demo.util.SetWallpaper
import com.dq.ui.base.BaseActivity
import com.dq.ui.dialog.DialogCollection
import com.dq.ui.dialog.DialogSave
import com.dq.util.Constant
import com.dq.util.ILog
import com.dq.util.ShareUtil
import com.dq.util.ToastUtil
import com.dq.util.http.RxhttpUtil
import com.dq.vip.AppConfig
import com.example.beautycameraproject.ui.activity.ImageEditActivity
import com.hx.common.ui.utils.SystemUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

class DouYinActivity : BaseActivity(), View.OnClickListener, DouyinAdapter.OnPageSelectedLister {
    /**
     * Its indices are the adapter positions that onPageSelected receives.
     */
    private var douyinList: ArrayList<DouyinEntity>? = null

    /**
     * The item every toolbar action reads. It is set in initData and replaced on each page change.
     */
    private var douyinEntity: DouyinEntity ?= null
    private var douyinAdapter: DouyinAdapter ?= null
    private var wallpaperManager: WallpaperManager?= null
    private var douyinPosition = 0
    /**
     * Counts page selections rather than holding a position. It only grows, so the ad branch in
     * onPageSelected runs on the 5th, 10th, 15th selection and so on.
     */
    private var newPosition = 0
    /**
     * 显示下载弹框
     */
    var dialogSave: DialogSave?=null
    override fun getContentView(): Int {
        setTitleBackground(Color.TRANSPARENT)
        return R.layout.activity_douyin
    }

    override fun initView() {
        super.initView()
        // Registers this screen with AppManager.
        AppManager.getAppManager().addActivity(this)
        wallpaperManager = WallpaperManager.getInstance(this)
        findViewById<ImageView>(R.id.imgBack).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgCollection).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgShare).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgWallpaper).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgEditImage).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgDownload).setOnClickListener(this)
        // Passing this as the OnPageSelectedLister is what makes the adapter call onPageSelected.
        douyinAdapter = DouyinAdapter(this, this)
        findViewById<SlidingRecyclerView>(R.id.douyinRecyclerView).setAdapter(douyinAdapter)
    }

    override fun initData() {
        super.initData()
        // Defaults to 0 when no position extra is present.
        douyinPosition= intent.getIntExtra(POSITION,0)
        // startAct must supply the list, because a missing extra makes this cast to a non-null
        // type throw.
        douyinList= intent.getSerializableExtra(LIST) as ArrayList<DouyinEntity>
        // The position must be a valid index into the list, or this lookup throws.
        douyinEntity=douyinList!![douyinPosition]
        douyinAdapter!!.setData(douyinList)
        findViewById<SlidingRecyclerView>(R.id.douyinRecyclerView).scrollToPosition(douyinPosition)
    }

    override fun onClick(v: View) {
        // Each button maps to an action code passed to execute: 0 collect, 1 share, 2 wallpaper, 3
        // edit, 4 download. downloadImage, onStart, onSuccess and onError branch on the same
        // codes.
        when (v.id) {
            //关闭
            R.id.imgBack -> {
                finish()
            }
            //收藏
            R.id.imgCollection -> {
                execute(0)
            }
            //分享
            R.id.imgShare -> {
                execute(1)
            }
            //设置成壁纸
            R.id.imgWallpaper -> {
               execute(2)
            }
            //编辑
            R.id.imgEditImage -> {
                execute(3)
            }
            //下载
            R.id.imgDownload -> {
                execute(4)
            }
            else -> {}
        }
    }

    private fun execute(index:Int){
        // An action runs only when judgeShowRecharge returns false; otherwise the tap does nothing
        // here.
        if (!AppConfig.judgeShowRecharge(this, 18)) {
            if(index == 0){
                collection()
            }else{
                downloadImage(index)
            }
        }
    }

    private fun collection() {
        // The row is looked up by fileId. An existing row has its flag toggled, while a missing
        // one is created already collected, so the first tap on an unseen image always collects
        // it.
        var stored: DouyinEntity?=LitePalConfig.selectFileid(douyinEntity!!.fileId)
        if(stored!=null){
            stored.isCollection = !stored.isCollection
            stored.save()
        }else{
            stored=DouyinEntity()
            stored.isCollection=true
            stored.fileId=douyinEntity!!.fileId
            stored.networkUrl=douyinEntity!!.networkUrl
            stored.save()
        }
        // Copies the stored flag back so the in-memory entity, the dialog text and the icon all
        // agree with the database.
        douyinEntity!!.isCollection=stored.isCollection
        val show=if(douyinEntity!!.isCollection){
            "已添加至收藏夹"
        }else{
            "取消收藏"
        }
        DialogCollection(this).setContent(show).show()
        updateImgCollection()
    }

    /**
     * 下载图片
     */
    private fun downloadImage(index:Int){
        // The millisecond timestamp makes the file name unique per call, so repeated downloads of
        // the same image land in separate files.
        var fileName:String =Constant.getDCIM()+System.currentTimeMillis()+".jpg"
        // Wallpaper and download open DialogSave and wait 3000 ms on the main looper before
        // downloading. Share and edit start at once and use the loading spinner from onStart
        // instead.
        if(index==2 || index==4){
            // A dialog still held from an earlier action is reused rather than recreated.
            if(dialogSave==null){
                dialogSave = DialogSave(this, true)
            }
            if(index==2)
                dialogSave!!.setContent("正在设置壁纸")
            if(index==4)
                dialogSave!!.setContent("正在下载图片")
            dialogSave!!.show()
            Handler(Looper.getMainLooper()).postDelayed({ downloadFile(fileName,index) }, 3000)
        }else{
            downloadFile(fileName,index)
        }
    }

    private fun downloadFile(filePath: String,index:Int) {
        RxhttpUtil.getInstance().downloadFile(douyinEntity!!.networkUrl, filePath,this,object : RxhttpUtil.RxHttpFile{
            override fun onStart() {
                // Only share and edit show the spinner, but onFinish dismisses it for every
                // action.
                if(index==1 || index==3)
                    LoadingUtil.showLoading(this@DouYinActivity,"请稍候...")

            }
            override fun onProgress(progress: Int, downloadedBytes: Long, contentLength: Long) {

            }
            override fun onFinish() {
                LoadingUtil.dismissLoading()
            }

            // response is used as the saved file's path in every branch.
            override fun onSuccess(response: String?) {
                ILog.e("下载成功:$response")
                when(index){
                    1->{
                        ShareUtil.shareImage(File(response),this@DouYinActivity)
                    }
                    2->{
                        // The wallpaper is set inside the dialog's notify callback. If dialogSave
                        // is already null, for example after onDestroy, nothing is applied.
                        if (dialogSave != null) {
                            dialogSave!!.setNotify {
                                setDeskPaper(response!!)
                            }
                            dialogSave = null
                        }
                    }
                    3->{
                        ImageEditActivity.startAct(this@DouYinActivity,response)
                    }
                    4->{
                        if (dialogSave != null) {
                            dialogSave!!.setNotify {
                                val uri: Uri = Uri.fromFile(File(response))
                                // The media-scanner broadcast lets the gallery find the new file.
                                val intent: Intent=Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,uri)
                                sendBroadcast(intent)
                                ToastUtil.showShortToast(this@DouYinActivity,"下载成功，请到图库查看")
                            }
                            dialogSave = null
                        }
                    }
                }
            }
            // Share only toasts. Wallpaper and edit toast, then release the dialog with an empty
            // callback. Download shows its toast from inside the dialog callback.
            override fun onError(error: String?) {
                when(index){
                    1->{
                        ToastUtil.showShortToast(this@DouYinActivity,getString(R.string.text_share_error))
                    }
                    2,3->{
                        ToastUtil.showShortToast(this@DouYinActivity,getString(R.string.text_operation_error))
                        if (dialogSave != null) {
                            dialogSave!!.setNotify { }
                            dialogSave = null
                        }
                    }
                    4->{
                        if (dialogSave != null) {
                            dialogSave!!.setNotify {
                                ToastUtil.showShortToast(this@DouYinActivity,getString(R.string.text_download_error))
                            }
                            dialogSave = null
                        }
                    }
                }
            }
        })
    }
    /**
     * Opens the file on the calling thread, then works on a background thread. On API 24 and up it
     * decodes and crops the image itself; below that it hands the path to SetWallpaper, using a
     * provider authority built from the package name.
     */
    fun setDeskPaper(file: String) {
        var inputStream: InputStream?=null
        try {
            inputStream = FileInputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        Thread {
            if (Build.VERSION.SDK_INT>=24) {//仅仅适用于android7.0及以上版本
                try {
                    // use closes the stream once decoding finishes.
                    val bitmap= inputStream.use { BitmapFactory.decodeStream(it) }
                    if (bitmap == null) {
                        this@DouYinActivity.runOnUiThread {
                            ToastUtil.showShortToast(this@DouYinActivity,"设置失败")
                        }
                        return@Thread
                    }
                    val screenWidth =
                        this@DouYinActivity.resources.displayMetrics.widthPixels
                    val screenHeight =
                        this@DouYinActivity.resources.displayMetrics.heightPixels
                    val screenRatio = screenWidth.toFloat() / screenHeight
                    // The strip is 90% of the width the screen's aspect ratio would give at the
                    // image's height. Example: screen 1080x2340 gives ratio 0.4615, and a
                    // 1000x2000 image gives 2000*0.4615*0.9 = 830. The crop then starts at x
                    // (1000-830)/2 = 85 and is 830x2000, centered.
                    val bitmapWidth = (bitmap.height * screenRatio * 0.9).toInt()
                    var drawBitmap=bitmap
                    // Only portrait images are cropped; landscape ones are passed whole. A strip
                    // wider than the image keeps the image's whole width.
                    if(bitmap.width < bitmap.height){
                        drawBitmap= Bitmap.createBitmap(bitmap,if(bitmapWidth>bitmap.width) 0 else (bitmap.width-bitmapWidth)/2,0,minOf(bitmapWidth,bitmap.width),bitmap.height,null,false)
                    }
                    // setBitmap can throw IOException, which the catch below turns into a failure
                    // toast.
                    wallpaperManager!!.setBitmap(drawBitmap)
                    this@DouYinActivity.runOnUiThread {
                        DialogCollection(this@DouYinActivity).setContent("设置成功").show()
                    }
                    return@Thread
                } catch (e: IOException) {
                    e.printStackTrace()
                    this@DouYinActivity.runOnUiThread {
                        ToastUtil.showShortToast(this@DouYinActivity,"设置失败")
                    }

                }
                return@Thread
            }
            // Below API 24 the stream opened earlier is closed unused, because SetWallpaper works
            // from the path.
            try { inputStream?.close() } catch (e: IOException) { e.printStackTrace() }
            SetWallpaper.setWallpaper(this@DouYinActivity,file,SystemUtil.getPackageName(this@DouYinActivity) + ".custom.provider")
            this@DouYinActivity.runOnUiThread {
                DialogCollection(this@DouYinActivity).setContent("设置成功").show()
            }
        }.start()
    }
    /**
     * 更新收藏图标
     */
    private fun updateImgCollection(){
        // A null entity shows the not-collected icon.
        if(douyinEntity!=null && douyinEntity!!.isCollection)
            findViewById<ImageView>(R.id.imgCollection).setImageResource(R.drawable.icon_collection_true)
        else
            findViewById<ImageView>(R.id.imgCollection).setImageResource(R.drawable.icon_collection_false)
    }
    /**
     * The adapter calls this on each page change and passes that page's view, which holds the ad
     * containers.
     */
    override fun onPageSelected(position: Int,view: View) {
        newPosition++
        val layoutAd: FrameLayout = view.findViewById(R.id.layoutAd)
        val  flAd: FrameLayout = view.findViewById(R.id.flAd)
        ILog.e("newPosition:$newPosition")
        if(newPosition>0 && newPosition % 5 == 0){
            ILog.e("展示广告")
            showNativeAd(layoutAd,flAd)
        }else{
            // Non-ad selections show the bottom bar and hide the page's ad layout.
            findViewById<ConstraintLayout>(R.id.layoutBottom).visibility= View.VISIBLE
            layoutAd.visibility=View.GONE
        }
        douyinEntity=douyinList!![position]
        douyinPosition=position
        // The collected flag is refreshed from the database, so a toggle made earlier shows
        // correctly when the user swipes back to that page.
        val  histEntity= LitePalConfig.selectFileid(douyinEntity!!.fileId)
        if(histEntity!=null)
            douyinEntity!!.isCollection = histEntity.isCollection
        updateImgCollection()
    }

    private fun showNativeAd(layoutAd: FrameLayout, flAd: FrameLayout) {
        findViewById<ImageView>(R.id.imgCollection).visibility=View.VISIBLE
        findViewById<ConstraintLayout>(R.id.layoutBottom).visibility=View.VISIBLE
        layoutAd.visibility=View.GONE
        layoutAd.visibility=View.GONE
    }
    /**
     * Gives the pending dialog an empty callback and clears the field. A download finishing after
     * this finds dialogSave null, so it skips the wallpaper and download actions.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (dialogSave != null) {
            dialogSave!!.setNotify {  }
            dialogSave = null
        }
    }

    /**
     * These extra keys are shared by startAct and initData and must stay identical in both.
     */
    companion object{
        private  val LIST="list"
        private  val POSITION="position"
        @JvmStatic
        fun startAct(activity:Activity,douyinBeans: java.util.ArrayList<DouyinEntity>?,position:Int){
            val intent: Intent= Intent(activity,DouYinActivity::class.java)
            intent.putExtra(LIST, douyinBeans)
            intent.putExtra(POSITION, position)
            activity.startActivity(intent)
        }

    }
}

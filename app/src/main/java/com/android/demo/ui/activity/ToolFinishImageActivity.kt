/*
 * Shows the result of one of several photo tools, picked by an integer type passed in the
 * launching intent, and lets the user retry with a new photo, save, share or edit the result.
 * initData reads the path and type and wires the buttons, then, unless the recharge check ends the
 * activity, runs otherOperate, which corrects the photo orientation and sets up the screen for the
 * type. Type 1 runs a local emboss filter, types 2, 6 and 7 start a remote request at once, types
 * 4, 5, 8 and 9 show a pick list whose selections start remote requests, and type 3 shows an age
 * slider. Remote work runs on plain worker threads and reports back through callback objects that
 * receive this activity and a progress DialogSave. filePath, uploadUrl, tempArray and
 * lastLipstickIndex are shared between those threads and the UI.
 */
package com.android.demo.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.os.Environment
import android.util.Base64
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.android.demo.R
import com.android.demo.config.AppDataSource
import com.android.demo.databinding.ActivityImageFinishToolBinding
import com.android.demo.ui.adapter.LipstickAdapter
import com.android.demo.util.AliYunOSSUtil
import com.android.demo.util.AppManager
import com.android.demo.util.ToolUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dq.ad.AdManager
import com.dq.ad.UMManager
import com.dq.ui.dialog.DialogSave
import com.dq.ui.easyphoto.GlideEngine
import com.dq.util.Constant
import com.dq.util.ShareUtil
import com.dq.vip.AppConfig
import com.dq.vip.UserData
import com.example.beautycameraproject.ui.activity.ImageEditActivity
import com.example.beautycameraproject.util.LoadingUtil
import com.example.beautycameraproject.util.SaveImageUtil
import com.example.beautycameraproject.util.UtilApp
import com.huantansheng.cameralibrary.JCameraView
import com.huantansheng.easyphotos.EasyPhotos
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.common.ui.utils.toast
import com.hx.currency.HXCurrencySDK
import com.qq.e.o.utils.ILog
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter

/**
 * 编辑图片页面
 */
class ToolFinishImageActivity:BaseBindingActivity<ActivityImageFinishToolBinding>(ImageFinishToolInflater) {
    /**
     * Path of the working photo; otherOperate replaces it with a rotated copy and uploadImageFile
     * with a compressed copy, so each later load reads whichever file was written last.
     */
    var filePath:String? = null
    /**
     * Tool selector from the FILE_TYPE extra, defaulting to 1 (the emboss path) when the extra is
     * absent; it drives the when blocks in otherOperate and in the retry listener.
     */
    var fileType:Int = 1
    /**
     * Assigned only for types 4, 5, 8 and 9, so the request methods that read selectIndex may run
     * only for those types, or the lateinit access throws.
     */
    lateinit var lipstickAdapter:LipstickAdapter
    /**
     * Result cache: each entry is a JSONObject holding a list index and the Bitmap produced for
     * it, written by addToTemp and searched by isHaveTemp; entries stay in memory for the life of
     * the activity.
     */
    var tempArray: JSONArray = JSONArray()
    /**
     * Index of the list item currently on screen, where 0 is the unmodified photo; the request
     * methods return early when the selection equals it.
     */
    var lastLipstickIndex = 0
    /**
     * URL of the uploaded working photo; while it is empty uploadImageFile has no earlier upload
     * to reuse.
     */
    var uploadUrl = ""
    /**
     * Path of the generated video read by saveVideoToAlbum; it must be assigned before that method
     * runs, or the lateinit access throws.
     */
    lateinit var videoInnerPath:String

    override fun initData() {
        // Listeners are wired before the recharge check, and when judgeShowRecharge returns true
        // the activity finishes without loading or processing the photo.
        AppManager.getAppManager().addActivity(this)
        filePath = intent.getStringExtra(FILE_PATH)
        fileType = intent.getIntExtra(FILE_TYPE, 1)
        initLister()

        if (!AppConfig.judgeShowRecharge(this,fileType)){
            otherOperate()
        }else{
            finish()
        }
    }


    private fun otherOperate(){
        // For non-VIP users an interstitial loads only when the inner ad flag is on and the close
        // pay count has reached the configured number; with a threshold of 3 and a count of 2, no
        // ad is loaded.
        if (!UserData.getInstance().isVip) {
            if (AppConfig.getPreParamBool(AppConfig.ParamType.isInnerAdOpen4)) {
                if (AppConfig.getClosePayNum() >= AppConfig.getPreParamInt(AppConfig.ParamType.numInner4)) {
                    AdManager.getInstance().loadInterstitialAD(this, false)
                }
            }

        }

        //获取图片角度
        var degree = SaveImageUtil.readPictureDegree(filePath)
        // A non-zero orientation is corrected by rotating the photo upright (270 as -90). If
        // saving the rotated copy returns null, the original path is kept.
        if (degree != 0) {
            // The whole photo is decoded into memory, rotated into a new bitmap and saved under
            // DCIM, and that saved file becomes the working path.
            var b = BitmapFactory.decodeFile(filePath)
            // For example, a degree of 90 rotates by 90, 180 by 180, and 270 is passed as -90.
            var newB = SaveImageUtil.rotateBitmap(if (degree == 270) -90 else degree, b)
            val name = SaveImageUtil.saveBitmap(this, newB, Constant.getDCIM())
            if (name != null) {
                filePath = name
            }
            ILog.e("图片角度:" + degree)
        }

        // updateUI only does work for type 1, so for every other type the switch below sets up the
        // screen.
        updateUI()
        // Hidden by default; only the type 3 branch below shows it, and the other types rely on
        // the result panel that stays visible.
        binding.btnOk.visibility = View.GONE
        when(fileType){
            2->{
                // Types 2, 6 and 7 hide both pick panels and start their request immediately,
                // leaving the result panel showing.
                binding.layoutBottomAge.visibility = View.GONE
                binding.layoutBottomLipstick.visibility = View.GONE
                requestAnime()
            }
            3->{
                Glide
                    .with(this)
                    .load(filePath)
                    .placeholder(R.drawable.icon_image_error)
                    .error(R.drawable.icon_image_error)
                    .into(binding.imgView)
                binding.btnOk.visibility = View.VISIBLE
                // The slider starts at 25, and requestAge sends this value unless the user moves
                // it.
                binding.seekBar.progress = 25
                binding.seekBar.setOnSeekBarChangeListener(AgeSeekBarListener(this))
                binding.layoutBottomResult.visibility = View.GONE
                binding.layoutBottomLipstick.visibility = View.GONE
            }
            4->{
                Glide
                    .with(this)
                    .load(filePath)
                    .placeholder(R.drawable.icon_image_error)
                    .error(R.drawable.icon_image_error)
                    .into(binding.imgView)
                // Types 4, 5, 8 and 9 share the same adapter and RecyclerView setup and differ
                // only in the list they load and the click listener class.
                lipstickAdapter = LipstickAdapter()
                val recyclerView: RecyclerView = binding.lipstickRecyclerView
                recyclerView.setAdapter(lipstickAdapter)
                lipstickAdapter.setList(AppDataSource.getLipstickList()) //加载口红色号数据
                lipstickAdapter.setOnItemClickListener(LipstickClickListener(this))
                binding.layoutBottomResult.visibility = View.GONE
                binding.layoutBottomAge.visibility = View.GONE
            }
            5->{
                Glide
                    .with(this)
                    .load(filePath)
                    .placeholder(R.drawable.icon_image_error)
                    .error(R.drawable.icon_image_error)
                    .into(binding.imgView)
                lipstickAdapter = LipstickAdapter()
                val recyclerView: RecyclerView = binding.lipstickRecyclerView
                recyclerView.setAdapter(lipstickAdapter)
                lipstickAdapter.setList(AppDataSource.getFairList())
                lipstickAdapter.setOnItemClickListener(HairClickListener(this))
                binding.layoutBottomResult.visibility = View.GONE
                binding.layoutBottomAge.visibility = View.GONE
            }
            6->{
                binding.layoutBottomAge.visibility = View.GONE
                binding.layoutBottomLipstick.visibility = View.GONE
                requestVideo()
            }
            7->{
                binding.layoutBottomAge.visibility = View.GONE
                binding.layoutBottomLipstick.visibility = View.GONE
                requestRepair()
            }
            8->{
                Glide
                    .with(this)
                    .load(filePath)
                    .placeholder(R.drawable.icon_image_error)
                    .error(R.drawable.icon_image_error)
                    .into(binding.imgView)
                lipstickAdapter = LipstickAdapter()
                val recyclerView: RecyclerView = binding.lipstickRecyclerView
                recyclerView.setAdapter(lipstickAdapter)
                lipstickAdapter.setList(AppDataSource.getEffectList())
                lipstickAdapter.setOnItemClickListener(EffectClickListener(this))
                binding.layoutBottomResult.visibility = View.GONE
                binding.layoutBottomAge.visibility = View.GONE
            }
            9->{
                Glide
                    .with(this)
                    .load(filePath)
                    .placeholder(R.drawable.icon_image_error)
                    .error(R.drawable.icon_image_error)
                    .into(binding.imgView)
                lipstickAdapter = LipstickAdapter()
                val recyclerView: RecyclerView = binding.lipstickRecyclerView
                recyclerView.setAdapter(lipstickAdapter)
                lipstickAdapter.setList(AppDataSource.getEmojiList())
                lipstickAdapter.setOnItemClickListener(EmojiClickListener(this))
                binding.layoutBottomResult.visibility = View.GONE
                binding.layoutBottomAge.visibility = View.GONE
            }
            else->{
                // Type 1 and any unknown type get no pick panel; type 1 gets its result from
                // updateUI.
                binding.layoutBottomAge.visibility = View.GONE
                binding.layoutBottomLipstick.visibility = View.GONE
            }
        }

    }

    //加入到缓存数组
    fun addToTemp(bt: Bitmap) {
        // The bitmap is tagged with the current lastLipstickIndex, so that field must already hold
        // the index this bitmap belongs to. Duplicates are not checked, and isHaveTemp uses the
        // first match.
        val `object` = JSONObject()
        `object`["index"] = lastLipstickIndex
        `object`["bitmap"] = bt
        tempArray.add(`object`)
    }

    //获取数组已有的缓存，并赋值
    fun isHaveTemp(position: Int): Boolean {
        // Index 0 is the original photo and is never cached, so it always reports a miss. On a hit
        // the cached bitmap is shown and lastLipstickIndex moves to that position, which means the
        // call must come from the UI thread.
        if (position == 0) return false
        for (`object` in tempArray) {
            val jsonObject = `object` as JSONObject
            val index = jsonObject.getInteger("index")
            // Entries with no index, or with a different index, are skipped.
            if (index == null || index != position) continue
            binding.imgView.setImageBitmap((jsonObject["bitmap"] as Bitmap))
            lastLipstickIndex = position
            return true
        }
        return false
    }

    fun updateUI(){

        // Only type 1 does work here: the emboss filter runs locally on a worker thread, with no
        // upload.
        if (fileType == 1) {
            val thread = Thread() {
                var imgBitmap = BitmapFactory.decodeFile(filePath)
                // bitmapWithFilterApplied renders the filtered copy synchronously on this worker
                // thread.
                val gpuImage = GPUImage(this)
                gpuImage.setImage(imgBitmap)
                gpuImage.setFilter(GPUImageEmbossFilter())

                val newbitmap = gpuImage.bitmapWithFilterApplied
                UMManager.onEvent("Use_Relief")
                // The dialog and the image view must be touched on the UI thread; the dialog's
                // callback loads the filtered bitmap into imgView.
                runOnUiThread {
                    DialogSave(this) {
                        ILog.e("图片角度:" + SaveImageUtil.readPictureDegree(filePath))
                        Glide
                            .with(this)
                            .load(newbitmap)
                            .placeholder(R.drawable.icon_image_error)
                            .error(R.drawable.icon_image_error)
                            .into(binding.imgView)
                    }.show()
                }

            // Runs on the worker right after the dialog is posted, not after the user closes the
            // dialog.
            onRequestSusComplete()

            }
            thread.start()

        }
    }

    private fun uploadImageFile(dialogSave: DialogSave, callback: (String) -> Unit) {//上传图片到OSS上
        // filePath is overwritten with the compressed file, so later loads of filePath, such as
        // the index 0 restore, use the compressed copy. An empty result only posts a notice and
        // keeps the current path; no upload is made.
        val compressedPath = ToolUtil.compressImage(this,filePath!!)
        if (compressedPath == ""){
            dialogSave.setNotify{
                toast("图片压缩失败")
            }
            return
        }
        filePath = compressedPath
        // A URL from an earlier successful upload is reused, so switching between list items
        // uploads the image only once per photo; a newly picked photo clears it.
        if(uploadUrl != ""){//已经上传过
            callback(uploadUrl)
        }else{
            // The caller's callback and dialog are handed to UploadImageCallback, which is how the
            // upload result reaches the request handler.
            AliYunOSSUtil.uploadFile(filePath!!, UploadImageCallback(this, callback, dialogSave))
        }

    }

    /**兼容网络地址bitmap**/
    fun convertNetUrlToBitmap(netUrl: String,callback:(Bitmap) -> Unit, dialogSave: DialogSave? = null){

        // The callback fires only when the load succeeds; a failed load ends the dialog with an
        // error instead.
        Glide.with(this)
            .asBitmap()
            .load(netUrl)
            .into(BitmapTarget(callback) {
                // dialogSave is optional; without one, a failed load produces no notice.
                dialogSave?.setNotify { toast("请求失败，请稍后再试") }
            })
    }

    /**
     * A photo whose width or height exceeds 2000 is scaled so its long side becomes 1900. For
     * example, 4000x3000 gives a scale of 0.475 and a size of 1900x1425, while a 2000x1500 photo
     * is kept as it is.
     */
    private fun encodeImage(source: Bitmap): String {//图片压缩，转成Base64编码
        var source = source
        val b: ByteArray
        val targetW = 1900.0f
        val longSide = if(source.width > source.height) source.width.toFloat() else source.height.toFloat()
        val scale = targetW / longSide
        if (source.width > 2000 || source.height > 2000) //图片边长大于2000
        {
            source = scaleImgMax(source, source.width * scale, source.height * scale)
        }
        // The bitmap is drawn over a white ARGB canvas so transparent pixels turn white before
        // JPEG encoding, since JPEG has no alpha.
        val bitmap = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.color = Color.WHITE
        canvas.drawRect(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat(), paint)
        canvas.drawBitmap(source, 0f, 0f, paint)
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos)
        //质量压缩，把压缩后的数据存放到baos中
        b = baos.toByteArray()
        val s = Base64.encodeToString(b, Base64.DEFAULT)
        // Logs the Base64 length divided by 1024, which is roughly the encoded size in KB.
        ILog.i("encodeImageSize" + s.length / 1024)
        return s
    }
    /**
     * 将base64编码转换成图片
     */
    fun decodeImage(imgAddress: String): Bitmap? {
        // The Base64 string is decoded to bytes and then to a bitmap; the result is null when the
        // bytes do not form a decodable image.
        val bytes = Base64.decode(imgAddress, Base64.DEFAULT) // 解码
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    private fun scaleImgMax(bm: Bitmap, widthSize: Float, heightSize: Float): Bitmap {
        val width = bm.width

        val height = bm.height

        // Both axes use the larger of the two ratios, so the result covers both requested sizes
        // with its aspect ratio kept. For example, 3000x4000 scaled to 1425x1900 uses a ratio of
        // 0.475 on each axis.
        val ratio = Math.max(widthSize / width, heightSize / height)

        val matrix = Matrix()

        matrix.postScale(ratio, ratio)

        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
    }
    //将Base64转换成视频
    fun base64ToVideo(base64: String,name:String) :String{
        try {
            // Writes the decoded bytes to the app's internal files directory, replacing any file
            // with the same name. It returns the new path, or an empty string when an IOException
            // is caught; a failed createNewFile is only logged, and the write is still attempted.
            val decodeBytes = Base64.decode(base64.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
            val path = filesDir.toString() + File.separator
            val file: File = File(path +"/"+name)
            //本地文件中存在同名文件则删除
            if (file.exists()) {
                file.delete()
            }
            try {
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            FileOutputStream(file).use { fos ->
                fos.write(decodeBytes, 0, decodeBytes.size)
                fos.flush()
            }
            return file.path
        }catch (e:IOException){
            e.printStackTrace()
        }
        return ""
    }
    //成功回传
    fun onRequestSusComplete(){
        // When AppConfig.getFreeTrial(18) returns true, the free trial for the current fileType is
        // switched off once a result arrives.
        if (AppConfig.getFreeTrial(18)) {
            AppConfig.setFreeTrial(fileType, false)
        }
    }
    //动漫
    fun requestAnime(){
        ILog.i("faceAnime-start")
        // The dialog is shown on the UI thread before the worker starts; FaceAnimeRequest receives
        // the upload URL together with the activity and dialog.
        val dialogSave = DialogSave(this,true)
        dialogSave.show()
        val thread = Thread() {
            UMManager.onEvent("Use_ComicFace")
            uploadImageFile(dialogSave, FaceAnimeRequest(this, dialogSave))

        }
        thread.start()


    }

    //上传图片 请求AI
    fun requestAge(){
        val dialogSave = DialogSave(this,true)
        dialogSave.show()
         val thread = Thread() {
             val files = ArrayList<String>()
             // The slider value is read on the worker and wrapped as a JSON-style string; for
             // example, progress 25 becomes {"Age": 25}.
             files.add("{\"Age\": " + binding.seekBar.progress + "}")
             UMManager.onEvent("Use_TimeTravel")
             uploadImageFile(dialogSave, FaceAgeRequest(files, this, dialogSave))
        }
            thread.start()

    }
    //口红
    fun requestLipstick(){
        // Picking the item already on screen does nothing.
        if (lastLipstickIndex == lipstickAdapter.selectIndex) return
        // Index 0 restores the working photo from filePath with a 300 ms crossfade and makes no
        // request; after an upload, this is the compressed copy.
        if (lipstickAdapter.selectIndex == 0) {
            Glide
                .with(this)
                .load(filePath)
                .error(R.drawable.icon_image_error)
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .into(binding.imgView)
            lastLipstickIndex = lipstickAdapter.selectIndex
            return
        }

        // Any other index shows a blocking dialog and uploads on a worker thread, and
        // LipstickUrlHandler receives the resulting URL.
        val dialog = DialogSave(this,true)
        dialog.show()

        Thread{

            uploadImageFile(dialog, LipstickUrlHandler(this, dialog))
        }.start()
    }

    //补妆
    fun requestHair(){
        // Same flow as requestLipstick, except that HairUrlHandler receives the URL.
        if (lastLipstickIndex == lipstickAdapter.selectIndex) return
        if (lipstickAdapter.selectIndex == 0) {
            Glide
                .with(this)
                .load(filePath)
                .error(R.drawable.icon_image_error)
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .into(binding.imgView)
            lastLipstickIndex = lipstickAdapter.selectIndex
            return
        }

        val dialog = DialogSave(this,true)
        dialog.show()

        Thread{

            uploadImageFile(dialog, HairUrlHandler(this, dialog))
        }.start()
    }
    //生成视频
    fun requestVideo(){
        val dialogSave = DialogSave(this,true)
        // No upload happens here: the photo is decoded, downscaled by encodeImage and sent inline
        // as Base64 to livePhoto, and VideoRequestCallback receives the activity and dialog.
        dialogSave.setContent("视频正在生成")
        dialogSave.show()
        Thread()
        {
            val bitmap = BitmapFactory.decodeFile(filePath)
            val base64 = encodeImage(bitmap)
            UMManager.onEvent("Use_DynamicPhotos")
            HXCurrencySDK.getInstance().livePhoto(base64,0,VideoRequestCallback(this,dialogSave))
        }.start()

    }
    //老照片修复
    fun requestRepair(){
        ILog.i("requestRepair-start")
        // Like requestVideo, the photo is sent inline as Base64 rather than uploaded; here it goes
        // to oldPhotoRepair as a one-element list, and RepairResultCallback handles the outcome.
        val dialogSave = DialogSave(this, true)
        dialogSave.setTimeFactor(2L)
        dialogSave.show()
        Thread()
        {
            val bitmap = BitmapFactory.decodeFile(filePath)
            val base64 = encodeImage(bitmap)
            UMManager.onEvent("Use_PhotoRestoration")
            var files = ArrayList<String>()
            files.add(base64)
            HXCurrencySDK.getInstance().oldPhotoRepair(files,"1",RepairResultCallback(this,dialogSave))
        }.start()
    }
    //萌哄
    fun requestEmoji(){
        // Same flow as requestLipstick, except that EmojiUrlHandler receives the URL.
        if (lastLipstickIndex == lipstickAdapter.selectIndex) return
        if (lipstickAdapter.selectIndex == 0) {
            Glide
                .with(this)
                .load(filePath)
                .error(R.drawable.icon_image_error)
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .into(binding.imgView)
            lastLipstickIndex = lipstickAdapter.selectIndex
            return
        }

        val dialog = DialogSave(this,true)
        dialog.show()

        Thread{
            uploadImageFile(dialog, EmojiUrlHandler(this, dialog))

        }.start()
    }
    //网络特效
    fun requestEffect(){
        // Same flow as requestLipstick, except that EffectRequest receives the URL.
        if (lastLipstickIndex == lipstickAdapter.selectIndex) return
        if (lipstickAdapter.selectIndex == 0) {
            Glide
                .with(this)
                .load(filePath)
                .error(R.drawable.icon_image_error)
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .into(binding.imgView)
            lastLipstickIndex = lipstickAdapter.selectIndex
            return
        }

        val dialog = DialogSave(this,true)
        dialog.show()

        Thread{
            uploadImageFile(dialog, EffectRequest(this, dialog))
        }.start()
    }

    private fun saveVideoToAlbum(isShare:Boolean){
        // When CH_TYPE_ID is 5, nothing is copied, saved or shared. Otherwise the generated video
        // at videoInnerPath is copied to the external Download folder.
        var chType = AppConfig.CH_TYPE_ID
        if (chType != 5) {
            LoadingUtil.showLoading(this,"正在生成...")
            val path = Environment.getExternalStorageDirectory().path + "/Download"
            // A millisecond timestamp in the file name keeps each copy distinct, so earlier
            // exports are not overwritten.
            val outPath = path+"/out"+System.currentTimeMillis()+".mp4"
            ToolUtil.copyFile(videoInnerPath, outPath)
            if (isShare) {
               ShareUtil.shareVideo(File(outPath),this)

                // The share branch dismisses the loading dialog through runOnUiThread, while the
                // save branch dismisses it and shows its toast directly on the calling thread.
                runOnUiThread {
                    LoadingUtil.dismissLoading()
                }
            } else {
                ToolUtil.saveVideo(this,File(outPath))

                LoadingUtil.dismissLoading()
                toast("下载成功")
            }
        }
    }

    private fun initLister(){
        binding.tvSaveEdit.setOnClickListener {
            // The drawing cache captures the image view as currently displayed, including any
            // filter result. It is written to tempImage.png, which is overwritten on each capture,
            // and handed to ImageEditActivity, then the cache is turned off again.
            binding.imgView.isDrawingCacheEnabled = true
            val tempBitmap = binding.imgView.drawingCache
            val editFilePath =  UtilApp.saveAppStoragePath(this,"tempImage.png",tempBitmap)
            ImageEditActivity.startAct(this, editFilePath)
            binding.imgView.isDrawingCacheEnabled = false
        }
        binding.tvAgain.setOnClickListener {
            // Retry repeats the recharge check, then opens the album with a callback matched to
            // the type; every branch first clears JCameraView.isShowOutLine, and types outside 1
            // to 9 do nothing.
            if (!AppConfig.judgeShowRecharge(this,fileType)){
                when (fileType) {
                    1 -> {
                        JCameraView.isShowOutLine = false
                        EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                            .start(SelectPhotoCallback(this))
                    }
                    2 -> {
                        JCameraView.isShowOutLine = false
                        EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                            .start(SelectAnimeCallback(this))
                    }
                    3 -> {
                        JCameraView.isShowOutLine = false
                        EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                            .start(SelectAgeCallback(this))
                    }
                    4 -> {
                        JCameraView.isShowOutLine = false
                        EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                            .start(SelectLipstickCallback(this))
                    }
                    5 -> {
                        JCameraView.isShowOutLine = false
                        EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                            .start(SelectHairCallback(this))
                    }
                    6 -> {
                        JCameraView.isShowOutLine = false
                        EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                            .start(SelectVideoCallback(this))
                    }
                    7 -> {
                        JCameraView.isShowOutLine = false
                        EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                            .start(SelectRepairCallback(this))
                    }
                    8 -> {
                        JCameraView.isShowOutLine = false
                        EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                            .start(SelectEffectCallback(this))
                    }
                    9 -> {
                        JCameraView.isShowOutLine = false
                        EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                            .start(SelectEmojiCallback(this))
                    }
                }
            }
        }
        binding.tvGoHome.setOnClickListener {
            if (fileType == 6){//生成视频
                saveVideoToAlbum(false)
            }else{

                // The displayed image is captured, watermarked in the lower right when CH_TYPE_ID
                // is 5, and saved to the gallery on a worker thread. The drawing cache is turned
                // off only in the UI-thread block that runs after the save has finished.
                LoadingUtil.showLoading(this,"正在生成...")
                binding.imgView.isDrawingCacheEnabled = true
                val tempBitmap = binding.imgView.drawingCache
                var rsBitmap = tempBitmap

                var chType = AppConfig.CH_TYPE_ID
                if (chType == 5) rsBitmap = addTextToBitmap(rsBitmap,"由ai生成",25,Color.WHITE)
                Thread() {
                    ToolUtil.saveImageToGallery(this, rsBitmap)
                    runOnUiThread {
                        this.toast("已保存到相册")
                        binding.imgView.isDrawingCacheEnabled = false
                        LoadingUtil.dismissLoading()
                    }
                }.start()
            }

        }
        binding.tvSaveShare.setOnClickListener {
            if (fileType == 6){//生成视频
                saveVideoToAlbum(true)
            }else{
                // Sharing captures the same bitmap synchronously and adds the same watermark for
                // CH_TYPE_ID 5. It writes the bitmap to the same tempImage.png used by the edit
                // button, so the two overwrite each other.
                binding.imgView.isDrawingCacheEnabled = true
                val drawText = binding.imgView.drawingCache
                var typeId = AppConfig.CH_TYPE_ID
                var bitmap = drawText
                if (typeId == 5) bitmap = addTextToBitmap(bitmap,"由ai生成",25,Color.WHITE)
                val editFilePath =  UtilApp.saveAppStoragePath(
                    this,
                    "tempImage.png",
                    bitmap
                )

                ShareUtil.shareImage(File(editFilePath), this)
                binding.imgView.isDrawingCacheEnabled = false
            }

        }
        binding.btnCancel.setOnClickListener {
            finish()
        }
        binding.btnOk.setOnClickListener {
            // When the result panel is already showing, this button closes the activity. Otherwise
            // it swaps the tool panel (the age panel for type 3, the list panel for other types)
            // for the result panel and then hides itself.
            if (binding.layoutBottomResult.visibility == View.VISIBLE){
                finish()

            }else{
                if (fileType == 3){
                    binding.layoutBottomResult.visibility = View.VISIBLE
                    binding.layoutBottomAge.visibility = View.GONE
                    binding.btnOk.visibility = View.GONE
                }
                else{
                    binding.layoutBottomResult.visibility = View.VISIBLE
                    binding.layoutBottomLipstick.visibility = View.GONE
                    binding.btnOk.visibility = View.GONE

                }
            }

        }
    }



    //加水印
    fun addTextToBitmap(bmp:Bitmap,text:String,textSize: Int,textColor:Int):Bitmap{
        // The text is drawn on a mutable copy so the source bitmap, such as a view's drawing
        // cache, is left unchanged; a null config falls back to ARGB_8888.
        var bitmap = bmp.copy(bmp.config ?: Bitmap.Config.ARGB_8888, true)
        var canvas = Canvas(bitmap)
        var paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = textColor
        paint.textSize = textSize.toFloat()
        // The black shadow with a radius of 5 keeps the text readable on light areas of the image.
        paint.setShadowLayer(5f, 0f, 0f, Color.BLACK)

        //计算绘制文字区域
        var bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        var width = bounds.width()
        // The text ends 30 px from the right edge with its baseline 120 px above the bottom. For
        // example, on a 1080x1920 bitmap with 100 px of text width, the text is drawn at x 950 and
        // y 1800.
        canvas.drawText(
            text,
            (bitmap.width - width - 30).toFloat(),
            (bitmap.height - 120).toFloat(),
            paint
        )

        return bitmap
    }

    override fun onResume() {
        super.onResume()
        // Resumes playback only when the video view is visible.
        if (binding.videoView.visibility == View.VISIBLE) {
            binding.videoView.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        private const val FILE_PATH = "file_path"
        private const val FILE_TYPE = "file_type"
        @JvmStatic
        fun startAct(activity: Activity?,path:String?,fileType:Int){
            val intent = Intent(activity,ToolFinishImageActivity::class.java)
            intent.putExtra(FILE_PATH,path)
            intent.putExtra(FILE_TYPE,fileType)
            // The activity argument must be non-null, or the !! throws; path may be null, and the
            // tool then receives a null filePath.
            activity!!.startActivity(intent)
        }
    }
}

/*
 * Shows the result of one AI photo tool: the intent supplies an image path and a numeric tool
 * type, and otherOperate uses that type to lay out the screen and, for most types, send the first
 * request at once. Each request shows a DialogSave, then on a worker thread either sends the
 * decoded image as base64 or goes through uploadImageFile, which compresses, uploads and caches
 * the returned URL in uploadUrl. It then passes a callback object built with this activity and the
 * dialog. Shown results are tracked in bitmapHistoryList and historyIndex for undo, redo and
 * hold-to-compare. List-style tools keep earlier results per item in tempArray. tryRequestAgain
 * lets the user swap in a new album photo, and the bottom buttons save, share, edit or enhance
 * whatever the ImageView currently shows.
 */
package com.dq.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Handler
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dq.app.R
import com.dq.app.databinding.ActivityImageFinishToolBinding
import com.dq.app.ui.adapter.LipstickAdapter
import com.dq.app.ui.dialog.ConfirmDialog
import com.dq.app.ui.dialog.DialogSave
import com.dq.app.ui.fragment.TipFragment
import com.dq.app.util.AliYunOSSUtil
import com.dq.app.util.AppDataSource
import com.dq.app.util.DataConfig
import com.dq.app.util.ToolUtil
import com.dq.ui.easyphoto.GlideEngine
import com.dq.beauty.util.UtilApp
import com.dq.vip.AppConfig
import com.dq.vip.UserData
import com.huantansheng.cameralibrary.JCameraView
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.hx.ad.AdManager
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.common.ui.utils.SPUtil
import com.dq.util.ShareUtil
import com.hx.common.ui.utils.toast
import com.hx.currency.HXCurrencySDK
import com.qq.e.o.utils.ILog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.JvmStatic
import kotlin.text.Charsets

/**
 * Screen state lives in mutable fields that UI-thread listeners and the worker threads started by
 * the request methods both read and write.
 */
class ToolFinishImageActivity : BaseBindingActivity<ActivityImageFinishToolBinding>(
    ImageFinishToolInflater
) {
    /**
     * Starts as the intent path but is replaced by the compressed copy in uploadImageFile, by the
     * album pick in tryRequestAgain and by an inner-storage copy when the HD button is pressed, so
     * it names the file being processed now, not the original.
     */
    var filePath: String? = null
    /**
     * Picks the layout and first request in otherOperate, the branch in tryRequestAgain, the
     * recharge check on the again button, and the save path; 6 saves and shares a video and 21
     * also records a portrait. A missing extra gives 1, which falls to the default layout branch.
     */
    private var fileType = 1 // 类型
    /**
     * When true the edit button does nothing; nothing in this class sets it to true.
     */
    var isPortraitFail = false

    /**
     * Adapter index of the list item whose result is on screen, with 0 meaning the unprocessed
     * photo. The list request methods return early when selectIndex equals it, and addToTemp files
     * bitmaps under its current value, so it must already name the item a bitmap belongs to.
     */
    var lastLipstickIndex = 0  //用于判断是否日次点击

    /**
     * Only created for types 4, 5, 8 and 9; any other type that touched it would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var lipstickAdapter: LipstickAdapter

    // 高清画质
    var hdType = "MQ"

    // 视频位置
    var videoInnerPath:String =""

    // 历史记录
    var bitmapHistoryList: MutableList<Bitmap> = ArrayList()
    /**
     * Always points at the entry on screen. add keeps it at size - 1, and undo and redo move it
     * within 0..size-1. For example, with three entries at index 2, undo gives 1, then 0, and a
     * third undo does nothing.
     */
    private var historyIndex = 0

    // 暂存口红
    private val tempArray = JSONArray()

    //上传路径
    private var uploadUrl: String = ""

    /**
     * Cleared only when the photo from the intent fails to decode; every request method checks it
     * through checkImageEnable before doing any work.
     */
    var isImageEnable = true   //有的图片可能加载失败

    /**
     * Decodes the intent file once as a validity check. A null bitmap (missing or unreadable file)
     * disables requests and leaves the history empty. Otherwise the photo becomes history entry 0,
     * which the compare button shows while pressed.
     */
    override fun initData() {
        filePath = intent.getStringExtra(FILE_PATH)
        fileType = intent.getIntExtra(FILE_TYPE, 1)
        val bitmap = BitmapFactory.decodeFile(filePath)
        if(bitmap == null){
            isImageEnable = false
        }
        if(isImageEnable){
            bitmapHistoryList.add(bitmap)
            historyIndex = bitmapHistoryList.size - 1
        }
        // Listeners are wired before otherOperate, which may already start a request and show its
        // dialog.
        initLister()
        otherOperate()
    }

    /**
     * Each call appends a new entry even when the index is already present, and isHaveTemp returns
     * the first match in insertion order.
     */
    fun addToTemp(bt: Bitmap){
        val jsonObj = JSONObject()
        jsonObj["index"] = lastLipstickIndex
        jsonObj["bitmap"] = bt
        tempArray.add(jsonObj)
    }

    /**
     * Returns true on a cache hit after putting the cached bitmap on screen and updating
     * lastLipstickIndex, so the click handler skips the network. Position 0 is the unprocessed
     * photo and is never looked up; it falls through to the request method, which reloads the
     * file. Example: with items 3 and 5 cached, clicking 5 shows its bitmap at once, while
     * clicking 2 returns false and a request is sent.
     */
    private fun isHaveTemp(position: Int):Boolean{
        // 没有记录
        if(position == 0){
            return false
        }
        // 查找记录
        for (it in tempArray){
            val itJ = it as JSONObject
            // getInteger yields null for an entry without an index, which the null check skips
            // instead of unboxing.
            val index = itJ.getInteger("index")
            if (index != null && index == position) {
                binding.imgView.setImageBitmap(itJ["bitmap"] as Bitmap)
                lastLipstickIndex = position
                return true
            }
        }
        return false
    }

    /**
     * Runs once from initData. It may show an interstitial ad first, then sets the default panels.
     * It chooses the history bar by type and then configures the per-type title, panels and first
     * request. Types 4, 5, 8 and 9 wait for an item click, 3 waits for the seek bar, 30 only shows
     * the original, and unknown types just hide the age and picker panels.
     */
    private fun otherOperate() {
        // The ad is shown only for a non-VIP user when the isInnerAdOpen4 flag is on and
        // getClosePayNum() has reached the numInner4 parameter.
        if(!UserData.getInstance().isVip() && AppConfig.getPreParamBool(AppConfig.ParamType.isInnerAdOpen4) && AppConfig.getClosePayNum() >= AppConfig.getPreParamInt(
                AppConfig.ParamType.numInner4)){
            AdManager.getInstance().showInterstitialAD(this)
        }

        updateUI()
        binding.layerTop.visibility = View.GONE
        binding.layoutBottomLipstick.visibility = View.VISIBLE
        binding.layoutBottomAge.visibility = View.VISIBLE
        // Types 5, 8, 9 and 22 get the full history bar. Types 20, 7 and 3 keep the bar, and with
        // it the compare button, but hide undo and redo. All other types hide the bar.
        if(fileType == 5 || fileType == 8 || fileType == 9 || fileType == 22){
            binding.layerHistory.visibility = View.VISIBLE
        }else if(fileType == 20 || fileType == 7 || fileType == 3){
            binding.layerHistory.visibility = View.VISIBLE
            binding.btnUndo.visibility = View.GONE
            binding.btnRedo.visibility = View.GONE
        }else {
            binding.layerHistory.visibility = View.GONE
        }
        when (fileType) {
            2 -> {
                binding.layoutBottomAge.visibility = View.GONE
                binding.layoutBottomLipstick.visibility = View.GONE
                requestAnime()
            }
            3 -> {
                binding.textTitle.text = "时光穿梭"
                binding.title.text = "时光穿梭"
                Glide.with(this).load(filePath).placeholder(R.drawable.icon_image_error).error(R.drawable.icon_image_error).into(binding.imgView)
                // The start value is set before the listener is attached, so this call does not
                // update the age label.
                binding.seekBar.progress = 25
                binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    // The label follows every step of the drag, but requestAge runs only when the
                    // thumb is released. Dragging from 25 to 60 therefore sends a single request
                    // with age 60.
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        binding.textAge.text = progress.toString() + "岁"
                    }
                    override fun onStartTrackingTouch(seekBar: SeekBar) {}
                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        requestAge()
                    }
                })
                binding.layoutBottomResult.visibility = View.GONE
                binding.layoutBottomLipstick.visibility = View.GONE
            }
            // The four list tools share the image load and adapter setup; the inner when only
            // picks the data list and the request method its clicks lead to.
            4, 5, 8, 9 -> {
                Glide.with(this).load(filePath).placeholder(R.drawable.icon_image_error).error(R.drawable.icon_image_error).into(binding.imgView)
                lipstickAdapter = LipstickAdapter()
                binding.lipstickRecyclerView.adapter = lipstickAdapter
                when (fileType) {
                    4 -> {
                        binding.textTitle.text = "口红选色"
                        binding.title.text = "口红选色"

                        lipstickAdapter.setList(AppDataSource.lipstickList)
                        lipstickAdapter.setOnItemClickListener(object : LipstickAdapter.OnItemClickLister {
                            override fun onItem(position: Int) {
                                // The cache check uses the clicked position, while requestLipstick
                                // reads lipstickAdapter.selectIndex to decide what to send.
                                if(isHaveTemp(position)){
                                    return
                                }
                                requestLipstick()
                            }
                        })
                    }
                    5 -> {
                        binding.textTitle.text = "发型自由"
                        binding.title.text = "发型自由"

                        lipstickAdapter.setList(AppDataSource.fairList)
                        lipstickAdapter.setOnItemClickListener(object : LipstickAdapter.OnItemClickLister {
                            override fun onItem(position: Int) {
                                if(isHaveTemp(position)){
                                    return
                                }
                                requestHair()
                            }
                        })
                    }
                    8 -> {
                        binding.textTitle.text = "风格转换"
                        binding.title.text = "风格转换"

                        lipstickAdapter.setList(AppDataSource.effectList)
                        lipstickAdapter.setOnItemClickListener(object : LipstickAdapter.OnItemClickLister {
                            override fun onItem(position: Int) {
                                if(isHaveTemp(position)){
                                    return
                                }
                                requestEffect()
                            }
                        })
                    }
                    9 -> {
                        binding.textTitle.text = "表情编辑"
                        binding.title.text = "表情编辑"

                        lipstickAdapter.setList(AppDataSource.emojiList)
                        lipstickAdapter.setOnItemClickListener(object : LipstickAdapter.OnItemClickLister {
                            override fun onItem(position: Int) {
                                if(isHaveTemp(position)){
                                    return
                                }
                                requestEmoji()
                            }
                        })
                    }
                }
                binding.layoutBottomResult.visibility = View.GONE
                binding.layoutBottomAge.visibility = View.GONE
            }
            // The result of this type is a video, so the HD and edit buttons, which work on the
            // ImageView bitmap, are hidden.
            6 -> {
                binding.title.text = "动态特效"
                binding.textTitle.text = "动态特效"
                binding.layerTop.visibility = View.VISIBLE
                binding.layerBtnBtm.visibility = View.GONE

                binding.layoutBottomAge.visibility = View.GONE
                binding.layoutBottomLipstick.visibility = View.GONE

                binding.btnHd.visibility = View.GONE
                binding.btnEdit.visibility = View.GONE

                requestVideo()
            }
            7 -> {
                binding.title.text = "照片修复"
                binding.textTitle.text = "照片修复"
                binding.layerTop.visibility = View.VISIBLE
                binding.layerBtnBtm.visibility = View.GONE

                binding.layoutBottomAge.visibility = View.GONE
                binding.layoutBottomLipstick.visibility = View.GONE

                requestRepair()
            }
            20 -> {
                binding.title.text = "一键美图"
                binding.textTitle.text = "一键美图"
                binding.layerTop.visibility = View.VISIBLE
                binding.layerBtnBtm.visibility = View.GONE

                binding.layoutBottomAge.visibility = View.GONE
                binding.layoutBottomLipstick.visibility = View.GONE

                requestPretty()
            }
            21 -> {
                // This type swaps the again button's image and starts the face-fusion request at
                // once.
                binding.imageAgain.setImageResource(R.drawable.home_portrait)
                binding.layerTop.visibility = View.VISIBLE
                binding.layerBtnBtm.visibility = View.GONE

                binding.layoutBottomAge.visibility = View.GONE
                binding.layoutBottomLipstick.visibility = View.GONE

                requestPortrait()
            }
            // Opens straight into the HD panel with the default hdType and sends the first request
            // at once.
            22 -> {
                binding.layerTop.visibility = View.GONE
                binding.layoutHd.visibility = View.VISIBLE
                binding.layerBtnBtm.visibility = View.VISIBLE

                binding.layoutBottomAge.visibility = View.GONE
                binding.layoutBottomLipstick.visibility = View.GONE
                binding.layoutBottomResult.visibility = View.GONE

                requestHD()
            }
            23 -> {
            }
            24 -> {
                binding.title.text = "智能抠图"
                binding.textTitle.text = "智能抠图"
                binding.layerTop.visibility = View.VISIBLE
                binding.layerBtnBtm.visibility = View.GONE

                binding.layoutBottomAge.visibility = View.GONE
                binding.layoutBottomLipstick.visibility = View.GONE

                requestMatting()
            }
            // No request is made; the photo is only displayed, and the again button is hidden.
            30 -> { //默认展示原图
                binding.layerTop.visibility = View.VISIBLE
                binding.layerBtnBtm.visibility = View.GONE
                binding.btnAgain.visibility = View.GONE

                binding.layoutBottomAge.visibility = View.GONE
                binding.layoutBottomLipstick.visibility = View.GONE

                Glide.with(this).load(filePath).error(R.drawable.icon_image_error).transition(
                    DrawableTransitionOptions.withCrossFade(300)).into(binding.imgView)
            }
            else -> {
                binding.layoutBottomAge.visibility = View.GONE
                binding.layoutBottomLipstick.visibility = View.GONE
            }
        }
    }

    /**
     * Decodes Base64 text into raw bytes and writes them to a file under filesDir named by name,
     * returning its path. An IOException during the write yields an empty string, so callers must
     * treat "" as failure.
     */
    fun base64ToVideo(base64Code: String, name: String): String {
        try {
            val videoBytes = base64Code.toByteArray(Charsets.UTF_8)
            val videoData: ByteArray = Base64.decode(videoBytes, Base64.DEFAULT)

            val videoPath = filesDir.toString() + File.separator + "/$name"
            val file = File(videoPath)

            // A file of the same name is removed first, so the result holds only this call's
            // bytes.
            if (file.exists()) {
                file.delete()
            }
            try {
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // use closes the stream even when write throws; the IOException then reaches the outer
            // catch.
            FileOutputStream(file).use { fos ->
                fos.write(videoData, 0, videoData.size)
                fos.flush()
            }
            return file.path
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Passes the current fileType and false to AppConfig.setFreeTrial, so it acts on whichever
     * tool is active when it is called.
     */
    fun onRequestSusComplete() {
        AppConfig.setFreeTrial(fileType, false)
    }

    /**
     * Appends and jumps to the end without dropping later entries. With [A, B, C] undone back to
     * index 0, adding D gives [A, B, C, D] at index 3, and the next undo shows C.
     */
    fun addToHistory(bitmap: Bitmap) {
        bitmapHistoryList.add(bitmap)
        historyIndex = bitmapHistoryList.size - 1
    }

    /**
     * Shows its toast, so it must be called on the UI thread; each request method calls it before
     * creating its dialog.
     */
    private fun checkImageEnable():Boolean {
        if (isImageEnable) {
            return true
        }
        toast("图片加载失败，请检查图片是否正常")
        return false
    }

    // 生图失败
    fun showTip(errorStr: String) {
        // Only the exact string "error" gets the generic message, and text containing the
        // non-compliant-image phrase gets the compliance message. Any other string, including an
        // empty one, gets the no-face message. The dialog's first action retries with a new photo
        // and the second closes the screen.
        val content = if (errorStr == "error") {
            "出问题了，请尝试重新上传图片"
        } else if (errorStr.contains("图片不合规")) {
            "照片不合规，请尝试重新上传图片"
        } else {
            "没有检测到人脸，请尝试重新上传图片"
        }

        ConfirmDialog(this@ToolFinishImageActivity,
            "生图失败",
            content,
            {tryRequestAgain()},
            { finish() }).show()
    }

    // 真人动漫
    private fun requestAnime() {
        // Sends the full decoded file as base64 with no upload. filePath must decode, since the !!
        // turns a null bitmap into an exception on the worker thread.
        ILog.i("faceAnime-start")
        if (!checkImageEnable()) {
            return
        }
        // The dialog is shown before the thread starts and handed to the callback, which is the
        // only code left holding it once the request is sent.
        val dialogSave = DialogSave(this)
        dialogSave.show()
        Thread(Runnable {
            // 转base64
            val bitmap = BitmapFactory.decodeFile(filePath)
            val imageBase64 = ToolUtil.encodeImage(bitmap!!)

            // 请求转换
            HXCurrencySDK.getInstance()
                .faceAnime(imageBase64, "", "true",
                    FaceAnimeCallback(this, dialogSave)
                )
        }).start()
    }

    // 换人龄
    private fun requestAge() {
        // The seek bar is read on the worker thread when the request is built, so it sends the
        // value at that moment. Progress 60 becomes the single parameter string {"Age": 60}.
        if (!checkImageEnable()) {
            return
        }
        val dialogSave = DialogSave(this@ToolFinishImageActivity)
        dialogSave.show()
        Thread(Runnable {
            val list = ArrayList<String>()
            list.add("{\"Age\": " + binding.seekBar.progress  + "}")
            uploadImageFile(dialogSave) { imgUrl ->
                // 年龄变换
                HXCurrencySDK.getInstance()
                    .faceAge("",imgUrl,list, FaceAgeCallback(this@ToolFinishImageActivity, dialogSave))
            }
        }).start()
    }

    // 口红上色
    private fun requestLipstick() {
        if (!checkImageEnable()) {
            return
        }
        // Reselecting the item already shown is ignored. Index 0 restores the unprocessed photo
        // locally with no request.
        if (lastLipstickIndex == lipstickAdapter.selectIndex) {
            return
        }
        if (lipstickAdapter.selectIndex == 0) {
            Glide.with(this).load(filePath)
                .error(R.drawable.icon_image_error).transition(
                    DrawableTransitionOptions.withCrossFade(300)).into(binding.imgView)
            lastLipstickIndex = lipstickAdapter.selectIndex
            return
        }
        val dialogSave = DialogSave(this)
        dialogSave.show()
        Thread(Runnable {
            val bitmap = BitmapFactory.decodeFile(filePath)
            val imageBase64 = ToolUtil.encodeImage(bitmap!!)
            val toolBean = lipstickAdapter.data[lipstickAdapter.selectIndex]

            val list = ArrayList<String>()
            // Alpha is fixed at 90. An item with R=200, G=30, B=60 produces
            // {"RGBA":{"R":200,"G":30,"B":60,"A":90}}.
            list.add("{\"RGBA\":{\"R\":" + toolBean.itemR  + ",\"G\":" + toolBean.itemG + ",\"B\":" + toolBean.itemB + ",\"A\":90}}")

            HXCurrencySDK.getInstance()
                .lipColorTest(imageBase64,"", list, LipstickCallback(dialogSave, this@ToolFinishImageActivity))
        }).start()
    }

    /**
     * Follows the same guard order as requestLipstick, but sends the uploaded URL and the selected
     * item's hair value instead of base64 pixels.
     */
    private fun requestHair() {
        if (!checkImageEnable()) {
            return
        }
        if (lastLipstickIndex == lipstickAdapter.selectIndex) {
            return
        }
        if (lipstickAdapter.selectIndex == 0) {
            Glide.with(this).load(filePath)
                .error(R.drawable.icon_image_error).transition(
                    DrawableTransitionOptions.withCrossFade(300)).into(binding.imgView)
            lastLipstickIndex = lipstickAdapter.selectIndex
            return
        }
        val dialogSave = DialogSave(this)
        dialogSave.show()
        Thread(Runnable {
            uploadImageFile(dialogSave) { imgUrl ->
                val toolBean = lipstickAdapter.data[lipstickAdapter.selectIndex]
                // 发型编辑
                HXCurrencySDK.getInstance()
                    .hairStyleEdit(null,
                        listOf(imgUrl),
                        toolBean.hair,
                        HairCallback(this@ToolFinishImageActivity, dialogSave)
                    )
            }
        }).start()
    }

    // 动态特效
    private fun requestVideo() {
        // Sends the decoded file as base64 with the fixed mode 1. The result is expected as a
        // video, which the save and share buttons read from videoInnerPath.
        if (!checkImageEnable()) {
            return
        }
        val dialogSave = DialogSave(this)
        dialogSave.show()
        Thread(Runnable {
            val bitmap = BitmapFactory.decodeFile(filePath)
            val imageBase64 = ToolUtil.encodeImage(bitmap!!)
            HXCurrencySDK.getInstance()
                .livePhoto(imageBase64, 1, ToolFinishImageVideoCallback(this, dialogSave))
        }).start()
    }

    // 老照片修复
    private fun requestRepair() {
        // Sends a one-element list holding the base64 image, with the fixed option "1".
        if (!checkImageEnable()) {
            return
        }
        ILog.i("requestRepair-start")
        val dialogSave = DialogSave(this)
        dialogSave.show()
        Thread(Runnable {
            val bitmap = BitmapFactory.decodeFile(filePath)
            val imageBase64 = ToolUtil.encodeImage(bitmap!!)
            val images = ArrayList<String>()
            images.add(imageBase64)
            HXCurrencySDK.getInstance()
                .oldPhotoRepair(images, "1", RepairCallback(this, dialogSave))
        }).start()
    }

    // 表情
    private fun requestEmoji() {
        // Same selection guards as the other list tools; the uploaded URL is sent with the
        // selected item's effect value.
        if (!checkImageEnable()) {
            return
        }
        if (lastLipstickIndex == lipstickAdapter.selectIndex) {
            return
        }
        if (lipstickAdapter.selectIndex == 0) {
            Glide.with(this).load(filePath)
                .error(R.drawable.icon_image_error).transition(
                    DrawableTransitionOptions.withCrossFade(300)).into(binding.imgView)
            lastLipstickIndex = lipstickAdapter.selectIndex
            return
        }
        val dialogSave = DialogSave(this)
        dialogSave.show()
        Thread(Runnable {
            ILog.i("requestExpress-1")
            uploadImageFile(dialogSave) { imgUrl ->
                val toolBean = lipstickAdapter.data[lipstickAdapter.selectIndex]
                ILog.i("requestExpress-2$imgUrl${toolBean.effect}")
                // 表情编辑
                HXCurrencySDK.getInstance()
                    .emoticonEdit(null,
                        listOf(imgUrl),
                        toolBean.effect,
                        EmojiCallback(this@ToolFinishImageActivity, dialogSave)
                    )
            }
        }).start()
    }

    // 风格转换
    private fun requestEffect() {
        // Same selection guards; the selected item's effect and sub values choose the style.
        if (!checkImageEnable()) {
            return
        }
        if (lastLipstickIndex == lipstickAdapter.selectIndex) {
            return
        }
        if (lipstickAdapter.selectIndex == 0) {
            Glide.with(this).load(filePath)
                .error(R.drawable.icon_image_error).transition(
                    DrawableTransitionOptions.withCrossFade(300)).into(binding.imgView)
            lastLipstickIndex = lipstickAdapter.selectIndex
            return
        }
        val dialogSave = DialogSave(this)
        dialogSave.show()
        Thread(Runnable {
            uploadImageFile(dialogSave) { imgUrl ->
                val toolBean = lipstickAdapter.data[lipstickAdapter.selectIndex]
                println("requestEffect" + toolBean.effect + " " + toolBean.sub)

                // 漫画画风
                HXCurrencySDK.getInstance()
                    .imageStyleConversion(
                        null,
                        listOf(imgUrl),
                        toolBean.effect,
                        toolBean.sub,
                        StyleConversionCallback(this@ToolFinishImageActivity, dialogSave)
                    )
            }
        }).start()
    }

    // 美颜美型
    private fun requestPretty() {
        // Like requestAnime, it sends the decoded file as base64 and skips compression and upload.
        if (!checkImageEnable()) {
            return
        }
        ILog.i("requestPretty-start")
        val dialogSave = DialogSave(this)
        dialogSave.show()
        Thread(Runnable {
            val bitmap = BitmapFactory.decodeFile(filePath)
            val imageBase64 = ToolUtil.encodeImage(bitmap!!)
            HXCurrencySDK.getInstance()
                .facePretty(imageBase64, PrettyCallback(this@ToolFinishImageActivity, dialogSave))
        }).start()
    }

    /**
     * Compresses the current file and replaces filePath with the result. An empty result means
     * compression failed and keeps the current path. Every caller runs this on a worker thread.
     */
    private fun uploadImageFile(dialogSave: DialogSave, callback: (String) -> Unit) {
        // filePath must be non-null here. Compression runs on every call even when a URL is
        // cached, and because filePath is then overwritten, a later call compresses the previous
        // compressed output.
        val compressedPath = ToolUtil.compressImage(this,filePath!!)
        if (compressedPath == "") {
            this@ToolFinishImageActivity.runOnUiThread {
                // On failure the callback is never called, so no request is sent; the message is
                // handed to the dialog on the UI thread.
                dialogSave.setNotify {
                    toast("图片压缩失败")
                }
            }
            return
        }
        this.filePath = compressedPath
        // A cached URL skips the upload, so repeated list picks or HD toggles on the same photo
        // upload it once. tryRequestAgain and the HD button clear uploadUrl to force a new upload.
        if (uploadUrl != "") {
            callback(uploadUrl)
            return
        }
        AliYunOSSUtil.uploadFile(filePath!!, object : AliYunOSSUtil.UploadCallback {
            override fun onSuccess(url: String) {
                uploadUrl = url
                callback(url)
            }

            override fun onFailed(errMsg: String) {
                // As with compression, a failed upload never reaches the callback and only
                // notifies the dialog.
                this@ToolFinishImageActivity.runOnUiThread {
                    dialogSave.setNotify {
                        toast("图片上传失败")
                    }
                }
            }

            override fun onProcess(curSize: Long, totalSize: Long) {

            }
        })
    }

    // 将网络地址转为bitmap
    fun convertNetUrlToBitmap(netUrl: String, dialogSave: DialogSave? = null, callback: ((Bitmap) -> Unit)?){
        // Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one. The image load starts 1000 ms later.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                // A failed download ends the dialog with an error instead of leaving it open.
                Glide.with(this@ToolFinishImageActivity).asBitmap().load(netUrl).into(ConvertNetUrlBitmapTarget({ callback?.invoke(it) }) {
                    // The success callback is optional, and the dialog may be null, in which case
                    // a failed download is silent.
                    dialogSave?.setNotify { showTip("error") }
                })
            }
        }, 1000)
    }

    //高清修复
    private fun requestHD() {
        // hdType is read when the upload callback runs, so it carries the value chosen by the most
        // recent HD button press.
        if (!checkImageEnable()) {
            return
        }
        ILog.i("requestHD-start")
        val dialogSave = DialogSave(this)
        dialogSave.show()
        Thread(Runnable {
            uploadImageFile(dialogSave) { imgUrl ->
                ILog.i("requestHD-response:start")
                // 超分辨率
                HXCurrencySDK.getInstance()
                    .imageSuperResolution(null,
                        listOf(imgUrl),
                        hdType,
                        SuperResolutionCallback(this@ToolFinishImageActivity, dialogSave)
                    )
            }
        }).start()
    }

    /**
     * Sends the uploaded URL to saliency segmentation with the fixed option 0.
     */
    private fun requestMatting() {
        if(!checkImageEnable()) {
            return
        }
        ILog.i("requestMatting-start")
        val dialogSave = DialogSave(this)
        dialogSave.show()
        Thread(Runnable {
            uploadImageFile(dialogSave) { imgUrl ->
                ILog.i("requestMatting-response:start")
                // 显著性分割
                HXCurrencySDK.getInstance()
                    .SaliencySeg(null,
                        listOf(imgUrl),
                        0,
                        MattingCallback(this@ToolFinishImageActivity, dialogSave)
                    )
            }
        }).start()
    }

    /**
     * Sends two URLs in order, the user's uploaded photo followed by the template at
     * DataConfig.templeUrl.
     */
    private fun requestPortrait() {
        if(!checkImageEnable()) {
            return
        }
        ILog.i("requestPortrait-start")
        val dialogSave = DialogSave(this)
        dialogSave.show()
        Thread(Runnable {
            uploadImageFile(dialogSave) { imgUrl ->
                ILog.i("requestPortrait-response:start")
                // 人脸融合
                HXCurrencySDK.getInstance()
                    .faceChange(null,
                        listOf(imgUrl, DataConfig.templeUrl),
                        PortraitCallback(this@ToolFinishImageActivity, dialogSave)
                    )
            }
        }).start()
    }

    //再次尝试
    private fun tryRequestAgain() {
        // Every branch opens the album and clears uploadUrl so the new photo is uploaded again.
        // Types 4, 5, 8, 9 and 3 only show the new photo and reset the UI for a fresh pick (the
        // list types also drop the first photo's cached results). The others resend their
        // request at once.
        when(fileType){
            5->{
                //换发型
                JCameraView.isShowOutLine = false
                // paths!![0] assumes the album returns at least one path.
                EasyPhotos.createAlbum(this, false, GlideEngine.getInstance()).start(object : SelectCallback(){
                    override fun onResult(photos: ArrayList<Photo>?, paths: ArrayList<String>?, isOriginal: Boolean) {
                        uploadUrl = ""
                        tempArray.clear()
                        this@ToolFinishImageActivity.filePath = paths!![0]
                        Glide.with(this@ToolFinishImageActivity).load(this@ToolFinishImageActivity.filePath).placeholder(R.drawable.icon_image_error).error(R.drawable.icon_image_error).into(binding.imgView)
                        binding.layoutBottomResult.visibility = View.GONE
                        binding.layoutBottomLipstick.visibility = View.VISIBLE
                        // Resetting both indexes to 0 matters: otherwise the guard that skips an
                        // item equal to lastLipstickIndex would ignore the first pick of the
                        // previously chosen item on the new photo.
                        this@ToolFinishImageActivity.lipstickAdapter.selectIndex = 0
                        lastLipstickIndex = 0
                        this@ToolFinishImageActivity.lipstickAdapter.notifyDataSetChanged()
                    }
                })
            }
            4, 9->{
                JCameraView.isShowOutLine = false
                EasyPhotos.createAlbum(this, false, GlideEngine.getInstance()).start(object : SelectCallback(){
                    override fun onResult(photos: ArrayList<Photo>?, paths: ArrayList<String>?, isOriginal: Boolean) {
                        uploadUrl = ""
                        tempArray.clear()
                        this@ToolFinishImageActivity.filePath = paths!![0]
                        Glide.with(this@ToolFinishImageActivity).load(this@ToolFinishImageActivity.filePath).placeholder(R.drawable.icon_image_error).error(R.drawable.icon_image_error).into(binding.imgView)
                        binding.layoutBottomResult.visibility = View.GONE
                        binding.layoutBottomLipstick.visibility = View.VISIBLE
                        this@ToolFinishImageActivity.lipstickAdapter.selectIndex = 0
                        lastLipstickIndex = 0
                        this@ToolFinishImageActivity.lipstickAdapter.notifyDataSetChanged()
                    }
                })
            }
            8->{
                JCameraView.isShowOutLine = false
                EasyPhotos.createAlbum(this, false, GlideEngine.getInstance()).start(object : SelectCallback(){
                    override fun onResult(photos: ArrayList<Photo>?, paths: ArrayList<String>?, isOriginal: Boolean) {
                        uploadUrl = ""
                        tempArray.clear()
                        this@ToolFinishImageActivity.filePath = paths!![0]
                        Glide.with(this@ToolFinishImageActivity).load(this@ToolFinishImageActivity.filePath).placeholder(R.drawable.icon_image_error).error(R.drawable.icon_image_error).into(binding.imgView)
                        binding.layoutBottomResult.visibility = View.GONE
                        binding.layoutBottomLipstick.visibility = View.VISIBLE
                        this@ToolFinishImageActivity.lipstickAdapter.selectIndex = 0
                        lastLipstickIndex = 0
                        this@ToolFinishImageActivity.lipstickAdapter.notifyDataSetChanged()
                    }
                })
            }
            20->{
                JCameraView.isShowOutLine = false
                EasyPhotos.createAlbum(this, false, GlideEngine.getInstance()).start(object : SelectCallback(){
                    override fun onResult(photos: ArrayList<Photo>?, paths: ArrayList<String>?, isOriginal: Boolean) {
                        uploadUrl = ""
                        this@ToolFinishImageActivity.filePath = paths!![0]
                        this@ToolFinishImageActivity.fileType = 20
                        requestPretty()
                    }
                })
            }
            22->{
                JCameraView.isShowOutLine = false
                EasyPhotos.createAlbum(this, false, GlideEngine.getInstance()).start(object : SelectCallback(){
                    override fun onResult(photos: ArrayList<Photo>?, paths: ArrayList<String>?, isOriginal: Boolean) {
                        uploadUrl = ""
                        this@ToolFinishImageActivity.filePath = paths!![0]
                        this@ToolFinishImageActivity.fileType = 22
                        requestHD()
                    }
                })
            }
            2->{
                JCameraView.isShowOutLine = false
                EasyPhotos.createAlbum(this, false, GlideEngine.getInstance()).start(object : SelectCallback(){
                    override fun onResult(photos: ArrayList<Photo>?, paths: ArrayList<String>?, isOriginal: Boolean) {
                        uploadUrl = ""
                        this@ToolFinishImageActivity.filePath = paths!![0]
                        this@ToolFinishImageActivity.fileType = 2
                        requestAnime()
                    }
                })
            }
            7->{
                JCameraView.isShowOutLine = false
                EasyPhotos.createAlbum(this, false, GlideEngine.getInstance()).start(object : SelectCallback(){
                    override fun onResult(photos: ArrayList<Photo>?, paths: ArrayList<String>?, isOriginal: Boolean) {
                        uploadUrl = ""
                        this@ToolFinishImageActivity.filePath = paths!![0]
                        this@ToolFinishImageActivity.fileType = 7
                        requestRepair()
                    }
                })
            }
            3->{
                JCameraView.isShowOutLine = false
                EasyPhotos.createAlbum(this, false, GlideEngine.getInstance()).start(object : SelectCallback(){
                    override fun onResult(photos: ArrayList<Photo>?, paths: ArrayList<String>?, isOriginal: Boolean) {
                        uploadUrl = ""
                        this@ToolFinishImageActivity.filePath = paths!![0]
                        Glide.with(this@ToolFinishImageActivity).load(this@ToolFinishImageActivity.filePath).placeholder(R.drawable.icon_image_error).error(R.drawable.icon_image_error).into(binding.imgView)
                        binding.layoutBottomResult.visibility = View.GONE
                        // Type 3 shows the age panel again, and the next seek bar release sends
                        // requestAge for the new photo.
                        binding.layoutBottomAge.visibility = View.VISIBLE
                    }
                })
            }
            6->{
                JCameraView.isShowOutLine = false
                EasyPhotos.createAlbum(this, false, GlideEngine.getInstance()).start(object : SelectCallback(){
                    override fun onResult(photos: ArrayList<Photo>?, paths: ArrayList<String>?, isOriginal: Boolean) {
                        uploadUrl = ""
                        this@ToolFinishImageActivity.filePath = paths!![0]
                        requestVideo()
                    }
                })
            }
            24->{
                JCameraView.isShowOutLine = false
                EasyPhotos.createAlbum(this, false, GlideEngine.getInstance()).start(object : SelectCallback(){
                    override fun onResult(photos: ArrayList<Photo>?, paths: ArrayList<String>?, isOriginal: Boolean) {
                        uploadUrl = ""
                        this@ToolFinishImageActivity.filePath = paths!![0]
                        this@ToolFinishImageActivity.fileType = 24
                        requestMatting()
                    }
                })
            }
            21->{
                JCameraView.isShowOutLine = false
                EasyPhotos.createAlbum(this, false, GlideEngine.getInstance()).start(object : SelectCallback(){
                    override fun onResult(photos: ArrayList<Photo>?, paths: ArrayList<String>?, isOriginal: Boolean) {
                        uploadUrl = ""
                        this@ToolFinishImageActivity.filePath = paths!![0]
                        this@ToolFinishImageActivity.fileType = 21
                        requestPortrait()
                    }
                })
            }
        }
    }

    /**
     * Only wires click and touch handlers. Requests start later, when the HD, again or HD toggle
     * buttons are pressed.
     */
    private fun initLister() {
        // 编辑
        binding.btnEdit.setOnClickListener{
            // The edit screen gets a saved snapshot of the ImageView, and EditSuccessListener
            // keeps the same bitmap.
            if (isPortraitFail) {
                return@setOnClickListener
            }
            // 文件路径
            val bitmapForCache = ToolUtil.getBitmapFromImageView(binding.imgView)
            val savePath: String = UtilApp.saveSystemImagePath(this@ToolFinishImageActivity, null, bitmapForCache)
            PhotoBeautyActivity.startAct(this@ToolFinishImageActivity, savePath, EditSuccessListener(this@ToolFinishImageActivity, bitmapForCache))
        }

        // 高清
        binding.btnHd.setOnClickListener{
            // A true result from judgeShowRecharge for the HD tool, type 22, stops here. Otherwise
            // the shown result becomes the new source file, uploadUrl is cleared so that file is
            // uploaded, and the history restarts with this bitmap as entry 0, so compare shows the
            // image from before enhancement.
            if (AppConfig.judgeShowRecharge(this@ToolFinishImageActivity, 22)) {
                return@setOnClickListener
            }
            binding.layoutHd.visibility = View.VISIBLE
            binding.layerBtnBtm.visibility = View.VISIBLE
            binding.layoutBottomResult.visibility = View.GONE
            binding.textTitle.text = "高清画质"
            uploadUrl = ""
            filePath = ToolUtil.saveBitmapToInner(
                this@ToolFinishImageActivity,
                ToolUtil.getBitmapFromImageView(binding.imgView)
            )

            binding.layerHistory.visibility = View.VISIBLE
            binding.btnUndo.visibility = View.GONE
            binding.btnRedo.visibility = View.GONE

            bitmapHistoryList.clear()
            bitmapHistoryList.add(ToolUtil.getBitmapFromImageView(binding.imgView))
            historyIndex = bitmapHistoryList.size - 1

            hdType = "MQ"
            binding.btnHdGaoH.visibility = View.VISIBLE
            binding.btnHdChaoH.visibility = View.GONE
            binding.btnHdGao.visibility = View.GONE
            binding.btnHdChao.visibility = View.VISIBLE

            requestHD()
        }

        // 高清- 高清
        binding.btnHdGao.setOnClickListener{
            // The two quality buttons form a toggle: each press sets hdType, swaps which pair of
            // buttons is visible, and resends requestHD, reusing uploadUrl so no new upload
            // happens.
            hdType = "MQ"
            binding.btnHdGaoH.visibility = View.VISIBLE
            binding.btnHdChaoH.visibility = View.GONE
            binding.btnHdGao.visibility = View.GONE
            binding.btnHdChao.visibility = View.VISIBLE
            requestHD()
        }

        // 高清- 超清
        binding.btnHdChao.setOnClickListener{
            hdType = "HQ"
            binding.btnHdGaoH.visibility = View.GONE
            binding.btnHdChaoH.visibility = View.VISIBLE
            binding.btnHdGao.visibility = View.VISIBLE
            binding.btnHdChao.visibility = View.GONE
            requestHD()
        }

        // 撤回
        binding.btnUndo.setOnClickListener{
            // 非第一次回退图片
            if (historyIndex > 0) {
                // The index moves before it is read. From index 2 this shows entry 1.
                binding.imgView.setImageBitmap(bitmapHistoryList[--historyIndex])
            }
        }

        // 前进
        binding.btnRedo.setOnClickListener{
            // Mirrors undo and stops at the last entry, so redo is possible only after an undo.
            if (historyIndex < bitmapHistoryList.size - 1) {
                binding.imgView.setImageBitmap(bitmapHistoryList[++historyIndex])
            }
        }

        // 对比
        binding.btnCompare.setOnTouchListener{_, event ->
            if (bitmapHistoryList.isEmpty()) {
                return@setOnTouchListener false
            }
            // Pressing shows entry 0 and releasing shows the current entry. Returning false leaves
            // the event unconsumed.
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.imgView.setImageBitmap(bitmapHistoryList[0])
            } else if (event.action == MotionEvent.ACTION_UP) {
                binding.imgView.setImageBitmap(bitmapHistoryList[historyIndex])
            }
            false
        }

        // 重新编辑
        binding.btnAgain.setOnClickListener{
            // The recharge check uses the current fileType, so each tool has its own gate before a
            // new photo is picked.
            if(AppConfig.judgeShowRecharge(this@ToolFinishImageActivity, fileType)){
                return@setOnClickListener
            }

            // 重新尝试
            tryRequestAgain()
        }

        // 保存
        binding.btnSave.setOnClickListener{
            // Type 6 saves only once videoInnerPath has been set; until then the button does
            // nothing.
            if (fileType == 6) { //动态特效的结果是视频
                if (videoInnerPath != "") {
                    ToolUtil.saveVideoToGallery(this@ToolFinishImageActivity, videoInnerPath)
                }
            } else {
                // The snapshot is taken on the UI thread and reused by the background save, so
                // both copies hold the same pixels.
                val bitmap = ToolUtil.getBitmapFromImageView(binding.imgView)
                // 保存到梦想
                val savePath: String = ToolUtil.saveRandBitmapToInner(this@ToolFinishImageActivity, bitmap)
                // The dream list records filePath, which may by now be the compressed or re-picked
                // file, next to the new inner copy.
                DataConfig.addToSeeDreamList(fileType, filePath!!, savePath)
                // 后台保存到相册
                Thread {
                    val filePath1: String = UtilApp.saveSystemImagePath(
                        this@ToolFinishImageActivity,
                        null,
                        bitmap
                    )
                    // When CH_TYPE_ID is 5, the gallery copy gets the ToolUtil text overlay at
                    // size 40 in white; the copy saved above has no text.
                    if (AppConfig.CH_TYPE_ID == 5) {
                        val textBitmap = ToolUtil.addTextToBitmap(bitmap, "由AI生成", 40, Color.WHITE)
                        ToolUtil.saveImageToGallery(this@ToolFinishImageActivity, textBitmap)
                    } else {
                        ToolUtil.saveImageToGallery(this@ToolFinishImageActivity, bitmap)
                    }
                    // 添加到新头像列表
                    if (fileType == 21) {
                        // Only the portrait tool adds to this list; the whole list is then stored
                        // again as its string form.
                        DataConfig.myPortraitJson.add(filePath1)
                        SPUtil.setString("myPortraitJson", DataConfig.myPortraitJson.toString())
                    }
                }.start()
                // 显示保存弹窗
                val fragment = TipFragment()
                fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialogTheme)
                fragment.show(supportFragmentManager, "TipFragment")
            }
        }

        // 分享
        binding.btnShareTop.setOnClickListener{
            // The video path must be set before sharing. Images are first written to a system path
            // so a file can be shared.
            if (fileType == 6) { //动态特效的结果是视频
                if (videoInnerPath == "") {
                    return@setOnClickListener
                }
                ShareUtil.shareVideo(File(videoInnerPath), this@ToolFinishImageActivity)
            } else {  //其它普通结果只显示图片即可
                //文件路径
                val filePath1: String = UtilApp.saveSystemImagePath(
                    this@ToolFinishImageActivity,
                    null,
                    ToolUtil.getBitmapFromImageView(binding.imgView)
                )
                ShareUtil.shareImage(File(filePath1), this@ToolFinishImageActivity)
            }
        }

        // 取消
        binding.btnCancel.setOnClickListener{
            finish()
        }
        binding.btnBack.setOnClickListener{
            finish()
        }

        // 完成
        binding.btnComplete.setOnClickListener{
            showCompleteLayer()
        }
    }

    /**
     * Switches to the result view: it hides the history, HD, picker and age panels and shows the
     * top bar and result panel.
     */
    fun showCompleteLayer() {
        binding.layerHistory.visibility = View.GONE
        binding.layerTop.visibility = View.VISIBLE
        binding.layerBtnBtm.visibility = View.GONE
        binding.layoutBottomResult.visibility = View.VISIBLE
        binding.layoutBottomAge.visibility = View.GONE
        binding.layoutBottomLipstick.visibility = View.GONE
        binding.layoutHd.visibility = View.GONE
    }

    /**
     * Works on a mutable copy, so the bitmap passed in is unchanged. Text goes near the
     * bottom-right with a black shadow: x = width - textWidth - 30 and baseline y = height - 120,
     * so a 1080x1440 bitmap with 160 px of text draws at (890, 1320). The save button calls the
     * ToolUtil version of this instead.
     */
    fun addTextToBitmap(bmp: Bitmap, text: String, textSize: Int, textColor: Int): Bitmap {
        val bitmap = bmp.copy(bmp.config, true)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = textColor
        paint.textSize = textSize.toFloat()
        paint.setShadowLayer(5f, 0f, 0f, Color.BLACK)
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        val x = (bitmap.width - bounds.width() - 30).toFloat()
        val y = (bitmap.height - 120).toFloat()
        canvas.drawText(text, x, y, paint)
        return bitmap
    }

    override fun onResume() {
        super.onResume()
        // Playback restarts only when the video view is visible, as it is for a loaded video
        // result.
        if (binding.videoView.visibility == View.VISIBLE) {
            binding.videoView.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun updateUI(){}

    companion object {
        private const val FILE_PATH = "file_path"
        private const val FILE_TYPE = "file_type"

        /**
         * activity must not be null because of the !!. The path and type go into the extras read
         * by initData.
         */
        @JvmStatic
        fun startAct(activity: Activity?, path: String?, fileType: Int) {
            val intent = Intent(activity, ToolFinishImageActivity::class.java)
            intent.putExtra(FILE_PATH, path)
            intent.putExtra(FILE_TYPE, fileType)
            activity!!.startActivity(intent)
        }
    }
}

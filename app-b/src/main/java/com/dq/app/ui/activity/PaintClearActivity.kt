/*
 * Lets the user paint a mask over a photo, uploads the photo and the mask, and shows the processed
 * image that the server sends back. The working image path is shared through the companion's
 * imagePath. startAct sets it and initData decodes it. uploadImageFile swaps it for a compressed
 * copy, and a successful result swaps it again for the saved output, so each new request starts
 * from the previous result. requestPaintClear runs the uploads on a worker thread, calls
 * paintClear with both URLs, then loads the first returned URL. Any failure ends in showTip, shown
 * through the progress dialog. isDrawOk and the btnClear/btnOk visibility switch between "result
 * ready to save" and "new strokes waiting".
 */
package com.dq.app.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dq.app.R
import com.dq.app.databinding.ActivityPaintClearBinding
import com.dq.app.ui.dialog.ConfirmDialog
import com.dq.app.ui.dialog.DialogSave
import com.dq.app.util.AliYunOSSUtil
import com.dq.app.util.DataConfig
import com.dq.app.util.ToolUtil
import com.dq.ui.easyphoto.GlideEngine
import com.dq.vip.AppConfig
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.common.ui.utils.FastClickUtil
import com.hx.common.ui.utils.toast
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.beauty.api.PaintClearResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

class PaintClearActivity : BaseBindingActivity<ActivityPaintClearBinding>(ActivityPaintClearBinding::inflate),
    View.OnClickListener {

    /**
     * Latest result bitmap. It stays null until a request succeeds, so btnOk does nothing before
     * then.
     */
    var resBitmap: Bitmap? = null
    /**
     * Set once a result is shown and the canvas is cleared. onStartDraw resets it on the next
     * stroke.
     */
    var isDrawOk: Boolean = false
    /**
     * Read from the companion when the instance is built, so it holds the path given to startAct
     * before any compression or result replaces imagePath. A new photo picked in showTip is the
     * only other thing that changes it.
     */
    private var sourcePath: String = imagePath
    /**
     * Keeps the latest dialog so convertNetUrlToBitmap can report a load failure without being
     * passed the dialog.
     */
    private var clearDialog: DialogSave? = null

    override fun initData() {
        binding.btnClose.setOnClickListener(this)
        binding.btnClear.setOnClickListener(this)
        binding.btnOk.setOnClickListener(this)
        binding.btnPen.setOnClickListener(this)
        binding.btnErase.setOnClickListener(this)

        val bitmap = BitmapFactory.decodeFile(imagePath)
        // An unreadable path ends the screen at once, before any layout or listeners depend on the
        // bitmap.
        if (bitmap == null) {
            finish()
            return
        }
        binding.image.setImageBitmap(bitmap)

        // Sets layerImage to the bitmap's aspect ratio. For example, a 1080x1920 photo gives
        // "1080:1920", so the drawing overlay has the photo's proportions.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.root)
        constraintSet.setDimensionRatio(
            R.id.layerImage,
            "${bitmap.width}:${bitmap.height}"
        )
        constraintSet.applyTo(binding.root)

        binding.drawingView.setPaintColor(getColor(R.color.pen))
        // Back reference that lets the drawing view call onStartDraw.
        binding.drawingView.paintClearActivity = this

        // Pen and eraser share the seek bar value and start at 80.
        val defSize = 80
        binding.seekBar.progress = defSize
        binding.drawingView.setStrokeWidth(binding.seekBar.progress)
        binding.drawingView.setEraserWidth(binding.seekBar.progress)
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.drawingView.setStrokeWidth(binding.seekBar.progress)
                binding.drawingView.setEraserWidth(binding.seekBar.progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })
    }

    /**
     * Acts only on the first stroke after a result. It brings back the clear button so the new
     * strokes can be submitted. Later strokes find isDrawOk false and change nothing.
     */
    fun onStartDraw() {
        // 开始绘制
        if (isDrawOk) {
            isDrawOk = false

            binding.btnClear.visibility = View.VISIBLE
            binding.btnOk.visibility = View.GONE
        }
    }

    // Uploads the source image, then the drawn mask, and hands both URLs to the callback
    private fun uploadImageFile(dialogSave: DialogSave, callBack: (imgUrl: String, drawUrl: String) -> Unit) {
        // Overwrites the shared path with the compressed file. An empty string means compression
        // failed, and the method stops without calling callBack.
        imagePath = ToolUtil.compressImage(this@PaintClearActivity, imagePath)
        if (imagePath == "") {
            runOnUiThread {
                dialogSave.setNotify {
                    toast("图片压缩失败")
                }
            }
            return
        }
        val src = BitmapFactory.decodeFile(imagePath)
        // The mask is a capture of the drawing view, scaled using the source photo's width and
        // height before it is saved to internal storage and uploaded.
        val bitmap = ToolUtil.getBitmapFromImageView(binding.drawingView)
        val bitmapSc = ToolUtil.scaleImgMax(bitmap, src.width.toFloat(), src.height.toFloat())
        val drawFile = ToolUtil.saveBitmapToInner(this@PaintClearActivity, bitmapSc)

        // The uploads run in order: the mask starts only after the photo succeeds. callBack runs
        // only when both succeed. If either fails, the dialog shows a toast and callBack is never
        // called.
        AliYunOSSUtil.uploadFile(
            imagePath,
            object : AliYunOSSUtil.UploadCallback {
                override fun onSuccess(url: String) {
                    AliYunOSSUtil.uploadFile(
                        drawFile,
                        object : AliYunOSSUtil.UploadCallback {
                            override fun onSuccess(drawUrl: String) {
                                callBack.invoke(url, drawUrl)
                            }

                            override fun onFailed(errMsg: String) {
                                runOnUiThread {
                                    dialogSave.setNotify {
                                        toast("图片上传失败")
                                    }
                                }
                            }

                            override fun onProcess(curSize: Long, totalSize: Long) {
                            }
                        })
                }

                override fun onFailed(errMsg: String) {
                    runOnUiThread {
                        dialogSave.setNotify {
                            toast("图片上传失败")
                        }
                    }
                }

                override fun onProcess(curSize: Long, totalSize: Long) {
                }
            })
    }

    /**
     * Chooses the message: exactly "error" gives the generic retry text, a message containing the
     * compliance phrase gives the non-compliant text, and anything else gives the no-face text.
     * Confirming opens the album, and cancelling closes the screen.
     */
    private fun showTip(errorMessage: String) {
        val message = when {
            errorMessage == "error" -> {
                "出问题了，请尝试重新上传图片"
            }
            errorMessage.contains("图片不合规") -> {
                "照片不合规，请尝试重新上传图片"
            }

            else -> {
                "没有检测到人脸，请尝试重新上传图片"
            }
        }

        ConfirmDialog(
            this@PaintClearActivity,
            "生图失败",
            message,
            {
                EasyPhotos.createAlbum(this@PaintClearActivity, false, GlideEngine.getInstance())
                    .start(object : SelectCallback() {
                        override fun onResult(
                            photos: java.util.ArrayList<Photo>?,
                            paths: java.util.ArrayList<String>?,
                            isOriginal: Boolean
                        ) {
                            // The new pick becomes both the working path and the source path, and
                            // the request starts again with it.
                            imagePath = paths!![0]
                            sourcePath = imagePath
                            requestPaintClear()
                        }
                    })
            },
            {
                finish()
            }
        ).show()
    }

    private fun onRequestSusComplete() {
        // Runs only after a result bitmap has loaded. It passes the same 25 that btnOk records
        // with DataConfig.
        AppConfig.setFreeTrial(25, false)
    }

    /**
     * Each call makes and shows a new dialog and records it in clearDialog. The dialog stays open
     * until a result loads or a failure notice replaces it.
     */
    private fun requestPaintClear() {
        val dialogSave = DialogSave(this@PaintClearActivity)
        clearDialog = dialogSave
        dialogSave.show()
        // Compression, decoding and saving inside uploadImageFile run on this thread, not the UI
        // thread.
        Thread {
            uploadImageFile(dialogSave) { imgUrl, drawUrl ->
                ILog.i("requestPaintClear${imgUrl} ${drawUrl}")
                HXCurrencySDK.getInstance().paintClear(null, listOf(imgUrl, drawUrl),

                    object : HttpUtil.HttpUtilCallback {
                        override fun onSuccess(code: Int, response: String?) {
                            ILog.i("requestPaintClear-response:${response}")

                            // The response can arrive after the screen has closed. Returning here
                            // keeps views from being touched then.
                            if (isFinishing || isDestroyed) {
                                return
                            }
                            val res = JsonUtil.parseObject(response, PaintClearResp::class.java)
                            if (res.errorCode == 0) {
                                // errorCode 0 with no result URLs is treated like a network
                                // failure and gets the generic "error" tip.
                                if (res.iul == null || res.iul.isEmpty()) {
                                    dialogSave.setNotify {
                                        showTip("error")
                                    }
                                    return
                                }
                                // Only the first URL in iul is used.
                                convertNetUrlToBitmap(res.iul[0] as String) {
                                    binding.image.setImageBitmap(it)
                                    resBitmap = it
                                    // The result becomes the working image, so pressing clear
                                    // again sends the processed image, not the original.
                                    imagePath = ToolUtil.saveRandBitmapToInner(this@PaintClearActivity, it)

                                    // Strokes already applied are removed so they are not sent
                                    // again with the next request.
                                    binding.drawingView.clearCanvas()
                                    isDrawOk = true
                                    binding.btnClear.visibility = View.GONE
                                    binding.btnOk.visibility = View.VISIBLE

                                    dialogSave.close()
                                    onRequestSusComplete()
                                }
                            } else {
                                dialogSave.setNotify {
                                    showTip(res.errorMessage)
                                }
                            }
                        }

                        override fun onFailed(code: Int, e: Throwable?) {
                            runOnUiThread {
                                dialogSave.setNotify {
                                    showTip("error")
                                }
                            }
                        }
                    }
                )
            }
        }.start()
    }

    /**
     * Loads through Glide into a CustomTarget, which needs no view. Success passes the bitmap to
     * callBack. Failure shows the generic tip through clearDialog, because this method has no
     * dialog parameter.
     */
    private fun convertNetUrlToBitmap(netUrl: String, callBack: (Bitmap) -> Unit) {
        Glide.with(this@PaintClearActivity)
            .asBitmap()
            .load(netUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    callBack.invoke(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    clearDialog?.setNotify {
                        showTip("error")
                    }
                }
            })
    }

    companion object {
        /**
         * Shared by every instance. startAct must set it before the activity starts, since
         * sourcePath and initData both read it.
         */
        var imagePath: String = ""
        fun startAct(context: Context, path: String) {
            imagePath = path

            val intent = Intent(context, PaintClearActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onClick(v: View) {
        // Drops quick repeat taps, so a double tap on clear does not start two requests.
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.btnClose -> {
                finish()
            }

            R.id.btnClear -> {
                requestPaintClear()
            }

            R.id.btnOk -> {
                // Saves the result again to a new random file, records it together with the
                // original sourcePath under 25, and opens SaveImageActivity with the bitmap.
                resBitmap?.let {
                    val filepath = ToolUtil.saveRandBitmapToInner(this@PaintClearActivity, it)
                    DataConfig.addToSeeDreamList(25, sourcePath, filepath)
                    SaveImageActivity.startAct(this@PaintClearActivity, it)
                }
            }

            R.id.btnPen -> {
                // Pen and eraser change only the drawing view's mode and which icon and label are
                // highlighted. The stroke width is shared, so it stays the same.
                binding.drawingView.setEraserMode(false)

                binding.icon1.setImageResource(R.drawable.water_modify_h)
                binding.icon2.setImageResource(R.drawable.water_erase)

                binding.text1.setTextColor(getColor(R.color.main))
                binding.text2.setTextColor(getColor(R.color.three))
            }

            R.id.btnErase -> {
                binding.drawingView.setEraserMode(true)

                binding.icon1.setImageResource(R.drawable.water_modify)
                binding.icon2.setImageResource(R.drawable.water_erase_h)

                binding.text1.setTextColor(getColor(R.color.three))
                binding.text2.setTextColor(getColor(R.color.main))
            }
        }
    }
}

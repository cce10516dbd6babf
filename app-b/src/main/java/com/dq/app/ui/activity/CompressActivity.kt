/*
 * Loads an image from a path held in a static field, shows it next to a rescaled copy, and saves
 * that copy to the gallery as a JPEG. The static start sets imagePath and launches the activity;
 * initData decodes the file into originBitmap and a working bitmap. Each size button sets
 * curSizeIndex, then onSelectSize restyles the buttons and updateBitmap rescales from originBitmap
 * and writes a temp JPEG to measure it. The OK button passes the current bitmap to saveToGallery,
 * whose Uri or null decides the toast.
 */
package com.dq.app.ui.activity

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import com.dq.app.R
import com.dq.app.databinding.ActivityCompressBinding
import com.dq.app.util.ToolUtil
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.common.ui.utils.toast
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * @文件描述：图片压缩
 */
class CompressActivity : BaseBindingActivity<ActivityCompressBinding>(ActivityCompressBinding::inflate), View.OnClickListener {

    companion object {

        /**
         * Shared across all instances; it must hold a path before initData runs, which start
         * guarantees by assigning it before launching.
         */
        var imagePath: String = ""

        fun start(context: Context, path: String) {
            imagePath = path
            context.startActivity(Intent(context, CompressActivity::class.java))
        }
    }

    /**
     * originBitmap is the full-size decode and is only read after initData; bitmap is the copy
     * that is shown, measured and saved.
     */
    lateinit var originBitmap: Bitmap
    lateinit var bitmap: Bitmap
    /**
     * Index into sizeList; it starts at 0, which is 100 percent.
     */
    var curSizeIndex = 0
    var curQualityIndex = 0 //压缩质量
    /**
     * Percentages of the original width and height; index 2 turns a 4000*3000 image into
     * 2000*1500.
     */
    var sizeList = arrayOf(100, 70, 50, 30, 20)
    /**
     * JPEG quality values; with curQualityIndex at 0 every encode uses 100.
     */
    var qualityList = arrayOf(100, 80, 60, 40, 20)

    /**
     * Appended to the gallery file name so that two saves in the same millisecond still get
     * different names.
     */
    var saveIndex = 0

    /**
     * 文件大小单位
     */
    enum class FileSizeUnit(val value: Long) {
        /**
         * Binary units, so 1 MB is 1048576 bytes.
         */
        KB(1024L),
        MB(1024L * 1024),
        GB(1024L * 1024 * 1024)
    }

    /**
     * 文件大小转换
     */
    fun Long.convertTo(unit: FileSizeUnit): Double {
        // For example, 1536 bytes in KB gives 1.5.
        return this.toDouble() / unit.value.toDouble()
    }

    /**
     * 文件大小转换
     */
    fun Long.toReadableFileSize(unit: FileSizeUnit = FileSizeUnit.KB): String {
        // Two decimals plus the unit name; String.format uses the default locale, so the decimal
        // separator may be a comma.
        return String.format("%.2f %s", this.convertTo(unit), unit.name)
    }

    /**
     * 文件大小转换
     */
    fun Long.toFileSize(): String {
        // Picks the largest unit the value reaches: 2500000 bytes is under a GB, so it prints
        // "2.38 MB", and 512 bytes prints "0.50 KB".
        return when {
            this < FileSizeUnit.MB.value ->
                this.toReadableFileSize(FileSizeUnit.KB)

            this < FileSizeUnit.GB.value ->
                this.toReadableFileSize(FileSizeUnit.MB)

            else ->
                this.toReadableFileSize(FileSizeUnit.GB)
        }
    }

    override fun initData() {
        binding.btnClose.setOnClickListener(this)
        binding.btnOk.setOnClickListener(this)
        binding.btnSize1.setOnClickListener(this)
        binding.btnSize2.setOnClickListener(this)
        binding.btnSize3.setOnClickListener(this)
        binding.btnSize4.setOnClickListener(this)
        binding.btnSize5.setOnClickListener(this)
        // The current-size info stays hidden until updateBitmap runs after a size is picked.
        binding.layerInfo.visibility = View.GONE

        val file = File(imagePath)
        val decoded: Bitmap? = BitmapFactory.decodeFile(imagePath)
        // An undecodable path closes the activity; the return keeps the code below from reading
        // lateinit fields that were never set.
        if (decoded == null) {
            finish()
            return
        }
        originBitmap = decoded
        binding.textScreen1.text = "原图尺寸:" + originBitmap.width + "*" + originBitmap.height
        binding.textSize1.text = "原图大小:" + file.length().toFileSize()
        binding.oldImageView.setImageBitmap(originBitmap)

        // A second decode gives the working bitmap its own object, falling back to originBitmap if
        // this decode fails.
        bitmap = BitmapFactory.decodeFile(imagePath) ?: originBitmap
        binding.imageView.setImageBitmap(bitmap)
        // While pressed, imageView is hidden and it is restored on release; returning false leaves
        // the event unconsumed.
        binding.btnCompare.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    binding.imageView.visibility = View.GONE
                } else if (event.action == MotionEvent.ACTION_UP) {
                    binding.imageView.visibility = View.VISIBLE
                }
                return false
            }
        })

        // Highlights the first button for the initial index without calling updateBitmap, so no
        // temp file is written yet.
        onSelectSize()
    }

    /**
     * Resets all five buttons, then highlights the one matching curSizeIndex; an index outside
     * 0..4 leaves them all gray.
     */
    fun onSelectSize() {
        binding.btnSize1.setBackgroundResource(R.drawable.radius_gray)
        binding.btnSize2.setBackgroundResource(R.drawable.radius_gray)
        binding.btnSize3.setBackgroundResource(R.drawable.radius_gray)
        binding.btnSize4.setBackgroundResource(R.drawable.radius_gray)
        binding.btnSize5.setBackgroundResource(R.drawable.radius_gray)
        binding.btnSize1.setTextColor(getColor(R.color.three))
        binding.btnSize2.setTextColor(getColor(R.color.three))
        binding.btnSize3.setTextColor(getColor(R.color.three))
        binding.btnSize4.setTextColor(getColor(R.color.three))
        binding.btnSize5.setTextColor(getColor(R.color.three))
        if (curSizeIndex == 0) {
            binding.btnSize1.setBackgroundResource(R.drawable.radius_main)
            binding.btnSize1.setTextColor(getColor(R.color.white))
        } else if (curSizeIndex == 1) {
            binding.btnSize2.setBackgroundResource(R.drawable.radius_main)
            binding.btnSize2.setTextColor(getColor(R.color.white))
        } else if (curSizeIndex == 2) {
            binding.btnSize3.setBackgroundResource(R.drawable.radius_main)
            binding.btnSize3.setTextColor(getColor(R.color.white))
        } else if (curSizeIndex == 3) {
            binding.btnSize4.setBackgroundResource(R.drawable.radius_main)
            binding.btnSize4.setTextColor(getColor(R.color.white))
        } else if (curSizeIndex == 4) {
            binding.btnSize5.setBackgroundResource(R.drawable.radius_main)
            binding.btnSize5.setTextColor(getColor(R.color.white))
        }
    }

    // 缩小图像
    fun resizeBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        // Filtering off means nearest-neighbour sampling when scaling.
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false)
    }

    // 保存到应用内部目录
    fun saveToInner(context: Context, bitmap: Bitmap, quality: Int = 100): String {
        // Every call overwrites the same temp.jpg, and the path is returned even if the write
        // throws, since IOException is caught and ignored.
        val outTempPath = ToolUtil.getAppOutPath(context) + "temp.jpg"
        val saveFile = File(outTempPath)
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(saveFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
            }
        }
        return outTempPath
    }

    /**
     * Bitmap保存到相册
     * @param context: 上下文
     * @param bitmap: 要保存的Bitmap图片
     */
    fun saveToGallery(context: Context, bitmap: Bitmap): Uri? {
        // The name joins the current time in milliseconds with saveIndex, which is then
        // incremented.
        val fileName = "image_${System.currentTimeMillis()}$saveIndex.jpg"
        saveIndex++
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Before Android Q the JPEG is written straight into the Download folder of external
            // storage, and the file Uri is returned even if the write threw.
            val filePath = Environment.getExternalStorageDirectory().absolutePath + "/Download/"
            val file = File(filePath, fileName)
            try {
                FileOutputStream(file).use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, qualityList[curQualityIndex], it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Uri.fromFile(file)
        } else {
            // On Q and later a MediaStore row is inserted under Pictures and the JPEG is streamed
            // into it.
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                put(MediaStore.Images.Media.IS_PENDING, 0)
            }
            try {
                val resolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    ?: return null
                resolver.openOutputStream(uri).use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, qualityList[curQualityIndex], it!!)
                }
                // This branch only runs on Q or later, so this check always passes and the update
                // sets IS_PENDING to 0 again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.clear()
                    values.put(MediaStore.Images.Media.IS_PENDING, 0)
                    resolver.update(uri, values, null, null)
                }
                uri
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception, including a null output stream hitting the !!, yields null.
                null
            }
        }
    }

    /**
     * Scaling always starts from originBitmap, so repeated picks do not shrink an already scaled
     * copy; 70 percent of 1001*800 gives 700*560 because integer division truncates.
     */
    fun updateBitmap() {
        binding.layerInfo.visibility = View.VISIBLE
        bitmap = resizeBitmap(
            originBitmap,
            originBitmap.width * sizeList[curSizeIndex] / 100,
            originBitmap.height * sizeList[curSizeIndex] / 100
        )
        binding.imageView.setImageBitmap(bitmap)
        // Encodes to the temp file only to read its length, so the displayed size is the JPEG size
        // at the current quality.
        val path = saveToInner(this, bitmap, qualityList[curQualityIndex])
        val file = File(path)
        binding.textScreen2.text = "当前尺寸:" + bitmap.width + "*" + bitmap.height
        binding.textSize2.text = "当前大小:" + file.length().toFileSize()
    }

    /**
     * Each size button sets the index before calling onSelectSize and updateBitmap, since both
     * read curSizeIndex.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnClose -> {
                finish()
            }

            R.id.btnOk -> {
                // Before any size is picked, this saves the second full-size decode rather than a
                // scaled copy.
                val savedUri = saveToGallery(
                    this, bitmap
                )
                if (savedUri != null) {
                    toast("图片已保持至相册")
                } else {
                    toast("图片保存失败")
                }
            }

            R.id.btnSize1 -> {
                curSizeIndex = 0
                onSelectSize()
                updateBitmap()
            }

            R.id.btnSize2 -> {
                curSizeIndex = 1
                onSelectSize()
                updateBitmap()
            }

            R.id.btnSize3 -> {
                curSizeIndex = 2
                onSelectSize()
                updateBitmap()
            }

            R.id.btnSize4 -> {
                curSizeIndex = 3
                onSelectSize()
                updateBitmap()
            }

            R.id.btnSize5 -> {
                curSizeIndex = 4
                onSelectSize()
                updateBitmap()
            }
        }
    }
}

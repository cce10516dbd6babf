/*
 * Utility functions for converting, resizing, saving and publishing images and videos, plus a few
 * UI helpers. Bitmaps come from Glide URLs, view snapshots, files or Base64 strings. Those larger
 * than 2000 px on a side are scaled with scaleImgMax, then flattened onto white and written as
 * JPEG or PNG. Results go to Base64 text, app-private files under filesDir, or MediaStore. The
 * internal save functions signal failure with an empty string rather than an exception, and the
 * gallery functions return null for the same purpose.
 */
package com.dq.app.util

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dq.app.ui.activity.MainActivity
import com.dq.login.LoginConfig
import com.dq.login.ui.LoginFragment
import com.dq.vip.UserData
import com.hx.common.ui.fragment.PermissionFragment
import com.qq.e.o.utils.ILog

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files

object ToolUtil {

    /**
     * The caller's callback is handed to a StoragePermissionListener together with the activity,
     * so what runs after the permission request is decided by that listener.
     */
    fun checkStoragePermission(activity: FragmentActivity, callback: () -> Unit) {
        PermissionFragment.getPermission(
            activity,
            "STORAGE", StoragePermissionListener(callback, activity)
        )
    }

    /**
     * Only onResourceReady invokes the callback, so a failed load never produces a call at all.
     */
    fun imageUrlToBitmap(context: Context, netUrl: String, callback: (img: Bitmap) -> Unit) {
        Glide.with(context)
            .asBitmap()
            .load(netUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    callback(resource)
                }

                // Left empty because no reference to the bitmap is kept here that would need
                // releasing.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })
    }

    /**
     * 图片转换为String
     */
    fun encodeImage(bitmap: Bitmap): String {
        // Images over 2000 px on either side are shrunk so the longer side is 1900 px. For
        // example, 4000x3000 gives a scale of 1900/4000 = 0.475, so the result is 1900x1425.
        var realBitmap = bitmap
        if (realBitmap.width > 2000 || realBitmap.height > 2000) {
            val maxSize = 1900f
            val maxAt = if (realBitmap.width > realBitmap.height) {
                realBitmap.width
            } else {
                realBitmap.height
            }
            val scale = maxSize / maxAt
            realBitmap = scaleImgMax(realBitmap, realBitmap.width * scale, realBitmap.height * scale)
        }
        // A white fill is painted first, so transparent pixels become white once encoded as JPEG,
        // which has no alpha channel.
        val resultBitmap =
            Bitmap.createBitmap(realBitmap.width, realBitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)
        val paint = Paint()
        paint.color = Color.WHITE
        canvas.drawRect(0f, 0f, resultBitmap.width.toFloat(), resultBitmap.height.toFloat(), paint)
        canvas.drawBitmap(realBitmap, 0f, 0f, paint)
        val byteArrayOutputStream = ByteArrayOutputStream()
        //bitmap 为需要发送的bitmap
        resultBitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream)
        val bytes = byteArrayOutputStream.toByteArray()
        // Base64.DEFAULT inserts line breaks into the output, so a receiver must accept wrapped
        // Base64.
        val base64Str = Base64.encodeToString(bytes, Base64.DEFAULT)
        // Logs the encoded length in whole KiB; integer division means anything under 1024
        // characters logs 0.
        ILog.i("encodeImageSize${base64Str.length / 1024}")
        return base64Str
    }

    //String 转换为Bitmap
    fun decodeImage(imgAddress: String?): Bitmap? {
        // BitmapFactory returns null when the bytes are not a decodable image, so callers must
        // handle a null result.
        val byteArray = Base64.decode(imgAddress, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size);
    }

    fun scaleImgMax(bitmap: Bitmap, widthSize: Float, heightSize: Float): Bitmap {
        // 获得图片的宽高
        val width = bitmap.width
        val height = bitmap.height
        // Taking the larger of the two ratios keeps the aspect ratio and fills the target in at
        // least one dimension. For example, 100x50 scaled to 50x50 gives ratios 0.5 and 1.0, so
        // the scale is 1.0 and the result stays 100x50.
        val maxSacle = kotlin.math.max(widthSize / width, heightSize / height)
        // 取得想要缩放的matrix参数
        val matrix = Matrix()
        matrix.postScale(maxSacle, maxSacle)
        // 得到新的图片
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
    }

    //通过ImageVew 获取Bitmap
    fun getBitmapFromImageView(imageView: View): Bitmap {
        // The view must already be laid out; its current width and height define the snapshot
        // size.
        val bitmap = Bitmap.createBitmap(imageView.width, imageView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        imageView.draw(canvas)
        return bitmap
    }

    /**
     * Returns true when the user is not logged in and a login dialog has been shown, or false when
     * no login is needed. Callers should stop their action when it returns true.
     */
    fun checkIsNeedHuaWeiLogin(activity: FragmentActivity): Boolean {
        val isLogin = LoginConfig.loginState
        if (!isLogin) {
            LoginFragment().apply {
                setLoginListener(object : LoginFragment.OnLoginListener {
                    // Only a successful login refreshes the main activity's mine fragment and
                    // reloads the user's subscription data; closing without logging in does
                    // nothing.
                    override fun onClose(isLogin: Boolean) {
                        if (isLogin) {
                            val activity = MainActivity.mainActivity
                            if (activity?.mineFragment != null) {
                                MainActivity.mainActivity?.mineFragment?.updateLogin()
                            }
                            UserData.getInstance().getUserCycleAlipayData()
                        }
                    }
                })
                show(activity.supportFragmentManager, "login_fragment")
            }
            return true
        }
        return false
    }

    fun setDrawableTop(context: Context, resources: Int, view: TextView) {
        val drawable = context.resources.getDrawable(resources)
        // setCompoundDrawables draws nothing sensible without bounds, so the drawable's minimum
        // size is applied first.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        view.setCompoundDrawables(null, drawable, null, null)
    }

    fun saveBitmap(context: Context, bitmap: Bitmap, name: String): String {
        val saveDir = "${context.filesDir}${File.separator}temp${File.separator}"
        val dirFile = File(saveDir)
        if (!dirFile.exists()) {
            // mkdir creates only the last level of the path, which is enough here because filesDir
            // is the parent.
            dirFile.mkdir()
        }
        // dirFile.path has no trailing separator, so one is added before name.
        val saveImagePath = "${dirFile.path}${File.separator}$name"
        val file = File(saveImagePath)
        var fileOutputStream: FileOutputStream? = null
        try {
            fileOutputStream = FileOutputStream(file)
            // An existing file with the same name is overwritten.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
        } catch (e: IOException) {
            return ""
        } finally {
            try {
                fileOutputStream?.close()
            } catch (e: IOException) {
            }
        }
        // An empty string is returned when the write throws IOException.
        return saveImagePath
    }

    fun saveImageToGallery(context: Context, bitmap: Bitmap): Uri? {
        val displayName = "${System.currentTimeMillis()}.png"
        // Before Q this writes a PNG into Download on external storage. Null is returned
        // if writing fails.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val path = "${Environment.getExternalStorageDirectory().absolutePath}/Download/"
            val file = File(path, displayName)
            return try {
                FileOutputStream(file).use {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, it)
                }
                Uri.fromFile(file)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            // From Q on, the image goes through MediaStore into Pictures. IS_PENDING=1 hides the
            // entry from other apps while its bytes are still being written.
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES
                )
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }

            val contentResolver: ContentResolver = context.contentResolver
            return try {
                val imageUri =
                    contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                // A null insert result skips writing, and null is returned to the caller.
                imageUri?.let {
                    contentResolver.openOutputStream(it).use { outputStream ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream!!)
                    }

                    // 刷新图库
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Clearing IS_PENDING after the write makes the finished image visible in
                        // the gallery.
                        contentValues.apply {
                            clear()
                            put(MediaStore.MediaColumns.IS_PENDING, 0)
                        }
                        contentResolver.update(it, contentValues, null, null)
                    }
                }
                imageUri
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    fun getAppOutPath(context: Context): String {
        // Returns the camera directory path with a trailing separator, so callers append a bare
        // file name.
        val saveDir = "${context.filesDir}${File.separator}camera${File.separator}"
        val dirFile = File(saveDir)
        if (!dirFile.exists()) {
            dirFile.mkdir()
        }
        val appOutPath = "${dirFile.path}${File.separator}"
        return appOutPath
    }

    fun saveBitmapToInner(context: Context, bitmap: Bitmap): String {
        // The fixed name means each call overwrites the previous temp.png.
        val saveImagePath = getAppOutPath(context) + "temp.png"
        val file = File(saveImagePath)
        var fileOutputStream: FileOutputStream? = null
        try {
            fileOutputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
        } catch (e: IOException) {
            return ""
        } finally {
            try {
                fileOutputStream?.close()
            } catch (e: IOException) {
            }
        }
        return saveImagePath
    }

    fun saveRandBitmapToInner(context: Context, bitmap: Bitmap): String {
        // The name is made unique only by the millisecond timestamp and has no extension; two
        // calls within the same millisecond write to the same file.
        val saveImagePath = getAppOutPath(context) + "temp" + System.currentTimeMillis()
        val file = File(saveImagePath)
        var fileOutputStream: FileOutputStream? = null
        try {
            fileOutputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
        } catch (e: IOException) {
            return ""
        } finally {
            try {
                fileOutputStream?.close()
            } catch (e: IOException) {
            }
        }
        return saveImagePath
    }


    fun saveVideoToGallery(context: Context, videoFilePath: String) {
        val file = File(videoFilePath)

        // 获取ContentResolver实例
        val contentResolver = context.contentResolver

        // 定义一个内容值对象，用于存储视频的元数据
        val contentValues = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Q and above the video is placed in a beauty subfolder of Movies; older
                // versions use MediaStore's default location.
                put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES+"/beauty")
            }
        }

        // 插入视频文件到相册
        val videoUri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)!!
        // Bytes are copied only on O and above, because Files.copy needs that API. The toast
        // confirms success.
        try {
            contentResolver.openOutputStream(videoUri).use { output ->
                // Android version >= Android O
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Files.copy(file.toPath(), output)
                    Toast.makeText(context, "视频已保存至相册", Toast.LENGTH_SHORT).show()
                }
            }

        } catch (e: IOException) {
            e.printStackTrace()
            // On a copy failure the inserted MediaStore row is removed, so no empty video entry is
            // left behind.
            contentResolver.delete(videoUri, null, null)
        }

// 通知相册刷新
        MediaScannerConnection.scanFile(
            context,
            arrayOf(videoFilePath),
            arrayOf("video/mp4"),
            null
        )

    }

    /**
     * Returns an empty string if the file cannot be decoded. It returns the input path unchanged
     * when both sides are at most 2000 px, and otherwise returns the path of a downscaled JPEG.
     */
    fun compressImage(context: Context, imageFile:String):String{
        //查看图片尺寸
        var b = BitmapFactory.decodeFile(imageFile) ?: return ""
        var realBitmap = b
        if (realBitmap.width > 2000 || realBitmap.height > 2000) {
            val maxSize = 1900f
            val maxAt = if (realBitmap.width > realBitmap.height) {
                realBitmap.width
            } else {
                realBitmap.height
            }
            // For example, 3000x2500 gives a scale of 1900/3000 ≈ 0.633, so the output is
            // 1900x1583.
            val scale = maxSize / maxAt
            realBitmap = scaleImgMax(realBitmap, realBitmap.width * scale, realBitmap.height * scale)
        }else{
            return imageFile
        }
        val resultBitmap =
            Bitmap.createBitmap(realBitmap.width, realBitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)
        val paint = Paint()
        paint.color = Color.WHITE
        canvas.drawRect(0f, 0f, resultBitmap.width.toFloat(), resultBitmap.height.toFloat(), paint)
        canvas.drawBitmap(realBitmap, 0f, 0f, paint)

        val saveDir = "${context.filesDir}${File.separator}"
        val dirFile = File(saveDir)
        if (!dirFile.exists()) {
            dirFile.mkdir()
        }
        // Every call writes the same filesDir/temp.jpg, so a path returned earlier now points at
        // the newest result.
        val saveImagePath = "${dirFile.path}${File.separator}temp.jpg"
        val file = File(saveImagePath)
        //输出前删除旧文件
        if (file.exists()){
            file.delete();
        }
        var fileOutputStream: FileOutputStream? = null
        try {
            fileOutputStream = FileOutputStream(file)
            resultBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
        } catch (e: IOException) {
            // A partial file is deleted so that the existence check below reports failure as an
            // empty string.
            file.delete()
        } finally {
            try {
                fileOutputStream?.close()
            } catch (e: IOException) {
            }
        }
        return if(!file.exists()){
            ""
        }else{
            saveImagePath
        }
    }

    fun addTextToBitmap(bmp: Bitmap, text: String, textSize: Int, textColor: Int): Bitmap {
        // A mutable copy is drawn on, which leaves the caller's bitmap unchanged.
        val bintmapCopy = bmp.copy(bmp.config, true)
        val canvas = Canvas(bintmapCopy)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = textColor
        paint.textSize = textSize.toFloat()
        // A black shadow with radius 5 keeps light text readable on bright images.
        paint.setShadowLayer(5.0f, 0.0f, 0.0f, Color.BLACK)
        val bound = Rect()
        // The measured text bounds set the x position so the text's right edge sits 30 px from the
        // right side of the image. The baseline is placed 120 px above the bottom.
        paint.getTextBounds(text, 0, text.length, bound)
        // 选择右下角
        canvas.drawText(text, (bintmapCopy.width - bound.width() - 30).toFloat(), (bintmapCopy.height - 120).toFloat(), paint)
        return bintmapCopy
    }
}

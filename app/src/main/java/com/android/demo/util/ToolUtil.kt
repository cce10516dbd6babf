/*
 * Holds static helpers for picking and saving media. One group of helpers opens the photo album
 * screen. Another copies files. Another shrinks oversized images into a JPEG in the app's private
 * files directory. The last group saves bitmaps and videos to shared storage. The save helpers
 * write files directly below Android Q and go through MediaStore rows on Q and later. The only
 * state the helpers share is the fixed temp.jpg path in compressImage, which each call overwrites.
 */
package com.android.demo.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import com.example.beautycameraproject.ui.activity.PhotoAlbumActivity
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class ToolUtil {

    companion object {


        /**
         * The four start helpers differ only in the flag and number passed to startAct; only
         * startPuzzle passes true.
         */
        fun startEdit(activity: android.app.Activity) {
            PhotoAlbumActivity.startAct(activity, false, 1001)
        }

        fun startSkin(activity: android.app.Activity) {
            PhotoAlbumActivity.startAct(activity, false, 1002)
        }
        fun startStickers(activity: android.app.Activity) {
            PhotoAlbumActivity.startAct(activity, false, 1003)
        }
        fun startPuzzle(activity: android.app.Activity) {
            PhotoAlbumActivity.startAct(activity, true, 1004)
        }
         /**
          * Returns false for an empty path, for copying an existing file onto itself, or for any
          * exception (including a missing source); returns true otherwise, overwriting any
          * existing target.
          */
         fun copyFile(sourcePath: String, targetPath: String):Boolean {
            if (TextUtils.isEmpty(sourcePath) || TextUtils.isEmpty(targetPath))
                return false
            val source = File(sourcePath)
            val target = File(targetPath)
            // Opening the output stream on the same file would truncate it before it is read, so
            // self-copies are refused.
            if (sourcePath == targetPath && target.exists())
                return false
            if (!target.exists()) {
                // The parent directory is taken as everything before the last '/'.
                val targetDir = targetPath.substring(0, targetPath.lastIndexOf("/"))
                File(targetDir).mkdirs()
            }

            try {
                BufferedInputStream(FileInputStream(source)).use { `is` ->
                    BufferedOutputStream(FileOutputStream(target)).use { os ->
                        val buffer = ByteArray(8192)
                        var read = 0
                        // Reading stops only when read returns -1, and each pass writes just the
                        // bytes actually read.
                        while (read != -1) {
                            read = `is`.read(buffer)
                            if (read != -1) {
                                os.write(buffer, 0, read)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                return false
            }

            return true
        }

        /**
         * Uses the larger of the two ratios, so the result keeps the aspect ratio and meets or
         * exceeds both sizes; e.g. 100x50 into 200x200 gives scales 2 and 4, so 4 is used,
         * producing 400x200.
         */
        fun scaleImgMax(bitmap: Bitmap, widthSize: Float, heightSize: Float): Bitmap {
            val scaleWidth: Float
            val scaleHeight: Float
            val originWidth = bitmap.width

            val originHeight = bitmap.height

            scaleWidth = widthSize / originWidth

            scaleHeight = heightSize / originHeight

            val scale = Math.max(scaleWidth, scaleHeight)

            val matrix = Matrix()
            matrix.postScale(scale, scale)
            return Bitmap.createBitmap(bitmap, 0, 0, originWidth, originHeight, matrix, true)
        }

        /**
         * Returns the input path unchanged when both edges are at most 2000. Returns "" when
         * decoding or writing fails. Otherwise returns the path of a re-encoded JPEG whose longer
         * edge is about 1900.
         */
        fun compressImage(context: Context, imageFile: String): String {
            val MAX_EDGE = 2000
            //目标尺寸
            val TARGET_EDGE = 1900
            // A path that does not decode to a bitmap gives "".
            val bmp = BitmapFactory.decodeFile(imageFile) ?: return ""
            if (bmp.width <= MAX_EDGE && bmp.height <= MAX_EDGE) {
                return imageFile
            }

            val ratioEdge = if (bmp.width > bmp.height) bmp.width else bmp.height

            // For 4000x3000, ratioEdge is 4000 and ratio is 0.475, so the targets are 1900x1425
            // and scaleImgMax scales by 0.475.
            val ratio = TARGET_EDGE / ratioEdge.toFloat()

            val scaledBmp = scaleImgMax(bmp, ratio * bmp.width, ratio * bmp.height)

            val result = Bitmap.createBitmap(
                scaledBmp.width,
                scaledBmp.height, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(result)
            val paint = Paint()

            // -0x1 is 0xFFFFFFFF, opaque white; painting it first makes transparent pixels white,
            // since JPEG stores no alpha.
            paint.color = -0x1
            canvas.drawRect(0f, 0f, result.width.toFloat(), result.height.toFloat(), paint)

            canvas.drawBitmap(scaledBmp, 0f, 0f, paint)

            val dir = File(context.filesDir.toString() + File.separator)

            if (!dir.exists()) {
                dir.mkdir()
            }
            // The name is fixed, so every call replaces the previous result and callers must use
            // it before calling again.
            val fileName = dir.path + File.separator + "temp.jpg"
            val file = File(fileName)
            if (file.exists()) {
                file.delete()
            }

            try {
                FileOutputStream(file).use { out ->
                    result.compress(Bitmap.CompressFormat.JPEG, 90, out)
                    out.flush()
                }
            } catch (e: IOException) {
                file.delete()
                return ""
            }

            // Reports success only if the file is really on disk after writing.
            return if (file.exists()) fileName else ""
        }

        /**
         * Below Q, writes a quality-90 JPEG into the Download folder and returns a file Uri. On Q
         * and later, inserts a pending MediaStore image under Pictures, writes at quality 100,
         * clears the pending flag and returns the content Uri. Any failure gives null.
         */
        fun saveImageToGallery(context: Context, bitmap: Bitmap): Uri? {
            // The millisecond timestamp is the only source of uniqueness, so two saves in the same
            // millisecond share a name.
            val fileName = "${System.currentTimeMillis()}.jpg"
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val photoDirPath = Environment.getExternalStorageDirectory().absolutePath + "/" + Environment.DIRECTORY_DOWNLOADS + "/"

                val file = File(photoDirPath, fileName)
                try {
                    FileOutputStream(file).use {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return null
                }
                return Uri.fromFile(file)
            } else {
                val values = ContentValues().apply {
                    put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                    // A pending row stays hidden from other apps until IS_PENDING is set back to 0
                    // after the bytes are written.
                    put(MediaStore.Images.ImageColumns.IS_PENDING, 1)
                }

                var uri: Uri? = null
                try {
                    val cr = context.contentResolver
                    // A null insert result ends the save with null before any stream is opened.
                    uri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null

                    cr.openOutputStream(uri).use {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it!!)
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        values.clear()
                        // Only IS_PENDING is sent in the update, so the other columns are left as
                        // inserted.
                        values.put(MediaStore.Images.ImageColumns.IS_PENDING, 0)
                        //这一行代码包括了切换isPending的值
                        cr.update(uri, values, null, null)
                    }
                    return uri
                } catch (e: Exception) {
                    // Removes the row inserted above so that a failed write leaves no empty entry
                    // behind.
                    uri?.let { context.contentResolver.delete(it, null, null) }
                    e.printStackTrace()
                }
                return null
            }
        }

        /**
         * 保存视频。
         */
        fun saveVideo(context: Context, videoFile: File) {
            // Below Q, copies the file into DCIM under its own name and asks the media scanner to
            // index it as video/mp4. On Q and later, inserts a row in the primary external video
            // collection under DCIM and streams the file into it. Nothing is returned, and I/O
            // errors are only printed.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val dst = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                val destination = File(dst, videoFile.name)
                try {
                    FileInputStream(videoFile).use { fis ->
                        FileOutputStream(destination).use { fos ->
                            val buffer = ByteArray(1024)
                            var length: Int
                            // apply stores the count in length and yields it, so the loop stops at
                            // end of stream (-1) or at a zero-byte read.
                            while ((fis.read(buffer).apply { length = this }) > 0) {
                                fos.write(buffer, 0, length)
                            }
                            MediaScannerConnection.scanFile(
                                    context,
                                    arrayOf(destination.absolutePath),
                                    arrayOf("video/mp4"),
                                    null
                            )
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                val values = ContentValues().apply {
                    // Unlike the pre-Q branch, the saved name is a new timestamped one rather than
                    // videoFile.name.
                    put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "video_${System.currentTimeMillis()}.mp4")
                    put(MediaStore.Images.ImageColumns.MIME_TYPE, "video/mp4")
                    put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
                }
                val resolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values)
                try {
                    resolver.openOutputStream(uri!!).use { outputStream ->
                        resolver.openInputStream(Uri.fromFile(videoFile)).use { inputStream ->
                            val buffer = ByteArray(4096)
                            var bytesRead: Int
                            // also assigns the count before the comparison, so every chunk up to
                            // end of stream is written.
                            while (inputStream!!.read(buffer).also { bytesRead = it } != -1) {
                                outputStream!!.write(buffer, 0, bytesRead)
                            }
                        }
                    }
                } catch (e: IOException) {
                    // Delete the entry if writing to the file failed
                    resolver.delete(uri!!, null, null)
                    e.printStackTrace()
                }
            }
        }

    }
}

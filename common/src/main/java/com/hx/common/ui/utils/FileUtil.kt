/*
 * Static file helpers: build a shareable URI for a path, check that a path exists, list JPEG and
 * PNG images from the shared media store, delete a file, and remove a path's media store row.
 * deleteFile only removes the file on disk. The media store row for that path stays until
 * updateFileFromDatabase is given the same path. getImages uses isExists to drop rows whose file
 * is gone.
 */
package com.hx.common.ui.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File

object FileUtil {
    @JvmStatic
    fun getUriWithPath(context: Context, filepath: String, authority: String): Uri {
        val uri: Uri
        // From API 24 the URI comes from FileProvider, so authority must match a provider declared
        // in the manifest whose paths cover the file, or getUriForFile throws. Older versions get
        // a plain file URI.
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context.applicationContext, authority, File(filepath))
        } else {
            uri = Uri.fromFile(File(filepath))
        }
        return uri
    }

    @JvmStatic
    fun isExists(path: String): Boolean {
        if (TextUtils.isEmpty(path)) {
            return false
        }
        val file = File(path)
        return file.exists()
    }

    @JvmStatic
    fun getImages(context: Context): List<String> {
        val contentResolver = context.contentResolver
        val list: MutableList<String> = ArrayList()
        //获取指定字段的cursor
        val cursor = contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DISPLAY_NAME
            ),
            MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
            arrayOf("image/jpeg", "image/png"),
            MediaStore.Images.Media.DATE_MODIFIED + " desc"
        )
        //遍历游标数据
        if (cursor != null) {
            // Rows arrive newest-modified first, and only JPEG or PNG MIME types match. A row is
            // kept only when its DATA path exists on disk and contains no space.
            while (cursor.moveToNext()) {
                //获取对应信息
                val path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                val id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID))
                val size = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.SIZE)) / 1024
                val name =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME))
                //判断图片文件有效性
                if (isExists(path) && !path.contains(" ")) {
                    list.add(path)
                }
            }
            cursor.close()
        }
        return list
    }

    /**
     * 删除单个文件
     *
     * @param   fileName  被删除文件的文件名
     *
     * @return 文件删除成功返回true，否则返回false
     */
    @JvmStatic
    fun deleteFile(fileName: String): Boolean {
        // Every space is stripped before the File is built, so "a b.jpg" is looked up as "ab.jpg".
        // Paths from getImages never contain spaces and pass through unchanged.
        val file =
            fileName.replace(" ".toRegex(), "").let { File(it) } as File //将路径 中的空格移除
        Log.e("TAG", "fileName:" + fileName)
        Log.e("TAG", "file.isFile():" + file.isFile())
        //如果是文件或文件存在则进行删除
        if (file.isFile() || file.exists()) {
            return file.delete()
        } else {
            Log.e("TAG", "删除单个文件失败：" + fileName + "不存在！")
            return false
        }
    }

    /**
     * 删除文件后，数据库也跟着更新
     */
    @JvmStatic
    fun updateFileFromDatabase(context: Context, filepath: String) {
        // Removes media store rows whose _data equals filepath exactly. The count is only logged,
        // so the caller gets no signal when nothing matched.
        val result = context.contentResolver.delete(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            "_data=?",
            arrayOf(filepath)
        )
        if (result > 0) {
            Log.e("TAG", "媒体库更新成功！")
        }
    }
}

/*
 * A Robolectric content provider stands in for the media store: image rows live in an in-memory
 * SQLite table, and each row's _data column holds the path of a file under a temporary
 * external-storage root. install() points external storage and its public folders at that root,
 * clears FileProvider's root cache and registers the provider under the MediaStore authority, so
 * app code that calls MediaStore reaches it. query, update and delete all go through where(),
 * which narrows to one row when the URI ends in an id. addPhoto writes a real JPEG plus its row,
 * while insert creates an empty file for the caller to fill.
 */
package local.testing

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.core.content.FileProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.io.FileOutputStream

/**
 * The device's media store for tests (Robolectric has none): image rows in SQLite, files under the
 * device's external storage. Photos put here are what the album finds; inserts write new gallery files.
 */
class DeviceGallery : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // A null path gives an in-memory database, so rows last only as long as this provider
        // instance.
        db = SQLiteDatabase.create(null)
        // is_pending defaults to 0, so rows inserted without it, including every addPhoto row,
        // count as finished.
        db.execSQL("create table images(_id integer primary key autoincrement, _data text, _display_name text," +
            " mime_type text, width integer, height integer, _size integer, date_modified integer," +
            " relative_path text, is_pending integer default 0)")
        return true
    }

    /**
     * A numeric last segment, as in .../images/media/7, turns selection "a=?" with args ["x"] into
     * "_id=? and (a=?)" with ["7", "x"]; a non-numeric one, as on the table URI, passes both
     * through unchanged.
     */
    private fun where(uri: Uri, selection: String?, args: Array<String>?): Pair<String?, Array<String>?> {
        val id = uri.lastPathSegment?.toLongOrNull() ?: return selection to args
        val sel = if (selection.isNullOrEmpty()) "_id=?" else "_id=? and ($selection)"
        return sel to arrayOf(id.toString(), *(args ?: emptyArray()))
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val (sel, a) = where(uri, selection, args)
        return db.query("images", projection, sel, a, null, null, sort)
    }

    /**
     * The values are copied before defaults are added, so the caller's ContentValues stay as
     * given.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val v = ContentValues(values)
        // relative_path names the folder under the public root, with DCIM used when it is absent.
        val dir = Environment.getExternalStoragePublicDirectory(v.getAsString("relative_path") ?: Environment.DIRECTORY_DCIM)
        dir.mkdirs()
        // With neither _data nor _display_name, File(dir, null) throws NullPointerException.
        if (!v.containsKey("_data")) v.put("_data", File(dir, v.getAsString("_display_name")).absolutePath)
        // The empty file means openFile can open the row at once, and filesIn ignores it until
        // bytes are written.
        File(v.getAsString("_data")).createNewFile()
        v.put("date_modified", System.currentTimeMillis() / 1000)
        // The answer is always the media-store images URI plus the new row id, whatever URI was
        // passed in.
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, db.insert("images", null, v))
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int {
        val (sel, a) = where(uri, selection, args)
        return db.update("images", values, sel, a)
    }

    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
        val (sel, a) = where(uri, selection, args)
        return db.delete("images", sel, a)
    }

    /**
     * The path comes from query(), so the id at the end of the URI selects the row; parseMode
     * turns strings such as "r" or "rw" into open flags.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        query(uri, arrayOf("_data"), null, null, null).use { c ->
            c.moveToFirst()
            return ParcelFileDescriptor.open(File(c.getString(0)), ParcelFileDescriptor.parseMode(mode))
        }
    }

    /**
     * Every URI reports image/jpeg, whatever its row's mime_type.
     */
    override fun getType(uri: Uri) = "image/jpeg"

    /** Rows whose file lies under [dir]. */
    fun filesIn(dir: File): List<File> =
        db.rawQuery("select _data from images", null).use { c ->
            generateSequence { if (c.moveToNext()) File(c.getString(0)) else null }.toList()
        }.filter { it.absolutePath.startsWith(dir.absolutePath) && it.length() > 0 }

    /** Takes a photo: a small JPEG of one colour in DCIM/Camera, registered like the camera app does. */
    fun addPhoto(name: String, color: Int, width: Int = 64, height: Int = 48): String {
        // Photos land in DCIM/Camera under the root set by install().
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").apply { mkdirs() }
        val file = File(dir, name)
        // eraseColor fills every pixel with the one colour before it is compressed at quality 95.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        db.insert("images", null, ContentValues().apply {
            put("_data", file.absolutePath); put("_display_name", name); put("mime_type", "image/jpeg")
            put("width", width); put("height", height); put("_size", file.length())
            // Adding the current row count spaces timestamps apart: photos added within one second
            // get now+0, now+1, now+2, so each later photo has a later date_modified.
            put("date_modified", System.currentTimeMillis() / 1000 + db.compileStatement("select count(*) from images").simpleQueryForLong())
        })
        return file.absolutePath
    }

    companion object {
        /**
         * Mounts shared storage (public folders under one root, as on a phone) and the media store.
         * FileProvider keeps the roots it resolved in a static cache, which would outlive this test's folders.
         */
        fun install(): DeviceGallery {
            // The sdcard folder lives under Robolectric's temporary directory.
            val sdcard = RuntimeEnvironment.getTempDirectory().create("sdcard")
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
            ShadowEnvironment.setExternalStorageDirectory(sdcard)
            // The public directory shares the external root, so DCIM and any relative_path folder
            // resolve under sdcard.
            ShadowEnvironment.setExternalStoragePublicDirectory(sdcard)
            (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
            // Robolectric creates the provider, runs onCreate and registers it under the
            // media-store authority before it is returned.
            return Robolectric.setupContentProvider(DeviceGallery::class.java, MediaStore.AUTHORITY)
        }
        /**
         * RED and BLUE differ strongly in their red and blue channels (200 against 40, 40 against
         * 200).
         */
        val RED = Color.rgb(200, 40, 40)
        val BLUE = Color.rgb(40, 60, 200)
    }
}

package local.testing

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Drives the app the way the system would: launcher from the merged manifest, clock, next screens. */
object Screens {
    val app get() = RuntimeEnvironment.getApplication()

    /** Lets the clock run [millis] in small steps, giving worker threads time to post their answers. */
    fun idle(millis: Long) {
        var left = millis
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
            left -= 100
        }
    }

    /** Runs the clock until [probe] answers (worker threads decode and write images). */
    fun <T> await(what: String, probe: () -> T?): T {
        repeat(100) { probe()?.let { return it }; idle(100); Thread.sleep(40) }
        throw AssertionError("no $what")
    }

    /** Starts the LAUNCHER activity that the merged manifest names. */
    fun launch(): ActivityController<out Activity> {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    fun start(intent: Intent): ActivityController<out Activity> {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** The activity that [from] asked the system to start next, or null. */
    fun next(from: Activity): Intent? = shadowOf(from).nextStartedActivity

    /** Texts of the visible TextViews (buttons included) under [root], in layout order. */
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString().trim())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun texts(dialog: Dialog) = texts(dialog.window!!.decorView)

    /** Draws [root] at phone size into a PNG. */
    fun shot(root: View, file: File, width: Int = 1080, height: Int = 2160) {
        val w = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val h = if (root.layoutParams?.height == ViewGroup.LayoutParams.WRAP_CONTENT && root.parent == null)
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
        else View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        root.measure(w, h)
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        val bitmap = Bitmap.createBitmap(root.measuredWidth, maxOf(1, root.measuredHeight), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

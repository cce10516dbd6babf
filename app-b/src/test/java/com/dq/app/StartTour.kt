/*
 * Walks through program B's start in one Robolectric run, using native graphics so that views
 * render real pixels: launch, privacy dialog, agreement, then each of the five main tabs. After
 * each screen, show lays out the view tree at a fixed 1080×2160, saves it as a numbered PNG and
 * prints every visible non-blank text. The counter n orders the files as 01-splash,
 * 02-privacy-dialog, then 03 to 07 for the tabs.
 */
package com.dq.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dq.app.ui.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The README's start command for program B (not part of the test suite): starts the launcher of
 * the merged manifest, agrees to the privacy dialog and opens the five tabs of the main screen,
 * printing their texts and writing a PNG of each under app-b/target/screens/. Its outside hosts are
 * the local stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTour {
    @get:org.junit.Rule
    val hosts = LocalHosts()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Incremented before use, so the first screenshot is number 01.
     */
    private var n = 0

    private fun idle(millis: Long) = repeat((millis / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }

    private fun show(name: String, root: View) {
        // The path is relative to the working directory of the test run.
        val file = File("target/screens/%02d-%s.png".format(++n, name))
        // Exact specs force the fixed size regardless of the window, so every screenshot has the
        // same dimensions.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2160)
        val bitmap = Bitmap.createBitmap(1080, 2160, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        idle(400) // Glide's cross-fades: draw again once they are over
        root.draw(Canvas(bitmap))
        file.parentFile!!.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $name (${file.path})")
        // Stops at any view that is not VISIBLE, so texts inside hidden or gone containers are
        // never printed.
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) println("   " + v.text.toString().trim().replace('\n', ' '))
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
    }

    @Test
    fun tour() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className)
            .asSubclass(Activity::class.java), launch).setup().get()
        idle(500)
        show("splash", splash.window.decorView)
        val policy = ShadowDialog.getLatestDialog()
        show("privacy-dialog", policy.window!!.decorView)
        policy.findViewById<View>(com.dq.ui.R.id.tv_agree).performClick()
        idle(8000)
        var next = shadowOf(splash).nextStartedActivity
        // Drains the splash's started intents until it reaches the MainActivity one.
        while (next != null && next.component!!.className != MainActivity::class.java.name) next = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Tab ids are looked up by name, btnTab1 to btnTab5, and each click gets 2 s of looper
        // time before the capture.
        for (i in 1..5) {
            main.findViewById<View>(app.resources.getIdentifier("btnTab$i", "id", app.packageName)).performClick()
            idle(2000)
            show("main-tab$i", main.window.decorView)
        }
        // Only the first activity that MainActivity started, if any, is reported.
        shadowOf(main).nextStartedActivity?.let { println("== Main also opened: ${it.component?.className}") }
    }
}

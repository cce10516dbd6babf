package com.android.demo

import local.testing.Screens
import android.app.Activity
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import com.dq.ui.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The README's start command for program A (not part of the test suite): starts the launcher of
 * the merged manifest, walks through the screens a new user first sees, prints their texts and
 * writes a PNG of each under app/target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTour {
    @get:Rule
    val hosts = LocalHosts()

    private val dir = File("target/screens")
    private var n = 0

    private fun show(name: String, root: View) {
        val file = File(dir, "%02d-%s.png".format(++n, name))
        Screens.shot(root, file)
        println("== $name (${file.path})")
        Screens.texts(root).forEach { println("   $it") }
    }

    @Test
    fun tour() {
        val splash = Screens.launch().get()
        show("splash", splash.window.decorView)
        val policy = ShadowDialog.getLatestDialog()
        show("privacy-dialog", policy.window!!.decorView)
        policy.findViewById<View>(R.id.tv_agree).performClick()
        Screens.idle(7000)

        val guide = Screens.start(Screens.next(splash)!!).get()
        val root = guide.findViewById<View>(com.android.demo.R.id.rootView)
        for (step in 1..4) {
            Screens.idle(500)
            show("guide-$step", guide.window.decorView)
            root.performClick()
        }

        val main = Screens.start(Screens.next(guide)!!).get() as FragmentActivity
        Screens.idle(2000)
        show("main-home", main.window.decorView)
        tab(main, com.android.demo.R.id.tabTool, "main-tool")
        tab(main, com.android.demo.R.id.tabMe, "main-me")
        Screens.next(main)?.let { println("== Main also opened: ${it.component?.className}") }
    }

    private fun tab(main: Activity, id: Int, name: String) {
        main.findViewById<RadioButton>(id).performClick()
        Screens.idle(1000)
        show(name, main.window.decorView)
    }
}

package com.dq.app

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Drives program B the way the system would: clock, started screens, texts. */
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
}

/** Points program B's outside hosts (object storage, wallpaper lists, zoom API, policy pages, member agreement) at the local stand-in server. */
class LocalHosts : org.junit.rules.ExternalResource() {
    private val oss = com.dq.app.util.AliYunOSSUtil.ACCESS_ENDPOINT
    private val wallpapers = com.dq.app.util.HttpManager.HOST
    private val zoom = com.dq.app.util.IdPhotoUtil.BASE_URL2
    private val pages = com.dq.app.ui.fragment.PrivacyFragment.PAGE_HOST
    private val vipPolicy = com.dq.vip.AppConfig.vipPolicyUrl
    lateinit var base: String

    override fun before() {
        base = local.stubs.server.LocalServer.start()
        com.dq.app.util.AliYunOSSUtil.ACCESS_ENDPOINT = base
        com.dq.app.util.HttpManager.HOST = base
        com.dq.app.util.IdPhotoUtil.BASE_URL2 = "$base/api"
        com.dq.app.ui.fragment.PrivacyFragment.PAGE_HOST = base
        com.dq.vip.AppConfig.vipPolicyUrl = "$base/privacy/vip.html"
    }

    override fun after() {
        com.dq.app.util.AliYunOSSUtil.ACCESS_ENDPOINT = oss
        com.dq.app.util.HttpManager.HOST = wallpapers
        com.dq.app.util.IdPhotoUtil.BASE_URL2 = zoom
        com.dq.app.ui.fragment.PrivacyFragment.PAGE_HOST = pages
        com.dq.vip.AppConfig.vipPolicyUrl = vipPolicy
        local.stubs.server.LocalServer.stop()
    }
}

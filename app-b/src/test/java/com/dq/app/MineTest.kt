/*
 * Drives the Mine tab of MainActivity and the screens reached from it under Robolectric, with
 * LocalHosts pointing the app's outside hosts at the local server. Each test starts from mineTab
 * and taps views through click, which resets FastClickUtil and then runs the clock. A test checks
 * where a tap led by reading the next started intent from Screens.next, or launches that intent
 * with opened to carry on from the new screen. Work that finishes on other threads is waited for
 * with await, and freshState resets state that static objects would otherwise carry from one test
 * to the next.
 */
package com.dq.app

import local.testing.Screens
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.ReportActivity
import com.dq.app.ui.activity.SetMenuActivity
import com.dq.app.ui.activity.SettingsActivity
import com.dq.app.ui.activity.TaskDetailActivity
import com.dq.app.ui.activity.WallpaperActivity
import com.dq.app.ui.fragment.AboutFragment
import com.dq.app.ui.fragment.FeedbackFragment
import com.dq.app.ui.fragment.PageFragment
import com.dq.app.ui.fragment.ShareDialogFragment
import com.dq.app.util.DataConfig
import com.dq.app.util.HttpManager
import com.dq.login.LoginConfig
import com.dq.login.databinding.FragmentLoginBinding
import com.dq.login.ui.LoginFragment
import com.dq.login.ui.UserInformationActivity
import com.dq.vip.AppConfig
import com.dq.vip.NewAgreementDialogFragment
import com.dq.vip.RechargeActivity
import com.dq.vip.UserData
import com.dq.vip.VipCancelActivity
import com.hx.common.ui.utils.FastClickUtil
import com.hx.common.ui.utils.SPUtil
import com.hx.currency.HXCurrencySDK
import local.testing.DeviceGallery
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import kotlin.math.abs

/** The Mine tab: history, sign-in, VIP, notices, customer service; report; settings; wallpapers. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * The annotation goes on the getter because JUnit reads rules from public fields or methods,
     * and a Kotlin property's backing field is private.
     */
    @get:Rule
    val hosts = LocalHosts()

    /** The SDK stand-in keeps the first test's application; point it at this test's. */
    @Before
    fun freshState() {
        // The field is private and static, so it is made accessible and then set with a null
        // receiver; this happens before any screen of the test is built.
        Class.forName("com.hx.currency.Store").getDeclaredField("app").apply { isAccessible = true }.set(null, null)
        // Each test starts signed out, with isNeedVip true, local VIP off and no top notice,
        // whatever the previous test left in these shared objects.
        LoginConfig.signOut()
        UserData.getInstance().isNeedVip = true
        AppConfig.setIsVipLocal(false)
        AppConfig.topNotice = null
    }

    /**
     * Builds MainActivity through its start-up lifecycle and taps the fifth tab. It then runs the
     * clock a second and discards every intent started so far.
     */
    private fun mineTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.btnTab5).performClick()
        Screens.idle(1000)
        while (Screens.next(main) != null) { /* drop what the start opened */ }
        return main
    }

    private fun click(from: View, id: Int) {
        // FastClickUtil is cleared before every tap so that earlier taps in the test do not count
        // against this one; the half-second idle lets posted work, such as a dialog or a started
        // intent, happen before the caller checks.
        FastClickUtil.clear()
        from.findViewById<View>(id).performClick()
        Screens.idle(500)
    }

    /** Lets the clock and the worker threads run until [done] holds (at most some 20 s). */
    private fun await(done: () -> Boolean) {
        // Each round advances the clock by 100 ms and then sleeps 100 ms of real time, so both
        // main-thread callbacks and real worker threads make progress. After 200 rounds it returns
        // without failing, so a timeout shows up as the caller's next assertion failing.
        repeat(200) {
            if (done()) return
            Screens.idle(100)
            Thread.sleep(100)
        }
    }

    /**
     * Throws NullPointerException when nothing was started; otherwise it launches the intent and
     * returns the created activity.
     */
    private fun opened(from: Activity): Activity = Screens.start(Screens.next(from)!!).get()

    @Test
    fun historyShowsTheFinishedWorkAndOpensIt() {
        val work = File(Screens.app.filesDir, "work.png")
        work.outputStream().use {
            Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val main = mineTab()
        val mine = main.mineFragment!!.requireView()
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.textNone).visibility)

        // Adding one entry of type 25, with the picture as both paths, must fill the history grid
        // with exactly one item and hide the empty-state view.
        DataConfig.addToSeeDreamList(25, work.path, work.path)
        Screens.idle(1000)
        val grid = mine.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(1, grid.adapter!!.itemCount)
        assertEquals(View.GONE, mine.findViewById<View>(R.id.textNone).visibility)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(TaskDetailActivity::class.java.name, Screens.next(main)!!.component!!.className)
    }

    @Test
    fun noticesCustomerServiceVipAndSignInFromTheMineTab() {
        val main = mineTab()
        val mine = main.mineFragment!!.requireView()

        // Screens.texts collects the texts of the latest dialog, and the list is printed in the
        // message when an assertion fails.
        click(mine, R.id.btnSetNotice)
        Screens.idle(500)
        val notice = Screens.texts(ShadowDialog.getLatestDialog())
        assertTrue(notice.toString(), notice.contains("自动续费通知"))
        assertTrue(notice.toString(), notice.any { it.startsWith("开通连续包月会员后") })

        click(mine, R.id.btnSetKeFu)
        val kefu = Screens.texts(ShadowDialog.getLatestDialog())
        assertTrue(kefu.toString(), kefu.contains("联系客服") && kefu.any { it.startsWith("客服电话：") })

        click(mine, R.id.btnOpenVip)
        assertEquals(RechargeActivity::class.java.name, Screens.next(main)!!.component!!.className)

        // freshState signed the user out, so the top card opens the login sheet instead of the
        // user screen.
        click(mine, R.id.cl_top)
        val sheet = main.supportFragmentManager.findFragmentByTag("login_fragment") as LoginFragment
        val login = FragmentLoginBinding.bind(sheet.requireView())
        login.etPhone.setText("13800138000")
        // findViewById on a view returns that view itself when the ids match, so click can tap the
        // button directly.
        click(login.tvGetCode, login.tvGetCode.id)
        Screens.idle(500)
        // The verification code is read back from the hx_currency_sdk preferences, where it is
        // kept under code_ followed by the phone number.
        login.etCode.setText(Screens.app.getSharedPreferences("hx_currency_sdk", Context.MODE_PRIVATE).getString("code_13800138000", null))
        login.checkbox.isChecked = true
        click(login.tvLogin, login.tvLogin.id)
        Screens.idle(500)
        // Once the user is signed in, the card shows the decrypted user id after an ID: prefix,
        // and the same card then leads to UserInformationActivity.
        assertEquals("ID: " + HXCurrencySDK.getDecryptUserId(LoginConfig.userId), mine.findViewById<TextView>(R.id.tv_user_id).text.toString())
        click(mine, R.id.cl_top)
        assertEquals(UserInformationActivity::class.java.name, Screens.next(main)!!.component!!.className)
    }

    @Test
    fun afterAPurchaseTheVipManageScreenShowsTheMembershipsEndDate() {
        // The payment configuration is cleared, fetched again and awaited, so the recharge screen
        // finds a response when it opens.
        UserData.getInstance().alipayConfigResp = null
        UserData.getInstance().getUserCycleAlipayData() // what the splash's SDK start leaves
        await { UserData.getInstance().alipayConfigResp != null }
        val main = mineTab()
        click(main.mineFragment!!.requireView(), R.id.btnOpenVip)
        val recharge = opened(main) as RechargeActivity
        await { recharge.findViewById<TextView>(R.id.text_item_name1).text.isNotBlank() }
        // Registering this package with the shadow package manager makes the payment app appear
        // installed to the purchase flow.
        shadowOf(Screens.app.packageManager).installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })
        click(recharge.window.decorView, R.id.item1) // 3天体验, renewed automatically
        click(recharge.window.decorView, R.id.btn_recharge)
        (recharge.supportFragmentManager.findFragmentByTag("new_agreement_dialog") as NewAgreementDialogFragment)
            .requireDialog().findViewById<View>(R.id.tv_confirm).performClick()
        await { Screens.next(recharge) != null } // the Alipay app, where the user pays
        // payOn holds the number of the order just placed, which is also the key of that order's
        // JSON in the hx_currency_orders preferences.
        val on = SPUtil.getString("payOn")
        val orders = Screens.app.getSharedPreferences("hx_currency_orders", Context.MODE_PRIVATE) // only a test marks paid
        // The order is marked paid and committed synchronously, and the test then waits for isVip
        // to turn true.
        orders.edit().putString(on, JSONObject(orders.getString(on, null)!!).put("paid", true).toString()).commit()
        await { UserData.getInstance().isVip }
        val end = JSONObject(orders.getString(on, null)!!).getString("ed")

        click(main.mineFragment!!.requireView(), R.id.btnSetVip)
        val manage = opened(main)
        Screens.idle(500)
        assertEquals(end, manage.findViewById<TextView>(R.id.textTimeLast).text.toString())
        // The open date is compared with the end date as strings. That orders them correctly only
        // while both use the same fixed-width date format.
        assertTrue(manage.findViewById<TextView>(R.id.textTimeOpen).text.toString() < end)
    }

    @Test
    fun aReportIsStoredAndAnswered() {
        val main = mineTab()
        click(main.mineFragment!!.requireView(), R.id.btnSetReport)
        val report = opened(main) as ReportActivity
        report.findViewById<EditText>(R.id.edContent).setText("作品被盗用")
        click(report.window.decorView, R.id.btnSubmit)
        // Submitting with content but an empty contact field brings up a toast, and the screen
        // stays open.
        assertEquals("联系方式不能为空", ShadowToast.getTextOfLatestToast())

        report.findViewById<EditText>(R.id.edPhone).setText("13800138000")
        click(report.window.decorView, R.id.btnSubmit)
        Screens.idle(500)
        // With a phone number the report is accepted. The test then expects a thanks toast, a
        // finishing screen and a line in hxsdk/feedback.log that joins the content and the contact
        // after the contact label.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("感谢您的投诉意见"))
        assertTrue(report.isFinishing)
        val stored = File(Screens.app.filesDir, "hxsdk/feedback.log").readText()
        assertTrue(stored, stored.contains("作品被盗用 联系方式:13800138000"))
    }

    @Test
    fun everySettingsRowOpensWhatItsTitleSays() {
        val main = mineTab()
        click(main.mineFragment!!.requireView(), R.id.set)
        val menu = opened(main)
        // page taps the row mapped to title in ids and launches what that row started. It then
        // checks that the title text is shown and returns the fragment in R.id.container.
        fun page(title: String): Fragment {
            click(menu.window.decorView, ids.getValue(title))
            val screen = opened(menu) as FragmentActivity
            assertTrue(title, Screens.texts(screen.window.decorView).contains(title))
            return screen.supportFragmentManager.findFragmentById(R.id.container)!!
        }
        fun url(title: String) = shadowOf(page(title).requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl

        // Each of these pages must load from hosts.base plus its path, and the page served there
        // must carry its title as an h3 heading.
        for ((title, path) in listOf("隐私政策" to "/privacy/myzpsqyszc.html", "会员服务协议" to "/privacy/vip.html",
                "个人信息收集清单" to "/shuangqing/grxxsjqd_myxj.html", "个人信息第三方共享目录" to "/shuangqing/dsfxxsjgx_myxj.html")) {
            assertEquals(hosts.base + path, url(title))
            assertTrue(title, URL(hosts.base + path).readText().contains("<h3>$title</h3>"))
        }
        for ((title, asset) in listOf("用户协议" to "index_user.html", "自动续费协议" to "index_vip.html")) {
            assertEquals("file:///android_asset/$asset", url(title))
            assertTrue(title, Screens.app.assets.open(asset).reader().readText().contains("<h3>$title</h3>"))
        }
        assertTrue(page("关于我们") is AboutFragment)

        val feedback = page("意见反馈") as FeedbackFragment
        // The feedback form is read by child position: its first child is the text field and its
        // second is the submit view.
        val form = feedback.requireView() as ViewGroup
        (form.getChildAt(0) as EditText).setText("希望增加更多滤镜")
        form.getChildAt(1).performClick()
        Screens.idle(500)
        assertTrue(feedback.requireActivity().isFinishing)
        assertTrue(File(Screens.app.filesDir, "hxsdk/feedback.log").readText().contains("希望增加更多滤镜"))

        click(menu.window.decorView, R.id.btnVipCancel)
        assertEquals(VipCancelActivity::class.java.name, Screens.next(menu)!!.component!!.className)
        click(menu.window.decorView, R.id.btnReport)
        assertEquals(ReportActivity::class.java.name, Screens.next(menu)!!.component!!.className)
        // These two rows open dialogs, and each dialog is dismissed so that the next row's check
        // reads a new latest dialog.
        for (title in listOf("清理缓存", "联系我们")) {
            click(menu.window.decorView, ids.getValue(title))
            assertTrue(title, Screens.texts(ShadowDialog.getLatestDialog()).contains(title))
            ShadowDialog.getLatestDialog().dismiss()
        }
        click(menu.window.decorView, R.id.btnUpdate)
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
    }

    /** Nothing in the app shows PageFragment, so the test puts one with the hot list on the main screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aWallpaperIsSavedToTheGalleryAndSharingAsksForTheApps() {
        // The native graphics mode set on this test keeps real pixel data, so the saved picture
        // can be decoded and compared pixel by pixel.
        val gallery = DeviceGallery.install()
        shadowOf(Screens.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The hot list and its page counter are static in HttpManager, so resetting them makes the
        // fragment load its first page again.
        HttpManager.data_hot = JSONArray()
        HttpManager.pageIndex_hot = 1
        val main = mineTab()
        val page = PageFragment().setParam("hot")
        main.supportFragmentManager.beginTransaction().add(R.id.fragment_container, page).commitNow()
        val grid = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        await { grid.adapter!!.itemCount > 0 }
        assertEquals(10, grid.adapter!!.itemCount) // the first page skips 30 of the 40 shipped
        // Measuring and laying out the grid at a phone size makes it bind its first items; without
        // a layout, findViewHolderForAdapterPosition returns null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 2000)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val wall = opened(main) as WallpaperActivity

        click(wall.window.decorView, R.id.btnSave)
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        await { gallery.filesIn(pictures).isNotEmpty() }
        val saved = BitmapFactory.decodeFile(gallery.filesIn(pictures).single().path)
        val shipped = javaClass.classLoader!!.getResourceAsStream("localserver/img/blue-triangle.png").use { BitmapFactory.decodeStream(it) }
        assertEquals(shipped.width to shipped.height, saved.width to saved.height)
        val (a, b) = shipped.getPixel(90, 200) to saved.getPixel(90, 200)
        // Shifting by 16, 8 and 0 and masking with 255 picks the red, green and blue bytes, and
        // each pair must differ by less than 8. For example, a red byte of 200 against 205 passes,
        // while 200 against 210 does not.
        assertTrue("$a $b", listOf(16, 8, 0).all { abs((a shr it and 255) - (b shr it and 255)) < 8 })

        // Each share option is tried from a fresh share dialog found by its tag, and each must
        // answer with its own install prompt as a toast.
        for ((option, answer) in listOf(R.id.tv_share_wechat to "请先安装微信", R.id.tv_share_qq to "请先安装QQ")) {
            click(wall.window.decorView, R.id.btnShare)
            val share = wall.supportFragmentManager.findFragmentByTag("share_dialog_fragment") as ShareDialogFragment
            click(share.requireView(), option)
            assertEquals(answer, ShadowToast.getTextOfLatestToast())
        }
    }

    /** The settings rows by their titles (activity_set_menu). */
    private val ids = mapOf("用户协议" to R.id.btnUser, "隐私政策" to R.id.btnPolicy, "个人信息收集清单" to R.id.btnList1,
        "个人信息第三方共享目录" to R.id.btnList2, "会员服务协议" to R.id.btnVip, "自动续费协议" to R.id.btnPayPolicy,
        "意见反馈" to R.id.btnFeed, "关于我们" to R.id.btnAbout, "清理缓存" to R.id.btnClear, "联系我们" to R.id.btnUs)
}

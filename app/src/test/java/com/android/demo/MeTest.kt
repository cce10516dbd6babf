/*
 * Robolectric tests of the Me tab and the screens it reaches: where each list row leads, the
 * permission explanations, phone sign-in with the code read back from the SDK's shared
 * preferences, log-out through the user information screen, the feedback and report forms, the ad
 * recommendation switch, and the hw sign-in sheet's handling of a returned result. meTab() builds
 * MainActivity, switches to the Me tab and drains the intents started on launch. clickRow() finds
 * a row by its title in MeAdapter's data, and click() clears FastClickUtil before each tap.
 * LoginConfig is static and carries over between tests, so the sign-in tests sign out first.
 */
package com.android.demo

import local.testing.Screens
import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.android.demo.ui.activity.AboutActivity
import com.android.demo.ui.activity.FeedbackActivity
import com.android.demo.ui.activity.MainActivity
import com.android.demo.ui.adapter.MeAdapter
import com.android.demo.ui.dialog.DialogSelectQuality
import com.android.demo.ui.fragment.TipsDialogFragment
import com.dq.login.LoginConfig
import com.dq.login.databinding.FragmentLoginBinding
import com.dq.login.ui.LoginFragment
import com.dq.login.ui.UserInformationActivity
import com.dq.vip.AppConfig
import com.faceunity.fulivedemo.config.CameraConfig
import com.hx.common.ui.utils.FastClickUtil
import com.hx.currency.HXCurrencySDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The Me tab: its rows, phone sign-in and log-out, feedback and the about screen. */
@RunWith(RobolectricTestRunner::class)
class MeTest {
    @get:Rule
    val hosts = LocalHosts()

    /** The SDK stand-in keeps the first test's application; point it at this test's. */
    @Before
    fun freshSdkStore() {
        // getDeclaredField reaches the field whatever its visibility, isAccessible allows the
        // write, and set(null, null) clears the static field because no instance is given.
        Class.forName("com.hx.currency.Store").getDeclaredField("app").apply { isAccessible = true }.set(null, null)
    }

    private fun meTab(): MainActivity {
        AppConfig.setOnePrivacy(true)
        AppConfig.isVivo = true
        // setup() runs create, start, post-create, resume and visible, so the tab views exist
        // before the click.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tabMe).performClick()
        // One second of idle lets the tab switch and start-up work settle before the started
        // intents are drained.
        Screens.idle(1000)
        while (Screens.next(main) != null) { /* drop what the start opened */ }
        return main
    }

    private fun list(main: MainActivity) = main.meFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)

    private fun clickRow(main: MainActivity, title: String) {
        val rv = list(main)
        val adapter = rv.adapter as MeAdapter
        // indexOfFirst gives the row's index in the data, and headerLayoutCount shifts it past the
        // header views to an adapter position. For example, with one header the third data row
        // (index 2) sits at position 3. A title that matches nothing gives -1 plus the header
        // count.
        val pos = adapter.data.indexOfFirst { it.itemName == title } + adapter.headerLayoutCount
        // Scrolling first makes the RecyclerView lay out that position;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        rv.scrollToPosition(pos)
        Screens.idle(200)
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        Screens.idle(300)
    }

    private fun click(v: View) {
        FastClickUtil.clear()
        v.performClick()
    }

    @Test
    fun everyRowOpensItsScreenOrDialog() {
        val main = meTab()
        // linkedMapOf keeps insertion order, so the rows are clicked in the order listed. The part
        // of a value before any colon must end the started class name, and a number after the
        // colon must equal the intent's type extra. For example, UserServiceAgreementActivity:2
        // checks that class suffix and type 2.
        val screens = linkedMapOf(
            "会员服务协议" to "UserServiceAgreementActivity:2", "如何取消自动续费" to "com.dq.vip.VipCancelActivity",
            "本地图库" to "LocalActivity", "收藏夹" to "CollectionActivity", "投诉举报" to "ReportActivity",
            "权限管理" to "PermissionManagerActivity", "隐私政策" to "UserServiceAgreementActivity:1",
            "用户协议" to "UserServiceAgreementActivity:0", "关于" to "AboutActivity", "联系客服" to "FeedbackActivity")
        for ((title, want) in screens) {
            clickRow(main, title)
            val intent = Screens.next(main)!!
            assertTrue(title, intent.component!!.className.endsWith(want.substringBefore(':')))
            if (want.contains(':')) assertEquals(title, want.substringAfter(':').toInt(), intent.getIntExtra("type", -1))
            // Each target screen is actually started, to check that it opens without finishing at
            // once.
            val screen = Screens.start(intent).get()
            assertFalse(title, screen.isFinishing)
        }

        clickRow(main, "照片画质")
        val quality = ShadowDialog.getLatestDialog() as DialogSelectQuality
        quality.findViewById<View>(com.mdj.myzpsq.R.id.tvHd).performClick()
        assertEquals(85, CameraConfig.imageQuality)

        clickRow(main, "保存路径")
        val path = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(path.findViewById<TextView>(android.R.id.message)!!.text.contains(com.faceunity.utils.Constant.PHOTO_FILE_PATH))

        // A 2048-byte file in the cache directory gives the cleaner something to delete.
        // onSupportVisible is invoked by hand before the row is tapped.
        val junk = File(main.cacheDir, "junk.bin").apply { writeBytes(ByteArray(2048)) }
        main.meFragment!!.onSupportVisible()
        clickRow(main, "清理缓存")
        assertFalse(junk.exists())
        assertEquals("缓存已清理", ShadowToast.getTextOfLatestToast())
        // Once the cache is emptied, the list's texts must include the size 0.00k.
        assertTrue(Screens.texts(list(main)).contains("0.00k"))

        clickRow(main, "检查更新")
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun permissionRowsExplainCameraAndStorage() {
        val screen = Screens.start(android.content.Intent(Screens.app,
            com.android.demo.ui.activity.PermissionManagerActivity::class.java)).get()
        val rv = screen.findViewById<RecyclerView>(R.id.rv_permission)
        Screens.idle(200)
        // Position 1 is the second permission row; the title checked below shows it is the storage
        // entry.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Screens.idle(200)
        // TipsDialogFragment is looked up in the fragment manager by its tag, so its views are
        // read through requireView.
        val tips = (screen as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("tipsDialog") as TipsDialogFragment
        assertEquals("存储权限", tips.requireView().findViewById<TextView>(R.id.tv_title).text)
    }

    /** Opens the sign-in sheet from the Me header, asks for a code and types it (or a wrong one). */
    private fun signIn(main: MainActivity, phone: String, wrongCode: Boolean = false) {
        click(main.findViewById(R.id.layoutUser))
        Screens.idle(300)
        val sheet = main.supportFragmentManager.findFragmentByTag("login_fragment") as LoginFragment
        val b = FragmentLoginBinding.bind(sheet.requireView())
        b.etPhone.setText(phone)
        click(b.tvGetCode)
        Screens.idle(1000)
        // The code sent for a phone is read back from the hx_currency_sdk preferences under the
        // key code_ plus the phone number. The !! fails the test if no code was stored there.
        val sent = Screens.app.getSharedPreferences("hx_currency_sdk", Context.MODE_PRIVATE).getString("code_$phone", null)!!
        // A wrong code only has to differ from the sent one: 111111 when the sent code is 000000,
        // otherwise 000000.
        b.etCode.setText(if (!wrongCode) sent else if (sent == "000000") "111111" else "000000")
        b.checkbox.isChecked = true
        click(b.tvLogin)
        Screens.idle(1000)
    }

    @Test
    fun phoneSignInTakesTheSentCodeAndRefusesAWrongOne() {
        LoginConfig.signOut()
        val main = meTab()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.layoutUser).visibility)
        signIn(main, "13800138000")
        assertTrue(LoginConfig.loginState)
        assertEquals("13800138000", LoginConfig.userPhone)
        // The decrypted user id must be exactly eight digits.
        assertTrue(HXCurrencySDK.getDecryptUserId(LoginConfig.userId).matches(Regex("\\d{8}")))
        assertEquals(LoginConfig.userNickName, main.findViewById<TextView>(R.id.tvUserNickName).text.toString())

        LoginConfig.signOut()
        // After signing out, a fresh Me tab is built, so the second sign-in starts from a new
        // sheet.
        signIn(meTab(), "13900139000", wrongCode = true)
        assertFalse(LoginConfig.loginState)
        assertEquals("登录失败：验证码错误", ShadowToast.getTextOfLatestToast())
    }

    /** The WeChat SDK's classes carry no stack-map frames: Robolectric rewrites (instruments) them so they verify. */
    @Test
    @Config(instrumentedPackages = ["com.tencent.mm.opensdk"])
    fun loggingOutClearsTheUser() {
        LoginConfig.signOut()
        val main = meTab()
        signIn(main, "13700137000")
        assertTrue(LoginConfig.loginState)
        click(main.findViewById(R.id.layoutUser))
        // Tapping the header while signed in starts UserInformationActivity; the started intent is
        // launched to get the screen and its binding.
        val info = Screens.start(Screens.next(main)!!).get() as UserInformationActivity
        val b = info.binding
        assertEquals(HXCurrencySDK.getDecryptUserId(LoginConfig.userId), b.tvUserId.text.toString())
        click(b.clUserWechat)
        // Robolectric's package manager has no WeChat app installed, so the bind tap ends in the
        // install toast.
        ShadowDialog.getLatestDialog().findViewById<View>(com.dq.login.R.id.tv_binding).performClick()
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())
        // Dismissing the WeChat dialog leaves the sign-out confirmation as the latest dialog once
        // it opens.
        ShadowDialog.getLatestDialog().dismiss()
        click(b.tvSignOut)
        val tips = ShadowDialog.getLatestDialog() as Dialog
        click(tips.findViewById(com.dq.login.R.id.tv_confirm))
        Screens.idle(300)
        assertFalse(LoginConfig.loginState)
        // After sign-out userId is the empty string, not null.
        assertEquals("", LoginConfig.userId)
        assertEquals("用户登录", main.findViewById<TextView>(R.id.tvUserNickName).text.toString())
        assertTrue(info.isFinishing)
    }

    @Test
    fun feedbackIsStoredAndEmptyFeedbackIsRefused() {
        val screen = Screens.start(android.content.Intent(Screens.app, FeedbackActivity::class.java)).get()
        // A submit with no content must toast and leave the screen open.
        screen.findViewById<View>(com.mdj.myzpsq.R.id.btnSubmit).performClick()
        Screens.idle(500)
        assertEquals("请输入您的问题或建议", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)

        screen.findViewById<EditText>(com.mdj.myzpsq.R.id.edContent).setText("保存后的照片发灰")
        screen.findViewById<EditText>(com.mdj.myzpsq.R.id.edPhone).setText("13800138000")
        screen.findViewById<View>(com.mdj.myzpsq.R.id.btnSubmit).performClick()
        Screens.idle(1000)
        assertTrue(screen.isFinishing)
        // Feedback is read from hxsdk/feedback.log under the app's files directory, where the
        // content and the contact are joined by " 联系方式:".
        val stored = File(Screens.app.filesDir, "hxsdk/feedback.log").readText()
        assertTrue(stored, stored.contains("保存后的照片发灰 联系方式:13800138000"))
    }

    @Test
    fun theAdRecommendationSwitchPersists() {
        // The state is first set to true, so the click below has to turn it off.
        AppConfig.setAdRecommendState(true)
        val about = Screens.start(android.content.Intent(Screens.app, AboutActivity::class.java)).get() as AboutActivity
        assertTrue(about.binding.tvVersion.text.startsWith("v"))
        assertTrue(about.binding.switchAdRecommend.isChecked)
        about.binding.switchAdRecommend.performClick()
        assertFalse(AppConfig.adRecommendState())
        // A second AboutActivity reads the saved state, which shows the change persisted and did
        // not only alter the first screen's view.
        val again = Screens.start(android.content.Intent(Screens.app, AboutActivity::class.java)).get() as AboutActivity
        assertFalse(again.binding.switchAdRecommend.isChecked)
    }

    @Test
    fun huaweiSignInSignsInOnlyTheAccountItIsHanded() {
        // The hw module has its own LoginConfig, separate from com.dq.login's.
        com.login.hw.config.LoginConfig.logout()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val sheet = com.login.hw.ui.HWLoginFragment()
        sheet.show(main.supportFragmentManager, "login_fragment")
        Screens.idle(300)
        val b = com.login.hw.databinding.HwFragmentLoginBinding.bind(sheet.requireView())
        b.checkbox.isChecked = true
        b.tvLogin.performClick()
        // The login tap starts a sign-in activity, and receiveResult hands its result back to
        // main, which hosts the sheet. RESULT_CANCELED must leave the user signed out and show the
        // failure toast.
        val signIn = Screens.next(main)!!
        org.robolectric.Shadows.shadowOf(main).receiveResult(signIn, android.app.Activity.RESULT_CANCELED, null)
        Screens.idle(300)
        assertFalse(com.login.hw.config.LoginConfig.loginState)
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast())

        b.tvLogin.performClick()
        // RESULT_OK with openId and displayName extras signs the user in, and displayName becomes
        // the nickname.
        org.robolectric.Shadows.shadowOf(main).receiveResult(Screens.next(main)!!, android.app.Activity.RESULT_OK,
            android.content.Intent().putExtra("openId", "hw-1").putExtra("displayName", "华为用户"))
        Screens.idle(300)
        assertTrue(com.login.hw.config.LoginConfig.loginState)
        assertEquals("华为用户", com.login.hw.config.LoginConfig.userNickName)
    }

    @Test
    fun theReportFormWantsContentAndContact() {
        val screen = Screens.start(android.content.Intent(Screens.app, com.android.demo.ui.activity.ReportActivity::class.java)).get()
        screen.findViewById<EditText>(com.mdj.myzpsq.R.id.edContent).setText("图片侵权")
        // Content alone is refused, because the contact field is required.
        screen.findViewById<View>(com.mdj.myzpsq.R.id.btnSubmit).performClick()
        assertEquals("联系方式不能为空", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        screen.findViewById<EditText>(com.mdj.myzpsq.R.id.edPhone).setText("13800138000")
        screen.findViewById<View>(com.mdj.myzpsq.R.id.btnSubmit).performClick()
        assertTrue(screen.isFinishing)
    }
}

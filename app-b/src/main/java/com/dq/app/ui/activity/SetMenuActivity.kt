/*
 * Shows a settings menu screen and routes each tapped entry to a matching action: it closes the
 * screen, shows a dialog or toast, or opens another screen. The activity acts as the single click
 * listener for all its buttons. Most entries pass a SettingsActivity type constant, and that
 * constant decides what the next screen shows. actionStart is the entry point other screens use to
 * open this menu.
 */
package com.dq.app.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.dq.app.R
import com.dq.app.databinding.ActivitySetMenuBinding
import com.dq.vip.VipCancelActivity
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.common.ui.dialog.DialogCustom
import com.hx.common.ui.utils.toast

class SetMenuActivity :
    BaseBindingActivity<ActivitySetMenuBinding>(ActivitySetMenuBinding::inflate),
    View.OnClickListener {

    /**
     * The layout binding comes from BaseBindingActivity through ActivitySetMenuBinding::inflate.
     * This method hooks all fourteen buttons to one shared listener, and onClick then tells them
     * apart by view id.
     */
    override fun initData() {
        binding.apply {

            // Inside binding.apply, a bare `this` refers to the binding, so the activity has to be
            // named with this@SetMenuActivity.
            btnBack.setOnClickListener(this@SetMenuActivity)
            btnPayPolicy.setOnClickListener(this@SetMenuActivity)
            btnClear.setOnClickListener(this@SetMenuActivity)
            btnVip.setOnClickListener(this@SetMenuActivity)
            btnVipCancel.setOnClickListener(this@SetMenuActivity)
            btnFeed.setOnClickListener(this@SetMenuActivity)
            btnReport.setOnClickListener(this@SetMenuActivity)
            btnUs.setOnClickListener(this@SetMenuActivity)
            btnPolicy.setOnClickListener(this@SetMenuActivity)
            btnUser.setOnClickListener(this@SetMenuActivity)
            btnUpdate.setOnClickListener(this@SetMenuActivity)
            btnAbout.setOnClickListener(this@SetMenuActivity)
            btnList1.setOnClickListener(this@SetMenuActivity)
            btnList2.setOnClickListener(this@SetMenuActivity)
        }
    }

    /**
     * An id with no matching branch falls through the when and does nothing. A new button must get
     * both a listener in initData and a branch here.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnBack -> finish()
            R.id.btnClear -> {
                // The dialog is built with only a title and a message, and this file does nothing
                // more after showing it.
                DialogCustom(this, "清理缓存", "确认清理吗？").show()
            }

            // These branches pass a SettingsActivity type constant. That string becomes both the
            // title of the next screen and the key that chooses its fragment.
            R.id.btnPayPolicy -> SettingsActivity.actionStart(this, SettingsActivity.KEY_TYPE_VIP)
            R.id.btnVip -> SettingsActivity.actionStart(this, SettingsActivity.KEY_TYPE_SERVICE)
            R.id.btnVipCancel -> VipCancelActivity.actionStart(this)
            R.id.btnFeed -> SettingsActivity.actionStart(this, SettingsActivity.KEY_TYPE_FEEDBACK)
            R.id.btnReport -> ReportActivity.startAct(this)
            R.id.btnUs -> {
                DialogCustom(
                    this, "联系我们", """
                    客服电话：4000000000
                    客服邮箱：support@mail.example
                """.trimIndent()
                ).show()


            }

            R.id.btnPolicy -> SettingsActivity.actionStart(this, SettingsActivity.KEY_TYPE_PRIVACY)
            R.id.btnUser -> SettingsActivity.actionStart(this, SettingsActivity.KEY_TYPE_AGREEMENT)
            R.id.btnList1 -> SettingsActivity.actionStart(this, SettingsActivity.KEY_TYPE_LIST1)
            R.id.btnList2 -> SettingsActivity.actionStart(this, SettingsActivity.KEY_TYPE_LIST2)
            R.id.btnUpdate -> toast("当前已是最新版本")
            R.id.btnAbout -> SettingsActivity.actionStart(this, SettingsActivity.KEY_TYPE_ABOUT)
        }
    }


    companion object {
        @JvmStatic
        fun actionStart(context: Context) {
            val intent = Intent(context, SetMenuActivity::class.java)
            context.startActivity(intent)
        }
    }
}

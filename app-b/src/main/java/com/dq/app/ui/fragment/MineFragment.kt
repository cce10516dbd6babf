/*
 * Builds the user profile screen: settings buttons, a two-column grid backed by
 * DataConfig.seeDreamList, and a header that reflects login and VIP state. initData wires the
 * listeners and fills the adapter, then calls updateUserInfo and updateLogin. It also starts a
 * one-second timer that redraws the grid while any entry is still querying, and onDestroy cancels
 * that timer. updateLogin re-runs itself after login or logout so the header and its click handler
 * stay current. Payment routing reads AppConfig and UserData flags, and pt == 9 selects the bank
 * management screen.
 */
package com.dq.app.ui.fragment

import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.dq.app.databinding.FragmentMineBinding
import com.dq.app.ui.activity.ReportActivity
import com.dq.app.ui.activity.SetMenuActivity
import com.dq.app.ui.adapter.ImageMineAdapter
import com.dq.app.util.DataConfig
import com.dq.login.LoginConfig
import com.dq.login.R
import com.dq.login.ui.LoginFragment
import com.dq.login.ui.UserInformationActivity
import com.dq.vip.AppConfig
import com.dq.vip.BankVipManagerActivity
import com.dq.vip.DialogNotice
import com.dq.vip.DialogVipManager
import com.dq.vip.UserData
import com.dq.vip.VipManagerActivity
import com.huawei.hms.iap.entity.StartIapActivityReq
import com.hx.common.ui.base.BaseBindingFragment
import com.hx.common.ui.dialog.DialogKeFu
import com.hx.common.ui.utils.FastClickUtil
import com.hx.common.ui.utils.toast
import com.hx.currency.HXCurrencySDK
import java.util.Timer
import java.util.TimerTask

class MineFragment : BaseBindingFragment<FragmentMineBinding>(FragmentMineBinding::inflate), View.OnClickListener {


    /**
     * Created in initData; updateSeeDreamList and the timer task read it, so calling either before
     * initData throws an uninitialized-property exception.
     */
    lateinit var adapter: ImageMineAdapter

    companion object {

        @JvmStatic
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }


    override fun initData() {
        val binding = this.binding
        binding.btnSetVip.setOnClickListener(this)
        binding.btnSetNotice.setOnClickListener(this)
        binding.btnSetReport.setOnClickListener(this)
        binding.btnSetKeFu.setOnClickListener(this)
        adapter = ImageMineAdapter()
        // The adapter gets the shared list object itself, so later changes to
        // DataConfig.seeDreamList appear on notifyDataSetChanged without another setList call.
        adapter.setList(DataConfig.seeDreamList)
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = adapter
        updateSeeDreamList()
        // The open-VIP button and the manager button do the same thing: a recharge check with
        // argument 0, skipped on rapid repeat taps.
        binding.btnOpenVip.setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            AppConfig.judgeShowRecharge(requireContext(), 0)
        }
        binding.btnManager.setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            AppConfig.judgeShowRecharge(requireContext(), 0)
        }
        binding.set.setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            SetMenuActivity.actionStart(requireActivity())
        }
        binding.btnVipManager.setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            // Three-way choice in this order: the Huawei payment flag first, then a non-null
            // config with pt == 9 opens the bank screen, and anything else shows the management
            // dialog. The null check must come before pt is read.
            if (AppConfig.isHuaweiPay) {
                StartIapActivityReq()
            } else if (UserData.getInstance()
                    .alipayConfigResp != null && UserData.getInstance().alipayConfigResp.pt == 9
            ) {
                BankVipManagerActivity.start(requireActivity())
            } else {
                DialogVipManager(requireActivity()).show()
            }
        }
        updateUserInfo()
        updateLogin()
        timer = Timer()
        // Runs on the Timer thread, starting at once and repeating every 1000 ms, so the adapter
        // is only touched inside runOnUiThread. It redraws only if at least one entry has state
        // querying; a list where every entry is finished causes no refresh.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                var hasQuery = false
                for (bean in DataConfig.seeDreamList) {
                    if (bean.state == DataConfig.querying) {
                        hasQuery = true
                    }
                }
                if (hasQuery) {
                    requireActivity().runOnUiThread { adapter.notifyDataSetChanged() }
                }
            }
        }, 0, 1000)
    }

    /**
     * Redraws now and again at 2 s and 5 s through main-thread handlers to pick up list changes
     * that land shortly after. The empty placeholder is hidden once the list has entries and is
     * never shown again here.
     */
    fun updateSeeDreamList() {
        adapter.notifyDataSetChanged()
        Handler().postDelayed({ adapter.notifyDataSetChanged() }, 2000)
        Handler().postDelayed({ adapter.notifyDataSetChanged() }, 5000)
        if (DataConfig.seeDreamList.size > 0) {
            binding.textNone.visibility = View.GONE
        }
    }

    var timer: Timer? = null

    /**
     * Cancelling stops the periodic task, which would otherwise keep calling requireActivity after
     * the fragment is gone.
     */
    override fun onDestroy() {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()
    }

    /**
     * Shows either the login prompt or the decrypted user ID, loads the avatar only when a URL is
     * set (with a default placeholder), and reinstalls the header click listener on each call.
     */
    fun updateLogin() {
        val userId: String
        val binding = this.binding
        if (!LoginConfig.loginState) {
            userId = "用户登录"
            binding.tvUserId.text = userId
        } else {
            userId = HXCurrencySDK.getInstance().userId
            binding.tvUserId.text =
                "ID: " + HXCurrencySDK.getDecryptUserId(userId)
        }

        if (LoginConfig.userHeadImgUrl.isNotEmpty()) {
            Glide.with(requireActivity()).load(
                LoginConfig.userHeadImgUrl
            ).placeholder(R.drawable.login_icon_default_avatar).into(binding.ivAvatar)
        }

        // Logged-in users open the profile screen, whose callback refreshes the header after
        // logout. Logged-out users get a LoginFragment dialog, and only a close with isLogin true
        // refreshes the header and reloads the cycle payment data.
        binding.clTop.setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            if (LoginConfig.loginState) {
                updateLogin()
                UserInformationActivity.actionStart(requireActivity()) {
                    updateLogin()
                    toast("已退出登陆")
                }
            } else {
                val loginFragment = LoginFragment()
                loginFragment.setLoginListener(object : LoginFragment.OnLoginListener {
                    override fun onClose(isLogin: Boolean) {
                        if (isLogin) {
                            updateLogin()
                            UserData.getInstance().getUserCycleAlipayData()
                        }
                    }
                })
                loginFragment.show(requireActivity().supportFragmentManager, "login_fragment")
            }
        }
    }


    fun updateUserInfo() {
        // Returns early when the view binding is already released, because this can be called
        // while the view is not alive.
        if (_binding == null) return
        // With a null config the text is one fixed label; a null or empty rd gives a second fixed
        // label; otherwise rd itself is shown as the validity date.
        val data = if (UserData.getInstance().alipayConfigResp == null) "无" else {
            if (UserData.getInstance().alipayConfigResp.rd == null || UserData.getInstance().alipayConfigResp.rd.length == 0) "永久" else UserData.getInstance().alipayConfigResp.rd
        }

        val binding = this.binding
        if (LoginConfig.loginState) {
            binding.tvUserId.text =
                "ID: " + HXCurrencySDK.getDecryptUserId(HXCurrencySDK.getInstance().userId)
        }
        if (UserData.getInstance().isVip()) {
            binding.layerVip.visibility = View.GONE
            binding.layerVipManager.visibility = View.VISIBLE

            // A VIP whose config has a null or empty rd gets the super-member text and the corner
            // badge, then returns early, skipping the validity-date line and the final badge
            // update.
            if (UserData.getInstance()
                    .isVip() && UserData.getInstance().alipayConfigResp != null && (UserData.getInstance().alipayConfigResp.rd == null || UserData.getInstance().alipayConfigResp.rd.length == 0)
            ) {
                binding.tvVipValidDate.text = "VIP超级会员"
                binding.ivVipCorner.visibility =
                    if (UserData.getInstance().isVip()) View.VISIBLE else View.GONE
                return
            }

            binding.tvVipValidDate.text =
                if (UserData.getInstance().isVip()) "会员有效期：" + data else "未开通会员"
        } else {
            binding.layerVip.visibility = View.VISIBLE
            binding.layerVipManager.visibility = View.GONE
        }
        binding.ivVipCorner.visibility =
            if (UserData.getInstance().isVip()) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View) {
        // Repeat taps are ignored. btnSetVip uses the same pt == 9 rule as btnVipManager but falls
        // back to VipManagerActivity instead of a dialog.
        if (FastClickUtil.isFastClick()) return
        when (v.id) {
            com.dq.app.R.id.btnSetVip -> {
                if (UserData.getInstance().alipayConfigResp != null && UserData.getInstance().alipayConfigResp.pt == 9) {
                    BankVipManagerActivity.start(requireActivity())
                } else {
                    VipManagerActivity.start(requireActivity())
                }
            }
            com.dq.app.R.id.btnSetKeFu -> {
                DialogKeFu(requireActivity()).show()
            }
            com.dq.app.R.id.btnSetReport -> {
                ReportActivity.startAct(requireActivity())
            }
            com.dq.app.R.id.btnSetNotice -> {
                DialogNotice(requireActivity()).show()
            }
        }
    }


}

/*
 * Builds the "me" tab: a RecyclerView of menu rows whose header holds the login area, a VIP
 * membership card and a list of seven VIP images. initView inflates that header, fills both
 * adapters and wires listeners, then refreshes the user info and the VIP card. Row taps go by
 * title to onRow, which opens screens, shows dialogs, sets the photo quality or clears caches.
 * Login state comes from LoginConfig and membership state from UserData; updateUserInfo and
 * updateVipView re-read them on each call and return early if the header views do not exist yet.
 */
package com.android.demo.ui.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.demo.R
import com.android.demo.config.AppDataSource
import com.android.demo.ui.activity.AboutActivity
import com.android.demo.ui.activity.CollectionActivity
import com.android.demo.ui.activity.FeedbackActivity
import com.android.demo.ui.activity.LocalActivity
import com.android.demo.ui.activity.PermissionManagerActivity
import com.android.demo.ui.activity.ReportActivity
import com.android.demo.ui.activity.UserServiceAgreementActivity
import com.android.demo.ui.adapter.MeAdapter
import com.android.demo.ui.adapter.VipAdapter
import com.android.demo.ui.base.BaseFragment
import com.android.demo.ui.dialog.DialogSelectQuality
import com.bumptech.glide.Glide
import com.dq.login.LoginConfig
import com.dq.login.ui.LoginFragment
import com.dq.login.ui.UserInformationActivity
import com.dq.vip.AppConfig
import com.dq.vip.DialogVipManager
import com.dq.vip.UserData
import com.dq.vip.VipCancelActivity
import com.faceunity.fulivedemo.config.CameraConfig
import com.faceunity.utils.Constant
import com.hx.common.ui.utils.showTipsDialog
import com.hx.common.ui.utils.toast

import org.raphets.roundimageview.RoundImageView

/*
我的fragment
 */
class MeFragment : BaseFragment() {

    /**
     * Created in initView; later uses unwrap it with !!, so nothing that touches it may run before
     * initView.
     */
    private var meAdapter: MeAdapter? = null
    private var layoutVipMember: ConstraintLayout? = null
    private var layoutUser: ConstraintLayout? = null

    private var tvUserNickName: TextView? = null
    private var imgUserHeader: RoundImageView? = null

    override fun getContentView(): Int? {
        return R.layout.fragment_me
    }

    //我的VIP顶部布局
    private var btnOpen: AppCompatTextView? = null
    /**
     * Header views of the VIP card; updateVipView takes a null btnOpen as the sign that initView
     * has not run yet.
     */
    private var vipNew: View? = null
    private var tvManager: TextView? = null
    private var tvInfo: TextView? = null
    private lateinit var vipRecyclerView: RecyclerView
    private lateinit var vipAdapter: VipAdapter
    override fun initView() {

        meAdapter = MeAdapter()

        // Inflated without a parent and added as the adapter's header, so it scrolls with the rows
        // and shifts every row's adapter position by the header count.
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_me_header, null)
        layoutVipMember = view.findViewById(R.id.layoutVipMember)
        layoutUser = view.findViewById(R.id.layoutUser)
        tvUserNickName = view.findViewById(R.id.tvUserNickName)
        imgUserHeader = view.findViewById(R.id.imgUserHeader)
        // When this check is true the login area is hidden, but initLister still attaches its
        // click handler.
        if(!AppConfig.isVivo){
            layoutUser!!.visibility = View.GONE
        }
        btnOpen = view.findViewById(R.id.btn_open)
        vipNew = view.findViewById(R.id.vip_new)
        tvManager = view.findViewById(R.id.tv_manager)
        tvInfo = view.findViewById(R.id.tv_info)
        vipRecyclerView = view.findViewById(R.id.vipRecyclerView)
        meAdapter!!.addHeaderView(view)
        // requireView needs the fragment's view to exist, so initView must run after the view is
        // created.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = meAdapter

        meAdapter!!.setList(AppDataSource.getMeList())
        // Needs the rows set just above, since it looks up the 清理缓存 row in the adapter data.
        showCacheSize()

        vipAdapter = VipAdapter()
        vipRecyclerView.adapter = vipAdapter
        val vipList = ArrayList<Int>()
        vipList.add(R.drawable.vip_1)
        vipList.add(R.drawable.vip_2)
        vipList.add(R.drawable.vip_3)
        vipList.add(R.drawable.vip_4)
        vipList.add(R.drawable.vip_5)
        vipList.add(R.drawable.vip_6)
        vipList.add(R.drawable.vip_7)
        vipAdapter.setList(vipList)
        initLister()
        // Called here so the header's user info is filled right away, not only when the tab
        // becomes visible.
        onSupportVisible()
        updateVipView()
    }

    fun updateVipView() {
        if(btnOpen==null)
            return
        // The validity text is "无" when there is no config response, its rd value when rd is
        // non-empty, and "永久" otherwise.
        val t = if (UserData.getInstance().alipayConfigResp == null) {
            "无"
        } else {
            if (UserData.getInstance().alipayConfigResp.rd!=null&&UserData.getInstance().alipayConfigResp.rd.isNotEmpty())
                UserData.getInstance().alipayConfigResp.rd
            else
                "永久"
        }

        // Cycle payment is checked before isVip, so a user with both takes this branch; the two
        // paid branches set the same texts.
        if (UserData.getInstance().isCyclePayed()) {
            // 循环付款
            vipNew!!.visibility = View.GONE
            tvManager!!.visibility = View.VISIBLE
            tvInfo!!.text = "会员有效期至$t"
            btnOpen!!.text = "继续购买"

        } else if (UserData.getInstance().isVip()) {
            // 非循环付款
            btnOpen!!.text = "继续购买"
            vipNew!!.visibility = View.GONE
            tvManager!!.visibility = View.VISIBLE
            tvInfo!!.text = "会员有效期至$t"
        } else {
            // 未开通
            // 展示新人福利
            if (UserData.aliRechargeList != null && UserData.aliRechargeList.size >= 4) {
                vipNew!!.visibility = View.VISIBLE
            } else {
                vipNew!!.visibility = View.GONE
            }

            if (UserData.aliRechargeList != null) {
                if (UserData.aliRechargeList.isNotEmpty()) {
                    // The price comes from the first recharge option, so cm 9.9 gives "¥9.9元开通";
                    // with a null or empty list the button keeps its previous text.
                    btnOpen!!.text = "¥" + UserData.aliRechargeList[0].cm + "元开通"
                }
            }
            tvManager!!.visibility = View.GONE
            tvInfo!!.text = "使用全部功能，尊享SVIP所有权益"
        }

    }

    private fun initLister() {
        layoutUser!!.setOnClickListener {
            // When logged in, the header is refreshed and the user info screen is opened with a
            // callback that refreshes it again and shows the logout toast.
            if (LoginConfig.loginState) {
                updateUserInfo()
                UserInformationActivity.actionStart(requireActivity()) {
                    updateUserInfo()
                    toast("已退出登陆")
                }

            } else {
                LoginFragment().apply {
                    setLoginListener(object : LoginFragment.OnLoginListener {
                        override fun onClose(isLogin: Boolean) {
                            // Only a successful login refreshes the header and requests the user's
                            // cycle-payment data.
                            if (isLogin) {
                                updateUserInfo()
                                UserData.getInstance().getUserCycleAlipayData()
                            }
                        }

                    })
                    show(this@MeFragment.requireActivity().supportFragmentManager, "login_fragment")
                }

            }
        }

        btnOpen!!.setOnClickListener {
            AppConfig.judgeShowRecharge(requireActivity(), 0)
        }
        tvManager!!.setOnClickListener {
            DialogVipManager(requireActivity()).show()
        }
        // The click position is used directly as an index into data, whereas showCacheSize adds
        // the header count when it notifies.
        meAdapter!!.setOnItemClickListener { _, _, position -> onRow(meAdapter!!.data[position].itemName) }
    }

    /** Each row of AppDataSource.getMeList does what its title names. */
    private fun onRow(title: String) {
        val a = requireActivity()
        when (title) {
            "会员服务协议" -> UserServiceAgreementActivity.startAct(a, 2)
            "如何取消自动续费" -> VipCancelActivity.actionStart(a)
            "本地图库" -> LocalActivity.startAct(a)
            "收藏夹" -> CollectionActivity.startAct(a)
            "照片画质" -> DialogSelectQuality(a, object : DialogSelectQuality.OnActionLister {
                // The number passed is stored as CameraConfig.imageQuality: 100, 85 and 70 for the
                // three levels.
                override fun onSuper() = setQuality(100, "超清")
                override fun onHd() = setQuality(85, "高清")
                override fun onDefinition() = setQuality(70, "标清")
            }).show()
            "保存路径" -> showTipsDialog(content = "拍摄的照片保存在：" + Constant.PHOTO_FILE_PATH, confirmText = "知道了", cancelText = null) {}
            "投诉举报" -> startActivity(Intent(a, ReportActivity::class.java))
            "清理缓存" -> {
                // Deletes the contents of each cache directory but keeps the directories
                // themselves; a null external cache is skipped. The size label is recomputed
                // afterwards.
                a.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
                a.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
                showCacheSize()
                toast("缓存已清理")
            }
            "权限管理" -> PermissionManagerActivity.startAct(a)
            "隐私政策" -> UserServiceAgreementActivity.startAct(a, 1)
            "用户协议" -> UserServiceAgreementActivity.startAct(a, 0)
            "检查更新" -> toast("当前已是最新版本")
            "关于" -> startActivity(Intent(a, AboutActivity::class.java))
            "联系客服" -> startActivity(Intent(a, FeedbackActivity::class.java))
        }
    }

    /** The JPEG quality of saved photos (CameraConfig.imageQuality). */
    private fun setQuality(quality: Int, name: String) {
        CameraConfig.imageQuality = quality
        toast("照片画质：$name")
    }

    /** Shows the size of the app's caches (internal and external) on the 清理缓存 row, e.g. "12.50k". */
    private fun showCacheSize() {
        val a = requireActivity()
        // Sums the length of every file under both directories, leaving out a null external cache;
        // for example, 12800 bytes gives 12800 / 1024.0 = 12.50.
        val bytes = listOfNotNull(a.cacheDir, a.externalCacheDir).sumOf { d -> d.walk().filter { it.isFile }.sumOf { it.length() } }
        // indexOfFirst gives -1 when no row has this title, so the list must contain it or the
        // next line fails.
        val row = meAdapter!!.data.indexOfFirst { it.itemName == "清理缓存" }
        meAdapter!!.data[row].itemContent = String.format("%.2fk", bytes / 1024.0)
        // Adds headerLayoutCount because adapter positions count the header; with one header, data
        // row 5 is adapter position 6.
        meAdapter!!.notifyItemChanged(row + meAdapter!!.headerLayoutCount)
    }


    override fun onSupportVisible() {
        super.onSupportVisible()
        // Passes 0 to setTitleBackground, then refreshes the login area each time the fragment is
        // reported visible.
        setTitleBackground(0)
        updateUserInfo()
    }

    fun updateUserInfo() {
        if (LoginConfig.loginState) {
            // Before initView the header views are null and nothing is updated; the logged-out
            // branch makes the same check.
            if (tvUserNickName == null || imgUserHeader == null) {
                return
            }
            tvUserNickName!!.text = LoginConfig.userNickName
            // The default avatar shows while the image loads and stays if the URL fails to load.
            Glide.with(requireActivity()).load(LoginConfig.userHeadImgUrl).error(R.drawable.icon_user_default_avatar).placeholder(R.drawable.icon_user_default_avatar).into(imgUserHeader!!)

        } else {
            if (tvUserNickName == null || imgUserHeader == null) {
                return
            }
            tvUserNickName!!.text = "用户登录"
            Glide.with(requireActivity()).load(R.drawable.icon_user_default_avatar).into(imgUserHeader!!)

        }
    }


}

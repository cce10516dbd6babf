/*
 * Shows a bottom-sheet login dialog that ignores outside taps and back presses, and starts the
 * account sign-in activity only after the agreement checkbox is ticked. Without the tick, a tip
 * appears and hides itself after three seconds. A successful sign-in writes the profile into
 * LoginConfig, dismisses the sheet and reports true to the close listener, while the close button
 * and skip link report false. The two links in the agreement text report 0 or 1 to a listener held
 * in the companion, so it is shared by every instance. The view binding lives from onCreateView
 * until onDestroy.
 */
package com.login.hw.ui

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.huawei.hms.common.ApiException
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.request.AccountAuthParams
import com.huawei.hms.support.account.request.AccountAuthParamsHelper
import com.huawei.hms.support.account.service.AccountAuthService
import com.login.hw.R
import com.login.hw.config.LoginConfig
import com.login.hw.databinding.HwFragmentLoginBinding

class HWLoginFragment : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroy; the binding getter's !! throws if views are
     * touched outside that window.
     */
    private var _binding: HwFragmentLoginBinding? = null
    /**
     * Mirrors the checkbox and starts false, so a login tap first shows the tip.
     */
    private var _isAgreement = false
    private val binding get() = _binding!!
    private val TAG = "HWLoginFragment"

    /** 账户认证服务*/
    private val accountAuthService: AccountAuthService by lazy {
        // Built on first use, which is the first login tap after agreeing, and asks for both an ID
        // token and an access token. requireActivity throws if the fragment is detached.
        val authParams =
            AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
                .setIdToken()
                .setAccessToken()
                .createParams()
        AccountAuthManager.getService(requireActivity(), authParams)
    }

    /** 拉起华为登录界面*/
    private val startActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Runs when the sign-in activity returns; the parsed task carries either the signed-in
            // account or an exception.
            val authAccountTask = AccountAuthManager.parseAuthResultFromIntent(it.data)
            if (!authAccountTask.isSuccessful) {
                //登录失败
                Toast.makeText(requireContext(), "登录失败", Toast.LENGTH_SHORT).show()
                Log.i(TAG, "signIn failed: ${(authAccountTask.exception as ApiException).statusCode}")
                return@registerForActivityResult
            }

            //登录成功
            val authAccount = authAccountTask.result

            //用户信息
            LoginConfig.userNickName=authAccount.displayName
            // A missing avatar is stored as an empty string, the same value logout writes.
            LoginConfig.userHeadUrl = authAccount.avatarUriString ?: ""
            LoginConfig.loginState = true
            Log.i(TAG, "${authAccount.displayName} signIn success ")
            Log.i(TAG, authAccount.toString())

            Toast.makeText(requireContext(), "登录成功", Toast.LENGTH_SHORT).show()

            //关闭登录界面
            dismiss()

            // Runs after dismiss, so the listener learns of a login only once the sheet is
            // closing.
            _onClosedListener?.onClosed(true)
        }

    /** 提示框显示3秒后隐藏*/
    private var countdown = object : CountDownTimer(3000, 1000) {
        // Only onFinish matters: 3000 ms total with 1000 ms ticks, and after three seconds the tip
        // is hidden.
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            updateTips()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with the fragment's own inflater and no parent, since the dialog hosts the root
        // view.
        _binding = HwFragmentLoginBinding.inflate(layoutInflater)

        //设置dialog点击外部不消失
        dialog?.setCanceledOnTouchOutside(false);

        //设置dialog不可点击外部，返回立刻消失
        dialog?.setCancelable(false);

        // All three steps read binding, so they must follow the inflate. initViews hides the tip
        // before any listener can show it.
        initViews()
        initData()
        initListener()
        return binding.root
    }

    private fun initViews() {
        // 设置下划线
        binding.tvSkip.getPaint().flags = binding.tvSkip.getPaint().flags or Paint.UNDERLINE_TEXT_FLAG

        //默认隐藏提示框
        updateTips()

        val spannable = SpannableStringBuilder()

        spannable.append("我已阅读并同意《用户协议》和《隐私政策》")
        val agreementClickSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                //用户协议
                _privacyListener?.onClicked(0)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        val privacyClickSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                //隐私政策
                _privacyListener?.onClicked(1)

            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        // Offsets index the 20-character text: 7 to 13 covers the bracketed user agreement title
        // and 14 to 20 the bracketed privacy policy title, both brackets included.
        spannable.setSpan(agreementClickSpan, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(privacyClickSpan, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvAgreement.text = spannable

        //设置文字的颜色
        val span1 = ForegroundColorSpan(Color.parseColor("#0A59F7"))
        val span2 = ForegroundColorSpan(Color.parseColor("#0A59F7"))
        spannable.setSpan(span1, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(span2, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //开始响应点击事件
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        // Set again after the color spans are added, so the shown text carries both click and
        // color spans.
        binding.tvAgreement.text = spannable
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener {
            // Stopping the timer here keeps its onFinish from running updateTips on a sheet being
            // dismissed.
            countdown.cancel()
            _onClosedListener?.onClosed(false)
            dismiss()
        }

        //跳过
        binding.tvSkip.setOnClickListener {
            countdown.cancel()
            _onClosedListener?.onClosed(false)
            dismiss()
        }

        //登录
        binding.tvLogin.setOnClickListener {
            // Signs in only when agreed; otherwise it shows the tip and restarts the three-second
            // hide timer.
            if (!_isAgreement) {
                //未同意时显示提示框
                updateTips(true)
            } else {
                //拉起华为登录界面
                startActivityForResult.launch(accountAuthService.signInIntent)
            }
        }

        // Any toggle, on or off, cancels a running countdown and hides the tip at once.
        binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            countdown.cancel()

            //每次切换取消倒计时并隐藏提示框
            updateTips()
            _isAgreement = isChecked
        }
    }

    private fun initData() {
    }

    /**
     * With the default false the tip and its triangle are hidden. With true they are shown and the
     * countdown starts.
     */
    private fun updateTips(showTips: Boolean = false) {
        binding.apply {
            //显示提示框时开始倒计时，结束后隐藏
            if (showTips) {
                tvTips.visibility = View.VISIBLE
                ivTriangle.visibility = View.VISIBLE
                countdown.start()
            } else {
                tvTips.visibility = View.GONE
                ivTriangle.visibility = View.GONE
            }
        }

    }

    /** 关闭监听*/
    private var _onClosedListener: OnClosedListener? = null

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    fun setClosedListener(listener: OnClosedListener) {
        _onClosedListener = listener
    }

    /** 关闭监听接口*/
    fun interface OnClosedListener {
        fun onClosed(isLogin: Boolean)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled before the binding is cleared, so a pending onFinish cannot reach a null
        // binding.
        countdown.cancel()
        _binding = null
    }

    companion object {
        /** 隐私政策监听*/
        private var _privacyListener: OnPrivacyListener? = null

        /**
         * The listener lives in the companion, so it outlives any single sheet and is shared by
         * all of them. It must be set before the links are tapped, or the taps do nothing.
         */
        @JvmStatic
        fun setOnPrivacyListener(listener: OnPrivacyListener) {
            _privacyListener = listener
        }
    }

    /** 隐私政策点击监听接口*/
    interface OnPrivacyListener {
        /**
         * @param index 0 - 用户协议，1 - 隐私政策
         */
        fun onClicked(index: Int)
    }

}

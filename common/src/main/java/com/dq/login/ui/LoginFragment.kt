/*
 * Shows a bottom-sheet dialog that signs a user in with a phone number and an SMS code through
 * HXCurrencySDK. Text watchers on the two inputs toggle the clear icons and the login button. The
 * get-code button requests a code and then locks itself for a 60-second countdown. The login
 * button checks the agreement box, the phone and the code before calling login, which copies a
 * successful response field by field into LoginConfig and reports each login outcome to the host
 * through OnLoginListener.onClose. The privacy-link listener lives in the companion object, so it
 * is shared by all instances and must be set before the links are tapped.
 */
package com.dq.login.ui

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dq.login.LoginConfig
import com.dq.login.R
import com.dq.login.databinding.FragmentLoginBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hx.common.ui.utils.FastClickUtil
import com.hx.common.ui.utils.RegExUtil
import com.hx.common.ui.utils.toast
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.BaseResp
import com.hx.currency.data.gold.api.LoginInitResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

/** 登录界面 */
class LoginFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentLoginBinding? = null
    /**
     * Non-null view of _binding; reading it throws NullPointerException while _binding is still
     * null, that is, before onCreateView assigns it.
     */
    private val binding get() = _binding!!
    /**
     * Mirrors the checkbox state; the login click refuses to go on while it is false.
     */
    private var _isAgreement = false // 是否同意协议
    private var _loginListener: OnLoginListener? = null // 登录监听
    //倒计时记录
    private var countDownTimer: CountDownTimer? = null
    /**
     * Trimmed and re-read from the input on every access, so surrounding spaces never count toward
     * the emptiness or length checks.
     */
    private val code get() = binding.etCode.text.toString().trim()
    private val phone get() = binding.etPhone.text.toString().trim()

    /**
     * Callback to the host; isLogin is true only after a response with errorCode 0.
     */
    interface OnLoginListener {
        /**
         * @param isLogin 是否有登录
         */
        fun onClose(isLogin: Boolean)
    }

    /**
     * Receives taps on the two links in the agreement text and is registered through the companion
     * setter.
     */
    interface OnPrivacyListener {
        /** 用户协议 */
        fun onAgreement()

        /** 隐私协议 */
        fun onPrivacy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // rather than later.
        setStyle(STYLE_NORMAL,R.style.login_bottom_sheet_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLoginBinding.inflate(layoutInflater)

        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)

        // Views are configured before listeners are attached, and the binding must already exist
        // because both steps go through it.
        initViews()
        initListener()
        initData()

        return binding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A back press or an outside touch ends here and is reported as not logged in.
        _loginListener?.onClose(false)
    }

    override fun onDestroyView() {
        // Cancelling stops further onTick calls that would otherwise write into tvGetCode after
        // the view is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    /** 初始化View */
    private fun initViews() {
        binding.apply {
            // 富文本
            val spannable = SpannableStringBuilder()
            spannable.append("我已阅读并同意《用户协议》和《隐私政策》")
            // 用户协议
            val agreementSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    _privacyListener?.onAgreement()
                }
            }
            // 隐私协议
            val privacySpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    _privacyListener?.onPrivacy()
                }
            }
            // Span ranges are character offsets into the fixed sentence: the first seven
            // characters are the lead-in, 7 until 13 covers 《用户协议》, 13 is 和, and 14 until 20
            // covers 《隐私政策》. Any edit to the sentence requires moving these offsets.
            spannable.setSpan(agreementSpan, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(privacySpan, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvAgreement.text = spannable
            // 设置颜色
            val styleSpan1 = ForegroundColorSpan(Color.parseColor("#0A59F7"))
            val styleSpan2 = ForegroundColorSpan(Color.parseColor("#0A59F7"))
            // Uses the same ranges as the clickable spans, so the colour marks exactly the
            // tappable parts.
            spannable.setSpan(styleSpan1, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(styleSpan2, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the TextView does not dispatch taps to a ClickableSpan.
            tvAgreement.movementMethod = LinkMovementMethod.getInstance()
            tvAgreement.text = spannable
        }
    }

    /** 初始化监听器 */
    private fun initListener() {
        binding.apply {

            //关闭弹框
            ivClose.setOnClickListener {
                // FastClickUtil gates the buttons here, and a rejected tap does nothing.
                if (FastClickUtil.isFastClick()) return@setOnClickListener

                _loginListener?.onClose(false)

                dismiss()
            }

            //监听手机号变化
            etPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                // Both watchers recompute the button state from both fields, so editing either one
                // keeps it in sync; for example, clearing the phone while a code is typed disables
                // login.
                override fun afterTextChanged(s: Editable) {
                    //是否显示一键清除图标
                    if (phone.isNotEmpty()) {
                        ivClearPhone.visibility = View.VISIBLE

                    } else {
                        ivClearPhone.visibility = View.GONE
                    }
                    if (phone.isNotEmpty() && code.isNotEmpty()) {
                        setBtnBinding(true)
                    } else {
                        setBtnBinding(false)
                    }
                }
            })

            // 验证码监听
            etCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    // 是否显示一键清除图标
                    if (code.isNotEmpty()) {
                        ivClearCode.visibility = View.VISIBLE
                    } else {
                        ivClearCode.visibility = View.GONE
                    }

                    if (phone.isNotEmpty() && code.isNotEmpty()) {
                        setBtnBinding(true)
                    } else {
                        setBtnBinding(false)
                    }
                }
            })

            //一键获取验证码
            tvGetCode.setOnClickListener {
                if (FastClickUtil.isFastClick()) return@setOnClickListener

                if (TextUtils.isEmpty(phone)) {
                    toast("请输入手机号")
                    return@setOnClickListener
                }

                // A number must pass RegExUtil.isMobileNO and be exactly 11 characters long; a
                // 10-character entry falls through to the error toast.
                if (RegExUtil.isMobileNO(phone) && phone.length == 11) {
                    getCode(phone)
                } else {
                    toast("请输入正确的手机号")
                }
            }

            //删除手机号
            ivClearPhone.setOnClickListener {
                if (FastClickUtil.isFastClick()) return@setOnClickListener

                // Clearing the text fires the watcher, which hides this icon and disables login.
                binding.etPhone.text?.clear()
            }

            //删除验证码
            ivClearCode.setOnClickListener {
                if (FastClickUtil.isFastClick()) return@setOnClickListener

                binding.etCode.text?.clear()
            }

            // 登录
            tvLogin.setOnClickListener {
                // Checks run in a fixed order (agreement, then phone, then code), and the first
                // failure shows a toast and stops. For example, with the box checked, a valid
                // phone and code "123", the result is 验证码长度不对 because 3 is under 4.
                if (FastClickUtil.isFastClick()) return@setOnClickListener

                //检查是否同意协议
                if (!_isAgreement) {
                    toast("请确认用户协议和隐私政策")
                    return@setOnClickListener
                }

                //检查手机号是否可用
                if (TextUtils.isEmpty(phone)) {
                    toast("手机号为空")
                    return@setOnClickListener
                }
                if (RegExUtil.isMobileNO(phone) && phone.length == 11) {
                    if (TextUtils.isEmpty(code)) {
                        toast("请输入验证码")
                        return@setOnClickListener
                    } else if (code.length < 4) {
                        toast("验证码长度不对")
                        return@setOnClickListener
                    }
                    // 登录
                    login(phone, code)
                } else {
                    toast("请输入正确的手机号")
                    return@setOnClickListener
                }
            }

            //勾选框点击
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                _isAgreement = isChecked
            }

        }
    }

    /** 初始化数据 */
    private fun initData() {}

    /** 登录 */
    private fun login(phone: String, phoneCode: String) {
        // The first argument and the three empty strings are passed to loginInit as they stand;
        // the callback receives the raw response text.
        HXCurrencySDK.getInstance().loginInit(1, phone, phoneCode, "", "", "",
            object : HttpUtil.HttpUtilCallback {
                override fun onSuccess(reqCode: Int, response: String) {
                    ILog.e("登录成功:$response")
                    // A null result from JsonUtil.parseObject is handled by the outer else branch
                    // as a generic failure.
                    val resp = JsonUtil.parseObject(response, LoginInitResp::class.java)
                    if (null != resp) {
                        val errorCode = resp.errorCode
                        val errorMessage = resp.errorMessage
                        // errorCode 0 means success; any other value shows errorMessage and
                        // reports onClose(false).
                        if (errorCode == 0) {
                            //用户ID
                            val uid = resp.uid
                            LoginConfig.userId = uid
                            // 微信昵称为空时使用用户昵称
                            var wnn = resp.wnn
                            // If wnn is null or empty, nn is stored as the nickname instead.
                            if (TextUtils.isEmpty(wnn)) {
                                // 用户昵称
                                wnn = resp.nn
                                LoginConfig.userNickName = wnn
                            } else {
                                // 微信昵称
                                LoginConfig.userNickName = wnn
                            }
                            // 用户头像
                            val hiu = resp.hiu
                            LoginConfig.userHeadImgUrl = hiu
                            // 用户手机号
                            val phone = resp.phone
                            LoginConfig.userPhone = phone
                            // 用户OpenId
                            val oi = resp.oi
                            LoginConfig.userOpenId = oi
                            // 用户性别
                            val gd = resp.gd
                            LoginConfig.userGender = gd
                            // 登录成功
                            LoginConfig.loginState = true
                            toast("登录成功")
                            _loginListener?.onClose(true)

                        } else {
                            // 登录失败
                            toast("登录失败：$errorMessage")
                            LoginConfig.loginState = false
                            _loginListener?.onClose(false)
                        }

                    } else {
                        // 失败
                        toast("登录失败")
                        LoginConfig.loginState = false
                        _loginListener?.onClose(false)
                    }
                    // Runs after each branch above, so any response that reaches onSuccess closes
                    // the sheet.
                    dismiss()
                }

                // A transport failure resets loginState and notifies the host, but it does not
                // dismiss, so the sheet stays open with the inputs intact.
                override fun onFailed(reqCode: Int, throwable: Throwable) {
                    ILog.e("登录失败:" + throwable.message)
                    toast("登录失败")
                    LoginConfig.loginState = false
                    _loginListener?.onClose(false)
                }
            }
        )
    }

    /** 获取验证码 */
    private fun getCode(phone: String) {
        HXCurrencySDK.getInstance().getVerifyCode(
            phone,
            object : HttpUtil.HttpUtilCallback {
                override fun onSuccess(reqCode: Int, response: String) {
                    ILog.e("获取验证码成功:$response")
                    val resp = JsonUtil.parseObject(response, BaseResp::class.java)
                    // A null parse and a nonzero errorCode both count as failure and leave the
                    // get-code button enabled.
                    if (null != resp && resp.errorCode == 0) {
                        toast("发送验证码成功")
                        // Focus moves to the code field and the resend countdown starts only after
                        // the server accepts the request.
                        binding.etCode.requestFocus()
                        // 倒计时
                        countdown()
                    } else {
                        toast("发送验证码失败")
                    }
                }

                override fun onFailed(reqCode: Int, throwable: Throwable) {
                    ILog.e("获取验证码失败:" + throwable.message)
                    toast("发送验证码失败")
                }
            }
        )
    }

    /** 倒计时 */
    private fun countdown() {
        with(binding) {
            // Stays disabled for the whole countdown, so a second request cannot be sent until
            // onFinish re-enables it.
            tvGetCode.setEnabled(false)
            //倒计时
            countDownTimer = object : CountDownTimer(1000 * 60.toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    tvGetCode.setText((millisUntilFinished / 1000).toString() + "秒后重发")
                }

                override fun onFinish() {
                    tvGetCode.setText("获取验证码")
                    tvGetCode.setEnabled(true)
                }
            }
            (countDownTimer as CountDownTimer).start()
        }
    }

    /** 控制按钮是否可用 */
    private fun setBtnBinding(isEnabled: Boolean) {
        binding.apply {
            // The enabled state pairs white text with the enabled background, and the disabled
            // state uses grey text with the disabled background. isEnabled also decides whether
            // the button takes clicks at all.
            if (isEnabled) {
                tvLogin.setTextColor(Color.WHITE)
                tvLogin.isEnabled = true
                tvLogin.setBackgroundResource(R.drawable.login_shape_bg_btn_enabled)
            } else {
                tvLogin.setTextColor(0xFF808080.toInt())
                tvLogin.isEnabled = false
                tvLogin.setBackgroundResource(R.drawable.login_shape_bg_btn_disabled)
            }
        }
    }

    /** 设置登录监听器 */
    fun setLoginListener(listener: OnLoginListener) {
        // Without a listener, every onClose call in this class is skipped through the safe call.
        this._loginListener = listener
    }

    companion object {
        /**
         * Being static, one listener serves every LoginFragment and stays referenced until it is
         * replaced.
         */
        private var _privacyListener: OnPrivacyListener? = null

        /** 设置隐私协议 */
        @JvmStatic
        fun setOnPrivacyListener(listener: OnPrivacyListener) {
            this._privacyListener = listener
        }
    }
}

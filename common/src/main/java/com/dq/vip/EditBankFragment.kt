/*
 * Collects a name and an ID-card number in a bottom-sheet dialog, checks them, and starts a
 * bank-card recharge through HXCurrencySDK. Every click goes through onClick. The confirm path
 * checks the inputs and the agreement flag, saves the pair under "msgItem", and then calls
 * bankVip. bankVip first requests a token, then sends a recharge request with that token, and
 * finally opens BankWebActivity. initData refills the fields from "msgItem" when the dialog opens
 * later. The countdown timer hides the agreement tip that appears when confirm is pressed without
 * agreement.
 */
package com.dq.vip

import android.content.Context
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.Toast
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.dq.vip.databinding.FragmentEditBankBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hx.common.ui.base.BaseBindingBottomDialogFragment
import com.hx.common.ui.utils.FastClickUtil
import com.hx.common.ui.utils.SPUtil
import com.hx.common.ui.utils.toast
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.gold.api.RechargeResp
import com.hx.currency.data.gold.api.RechargeResultResp
import com.hx.currency.data.gold.api.TokenResp
import com.hx.currency.data.gold.model.BankInfoVo
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.JsonUtil

/**
 * rid is passed as the first argument of recharge. bankInfoVo supplies the pci and bid used on
 * confirm. onSelected receives the RechargeResultResp that BankWebActivity returns, and it does
 * nothing by default.
 */
class EditBankFragment(
    var rid: Int,
    var bankInfoVo: BankInfoVo,
    private val onSelected: (resp: RechargeResultResp) -> Unit = {},
) : BaseBindingBottomDialogFragment<FragmentEditBankBinding>(FragmentEditBankBinding::inflate),
    View.OnClickListener {

    companion object {

    }

    // Flipped by the radioAgree click and checked before any request is made. Each new instance
    // starts false, so the user must tick it again every time the dialog is created.
    var isAgree = false

    // Runs when the dialog is set up. It restores the last confirmed name and ID, wires every
    // clickable view to onClick, and starts with the agreement tip hidden.
    override fun initData() {
        val v = SPUtil.getString("msgItem", "")
        // The empty default covers the case where nothing has been confirmed yet. Parsing is
        // skipped then and the fields stay blank.
        if (v != ""){
            val obj = JSON.parseObject(v)
            binding.editBoxName.setText(obj.getString("name"))
            binding.editBoxSfz.setText(obj.getString("id"))
        }

        binding.btnHide.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        binding.textUser.setOnClickListener(this)
        binding.radioAgree.setOnClickListener(this)
        // Puts the cursor in the name field first, so the user can type straight away.
        binding.editBoxName.requestFocus()

        updateTips()
        binding.textUser.text = Html.fromHtml("<font color='#327aff'>《一键绑卡协议》</font>为了保障您的权益，请您在点击按钮之前，务必审慎阅读、充分理解各协议内容。")

        // Forces the sheet to open fully expanded on show. Otherwise it could open at its
        // collapsed height with part of the form hidden.
        dialog?.setOnShowListener {
            val dialog = it as BottomSheetDialog
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    // Chains two asynchronous calls: getToken, then recharge with resp.tk. The loading layer is
    // shown first. Each handled branch hides it again before it shows a toast or launches
    // BankWebActivity.
    private fun bankVip(pci: Int, bid: Int) {
        binding.layerLoading.visibility = View.VISIBLE
        System.out.println("bank pay start")
        HXCurrencySDK.getInstance().getToken(object : HttpUtil.HttpUtilCallback {
            override fun onSuccess(statusCode: Int, response: String) {
                // The expression is true both when the activity is null and when it is finishing.
                // Either way, a late callback returns without touching the views.
                if (activity?.isFinishing != false) return;
                val resp = JsonUtil.parseObject(response, TokenResp::class.java)
                if (resp.errorCode == 0) {
                    // The arguments are rid, the token, 9 (the same value later saved as
                    // bankPayType), pci, bid, the typed name and ID, and two empty strings.
                    HXCurrencySDK.getInstance().recharge(
                        rid,
                        resp.tk,
                        9,
                        pci,
                        bid,
                        binding.editBoxName.text.toString(),
                        binding.editBoxSfz.text.toString(),
                        "",
                        "",
                        object : HttpUtil.HttpUtilCallback {
                            override fun onSuccess(statusCode: Int, response: String) {
                                if (activity?.isFinishing != false) return;
                                val resp = JsonUtil.parseObject(response, RechargeResp::class.java)
                                System.out.println("bank pay ok" + resp.errorCode + resp.errorMessage + resp.rdu + resp.pa)
                                if (resp.errorCode == 0) {
                                    // pa depends on pci. When pci is 3, resp.rdh must be neither
                                    // null nor empty, and pa becomes "". Any other pci takes the
                                    // "value" of the first object in the JSON array resp.pa. For
                                    // example, [{"value":"abc"}] gives "abc". A null result or an
                                    // empty array shows the toast and returns without launching
                                    // anything.
                                    val pa = if (pci == 3) {
                                        if (resp?.rdh == null) {
                                            binding.layerLoading.visibility = View.GONE
                                            Toast.makeText(
                                                requireActivity(),
                                                "没有获得支付数据",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                            return
                                        }
                                        if (resp?.rdh == "") {
                                            binding.layerLoading.visibility = View.GONE
                                            Toast.makeText(
                                                requireActivity(),
                                                "没有获得支付数据",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                            return
                                        }
                                        ""
                                    } else {
                                        val ja = JSON.parseArray(resp.pa)
                                        if (ja != null && ja.size != 0)
                                            ja.getJSONObject(0).getString("value")
                                        else {
                                            binding.layerLoading.visibility = View.GONE
                                            Toast.makeText(
                                                requireActivity(),
                                                "没有获得支付数据",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                            return
                                        }
                                    }
                                    binding.layerLoading.visibility = View.GONE
                                    // Saves the pay type and resp.on in preferences before the web
                                    // page opens. They are stored under fixed keys.
                                    SPUtil.setInteger("bankPayType", 9)
                                    SPUtil.setString("bankPayOn", resp.on)
                                    // When pci is 3, BankWebActivity gets resp.rdh and an empty
                                    // pa. Otherwise it gets resp.rdu and the pa chosen above. Both
                                    // branches forward the activity's result to onSelected.
                                    if (pci == 3) {
                                        BankWebActivity.startAct(
                                            requireActivity(),
                                            resp.rdh,
                                            "",
                                            pci,
                                            bid,
                                            resp.on
                                        ) {
                                            onSelected(it)
                                        }
                                    } else {
                                        BankWebActivity.startAct(
                                            requireActivity(),
                                            resp.rdu,
                                            pa,
                                            pci,
                                            bid,
                                            resp.on
                                        ) {
                                            onSelected(it)
                                        }
                                    }
                                } else {
                                    // A non-zero errorCode from recharge shows the server's
                                    // errorMessage as the toast.
                                    binding.layerLoading.visibility = View.GONE
                                    Toast.makeText(requireActivity(), resp.errorMessage, Toast.LENGTH_SHORT)
                                        .show()
                                }
                            }

                            override fun onFailed(statusCode: Int, throwable: Throwable) {
                                if (activity?.isFinishing != false) return;
                                binding.layerLoading.visibility = View.GONE
                                // Failure callbacks post the toast through runOnUiThread.
                                requireActivity().runOnUiThread { Toast.makeText(requireActivity(), "请求失败，请稍后再试", Toast.LENGTH_SHORT).show() }
                            }

                        })
                } else {
                    // A token response with a non-zero errorCode shows the generic failure toast
                    // and makes no recharge request.
                    binding.layerLoading.visibility = View.GONE
                    Toast.makeText(requireActivity(), "请求失败，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailed(statusCode: Int, throwable: Throwable) {
                if (activity?.isFinishing != false) return;
                binding.layerLoading.visibility = View.GONE
                requireActivity().runOnUiThread { Toast.makeText(requireActivity(), "请求失败，请稍后再试", Toast.LENGTH_SHORT).show() }
            }
        });
    }

    // Clears focus from both fields and hides the keyboard for each field's window. This is called
    // before dismissing and before a request starts.
    fun clearFocus(){
        binding.editBoxName.clearFocus()
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.editBoxName.windowToken, 0)

        binding.editBoxSfz.clearFocus()
        imm.hideSoftInputFromWindow(binding.editBoxSfz.windowToken, 0)
    }

    // Called with no argument, it hides the tip and its triangle. Called with true, it shows both
    // and starts the three-second countdown, whose onFinish calls this method again to hide them.
    private fun updateTips(showTips: Boolean = false) {
        if (showTips) {
            binding.tvTips.visibility = View.VISIBLE
            binding.ivTriangle.visibility = View.VISIBLE
            countdown.start()
        } else {
            binding.tvTips.visibility = View.GONE
            binding.ivTriangle.visibility = View.GONE
        }
    }

    // Hides the agreement tip again three seconds after it was shown
    private val countdown: CountDownTimer = object : CountDownTimer(3000, 1000) {
        // Left empty because only the end of the countdown matters.
        override fun onTick(l: Long) {
        }

        override fun onFinish() {
            updateTips()
        }
    }

    // FastClickUtil.isFastClick filters out rapid repeat taps, so a double tap on confirm does not
    // start two requests.
    override fun onClick(view: View) {
        if (!FastClickUtil.isFastClick()) {
            when (view.id) {
                R.id.btnHide -> {
                    clearFocus()
                    dismiss()
                }

                R.id.textUser -> {
                    // Opens the agreement page through UserData. The click does not change
                    // isAgree.
                    UserData.getInstance().privacyActivity()
                }

                R.id.radioAgree ->

                    if (isAgree) {
                        isAgree = false
                        binding.radioAgree.setImageResource(R.drawable.vip_radio_off)
                    } else {
                        // Ticking the box cancels any running countdown and hides the tip at once,
                        // so the tip does not linger after agreement.
                        countdown.cancel()
                        updateTips()
                        isAgree = true
                        binding.radioAgree.setImageResource(R.drawable.vip_radio_gou_red)
                    }

                R.id.btnConfirm -> {
                    // The checks run in a fixed order: name, ID present, ID length, then
                    // agreement. The first one that fails stops the confirm.
                    if (binding.editBoxName.text.toString().isEmpty()) {
                        toast("请先输入姓名")
                        return
                    }

                    if (binding.editBoxSfz.text.toString().isEmpty()) {
                        toast("请先输入身份证号")
                        return
                    }
                    // Only the length is checked, not the characters. For example, 18 or 15
                    // passes, while 17 shows the length error.
                    if (binding.editBoxSfz.text.toString().length != 18 && binding.editBoxSfz.text.toString().length != 15) {
                        toast("身份证号位数错误")
                        return
                    }

                    if (!isAgree) {
                        // When the user has not agreed, the tip is shown instead of sending a
                        // request.
                        updateTips(true)
                        return
                    }

                    clearFocus()
                    // The name and ID are saved before the request. Reopening the dialog restores
                    // them even if the recharge later fails.
                    val obj = JSONObject()
                    obj["name"] = binding.editBoxName.text.toString()
                    obj["id"] = binding.editBoxSfz.text.toString()
                    SPUtil.setString("msgItem", obj.toString())

                    // Uses the pci and bid from bankInfoVo, which decide which branch bankVip
                    // takes after recharge.
                    bankVip(bankInfoVo.pci, bankInfoVo.bid)
                }
            }

        }
    }

}

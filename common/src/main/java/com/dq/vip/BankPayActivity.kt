/*
 * Polls for the result of a bank payment while showing the order summary. start() stores pci, on
 * and a result callback in companion fields, then launches the activity. initData starts a Timer
 * that calls onPay on the UI thread every 2 seconds, and onPay asks HXCurrencySDK for the recharge
 * result. Error code 0 invokes the callback and finishes, 1105 retries after 1.5 s, and other
 * codes clear the saved payType and payOn. After more than 10 s of polling the timer stops and the
 * waiting layouts hide.
 */
package com.dq.vip

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.util.Log
import android.view.View

import com.dq.vip.databinding.ActivityBankPayBinding
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.common.ui.utils.SPUtil
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.gold.api.RechargeResultResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.JsonUtil

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class BankPayActivity : BaseBindingActivity<ActivityBankPayBinding>(ActivityBankPayBinding::inflate),
    View.OnClickListener {
    private var timer: Timer? = null
    /**
     * Running total of polling intervals in milliseconds, compared against 10 000.
     */
    var queryTotalTime: Long = 0
    var QUERY_INTERVIAL: Long = 2000


    override fun initData() {
        binding.layoutPaying.visibility = View.VISIBLE
        timer = Timer()
        // TimerTask runs on the timer thread, so work hops to the UI thread to touch views and the
        // counter; the first tick comes after one interval.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    // The check happens before the increment: onPay runs at totals 0 through 10000
                    // (six calls), and the seventh tick, at about 14 s with a total of 12000,
                    // stops polling.
                    if (queryTotalTime > 1000 * 10) {
                        showFail()
                        if (timer != null) {
                            timer!!.cancel()
                            timer = null
                        }
                    } else {
                        onPay()
                        queryTotalTime += QUERY_INTERVIAL
                    }
                }
            }
        }, QUERY_INTERVIAL, QUERY_INTERVIAL)

        binding.back.setOnClickListener(this)
        binding.apply {
            btnConfirm.visibility = View.GONE
            layerRmb.visibility = View.GONE
            textSusTitle.visibility = View.GONE
            textTip.visibility = View.GONE
            // A missing SPUtil key shows as empty text.
            textRmb.text = SPUtil.getString("bankRmb", "")
            textOrder.text = SPUtil.getString("bankPayOn", "")
            textRmb1.text = "¥" + SPUtil.getString("bankRmb", "")
            textDesc.text = "【" + getString(com.qq.e.R.string.app_name) + "】 " + SPUtil.getString("bankProduct", "")
            val date = Date()
            // Uses the device's current time when the screen opens.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val time = sdf.format(date)
            textTime.text = time
        }


    }

    override fun onDestroy() {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        super.onDestroy()
    }

    fun showFail() {
        binding.layoutCover.visibility = View.GONE
        binding.layoutPaying.visibility = View.GONE
    }

    fun onPay() {
        binding.layoutPaying.visibility = View.VISIBLE

        // Copies the bank-prefixed type and order number into the generic payType and payOn keys
        // before each query.
        SPUtil.setInteger("payType", SPUtil.getInteger("bankPayType"))
        SPUtil.setString("payOn", SPUtil.getString("bankPayOn"))
        Log.e("getRechargeResult start", on + " " + pci)
        HXCurrencySDK.getInstance().getRechargeResult(
            "", 9, on,
            1, "", "", pci, object :
                HttpUtil.HttpUtilCallback {
                override fun onSuccess(i: Int, s: String) {
                    // Responses arriving while the activity is finishing are ignored, so no
                    // callback or view update runs.
                    if (isFinishing)
                        return
                    Log.e("getRechargeResult", "onSuccess$s")
                    val resp =
                        JsonUtil.parseObject(s, RechargeResultResp::class.java)
                    if (resp.errorCode == 0) {
                        payCallback.invoke(resp)
                        finish()
                    } else if (resp.errorCode == 1105) {
                        // Handler() binds to the calling thread's looper; this retry runs
                        // alongside the timer ticks, so queries can overlap.
                        val handler = Handler()
                        val r = Runnable { onPay() }
                        handler.postDelayed(r, 1500)
                    } else {
                        SPUtil.setInteger("payType", -1)
                        SPUtil.setString("payOn", "")
                        Log.e("getRechargeResult Error", resp.toString())
                        // Only a non-empty message other than the in-progress text replaces the
                        // failure subtitle.
                        if (resp.errorMessage != null && resp.errorMessage.length > 0 && resp.errorMessage != "交易处理中，请稍后查询") {
                            binding.textFailSubTitle.text = resp.errorMessage
                        }
                    }
                }

                override fun onFailed(i: Int, throwable: Throwable) {
                    Log.e("getRechargeResult", "onFailed")
                    // Hides the waiting layout, but the timer keeps polling until its limit.
                    binding.layoutPaying.visibility = View.GONE
                }
            })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> finish()
            R.id.btnConfirm -> onPay()

        }
    }

    companion object {
        /**
         * These hold the latest start() arguments, shared by every instance and overwritten by
         * each start call.
         */
        var pci: Int = 0
        var on: String = ""
        var payCallback: (RechargeResultResp) -> Unit = {}

        /**
         * payCallback defaults to a no-op, so a call without it still works.
         */
        fun start(
            activity: Activity, pci: Int, on: String,
            payCallback: (RechargeResultResp) -> Unit = {}
        ) {
            this.pci = pci
            this.on = on
            this.payCallback = payCallback
            activity.startActivity(Intent(activity, BankPayActivity::class.java))
        }
    }
}

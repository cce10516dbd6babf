/*
 * Lists the bank entries handed in through startAct and, when one is tapped, saves that entry's
 * pau under "bankUrl" and opens an EditBankFragment for it with the stored rid. startAct writes
 * the companion fields and then starts the screen, and initData reads them back, so the list, rid
 * and callback travel in static state rather than in the Intent. The fragment's result goes to
 * selectCallback and this screen then closes.
 */
package com.dq.vip

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dq.vip.databinding.ActivityBankSelectBinding
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.common.ui.utils.SPUtil
import com.hx.currency.data.gold.api.RechargeResultResp
import com.hx.currency.data.gold.model.BankInfoVo

class BankSelectActivity : BaseBindingActivity<ActivityBankSelectBinding>(ActivityBankSelectBinding::inflate),View.OnClickListener {
    companion object {
        /**
         * This is lateinit and initData reads it, so starting this screen any way other than
         * startAct throws before the list is shown.
         */
        lateinit var okbl : List<BankInfoVo>
        var rid : Int = 0
        var selectCallback: (RechargeResultResp) -> Unit = {}

        /**
         * All three values are stored in companion fields that every instance shares, so a later
         * call overwrites them for an instance that is still open.
         */
        fun startAct(activity: Activity, okbl: List<BankInfoVo>, rid: Int, selectCallback: (RechargeResultResp) -> Unit = {}) {
            this.okbl = okbl
            this.rid = rid
            this.selectCallback=selectCallback
            activity.startActivity(Intent(activity, BankSelectActivity::class.java))
        }
    }

    lateinit var adapter: BankAdapter
    override fun initData() {
        getBinding().btnBack.setOnClickListener(this)
        adapter = BankAdapter()
        adapter.data = okbl

        getBinding().recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        getBinding().recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : BankAdapter.OnItemClickLister {
            override fun onItem(position: Int) {
                // The position indexes okbl, which is the same list given to the adapter, so the
                // row tapped and the entry saved match.
                SPUtil.setString("bankUrl",okbl[position].pau)
                // The fragment's callback forwards its result to selectCallback and then closes
                // this screen.
                EditBankFragment(rid, okbl[position]) {
                    selectCallback(it)
                    finish()
                }.show(supportFragmentManager, "EditBankFragment")
            }
        })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnBack -> {
                finish()
            }
        }
    }
}

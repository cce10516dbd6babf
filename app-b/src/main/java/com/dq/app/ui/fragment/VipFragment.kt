/*
 * Shows a VIP screen that, once initData runs, sets up two horizontal template lists and click
 * handling, then asynchronously fetches template types and fills each list with the first page of
 * one type's templates. Taps are throttled and lead to a contact dialog, a recharge check or the
 * portrait screen.
 */
package com.dq.app.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dq.app.R
import com.dq.app.databinding.FragmentVipBinding
import com.dq.app.ui.activity.PortraitActivity
import com.dq.app.ui.adapter.ImageTempleAdapter
import com.dq.app.util.HttpManager
import com.dq.vip.AppConfig
import com.hx.common.ui.base.BaseBindingFragment
import com.hx.common.ui.dialog.DialogCustom
import com.hx.common.ui.utils.FastClickUtil

/**
 * 开通VIP
 */
class VipFragment: BaseBindingFragment<FragmentVipBinding>(FragmentVipBinding::inflate), View.OnClickListener {
    companion object {
        @JvmStatic
        fun newInstance() = VipFragment()
    }
    /**
     * Both adapters are created in initData before any request starts, so the request callbacks
     * always find them set.
     */
    lateinit var adapter1: ImageTempleAdapter
    lateinit var adapter2: ImageTempleAdapter
    override fun initData() {
        adapter1 = ImageTempleAdapter()
        binding.recyclerView1.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView1.adapter = adapter1
        adapter2 = ImageTempleAdapter()
        binding.recyclerView2.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView2.adapter = adapter2
        binding.btnKefu.setOnClickListener(this)
        binding.btnVip.setOnClickListener(this)
        binding.banner.setOnClickListener(this)
        //查询数据
        HttpManager.requestTemple(requireActivity()) { rl ->
            if(rl.size >= 4) {
                // Page 0 with size 20 loads only the first twenty templates of the third type.
                HttpManager.queryTemplateByPage(requireActivity(), rl[2].tyid, 0, 20) { resList ->
                    adapter1.setList(resList)
                    adapter1.notifyDataSetChanged()
                }
                HttpManager.queryTemplateByPage(requireActivity(), rl[3].tyid, 0, 20) { resList ->
                    adapter2.setList(resList)
                    adapter2.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onClick(v: View) {
        // Repeated taps within the throttle window are dropped before any action runs.
        if (FastClickUtil.isFastClick()) return
        when (v.id) {
            R.id.btnKefu -> {//联系客服
               DialogCustom(requireContext(),"联系我们","客服电话：4000000000\n客服邮箱：support@mail.example ").show()
            }
            R.id.btnVip -> {//充值会员
                AppConfig.judgeShowRecharge(requireContext(),0)
            }
            R.id.banner ->{
                PortraitActivity.startAct(requireActivity())
            }
        }
    }
}

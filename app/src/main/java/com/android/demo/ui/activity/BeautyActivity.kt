/*
 * Shows a three-column grid of wallpapers loaded sixty per page through ApiModel, with
 * SmartRefreshLayout pull-to-refresh and load-more. onRefresh and onLoadMore set page and
 * isRefresh, then call getList; the callback uses isRefresh to replace or append the adapter's
 * list. A failed load-more steps page back, so the next attempt asks for the same offset. After
 * every response, success or error, the empty-state image is shown when the adapter holds nothing.
 */
package com.android.demo.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.demo.R
import com.android.demo.model.entity.BeautyEntity
import com.android.demo.model.model.ApiModel
import com.android.demo.model.model.ApiModelImpl
import com.android.demo.ui.adapter.BeautyAdapter
import com.dq.ui.base.BaseActivity
import com.dq.util.ToastUtil
import com.dq.util.http.JsonUtil
import com.dq.util.http.RxhttpUtil
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class BeautyActivity  :BaseActivity(), OnRefreshListener,OnLoadMoreListener{
    private var apiModel: ApiModel?=null
    private var  beautyAdapter:BeautyAdapter?=null
    private var firstNativAd = false
    /**
     * Zero-based page number; getList turns it into the skip offset.
     */
    private var page = 0
    /**
     * True when the pending response should replace the list, false when it should be appended.
     */
    private var isRefresh =true

    companion object{
        fun startAct(activity: Activity) {
            val intent = Intent(activity, BeautyActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun getContentView(): Int? {
        setTitleBackground(1)
        return R.layout.activity_beauty
    }

    override fun initView() {
        findViewById<TextView>(R.id.tvTitle).text=resources.getString(R.string.text_beauty_gallery)
        findViewById<ImageView>(R.id.imgBack).setOnClickListener {finish()  }
        apiModel= ApiModelImpl()
        beautyAdapter=BeautyAdapter()
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager=GridLayoutManager(this,3)
        findViewById<RecyclerView>(R.id.recyclerView).adapter=beautyAdapter
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshHeader(
            MaterialHeader(
                this
            )
        )
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(this)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(this)
        // Starts a refresh, which calls onRefresh and so loads page 0.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }
    private fun getList() {
        // The offset is page * 60 + 1, so page 0 requests skip=1 and page 2 requests skip=121.
        apiModel!!.getBeautyList(page * 60 + 1, this,object :RxhttpUtil.RxHttpCallBack{
            override fun onSuccess(response: String) {
                // Both are finished whichever gesture started the request, so the spinner stops in
                // either case.
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                val code: Int = JsonUtil.parsKey(response, "code")
                val msg: String = JsonUtil.parsingKey(response,"msg")
                // A code of 0 means success; any other code shows msg as a toast.
                if (code == 0) {
                    val beautyBean = JsonUtil.fromJson(response, BeautyEntity())
                    // keep the item count a multiple of the 3 grid columns
                    if (beautyBean.res.vertical.size % 3 == 1) {
                        // With 19 items this drops one to leave 18; the next check then sees 18
                        // and does nothing.
                        beautyBean.res.vertical.removeAt(0)
                    }
                    // With 20 items two entries are removed, leaving 18.
                    if (beautyBean.res.vertical.size % 3 == 2) {
                            beautyBean.res.vertical.removeAt(0)
                            beautyBean.res.vertical.removeAt(1)
                    }
                    if (isRefresh) {
                        beautyAdapter!!.setList(beautyBean.res.vertical)
                        // firstNativAd flips from false to true on the first successful refresh
                        // and stays true.
                        if (!firstNativAd) {
                            firstNativAd=true
                        }
                    } else {
                           beautyAdapter!!.addData(beautyBean.res.vertical)
                    }
                } else {
                    // Undoes the increment from onLoadMore so a retry asks for the same offset; a
                    // failed refresh keeps page at 0.
                    if (!isRefresh) {
                        page -= 1
                    }
                    ToastUtil.showShortToast(this@BeautyActivity,msg)
                }
                // Checked after failures too, so a first load that fails shows the empty image.
                if (beautyAdapter!!.itemCount==0){
                    findViewById<ImageView>(R.id.imNoData).visibility=View.VISIBLE
                }else{
                    findViewById<ImageView>(R.id.imNoData).visibility=View.GONE
                }
            }

            override fun onError(error: String) {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                // Same rollback as for a non-zero code.
                if (!isRefresh) {
                    page -= 1
                }
                ToastUtil.showShortToast(this@BeautyActivity,getString(R.string.text_network_error))
                if (beautyAdapter!!.itemCount==0){
                    findViewById<ImageView>(R.id.imNoData).visibility=View.VISIBLE
                }else{
                    findViewById<ImageView>(R.id.imNoData).visibility=View.GONE
                }
            }

            override fun onStart() {

            }

            override fun onFinish() {

            }
        })

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page =0
        isRefresh=true
        getList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page+=1
        isRefresh=false
        getList()
    }
}

/*
 * Shows one tab of a home gallery as a three-column grid filled from a paged list request, with
 * pull-to-refresh and load-more driven by a SmartRefreshLayout. The tab index arrives through the
 * fragment arguments. initData reads it and creates the ApiModel, and initView wires up the
 * adapter and listeners and starts an automatic refresh. Refresh and load-more both set pageNumber
 * and the isRefresh flag, then call getList. getList builds the query from the tab index and page,
 * and its callback either replaces or appends the adapter data. Tapping an item opens either an
 * image editor or a category detail screen.
 */
package com.android.demo.ui.fragment.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.android.demo.R
import com.android.demo.model.entity.HomeChildEntity
import com.android.demo.model.model.ApiModel
import com.android.demo.model.model.ApiModelImpl
import com.android.demo.ui.adapter.HomeChildAdapter
import com.android.demo.ui.base.BaseFragment
import com.dq.ad.UMManager
import com.dq.util.ILog
import com.dq.util.http.JsonUtil
import com.dq.util.http.RxhttpUtil
import com.example.beautycameraproject.ui.activity.ClassifyDetailActivity
import com.example.beautycameraproject.ui.activity.ImageEditActivity
import com.example.beautycameraproject.util.UtilApp
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class HomeChildFragment : BaseFragment(), OnRefreshListener, OnLoadMoreListener {
    // Views of fragment_home_child, looked up by id.
    private val recyclerView get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)
    private val refreshLayout get() = requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
    private val imNoData get() = requireView().findViewById<ImageView>(R.id.imNoData)


    private var indexId = 0
    private var apiModel: ApiModel? = null
    private var pageNumber = 1
    private val childAdapter: HomeChildAdapter by lazy { HomeChildAdapter() }
    /**
     * When true, a successful request appends its results and a failed one rolls pageNumber back;
     * when false, the list is replaced.
     */
    private var isRefresh = false//是否是加载更多

    companion object {
        var INDEX_ID = "index_id"

        @JvmStatic
        fun createFragment(indexId: Int): HomeChildFragment {
            val fragment = HomeChildFragment()
            val bundle = Bundle()
            bundle.putInt(INDEX_ID, indexId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getContentView(): Int? {
        return R.layout.fragment_home_child
    }

    override fun initView() {
        super.initView()

        recyclerView.layoutManager = GridLayoutManager(activity, 3)
        recyclerView.adapter = childAdapter
        refreshLayout.setRefreshHeader(MaterialHeader(activity))
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // autoRefresh triggers onRefresh, which sends the first request, so apiModel must already
        // be assigned by then.
        refreshLayout.autoRefresh()

        childAdapter.setOnItemClickListener { adapter, view, position ->
            UMManager.onEvent("Click_Gallery")
            val nativeBean = childAdapter.data[position] as HomeChildEntity.DataBean.ListBean
            // A non-empty img opens the editor on that image; otherwise the entry is treated as a
            // category, and its rname and id go to the detail screen.
            if (nativeBean.img != null && nativeBean.img != "") {
                ImageEditActivity.startAct(requireActivity(), nativeBean.img)
            } else {
                val intent = Intent(requireActivity(), ClassifyDetailActivity::class.java)
                intent.putExtra("title", nativeBean.rname)
                intent.putExtra("id", nativeBean.id)
                UtilApp.startIntentActivity(intent)
            }
        }

    }

    override fun initData() {
        super.initData()
        apiModel = ApiModelImpl()
        indexId = requireArguments().getInt(INDEX_ID)

    }

    private var firstNativAd = false

    /**
     * Tab 2 sends an empty query and marks no more data, which stops load-more; tabs 0 and 1 ask
     * for 30 items ordered hot or new, and any other index gets no order key.
     */
    private fun getList() {
        val map = HashMap<String, String>()
        if(indexId == 2){
            refreshLayout.setNoMoreData(true)
        }else{
            map["limit"] = "30"
            map["adult"] = "false"
            map["did"] = "865736031916342"
            map["first"] = "1"
            when (indexId) {
                0 -> {//最热
                    map["order"] = "hot"
                }
                1 -> {//最新
                    map["order"] = "new"
                }
            }
            // The offset is 30 times the page, e.g. pageNumber 1 gives skip 30 and pageNumber 2
            // gives skip 60.
            map["skip"] = (30 * pageNumber).toString()
        }


        // Throws if initData has not yet assigned apiModel; the cast requires the host activity to
        // be an AppCompatActivity.
        apiModel!!.getHomeChildList(map, activity as AppCompatActivity, object : RxhttpUtil.RxHttpCallBack {
            override fun onSuccess(response: String) {
                ILog.w("请求成功：$response")
                val homeEntity = JsonUtil.fromJson(response, HomeChildEntity())
                // An odd-sized page loses its first item, e.g. 31 items become 30, so every page
                // shown holds an even count.
                if (homeEntity.data.list.size % 2 != 0) {
                    homeEntity.data.list.removeAt(0)
                }

                if (isRefresh) {
                    childAdapter.addData(homeEntity.data.list)
                } else {
                    childAdapter.setList(homeEntity.data.list)
                    if (!firstNativAd) {
                        firstNativAd = true
                    }
                }
                // The empty-state image shows only when the adapter holds no items after the
                // update.
                if (childAdapter.itemCount == 0) {
                    requireView().findViewById<ImageView>(R.id.imNoData).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<ImageView>(R.id.imNoData).visibility = View.GONE
                }
            }

            override fun onError(error: String) {
                ILog.e("请求异常：$error")
                if (isRefresh) {
                    // Undoes the increment made in onLoadMore, so the next load-more asks for the
                    // same offset again.
                    pageNumber--
                }
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                if (childAdapter.itemCount == 0) {
                    imNoData.visibility = View.VISIBLE
                } else {
                    imNoData.visibility = View.GONE
                }
            }

            override fun onStart() {
            }

            override fun onFinish() {
                // Stops both indicators after a success as well, since onSuccess does not finish
                // them itself.
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }

        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNumber = 1
        isRefresh = false
        getList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNumber++
        isRefresh = true
        getList()
    }

}

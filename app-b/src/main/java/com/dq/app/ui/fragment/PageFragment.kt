/*
 * Shows one image category, chosen by type, in a two-column grid with load-more paging. initData
 * gives the adapter HttpManager's data list for that type, then requests the first page. Each page
 * result refreshes the grid on the UI thread and ends the load-more spinner. Until the wall guide
 * has been seen, each result also shows a guide overlay 300 ms later. Tapping an item marks the
 * guide as seen, hides it, and opens WallpaperActivity with the position and type.
 */
package com.dq.app.ui.fragment

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.dq.app.R
import com.dq.app.databinding.FragmentPageBinding
import com.dq.app.ui.activity.WallpaperActivity
import com.dq.app.ui.adapter.ImageAdapter
import com.dq.app.ui.view.GuideView
import com.dq.app.util.DataConfig
import com.dq.app.util.HttpManager
import com.hx.common.ui.base.BaseBindingFragment
import com.qq.e.o.utils.DisplayUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import okhttp3.Request
import java.io.IOException

class PageFragment: BaseBindingFragment<FragmentPageBinding>(FragmentPageBinding::inflate),View.OnClickListener {
    companion object
    var type:String=""
    /**
     * Must be called before initData, since type is read there. It returns this for chaining, e.g.
     * PageFragment().setParam(t).
     */
    fun setParam(pType:String):PageFragment{
        type=pType
        return this
    }
    lateinit var adapter:ImageAdapter
    override fun initData() {
        val binding=this.binding
        adapter = ImageAdapter()
        adapter.setList(type,HttpManager.getData(type))
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : ImageAdapter.OnItemClickLister {
            override fun onItem(position: Int) {
                if(!DataConfig.isGuideWall){
                    guideView?.hide()
                    DataConfig.isGuideWall=true
                }
                WallpaperActivity.startAct(requireActivity(), position,type)
            }
        })
        binding.smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                queryNextPage(type)
            }
        })
        queryNextPage(type)
    }
    private var guideView:GuideView?=null
    /**
     * The callback can arrive after the fragment has left its activity. The result is dropped if
     * the activity is null, finishing or destroyed, before any view is touched.
     */
    private fun queryNextPage(type: String) {
        HttpManager.queryNextPage(type) {
            val act = activity ?: return@queryNextPage
            if(act.isFinishing || act.isDestroyed) return@queryNextPage
            act.runOnUiThread(Runnable {
                adapter.notifyDataSetChanged()
                binding.smartRefreshLayout.finishLoadMore()
                if(!DataConfig.isGuideWall){
                    Handler().postDelayed({ showGuide() },300)
                }
            })
        }
    }
    /**
     * Does nothing until the adapter exposes a guideTarget view. Otherwise it anchors the tip
     * image above that view, shifted 20 dp right and 130 dp up, with a rounded rectangular
     * cut-out.
     */
    fun showGuide(){
        if(adapter.guideTarget==null)return
        val imageView= ImageView(requireActivity())
        imageView.setImageResource(R.drawable.guide_tip)
        imageView.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT))
        guideView = GuideView.Builder.newInstance(requireActivity())
            .setTargetView(adapter.guideTarget)
            .setCustomGuideView(imageView)
            .setDirction(GuideView.Direction.TOP)
            .setOffset(
                DisplayUtil.dp2px(requireActivity(), 20f),
                DisplayUtil.dp2px(requireActivity(), -130f)
            )//设置偏移量
            .setShape(GuideView.MyShape.RECTANGULAR1)
            .setRadius(18)
            .setBgColor(resources.getColor(R.color.shadow))
            .build()
        guideView!!.show()
    }


    /**
     * Performs a blocking GET with the shared OkHttp client and returns the body text. The
     * response is closed by use, and network failures surface as IOException to the caller.
     */
    @Throws(IOException::class)
    fun run(url: String): String {
        val request: Request = Request.Builder()
            .url(url)
            .build()
        DataConfig.okClient.newCall(request).execute().use { response -> return response.body!!.string() }
    }

    override fun onClick(v: View) {
    }

}

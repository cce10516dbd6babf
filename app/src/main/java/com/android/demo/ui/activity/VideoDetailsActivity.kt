/*
 * Shows one video chosen from a list passed in the launching intent, with a shared-element
 * transition from the tapped thumbnail. initData reads the list and the start position, sizes the
 * player area and gives the adapter the whole list. It then wires item taps to start this same
 * activity again for the tapped entry. The enter transition is postponed at the start of setup and
 * released only after all the views are ready.
 */
package com.android.demo.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.demo.R
import com.android.demo.model.entity.HomeChildEntity
import com.android.demo.ui.adapter.VideoDetailsAdapter
import com.android.demo.util.AppManager
import com.dq.ui.base.BaseActivity
import com.dq.util.DisplayUtil
import java.io.Serializable

class VideoDetailsActivity : BaseActivity() {


    /**
     * Built in initData with the starting position, and item taps come back through its click
     * listener.
     */
    private var detailsAdapter: VideoDetailsAdapter? = null
    /**
     * Index into videoBeanList of the video shown; it is 0 when the intent has no position extra.
     */
    private var position = 0
    private var videoBeanList: ArrayList<HomeChildEntity.DataBean.ListBean>? = null

    override fun getContentView(): Int? {
        setTitleBackground(1)
        return R.layout.activity_video_details
    }

    override fun initData() {
        super.initData()
        // Holds the shared-element enter transition until the views below are set up; the matching
        // startPostponedEnterTransition call at the end is what lets it run.
        postponeEnterTransition()
        // Player area keeps a 1280x720 aspect ratio across the screen width
        findViewById<RelativeLayout>(R.id.rl_player).layoutParams.height = 720 * DisplayUtil.getScreenWidth(this) / 1280
        // requestLayout applies the new height. For example, a 1080-px-wide screen gives 720 *
        // 1080 / 1280 = 607 px.
        findViewById<RelativeLayout>(R.id.rl_player).requestLayout()
        AppManager.getAppManager().addActivity(this)
        findViewById<ImageView>(R.id.imgBack).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.imgBack).setOnClickListener { v -> finish() }
        // The list extra must be present, because a null result cast to the non-null list type
        // throws.
        videoBeanList = intent.getSerializableExtra(VIDEO_BEAN_LIST) as ArrayList<HomeChildEntity.DataBean.ListBean>
        position = intent.getIntExtra(VIDEO_POSITION, 0)
        // position must be a valid index into the list, or this lookup throws.
        val bean = videoBeanList!![position]
        detailsAdapter = VideoDetailsAdapter(position)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = detailsAdapter
        detailsAdapter?.setList(videoBeanList)
        detailsAdapter?.setItemClick(object : VideoDetailsAdapter.OnItemClickLister {
            // The tapped item opens a new VideoDetailsActivity and animates from its image, while
            // this one stays on the back stack.
            override fun onItemClick(position: Int, imgItem: ImageView) {
                startAct(this@VideoDetailsActivity, videoBeanList as ArrayList<HomeChildEntity.DataBean.ListBean?>, position, imgItem)
            }
        })
        playVideo(bean)
        showInterstitialAD()
        // The views are set up, so the postponed transition may run.
        startPostponedEnterTransition()
    }

    private fun playVideo(listBean: HomeChildEntity.DataBean.ListBean) {
    }

    private fun showInterstitialAD() {

    }

    companion object {
        private const val VIDEO_BEAN_LIST = "video_bean_list"
        private const val VIDEO_POSITION = "video_position"

        /**
         * Packs the list and position into the intent and shares imageView under the transition
         * name home_item_image, which is how the shared element is matched.
         */
        @JvmStatic
        fun startAct(activity: Activity, videoBeans: ArrayList<HomeChildEntity.DataBean.ListBean?>?, videoPosition: Int, imageView: ImageView) {
            val intent = Intent(activity, VideoDetailsActivity::class.java)
            // The list travels as a Serializable, so its elements must be serializable too.
            intent.putExtra(VIDEO_BEAN_LIST, videoBeans as Serializable?)
            intent.putExtra(VIDEO_POSITION, videoPosition)
            val activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity, imageView, "home_item_image")
            activity.startActivity(intent, activityOptionsCompat.toBundle())
        }
    }


}

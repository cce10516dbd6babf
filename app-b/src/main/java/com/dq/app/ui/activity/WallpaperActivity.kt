/*
 * Shows a full-screen, swipeable pager of wallpapers taken from the list HttpManager holds for one
 * type, with close, save and share buttons. Callers go through startAct, which writes the start
 * index and type into companion fields before launching, because initData reads those fields
 * rather than intent extras. Swiping writes the current position back into startIndex, so the save
 * and share handlers act on the page in view. When the user nears the end of the list, another
 * page is fetched and the adapter refreshed. Each position also gets a random name and avatar that
 * stay fixed for that position, and non-VIP users may get an interstitial ad on entry and on each
 * page change.
 */
package com.dq.app.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dq.app.R
import com.dq.app.databinding.ActivityWallpaperBinding
import com.dq.app.ui.adapter.WallpaperAdapter
import com.dq.app.ui.dialog.DialogSave
import com.dq.app.ui.fragment.ShareDialogFragment
import com.dq.app.util.AppDataSource
import com.dq.app.util.HttpManager
import com.dq.app.util.ToolUtil
import com.dq.vip.AppConfig
import com.dq.vip.UserData
import com.hx.ad.AdManager
import com.hx.ad.UMManager
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.common.ui.utils.FastClickUtil
import com.hx.common.ui.utils.toast
import com.qq.QQUtil
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import com.wechat.WXUtil
import java.net.URLEncoder
import kotlin.random.Random

class WallpaperActivity : BaseBindingActivity<ActivityWallpaperBinding>(ActivityWallpaperBinding::inflate), View.OnClickListener {
    companion object {
        /**
         * Shared by every instance: startAct sets it, and onPageSelected overwrites it with the
         * selected position, so it tracks the page the buttons work on.
         */
        var startIndex = 0
        var type = ""

        /**
         * Both fields must be set before startActivity, since initData reads them when the
         * activity starts.
         */
        fun startAct(context: Context, startIndex: Int, type: String) {
            WallpaperActivity.startIndex = startIndex
            WallpaperActivity.type = type
            val intent = Intent(context, WallpaperActivity::class.java)
            context.startActivity(intent)
        }
    }

    lateinit var adapter: WallpaperAdapter

    /**
     * Maps keys such as "name_3" to the name index chosen for page 3; it lives only as long as
     * this activity instance.
     */
    var nameIndexJson = JSONObject()

    override fun initData() {
        binding.btnClose.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.btnShare.setOnClickListener(this)

        adapter = WallpaperAdapter()
        // The adapter gets HttpManager's list for this type; after a next-page load only
        // notifyDataSetChanged is called, with no new list passed in.
        adapter.data = HttpManager.getData(type)
        binding.viewPager.adapter = adapter
        // Passing false jumps straight to the tapped wallpaper without a scroll animation.
        binding.viewPager.setCurrentItem(startIndex, false)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Fires on the last two pages: with 20 items, position 18 gives 17 < 18 and
                // fetches, while position 17 gives 17 < 17 and does not.
                if (HttpManager.getData(type).size - 3 < position) {
                    queryNextPage()
                }
                startIndex = position
                updateHead(startIndex)

                // Same gate as on entry: not VIP, the inner-ad flag is on, and the close-pay count
                // has reached the configured threshold.
                if (!UserData.getInstance().isVip && AppConfig.getPreParamBool(
                        AppConfig.ParamType.isInnerAdOpen4
                    ) && AppConfig.getClosePayNum() >= AppConfig.getPreParamInt(
                        AppConfig.ParamType.numInner4
                    )
                ) {
                    AdManager.getInstance().showInterstitialAD(this@WallpaperActivity)
                }
            }
        })
        // Fills the header for the starting page, since the page-change callback was registered
        // only after the jump.
        updateHead(startIndex)

        if (!UserData.getInstance().isVip && AppConfig.getPreParamBool(
                AppConfig.ParamType.isInnerAdOpen4
            ) && AppConfig.getClosePayNum() >= AppConfig.getPreParamInt(
                AppConfig.ParamType.numInner4
            )
        ) {
            AdManager.getInstance().showInterstitialAD(this)
        }
    }

    /**
     * Blocks overlapping fetches; it is cleared only on the UI thread after a load completes, and
     * only if the activity is still alive.
     */
    var isQueryNextPage = false
    private fun queryNextPage() {
        if (isQueryNextPage) {
            return
        }
        isQueryNextPage = true
        HttpManager.queryNextPage(type) {
            // Skips the adapter refresh once the activity is finishing or destroyed.
            if (!this@WallpaperActivity.isFinishing && !this@WallpaperActivity.isDestroyed) {
                runOnUiThread {
                    adapter.notifyDataSetChanged()
                    isQueryNextPage = false
                }
            }
        }
    }

    // Each page keeps the randomly picked name and avatar it was first shown with.
    fun updateHead(index: Int) {
        // Reuses the index stored for this position, so swiping back shows the same name and
        // avatar.
        var nameIndex = 0
        if (nameIndexJson.containsKey("name_$index")) {
            nameIndex = nameIndexJson.getInteger("name_$index")
        } else {
            // The upper bound is exclusive, so with 10 names this picks 1 to 8. nameArray needs at
            // least 3 entries, or nextInt(1, 1) throws. The same index is used for headArray.
            nameIndex = Random.nextInt(1, AppDataSource.nameArray.size - 1)
            nameIndexJson.put("name_$index", nameIndex)
        }
        binding.textName.text = AppDataSource.nameArray[nameIndex]
        binding.imgHead.setImageResource(AppDataSource.headArray[nameIndex])
    }

    override fun onClick(v: View) {
        // Drops taps that FastClickUtil treats as too quick after the last one.
        if (FastClickUtil.isFastClick()) {
            return
        }

        when (v.id) {
            R.id.btnClose -> {
                finish()
            }
            R.id.btnShare -> {
                // The share link carries the URL-encoded image address of the current page, and
                // the raw address is passed alongside it to each share helper.
                val shareUrl =
                    "http://dw.example/share/myxzzxj/index.html?bzurl=" + URLEncoder.encode(
                        HttpManager.getData(type).getJSONObject(startIndex).getString("img"),
                        "utf-8"
                    )
                val url = HttpManager.getData(type).getJSONObject(startIndex).getString("img")
                val activity = this
                // The selected index picks the channel, as the event names show: 0 WeChat chat, 1
                // WeChat Moments, 2 QQ and 3 Qzone. The boolean passed to each helper is what
                // separates the two WeChat cases and the two QQ cases.
                val shareDialog = ShareDialogFragment { selected ->
                    when (selected) {
                        0 -> {
                            UMManager.onEvent("share_weixin")
                            WXUtil.shareWebPage(
                                activity,
                                false,
                                "美颜自拍神器，推荐一起用",
                                "专属美颜，拍出你的独特美照",
                                shareUrl,
                                url
                            )
                        }
                        1 -> {
                            UMManager.onEvent("share_pengyouquan")
                            WXUtil.shareWebPage(
                                activity,
                                true,
                                "美颜自拍神器，推荐一起用",
                                "专属美颜，拍出你的独特美照",
                                shareUrl,
                                url
                            )
                        }
                        2 -> {
                            UMManager.onEvent("share_QQ")
                            QQUtil.shareQQMsg(
                                activity,
                                false,
                                "美颜自拍神器，推荐一起用",
                                "专属美颜，拍出你的独特美照",
                                shareUrl,
                                url,
                                object : IUiListener {
                                    override fun onComplete(p0: Any?) {
                                        println("shareToQQ onComplete: $p0")
                                        // Success is judged by the "ret" field of the parsed
                                        // result being 0; any other value shows the failure toast.
                                        if (JSONObject.parseObject(p0.toString())["ret"] == 0) {
                                            activity.toast("分享成功")
                                        } else {
                                            activity.toast("分享失败")
                                        }
                                    }

                                    // Errors are only logged and show no toast.
                                    override fun onError(p0: UiError?) {
                                        println("shareToQQ onError: ${p0?.errorCode}, ${p0?.errorMessage}, ${p0?.errorDetail}")
                                    }

                                    override fun onCancel() {
                                        println("shareToQQ onCancel")
                                        activity.toast("已取消分享")
                                    }

                                    override fun onWarning(p0: Int) {
                                        println("shareToQQ onWarning: $p0")
                                    }
                                })
                        }
                        3 -> {
                            UMManager.onEvent("share_QQkongjian")
                            QQUtil.shareQQMsg(
                                activity,
                                true,
                                "美颜自拍神器，推荐一起用",
                                "专属美颜，拍出你的独特美照",
                                shareUrl,
                                url,
                                object : IUiListener {
                                    // Same handling as the QQ listener above, with Qzone in the
                                    // log tag.
                                    override fun onComplete(p0: Any?) {
                                        println("shareToQzone onComplete: $p0")
                                        if (JSONObject.parseObject(p0.toString())["ret"] == 0) {
                                            activity.toast("分享成功")
                                        } else {
                                            activity.toast("分享失败")
                                        }
                                    }

                                    override fun onError(p0: UiError?) {
                                        println("shareToQzone onError: ${p0?.errorCode}, ${p0?.errorMessage}, ${p0?.errorDetail}")
                                    }

                                    override fun onCancel() {
                                        println("shareToQzone onCancel")
                                        activity.toast("已取消分享")
                                    }

                                    override fun onWarning(p0: Int) {
                                        println("shareToQzone onWarning: $p0")
                                    }
                                })
                        }
                    }

                }
                shareDialog.show(supportFragmentManager, "share_dialog_fragment")
            }
            R.id.btnSave -> {
                // Loads the current page's image as a Bitmap and saves it only once it is ready; a
                // failed load calls nothing here.
                Glide.with(this).asBitmap()
                    .load(HttpManager.getData(type).getJSONObject(startIndex).getString("img"))
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            savePicture(resource)
                        }
                    })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Hands every activity result to QQUtil before the base class handles it.
        QQUtil.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun savePicture(bitmap: Bitmap) {
        val activity = this
        // The dialog, save thread and timer run only inside the block passed to the storage
        // permission check.
        ToolUtil.checkStoragePermission(this) {
            val show = DialogSave(activity).setTip("保存中").apply {
                show()
            }
            // Writing to the gallery happens on a separate thread so the main thread is not
            // blocked.
            object : Thread() {
                override fun run() {
                    ToolUtil.saveImageToGallery(activity, bitmap)
                }
            }.start()
            // The finish state is posted to the main looper after a fixed 500 ms, on its own
            // schedule, separate from the save thread.
            Handler(Looper.getMainLooper()).postDelayed({
                show.showFinish()
            }, 500)
        }
    }
}

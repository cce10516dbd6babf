/*
 * Hosts one image-tool screen whose behaviour is chosen by the title passed in through
 * actionStart. ToolsViewModel holds the shared state: the starting URI, a re-picked image and
 * results all arrive through its LiveData. Depending on the title, its observers resize the
 * preview, show the image, tint the background or save to the gallery. For the zoom tool, the save
 * button delegates to ZoomInFragment, which initData adds under a fixed tag.
 */
package com.dq.app.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dq.app.R
import com.dq.app.databinding.ActivityToolsCommonBinding
import com.dq.app.ui.fragment.ZoomInFragment
import com.dq.app.ui.view.ToolsViewModel
import com.dq.app.util.ImageUtil
import com.dq.app.util.ToolUtil
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.common.ui.utils.FastClickUtil
import com.hx.common.ui.utils.hideInput

class ToolsCommonActivity : BaseBindingActivity<ActivityToolsCommonBinding>(ActivityToolsCommonBinding::inflate),
    View.OnClickListener {

    private val viewModel by viewModels<ToolsViewModel>()

    /**
     * Set once in initData from the intent and compared against fixed tool names to choose
     * per-tool behaviour.
     */
    private var title: String = ""

    /**
     * Registered as a property initializer, before the activity starts. A picked image only
     * updates the view model and the origin URI observer does the rest; a cancelled pick or a
     * missing URI changes nothing.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val imageUri = result.data?.data
                imageUri?.let {
                    viewModel.setOriginUri(it.toString())
                }
            }
        }

    override fun initData() {
        // FLAG_SECURE blocks screenshots and hides the window content in the recent-apps preview.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // Both extras are unwrapped with !!, so the intent must set both keys, as actionStart
        // does; an empty title passes.
        title = intent.getStringExtra(KEY_TOOLS_TITLE)!!
        val uriString = intent.getStringExtra(KEY_TOOLS_URI_STRING)!!
        val fragTransaction = supportFragmentManager.beginTransaction()
        binding.run {
            ivReturn.setOnClickListener(this@ToolsCommonActivity)
            tvTitle.text = title
            tvReselect.setOnClickListener(this@ToolsCommonActivity)
            tvMake.setOnClickListener(this@ToolsCommonActivity)
            tvSave.setOnClickListener(this@ToolsCommonActivity)
        }
        // 设置初始数据
        viewModel.setOriginUri(uriString)
        // 原始uri观察者，获取bitmap
        viewModel.originUriStringLiveData.observe(this) {
            // The black-and-white tool skips resizing here, so its preview is sized only when a
            // result bitmap arrives.
            if (title != "黑白照") {
                Uri.parse(it)?.let { uri ->
                    ImageUtil.uri2Bitmap(this, uri)?.let { bitmap ->
                        resizeLayout(bitmap)
                    }
                }
            }
        }
        // 最终uri字符串的通道观察者，获取bitmap并存到本地相册
        viewModel.destUriStringLiveData.observe(this) {
            Uri.parse(it)?.let { uri ->
                ImageUtil.uri2Bitmap(this, uri)?.let { bitmap ->
                    ToolUtil.saveImageToGallery(this, bitmap)
                }
            }
        }
        // 最终bitmap的通道观察者，重置图片的显示大小和存入本地相册
        viewModel.destBitmapLiveData.observe(this) { bitmap -> if (bitmap == null) return@observe
            resizeLayout(bitmap)
            // These three tools display the result without saving it; any other title saves each
            // non-null result bitmap as it is posted.
            if (title != "抠图换背景" && title != "修改图片大小" && title != "黑白照") {
                ToolUtil.saveImageToGallery(this, bitmap)
            }
        }
        // 背景颜色观察者，设置布局背景颜色
        viewModel.backgroundItem.observe(this) {
            if (title == "抠图换背景") {
                binding.viewBg.setBackgroundColor(it.color)
            }
        }
        // 制作完成的观察者，改变控件的可视性
        viewModel.makeCompleteLiveData.observe(this) {
            binding.run {
                tvMake.visibility = if (it) View.GONE else View.VISIBLE
                tvSave.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
        // Only the zoom tool gets a fragment; for other titles the transaction is committed empty.
        if (title == "无损放大") {
            binding.tvSave.text = "制作并保存"
            fragTransaction.replace(R.id.fragment_container, ZoomInFragment.newInstance(), "zoomInFragment")
        }
        fragTransaction.commitAllowingStateLoss()
    }

    /**
     * Landscape or square bitmaps take a width of 60% of the screen and derive the height;
     * portrait ones take 40% of the screen height and derive the width. On a 1080x2340 screen,
     * maxWidth is 648 and maxHeight is 936: a 2000x1000 bitmap (ratio 2) becomes 648x324, and a
     * 1000x2000 bitmap (ratio 0.5) becomes 468x936.
     */
    private fun resizeLayout(bitmap: Bitmap) {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val screenWidth = metrics.widthPixels
        val screenHeight = metrics.heightPixels
        val maxWidth = (screenWidth * 0.6).toInt()
        val maxHeight = (screenHeight * 0.4).toInt()
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height
        val aspectRatio = bitmapWidth.toFloat() / bitmapHeight
        // 根据bitmap的宽高比例来设置flPhoto的宽高
        val params = binding.flPhoto.layoutParams as ConstraintLayout.LayoutParams
        if (aspectRatio >= 1) {
            params.width = maxWidth
            params.height = (maxWidth / aspectRatio).toInt()
            params.matchConstraintPercentWidth = 0.6F
            params.matchConstraintPercentHeight = 0F
        } else {
            params.height = maxHeight
            params.width = (maxHeight * aspectRatio).toInt()
            params.matchConstraintPercentHeight = 0.4F
            params.matchConstraintPercentWidth = 0F
        }
        binding.flPhoto.layoutParams = params
        Glide.with(this).load(bitmap).apply(RequestOptions().fitCenter()).into(binding.ivPhoto)
    }

    /**
     * Acts only for the zoom tool when saving: it finds the fragment by the tag set in initData
     * and asks it to zoom.
     */
    private fun makeOrSave(isSave: Boolean) {
        if (isSave) {
            if (title == "无损放大") {
                val fragment = supportFragmentManager.findFragmentByTag("zoomInFragment") as ZoomInFragment
                fragment.zoomIn()
            }
        }
    }

    private fun pick() {
        val intent: Intent
        // 判断是否为Android Q（API 29）及以上版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        } else {
            intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
        }
        galleryLauncher.launch(intent)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            // A press that no child view consumed hides the soft keyboard; the event still reaches
            // the default handler.
            if (event.action == MotionEvent.ACTION_DOWN) {
                hideInput(binding.root)
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onClick(v: View?) {
        if (FastClickUtil.isFastClick()) return
        when (v?.id) {
            R.id.iv_return -> {
                finish()
            }

            R.id.tv_reselect -> {
                pick()
            }

            R.id.tv_make -> {

            }

            R.id.tv_save -> {
                makeOrSave(true)
            }
        }
    }

    companion object {

        private const val KEY_TOOLS_TITLE = "key_tools_title"
        private const val KEY_TOOLS_URI_STRING = "key_tools_uri_string"

        /**
         * The title defaults to an empty string, which matches none of the tool names checked in
         * this activity.
         */
        @JvmStatic
        fun actionStart(context: Context, title: String = "", uriString: String) {
            Intent(context, ToolsCommonActivity::class.java).apply {
                putExtra(KEY_TOOLS_TITLE, title)
                putExtra(KEY_TOOLS_URI_STRING, uriString)
                context.startActivity(this)
            }
        }
    }
}

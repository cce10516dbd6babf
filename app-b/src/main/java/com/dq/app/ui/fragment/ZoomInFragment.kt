/*
 * Lets the user pick a 2x, 3x or 4x scale and sends the image from the activity-scoped
 * ToolsViewModel to an image-scaling request. A new source URI resets the choice to 2x, and the
 * button handlers change it. zoomIn decodes and compresses the image and posts JSON through
 * IdPhotoUtil on the IO dispatcher while a DialogSave is shown. On the main thread it stores the
 * decoded result in viewModel.destBitmap or shows a failure toast.
 */
package com.dq.app.ui.fragment

import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dq.app.R
import com.dq.app.bean.IdPhoto
import com.dq.app.databinding.FragmentZoomInBinding
import com.dq.app.ui.dialog.DialogSave
import com.dq.app.ui.view.ToolsViewModel
import com.dq.app.util.IdPhotoUtil
import com.dq.app.util.ImageUtil
import com.google.gson.Gson
import com.hx.common.ui.base.BaseBindingFragment
import com.hx.common.ui.utils.FastClickUtil
import com.hx.common.ui.utils.toast
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ZoomInFragment : BaseBindingFragment<FragmentZoomInBinding>(FragmentZoomInBinding::inflate),
    View.OnClickListener {

    /**
     * Bound to the host activity, so the source URI and destBitmap are shared with anything else
     * using that activity's ToolsViewModel.
     */
    internal val viewModel: ToolsViewModel by lazy { ViewModelProvider(requireActivity())[ToolsViewModel::class.java] }

    /**
     * Index 1 to 3 matches the 2x, 3x and 4x buttons; the request sends index plus one as the
     * scale factor.
     */
    private var curZoomIndex = 1

    companion object {
        @JvmStatic
        fun newInstance(): ZoomInFragment = ZoomInFragment()
    }

    override fun initData() {
        binding.tvTo2x.setOnClickListener(this)
        binding.tvTo3x.setOnClickListener(this)
        binding.tvTo4x.setOnClickListener(this)
        // Every newly selected source image resets the choice to 2x, so an earlier choice is not
        // carried over.
        viewModel.originUriStringLiveData.observe(viewLifecycleOwner) {
            curZoomIndex = 1
            updateUI()
        }
    }

    /**
     * Keeps exactly one of the three buttons selected; a value outside 1 to 3 leaves the selection
     * states unchanged.
     */
    private fun updateUI() {
        when (curZoomIndex) {
            1 -> {
                binding.tvTo2x.isSelected = true
                binding.tvTo3x.isSelected = false
                binding.tvTo4x.isSelected = false
            }

            2 -> {
                binding.tvTo2x.isSelected = false
                binding.tvTo3x.isSelected = true
                binding.tvTo4x.isSelected = false
            }

            3 -> {
                binding.tvTo2x.isSelected = false
                binding.tvTo3x.isSelected = false
                binding.tvTo4x.isSelected = true
            }
        }
    }

    /**
     * If any step yields null, the run branch shows the toast; no URI set and a failed bitmap
     * decode are both handled this way.
     */
    fun zoomIn() {
        viewModel.originUriStringLiveData.value?.let {
            Uri.parse(it)
        }?.let {
            ImageUtil.uri2Bitmap(mActivity, it)
        }?.let {
            val imageBase64 = ImageUtil.compressImage(it)
            val jsonElement: MutableMap<String, Any> = HashMap()
            jsonElement["image_base64"] = imageBase64
            // With the 4x button chosen, curZoomIndex is 3 and scale_factor is sent as 4.
            jsonElement["scale_factor"] = curZoomIndex + 1
            val requestBodyJsonStr = Gson().toJson(jsonElement)
            val dialogSave = DialogSave(requireActivity())
            dialogSave.show()
            lifecycleScope.launch(Dispatchers.IO) {
                // An IOException becomes null and gets the same failure toast as an empty
                // response.
                val result = try {
                    IdPhotoUtil.imageScale(requestBodyJsonStr)
                } catch (e: IOException) {
                    null
                }
                withContext(Dispatchers.Main) {
                    dialogSave.close()
                    // An empty response only shows a failure message
                    if (!result.isNullOrEmpty()) {
                        val idPhotoResp = Gson().fromJson(result, IdPhoto.Resp::class.java)
                        if (idPhotoResp != null) {
                            // Code 0 means success; only destBitmap is replaced here, and nothing
                            // in this fragment redraws a view.
                            if (idPhotoResp.code == 0) {
                                viewModel.destBitmap =
                                    ImageUtil.base642Bitmap(idPhotoResp.result_base64)

                            } else {
                                println("idPhotoResp.code != 0")
                                toast("图片处理失败: ${idPhotoResp.msg_cn}")
                            }
                        } else {
                            println("idPhotoResp == null")
                            toast("图片处理失败")
                        }
                    } else {
                        toast("图片处理失败")
                    }
                }
            }
        } ?: run {
            toast("图片有问题，请重新选择图片")
        }
    }

    override fun onClick(v: View?) {
        // Clicks that come within 100 ms of the previous one are dropped.
        if (FastClickUtil.isFastClick(100L)) return
        v?.let {
            when (it.id) {
                R.id.tv_to_2x -> {
                    curZoomIndex = 1
                    updateUI()
                }

                R.id.tv_to_3x -> {
                    curZoomIndex = 2
                    updateUI()
                }

                R.id.tv_to_4x -> {
                    curZoomIndex = 3
                    updateUI()
                }
            }
        }
    }
}

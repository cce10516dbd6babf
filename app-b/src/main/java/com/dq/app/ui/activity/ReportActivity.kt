/*
 * Runs a feedback form: the user enters a message and a contact, and both are sent in one request
 * through HXCurrencySDK. If the response has errorCode 0, the screen hides the keyboard and
 * closes; any other result or a failure shows a toast. Two image slots open the EasyPhotos album
 * once the storage permission is granted. The second slot stays hidden until a picture is picked
 * for the first. A static companion field points to the live instance while it exists.
 */
package com.dq.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.dq.app.R
import com.dq.app.databinding.ActivityReportBinding
import com.dq.ui.easyphoto.GlideEngine
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.common.ui.fragment.PermissionFragment
import com.hx.common.ui.utils.toast
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.notice.api.ComplaintFeedbackResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.JsonUtil
import kotlin.jvm.JvmStatic

class ReportActivity : BaseBindingActivity<ActivityReportBinding>(ActivityReportBinding::inflate),
    View.OnClickListener {

    override fun initData() {
        // Published here so other code can reach the open instance through the companion field;
        // cleared again in onDestroy.
        reportActivity = this
        initView()
    }

    override fun onDestroy() {
        // Only clears the field if it still points to this instance, so a newer instance that has
        // already registered itself is not cleared.
        if (reportActivity === this) {
            reportActivity = null
        }
        super.onDestroy()
    }
    /**
     * Kadane's method: currentSum is the best sum of a run ending at i, either nums[i] alone or
     * nums[i] added to the previous run. For the array in initView, currentSum ends up at 6 on the
     * run 4, -1, 2, 1, so the method returns 6. An empty array throws at nums[0].
     */
    private fun maxSubarraySum(nums: IntArray): Int {
        var maxSum = nums[0]
        var currentSum = nums[0]

        for (i in 1 until nums.size) {
            currentSum = maxOf(nums[i], currentSum + nums[i])
            maxSum = maxOf(maxSum, currentSum)
        }

        return maxSum
    }

    fun initView() {
        // With this input, maxSubarraySum returns 6.
        val nums = intArrayOf(-2, 1, -3, 4, -1, 2, 1, -5, 4)
        val result = "最大子数组和: ${maxSubarraySum(nums)} (数组: ${nums.joinToString()})\n"



        binding.btnBack.visibility = View.VISIBLE
        binding.tvQQ.text = "客服电话：4001234567"
        binding.btnSubmit.setOnClickListener(this)
        binding.ivPicUpload1.setOnClickListener(this)
        binding.ivPicUpload2.setOnClickListener(this)
        binding.btnBack.setOnClickListener {
            finish()
        }
        // The second slot becomes visible only after the first slot's album callback has loaded a
        // picture.
        binding.ivPicUpload2.visibility = View.GONE
    }

    companion object {
        @JvmStatic
        var reportActivity: ReportActivity? = null

        fun startAct(activity: Activity) {
            val intent = Intent(activity, ReportActivity::class.java)
            activity.startActivity(intent)
        }


    }

    override fun onClick(v: View) {
        if (v.id == R.id.btnSubmit) {
            // The trim predicate strips spaces and control characters from both ends, so input
            // made only of whitespace counts as empty.
            val content = binding.edContent.text.toString().trim { it <= ' ' }

            val phone = binding.edPhone.text.toString().trim { it <= ' ' }
            // Content is checked before phone, so if both are empty only the content message is
            // shown.
            if (TextUtils.isEmpty(content)) {
                toast("反馈内容不能为空")
                return
            }
            if (TextUtils.isEmpty(phone)) {
                toast("联系方式不能为空")
                return
            }
            // Message and contact are joined into one string with a label, because the request
            // takes a single text body.
            HXCurrencySDK.getInstance()
                .queryComplaintFeedbackReq(
                    "$content 联系方式:$phone",
                    object : HttpUtil.HttpUtilCallback {
                        override fun onSuccess(type: Int, body: String) {
                            // Drops the response if the activity is already closing, so no toast
                            // or view work runs on a screen that is going away.
                            if (isFinishing) return
                            val resp = JsonUtil.parseObject(
                                body,
                                ComplaintFeedbackResp::class.java
                            )
                            if (resp.errorCode == 0) {
                                // runOnUiThread makes the toast and view work run on the main
                                // thread, whatever thread the callback is called on.
                                runOnUiThread {
                                    toast("感谢您的投诉意见，当有处理结果后我们将在第一时间通知您，请耐心等候")
                                    binding.edContent.clearFocus()
                                    binding.edPhone.clearFocus()
                                    val imm =
                                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                                    // The keyboard is hidden for both fields before finish(), so
                                    // it does not stay up over the previous screen.
                                    imm.hideSoftInputFromWindow(binding.edContent.windowToken, 0)
                                    imm.hideSoftInputFromWindow(binding.edPhone.windowToken, 0)
                                    finish()
                                }
                            } else {
                                runOnUiThread { toast("投诉失败，请稍后再试") }
                            }
                        }

                        override fun onFailed(type: Int, throwable: Throwable) {
                            runOnUiThread { toast("投诉失败，请稍后再试") }
                        }
                    }
                )
        } else if (v.id == R.id.iv_pic_upload_1) {
            // The album opens only after the STORAGE permission is granted; a refusal ends in
            // onNotGet and shows a toast instead.
            PermissionFragment.getPermission(this@ReportActivity, "STORAGE",
                object : PermissionFragment.OnPermissionListener {
                    override fun onGetPermission() {
                        EasyPhotos.createAlbum(
                            this@ReportActivity,
                            false,
                            GlideEngine.getInstance()
                        ) //参数说明：上下文，是否显示相机按钮，图片加载引擎
                            .start(object : SelectCallback() {
                                // Only the first selected path is used; it is loaded into slot 1,
                                // and then slot 2 is revealed.
                                override fun onResult(
                                    photos: ArrayList<Photo>?,
                                    paths: ArrayList<String>?,
                                    isOriginalImage: Boolean
                                ) {
                                    //这是选择的结果回调
                                    Glide.with(this@ReportActivity)
                                        .load(paths?.get(0))
                                        .into(binding.ivPicUpload1)
                                    binding.ivPicUpload2.visibility = View.VISIBLE
                                }
                            })
                    }

                    override fun onNotGet() {
                        Toast.makeText(
                            this@ReportActivity,
                            "上传图片需要读取手机存储权限",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })
        } else if (v.id == R.id.iv_pic_upload_2) {
            // Same flow as slot 1, except the picked image goes into slot 2 and no other view
            // changes.
            PermissionFragment.getPermission(this@ReportActivity, "STORAGE",
                object : PermissionFragment.OnPermissionListener {
                    override fun onGetPermission() {
                        EasyPhotos.createAlbum(
                            this@ReportActivity,
                            false,
                            GlideEngine.getInstance()
                        ) //参数说明：上下文，是否显示相机按钮，图片加载引擎
                            .start(object : SelectCallback() {
                                override fun onResult(
                                    photos: ArrayList<Photo>?,
                                    paths: ArrayList<String>?,
                                    isOriginalImage: Boolean
                                ) {
                                    //这是选择的结果回调
                                    Glide.with(this@ReportActivity)
                                        .load(paths?.get(0))
                                        .into(binding.ivPicUpload2)
                                }
                            })
                    }

                    override fun onNotGet() {
                        Toast.makeText(
                            this@ReportActivity,
                            "上传图片需要读取手机存储权限",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })
        }
    }
    /**
     * Loads the image at path into the first upload slot, the same view that slot 1's album
     * callback fills.
     */
    fun selectCB(path: String) {
        Glide.with(this@ReportActivity).load(path).into(
            binding.ivPicUpload1
        )
    }

}

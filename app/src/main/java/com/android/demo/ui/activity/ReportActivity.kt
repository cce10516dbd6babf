/*
 * Runs a complaint form with up to two picked images, a content field and a contact field. The
 * first image slot depends on the storage permission. Without write permission, it shows
 * PermissionDialogFragment and launches the read and write request. The callback then closes the
 * dialog and either points the user to settings or opens the picker. Picking an image for the
 * first slot reveals the second slot, which initView hides. Submit requires both fields to be
 * non-blank after trimming, then shows a thank-you toast and finishes the activity.
 */
package com.android.demo.ui.activity

import android.Manifest
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import com.android.demo.R
import com.bumptech.glide.Glide
import com.dq.ui.base.BaseActivity
import com.dq.ui.easyphoto.GlideEngine
import com.dq.ui.fragment.PermissionDialogFragment
import com.dq.ui.util.PermissionHelper
import com.dq.util.ToastUtil
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.hx.common.ui.utils.PermissionType
import com.hx.common.ui.utils.getPermissionDesc
import com.hx.common.ui.utils.showTipsDialog

class ReportActivity : BaseActivity(), View.OnClickListener {
    /**
     * Set in onClick just before the request is launched; the result callback calls pop() on it.
     */
    private lateinit var permissionDialogFragment: PermissionDialogFragment
    override fun initView() {
        findViewById<ImageView>(R.id.imgBack).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvTitle).text = "投诉举报"
        findViewById<TextView>(R.id.tvQQ).text = "客服电话：4000000000"
        // Submit and both image slots are routed to onClick; back is handled by its own lambda.
        findViewById<Button>(R.id.btnSubmit).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_pic_upload_1).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_pic_upload_2).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgBack).setOnClickListener { finish() }
        // The second slot starts hidden and appears only after uploadPic1 receives a result.
        findViewById<AppCompatImageView>(R.id.iv_pic_upload_2).visibility=View.GONE
    }

    override fun getContentView(): Int? {
        setTitleBackground(type = 1)
        return R.layout.activity_report
    }

  /**
   * Any denied entry in the result map counts as refused. For example, read granted and write
   * denied leads to the tips dialog whose action opens the permission page. Only an all-granted
   * result opens the picker for slot 1.
   */
  private val requestReadStorage = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        PermissionHelper.setRequestPermission(this, "permission_storage", true)
        permissionDialogFragment.pop()
        var isRefused = false
        for (r in it) {
            if (!r.value) {
                isRefused = true
            }
        }
        if (isRefused) {
            showTipsDialog(content = getPermissionDesc(PermissionType.STORAGE, getString(R.string.app_name))) {
                PermissionHelper.gotoPermissionPage(this)
            }
        } else {
            uploadPic1()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_pic_upload_1 -> {
                // Only the write permission is checked, but the request asks for both read and
                // write.
                if (!PermissionHelper.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    permissionDialogFragment = PermissionDialogFragment.start(this, 1)
                    requestReadStorage.launch(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    )
                } else {
                    uploadPic1()
                }
            }
            // Slot 2 has no permission check here. It can only be tapped once it is visible, and
            // that happens only after uploadPic1 has run.
            R.id.iv_pic_upload_2 -> uploadPic2()
            R.id.btnSubmit -> {
                // trim { it <= ' ' } strips spaces and control characters from both ends, so input
                // made only of whitespace counts as empty.
                val suggest = findViewById<AppCompatEditText>(R.id.edContent).text.toString().trim { it <= ' ' }
                val phone = findViewById<AppCompatEditText>(R.id.edPhone).text.toString().trim { it <= ' ' }
                // Content is checked first, so when both fields are empty only the content toast
                // is shown.
                if (TextUtils.isEmpty(suggest)) {
                    ToastUtil.showShortToast(this, "反馈内容不能为空")
                    return
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortToast(this, "联系方式不能为空")
                    return
                }
                ToastUtil.showShortToast(this, "感谢您的投诉意见，当有处理结果后我们将在第一时间通知您，请耐心等候")
                finish()
            }
        }
    }
    /**
     * Opens the EasyPhotos album with the Glide engine and no camera button. The first returned
     * path is loaded into slot 1, and then slot 2 is made visible so a second picture can be
     * added.
     */
    private fun uploadPic1() {
        EasyPhotos.createAlbum(this, false, GlideEngine.getInstance()) //参数说明：上下文，是否显示相机按钮，图片加载引擎
            .start(object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>?, paths: ArrayList<String>?, isOriginal: Boolean) {
                    Glide.with(findViewById<AppCompatImageView>(R.id.iv_pic_upload_1)).load(paths?.get(0))
                        .into(findViewById<AppCompatImageView>(R.id.iv_pic_upload_1))
                    findViewById<AppCompatImageView>(R.id.iv_pic_upload_2).visibility=View.VISIBLE
                }
            })
    }
    /**
     * Uses the same picker, but the result goes only into slot 2 and reveals nothing further.
     */
    private fun uploadPic2() {
        EasyPhotos.createAlbum(this, false, GlideEngine.getInstance()) //参数说明：上下文，是否显示相机按钮，图片加载引擎
            .start(object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>?, paths: ArrayList<String>?, isOriginal: Boolean) {
                    Glide.with(findViewById<AppCompatImageView>(R.id.iv_pic_upload_2)).load(paths?.get(0))
                        .into(findViewById<AppCompatImageView>(R.id.iv_pic_upload_2))
                }
            })
    }

}

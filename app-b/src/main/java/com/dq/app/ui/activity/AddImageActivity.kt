/*
 * Lets the user pick an album photo or take a camera shot, then compresses and uploads it to OSS
 * and commits an image-generation task with a prompt, recording the returned task id. The
 * companion fields pass the type and index from the launcher to the instance, so startAct or
 * startActCloth must set them before initData runs. Control runs from btnAdd to onSelectPhoto,
 * which sets filePath, then btnMake, doMake, tryRequestAgain and requestSeeDream. That last step
 * moves to a worker thread for the uploads, then calls querySeeDream4Commit. One DialogSave is
 * passed along this chain; it is closed on success or switched to a notice on failure, and showTip
 * lets the user pick a new photo and retry.
 */
package com.dq.app.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dq.app.R
import com.dq.app.bean.AIBean
import com.dq.app.bean.SeeDreamTaskBean
import com.dq.app.databinding.ActivityAddImageBinding
import com.dq.app.ui.dialog.ConfirmDialog
import com.dq.app.ui.dialog.DialogSave
import com.dq.app.ui.dialog.DialogWarnCamera
import com.dq.app.ui.fragment.SelectImageFragment
import com.dq.app.ui.fragment.TipAiFragment
import com.dq.app.util.AliYunOSSUtil
import com.dq.app.util.AppDataSource
import com.dq.app.util.DataConfig
import com.dq.app.util.ToolUtil
import com.dq.beauty.ui.activity.PhotoAlbumActivity
import com.dq.ui.easyphoto.GlideEngine
import com.dq.vip.AppConfig
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.hx.ad.AdManager
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.common.ui.fragment.PermissionFragment
import com.hx.common.ui.utils.FastClickUtil
import com.hx.common.ui.utils.toast
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.beauty.api.SeeDream4CommitResp
import com.qq.QQUtil
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

class AddImageActivity : BaseBindingActivity<ActivityAddImageBinding>(ActivityAddImageBinding::inflate), View.OnClickListener {
    /**
     * Assigned only when aiType is not 60, so on the cloth path it stays uninitialized; reading it
     * there would throw UninitializedPropertyAccessException, and every read below checks aiType
     * == 60 first.
     */
    lateinit var aiData:AIBean
    companion object {

        /**
         * These companion values are shared by all instances in the process, so the most recent
         * launch overwrites them.
         */
        var aiType:Int=-1
        var aiIndex:Int=-1
        var clothTabIndex:Int=-1
        var clothSubIndex:Int=-1
        /**
         * Stores both values before starting the activity so that initData can read them.
         */
        fun startAct(context: Context, aiType:Int, aiIndex:Int){
            this.aiType=aiType
            this.aiIndex=aiIndex
            context.startActivity(Intent(context,AddImageActivity::class.java))
        }

        /**
         * 跳转一键换装页面
         */
        fun startActCloth(context: Context, tabIndex:Int, subIndex:Int){
            aiType=60
            // Packs both indexes into one number: tab 2 with sub 5 gives 2005, which
            // requestSeeDream splits back with /1000 and %1000; this holds only while subIndex is
            // below 1000.
            aiIndex=tabIndex*1000+subIndex
            clothTabIndex=tabIndex
            clothSubIndex=subIndex
            context.startActivity(Intent(context,AddImageActivity::class.java))
        }
    }
    override fun initData() {
        if(aiType!=60){
            aiData= DataConfig.getSeeDreamData(aiType, aiIndex)
        }
        binding.btnClose.setOnClickListener(this)
        binding.textTitle.setOnClickListener(this)
        binding.btnMake.setOnClickListener(this)
        binding.btnAdd.setOnClickListener(this)
        // The make button stays dimmed until onSelectPhoto sets its alpha back to 1.
        binding.btnMake.alpha=0.5f
    }

    /**
     * Runs on the worker thread started by requestSeeDream. It replaces filePath with the
     * compressed file, so the task bean and TipAiFragment later get the compressed path. An empty
     * result means compression failed; the callback is then never called and the dialog shows a
     * notice on the UI thread.
     */
    private fun uploadImageFile( dialogSave: DialogSave, callback: (String) -> Unit) {
        filePath= ToolUtil.compressImage(this, filePath)//压缩图片
        if(filePath==""){
            runOnUiThread {
                dialogSave.setNotify {
                    toast("图片压缩失败")
                }
            }
            return
        }
		AliYunOSSUtil.uploadFile(filePath, object : AliYunOSSUtil.UploadCallback {
			override fun onProcess(curSize: Long, totalSize: Long) {
			}

			override fun onSuccess(url: String) {
				// The callback runs on whatever thread the OSS utility uses for its result.
				callback(url)
			}

			override fun onFailed(errMsg: String) {
                runOnUiThread {
                    dialogSave.setNotify {
                        toast("图片上传失败")
                    }
                }
			}
		})
    }

    /**
     * 显示错误提示
     */
    private fun showTip(errorMessage:String) {
        // "error" is the marker used for network failures and missing task ids. A server message
        // containing the non-compliance phrase gets its own text, and any other message falls
        // through to the no-face text.
        val tipStr=if(errorMessage=="error"){
            "出问题了，请尝试重新上传图片"
        }else if(errorMessage.contains("图片不合规")){
            "照片不合规，请尝试重新上传图片"
        }else{
            "没有检测到人脸，请尝试重新上传图片"
        }
        // Confirm reopens the album picker and retries with the first chosen path; cancel closes
        // the activity.
        ConfirmDialog(this, "生图失败", tipStr, {
            EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                .start(object : SelectCallback() {
                    override fun onResult(photos: java.util.ArrayList<Photo>?, paths: java.util.ArrayList<String>?, isOriginal: Boolean) {
                        filePath = paths!!.get(0)
                        tryRequestAgain()
                    }
                })
        }, {
            finish()
        }).show()

    }

    /** 再次生图 */
    fun tryRequestAgain(){
        // If the recharge check returns true, no request is made.
        if(AppConfig.judgeShowRecharge(this,aiType)){
            return
        }
        // Cloth requests use the shared cloth prompt; all other requests use the prompt of the
        // selected template.
        requestSeeDream(if(aiType== 60) AppDataSource.getClothPrompt() else aiData.prompt)
    }

    /**生图请求成功后的操作*/
    private fun onRequestSusComplete() {
        // The free-trial flag for this aiType is cleared only after a commit succeeds.
        AppConfig.setFreeTrial(aiType, false)
    }

    /**
     * 请求 sdream 生成图片
     */
    private fun requestSeeDream(prompt: String) {
        ILog.i("requestSeeDream-start")
        // The dialog is created and shown on the UI thread before the worker thread starts.
        val dialogSave = DialogSave(this)
        dialogSave.show()
        Thread {
            uploadImageFile(dialogSave) { url ->
                if(aiType== 60 || DataConfig.isNeedAiTempleImage(aiType,aiIndex)){//需要模板图
                    val templeImageRsId=if(aiType==60){
                        AppDataSource.getClothList().get(aiIndex / 1000).list.get(aiIndex % 1000).templeImage
                    }else{
                        aiData.icon
                    }
                    // The template drawable is decoded, saved to internal storage and uploaded, so
                    // the commit gets the user URL first and the template URL second.
                    val templeImagePath= ToolUtil.saveBitmapToInner(this, BitmapFactory.decodeResource(this.resources, templeImageRsId))
                    AliYunOSSUtil.uploadFile(templeImagePath, object : AliYunOSSUtil.UploadCallback {
                        override fun onProcess(curSize: Long, totalSize: Long) {
                        }
                        override fun onSuccess(templeUrl: String) {
                            querySeeDream4Commit(dialogSave, listOf(url,templeUrl), prompt)
                        }
                        override fun onFailed(errMsg: String) {
                            runOnUiThread {
                                dialogSave.setNotify {
                                    toast("图片上传失败")
                                }
                            }
                        }
                    })
                }else{
                    querySeeDream4Commit(dialogSave, listOf(url), prompt)
                }
            }
        }.start()
    }

    /**
     * Sends the uploaded URLs and the prompt to the SDK and turns its result into either a saved
     * task or an error dialog.
     */
    fun querySeeDream4Commit( dialogSave: DialogSave,urlList:List<String>,prompt:String){
        HXCurrencySDK.getInstance().seeDream4Commit(urlList,prompt,object : HttpUtil.HttpUtilCallback{
            override fun onSuccess(code: Int, response: String?) {
                ILog.i("requestSeeDream-response:"+response)
                // Responses that arrive after the activity is finishing or destroyed are dropped.
                if (isFinishing || isDestroyed) return
                val resp = JsonUtil.parseObject(response, SeeDream4CommitResp::class.java)
                // Success needs errorCode 0 and a non-empty tid. The bean stores the photo path,
                // an empty field, the querying state and the current time, and the list is saved
                // right away.
                if (resp.errorCode == 0 && resp.tid!=null && resp.tid.length!=0) {
                    val bean = SeeDreamTaskBean(
                        aiType,
                        aiIndex,
                        resp.tid,
                        filePath,
                        "",
                        DataConfig.querying,
                        System.currentTimeMillis()
                    )
                    DataConfig.seeDreamList.add(bean)
                    DataConfig.saveSeeDreamList()
                    dialogSave.close()
                    onRequestSusComplete()
                    // The tip fragment is shown only when the reward-video flag is off.
                    if(!AdManager.isShowRewardVideo){
                        TipAiFragment(filePath,false)
                            .show(supportFragmentManager, "TipAiFragment")
                    }
                } else if (resp.errorCode == 0) {
                    dialogSave.setNotify {
                        showTip("error")
                    }
                } else {
                    dialogSave.setNotify {
                        showTip(resp.errorMessage)
                    }
                }
            }

            override fun onFailed(code: Int, e: Throwable?) {
                // Transport failures show the generic error tip, posted to the UI thread.
                runOnUiThread {
                    dialogSave.setNotify {
                        showTip("error")
                    }
                }
            }

        })

    }

    //选择的图片地址
    var filePath=""
    /**
     * An empty filePath means no photo has been chosen; btnMake and doMake both check for it. This
     * method shows the preview and enables the make button.
     */
    fun onSelectPhoto(path: String) {
        filePath = path
        Glide.with(this)
            .load(filePath)
            .apply(
                RequestOptions()
                .transform(CenterCrop(), RoundedCorners(25))
            )
            .error(R.drawable.icon_image_error)
            .into(binding.selectImage)
        binding.btnMake.alpha=1f
    }

    override fun onClick(v: View) {
        // Repeated taps within the fast-click window are ignored.
        if (FastClickUtil.isFastClick()) return
        when (v.id) {
            R.id.btnClose, R.id.textTitle-> {
                finish()
            }

            R.id.btnShare -> {
            }
            R.id.btnAdd -> {
                // Login and recharge are checked before the picker opens; either one can stop the
                // flow.
                if(ToolUtil.checkIsNeedHuaWeiLogin(this)) return
                if(AppConfig.judgeShowRecharge(this,aiType)) return
                SelectImageFragment{
                    // Choice 0 opens the album after the storage permission is granted, with
                    // request code 1010; any other choice asks for the camera permission.
                    if(it==0){
                        ToolUtil.checkStoragePermission(this@AddImageActivity) {
                            PhotoAlbumActivity.startAct(this@AddImageActivity, false, 1010) {
                                onSelectPhoto(it)
                            }
                        }
                    }else{
                        PermissionFragment.getPermission(this, Manifest.permission.CAMERA, object : PermissionFragment.OnPermissionListener{
                            override fun onGetPermission() {
                                // No output URI is given, so the result holds only the small
                                // bitmap in the "data" extra, which startActivityForResultImage
                                // reads.
                                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                startActivityForResultImage.launch(cameraIntent)
                            }
                            override fun onNotGet() {
                                Toast.makeText(this@AddImageActivity,"请同意app申请手机相机权限用来打开相机!", Toast.LENGTH_SHORT).show()
                            }
                        })
                    }
                }.show(supportFragmentManager,"SelectImageFragment")
            }
            R.id.btnMake ->{
                if (filePath == "")  return
                // When the camera warning flag is false, a warning dialog is shown first;
                // confirming runs doMake and cancelling does nothing.
                if(!DataConfig.isShowCameraWarn){
                    DialogWarnCamera(this@AddImageActivity, {
                        doMake()
                    }, {}).show()
                }else{
                    doMake()
                }
            }
        }
    }

    fun doMake(){
        if (filePath != ""){
            tryRequestAgain()
        }
    }

    /**
     * Registered in a property initializer because the launcher must be registered before the
     * activity reaches STARTED.
     */
    val startActivityForResultImage  = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // If the result has no extras or no "data" bitmap, nothing changes. Otherwise the bitmap
        // is saved under a timestamped name and used as the selected photo.
        if (it.data != null && it.data!!.extras != null) {
            if(it.data!!.extras!!.get("data")==null) return@registerForActivityResult
            val bitmap = it.data!!.extras!!.get("data") as Bitmap
            val path = ToolUtil.saveBitmap(this, bitmap, "img_" + System.currentTimeMillis())
            onSelectPhoto(path)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are passed to QQUtil before the base class handles them.
        QQUtil.onActivityResult(requestCode,resultCode,data)
        super.onActivityResult(requestCode, resultCode, data)
    }
}

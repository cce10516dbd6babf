/*
 * Shows a just-saved photo and offers follow-up actions on it: edit, skin smoothing, stickers,
 * sharing, and navigation back. The path arrives as an intent extra, is decoded in showSavedImage
 * and corrected for its stored rotation, and then drives every action button. The activity
 * registers with EventBus in initView and unregisters in onDestroy. While it is registered, a
 * SaveImageEvent posted after smoothing replaces filePath and reloads the view, so later edit,
 * sticker and share taps work on the newer file.
 */
package com.android.demo.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import android.widget.TextView
import com.android.demo.R
import com.android.demo.event.SaveImageEvent
import com.android.demo.util.AppManager
import com.bumptech.glide.Glide
import com.dq.ui.base.BaseActivity
import com.dq.ui.dialog.DialogSave
import com.dq.util.ILog
import com.dq.util.ShareUtil
import com.dq.vip.AppConfig
import com.example.beautycameraproject.ui.activity.ImageEditActivity
import com.example.beautycameraproject.ui.activity.StickerImageActivity
import com.example.beautycameraproject.util.SaveImageUtil
import com.faceunity.fulivedemo.activity.ShowPhotoActivity
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SaveImageActivity:BaseActivity() {
    private var filePath:String ?=null
    companion object {
        private const val FILE_PATH = "file_path"

        /**
         * startAct stores the path under FILE_PATH, the same key that initData reads back.
         */
        @JvmStatic
        fun startAct(activity: Activity?, path: String?) {
            val intent = Intent(activity, SaveImageActivity::class.java)
            intent.putExtra(FILE_PATH, path)
            activity!!.startActivity(intent)
        }
    }
    override fun getContentView(): Int? {
        setTitleBackground(0)
        return R.layout.activity_save_image
    }

    override fun initView() {
        super.initView()
        EventBus.getDefault().register(this)
    }
    override fun initData() {
        super.initData()
        // Registering with AppManager lets the home button's finishAllActivity close this screen
        // too.
        AppManager.getAppManager().addActivity(this)
         // Read before showSavedImage, which decodes this path.
         filePath = intent.getStringExtra(FILE_PATH)
        showSavedImage()
        initLister()
    }

    private fun initLister() {
        //返回
        findViewById<ImageView>(R.id.imgBack).setOnClickListener(){
                // When getOnInstall is false, MainActivity is started before finishing, so the
                // user lands on it instead of on whatever screen sits below; otherwise the screen
                // just closes.
                if (!AppConfig.getOnInstall())  {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }else{
                    finish()
                }
        }
        //返回首页
        findViewById<ImageView>(R.id.imgBackHome).setOnClickListener(){
            startActivity(Intent(this, MainActivity::class.java))
            AppManager.getAppManager().finishAllActivity();
        }
        //编辑此图
        findViewById<TextView>(R.id.tvSaveEdit).setOnClickListener(){
            ImageEditActivity.startAct(this,filePath)
        }
        //磨皮
        findViewById<TextView>(R.id.tvSaveSkin).setOnClickListener(){
            // The smoothed image's path comes back as a SaveImageEvent and is handled by
            // updateImageEvent below.
            ShowPhotoActivity.startAct(this, filePath){
                _, path->
                EventBus.getDefault().post(SaveImageEvent(path))
            }
        }
        //添加贴纸
        findViewById<TextView>(R.id.tvSaveSticker).setOnClickListener(){
            StickerImageActivity.startAct(this,filePath)
        }
        //分享
        findViewById<TextView>(R.id.tvSaveShare).setOnClickListener() {
            ShareUtil.shareImage(File(filePath), this)
        }
    }
    /**
     * ThreadMode.MAIN delivers the event on the main thread, which the Glide call and findViewById
     * in showEditedImage need. The log shows the path from before it is replaced.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateImageEvent(event: SaveImageEvent){
        ILog.e("收到event事件:"+filePath)
        showEditedImage(event)
    }
    private fun showSavedImage() {
        var bitmap: Bitmap?=null
        // decodeFile returns null when the path is null or the file cannot be decoded.
        bitmap = BitmapFactory.decodeFile(filePath)
        val rotationDegrees = SaveImageUtil.readPictureDegree(filePath)
        ILog.e("旋转角度:"+rotationDegrees)
        DialogSave(this) {
                // A non-zero reading is rotated upright; a zero reading is shown as decoded.
                if(rotationDegrees != 0){
                    // A reading of 270 is passed as -90, which gives the same final orientation;
                    // 90 and 180 pass unchanged. Example: readPictureDegree returns 270, so
                    // rotateBitmap(-90, bitmap) is called.
                    bitmap=SaveImageUtil.rotateBitmap(if (rotationDegrees == 270) -90 else rotationDegrees,bitmap)
                    Glide.with(this).load(bitmap)
                        .placeholder(R.drawable.icon_image_error)
                        .error(R.drawable.icon_image_error)
                        .into(findViewById<ImageView>(R.id.imgView))
                }else{
                    Glide.with(this).load(bitmap)
                        .placeholder(R.drawable.icon_image_error)
                        .error(R.drawable.icon_image_error)
                        .into(findViewById<ImageView>(R.id.imgView))
                }
        }.show()
    }
    private fun showEditedImage(event: SaveImageEvent){
        DialogSave(this) {
            // Storing the new path first makes the edit, sticker and share buttons act on the
            // smoothed file from then on.
            filePath= event.filePath
            Glide.with(this).load(filePath)
                .placeholder(R.drawable.icon_image_error)
                .error(R.drawable.icon_image_error)
                .into(findViewById<ImageView>(R.id.imgView))
        }.show()
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}

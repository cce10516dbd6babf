/*
 * Edits one image file whose path arrives as an intent extra: Glide loads it into an ImageView,
 * and a GL photo renderer draws it through FURenderer for face and body beauty. The bottom tab
 * index picks which layer is shown (basic edit, GL beauty, filter list or lipstick list). Leaving
 * the beauty tab arms a GL readback whose bitmap replaces the ImageView content, so every tab
 * works on the same current image. DataConfig.editBitmap carries that bitmap between this screen,
 * the filter adapter and the crop and adjust screens. While resumed, the accelerometer feeds a
 * tracking orientation to FURenderer.
 */
package com.dq.app.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.hardware.Camera
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.opengl.GLSurfaceView
import android.os.Handler
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.dq.app.databinding.ActivityPhotoBeautyBinding
import com.dq.app.ui.adapter.LipstickAdapter
import com.dq.app.ui.fragment.TipFragment
import com.dq.app.util.AppDataSource
import com.dq.app.util.DataConfig
import com.dq.app.util.ToolUtil
import com.dq.beauty.ui.activity.AdjustImageActivity
import com.dq.beauty.ui.activity.CropImageActivity
import com.dq.beauty.ui.adapter.PhotoEditFilterModeListAdapter
import com.dq.vip.AppConfig
import com.faceunity.FURenderer
import com.faceunity.fulivedemo.R
import com.faceunity.fulivedemo.renderer.BaseCameraRenderer
import com.faceunity.fulivedemo.renderer.PhotoRenderer
import com.faceunity.fulivedemo.utils.ToastUtil
import com.faceunity.gles.core.GlUtil
import com.faceunity.utils.BitmapUtil
import com.github.florent37.viewanimator.ViewAnimator
import com.hx.common.ui.base.BaseBindingActivity

/**
 * Acts as the GL photo renderer's frame callback, FURenderer's tracking listener and the
 * accelerometer listener, so several of its methods run on the GL thread rather than the UI
 * thread.
 */
class PhotoBeautyActivity : BaseBindingActivity<ActivityPhotoBeautyBinding>(ActivityPhotoBeautyBinding::inflate),
    PhotoRenderer.OnRendererStatusListener, FURenderer.OnTrackingStatusChangedListener, SensorEventListener {


    /**
     * Callback type taking the activity and a resulting file path.
     */
    interface OnEditLister {
        fun onSuccess(activity: Activity, filePath: String)
    }

    companion object {
        val TAG: String = PhotoBeautyActivity::class.java.simpleName
        const val FILE_PATH = "filepath"
        /**
         * Held in the companion, so it is shared by every instance and replaced by each startAct
         * call.
         */
        private var lister: OnEditLister? = null

        /**
         * The path travels as the FILE_PATH extra; initData reads it back and leaves the screen
         * when it is null or empty.
         */
        @JvmStatic
        fun startAct(act: Activity, path: String?, onEditLister: OnEditLister?) {
            val intent = Intent(act, PhotoBeautyActivity::class.java)
            intent.putExtra(FILE_PATH, path)
            act.startActivity(intent)
            lister = onEditLister
        }
    }

    /**
     * Assigned only inside the Glide callback in initData, so any code that touches it must run
     * after that load has finished.
     */
    internal lateinit var adapter: PhotoEditFilterModeListAdapter
    private lateinit var lipstickAdapter: LipstickAdapter
    /**
     * True while the beauty control's bottom panel is expanded; the arrow button's click handler
     * flips it.
     */
    private var  isShowBeautyControlView: Boolean = true



    private lateinit var mPhotoRenderer:PhotoRenderer
    private lateinit var mFURenderer: FURenderer
    private var mSensor: Sensor? = null
    private var mSensorManager: SensorManager? = null
    /**
     * Buffer that FURenderer's landmark points are copied into each frame when landmark drawing is
     * enabled.
     */
    private lateinit var mLandmarksData:FloatArray
    @Volatile
    private var mIsNeedTakePic:Boolean = false
    /**
     * Blocks a second capture request until the readback callback in checkPic clears it.
     */
    @Volatile
    private var mTakePicing:Boolean = false
    /**
     * Chooses the outcome of the next capture: true saves the image and closes the screen, false
     * only refreshes the preview.
     */
    private var mIsCreateFile:Boolean = false
    private var filePath:String?=null
    /**
     * Index of the last selected bottom tab, 0 to 3; it starts at 0 to match the onBtmTab(0) call
     * in initData.
     */
    private var curTabIndex:Int=0
    /**
     * Becomes true once a filter other than position 0 is picked in the filter list.
     */
    var edited:Boolean = false
    var filterPosition:Int = 0
    override fun onResume() {
        super.onResume()
        // The renderer's onCreate here is paired with onDestroy in onPause, and the sensor
        // listener is paired the same way, so neither runs while the screen is paused.
        mPhotoRenderer.onCreate()
        getBinding().mBeautyControlView.onResume()
        mSensorManager!!.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    /**
     * Runs once per frame on the GL thread. The photo texture goes through FURenderer, and the
     * texture it returns is both read back by checkPic and returned for display, so a capture
     * contains the beauty effects.
     */
    override fun onDrawFrame(photoTexId: Int, photoWidth: Int, photoHeight: Int): Int {
        val texId = mFURenderer.onDrawFrame(photoTexId, photoWidth, photoHeight)
        checkPic(texId, photoWidth, photoHeight)
        if (BaseCameraRenderer.ENABLE_DRAW_LANDMARKS) {
            mFURenderer.getLandmarksData(0,mLandmarksData)
            mPhotoRenderer.setLandmarksData(mLandmarksData)
        }
        return texId
    }

    /**
     * FURenderer's GL resources follow the surface's lifetime, and the matching create call is
     * onSurfaceCreated.
     */
    override fun onSurfaceDestroy() {
        mFURenderer.onSurfaceDestroyed()
    }
    override fun onPause() {
        super.onPause()
        mPhotoRenderer.onDestroy()
        mSensorManager!!.unregisterListener(this)
    }

    override fun onSurfaceCreated() {
        mFURenderer.onSurfaceCreated()
    }

    override fun onSurfaceChanged(viewWidth: Int, viewHeight: Int) {

    }

    /**
     * Reported from the tracking side, so the view update is posted to the UI thread. A status
     * above 0 hides the label. Otherwise the label is shown, and a type with no mapped string
     * keeps whatever text it held before.
     */
    override fun onTrackStatusChanged(type: Int, status: Int) {
        runOnUiThread{
            getBinding().mTvTrackStatus.visibility = if (status > 0) View.INVISIBLE else View.VISIBLE
            if (status <= 0) {
                // 0 means no string resource matched, and the check below then leaves the text
                // unchanged.
                var tips = 0;
                // tracking type codes reported by FURenderer
                when (type) {
                    1024 -> tips = R.string.fu_base_is_tracking_text
                    16384 -> tips = R.string.toast_not_detect_body
                }
                if (tips > 0) {
                    getBinding().mTvTrackStatus.setText(tips)
                }
            }
        }
    }

    /********效果控制*********************************************************/
    private var lastLipstickIndex: Int = 0

    private fun requestEffect(){
    }
    /********效果控制*********************************************************/

    /********拍照控制*********************************************************/
    fun takePic(isCreateFile:Boolean) {
        // A capture already in flight makes this call a no-op; it does not queue a second request.
        if (mTakePicing) {
            return
        }
        // Only arms the flags here; the pixels are read on the next onDrawFrame, inside checkPic.
        mIsNeedTakePic = true
        mTakePicing = true
        mIsCreateFile = isCreateFile;
    }

    /**
     * Called from onDrawFrame with FURenderer's output texture. Clearing the flag first means each
     * request produces exactly one readback, even though frames keep arriving.
     */
    fun checkPic(textureId:Int, texWidth:Int, texHeight:Int) {
        if (!mIsNeedTakePic) {
            return
        }
        mIsNeedTakePic = false
        // glReadBitmap reads the texture with the renderer's image matrix and a 90 degree
        // rotation, then hands the bitmap to the lambda.
        BitmapUtil.glReadBitmap(textureId, PhotoRenderer.IMG_DATA_MATRIX, PhotoRenderer.ROTATE_90, texWidth, texHeight, {
                bitmap ->
            if(mIsCreateFile){
                // The gallery write runs on its own thread, so it can still be running when the
                // tip dialog appears.
                Thread {
                    ToolUtil.saveImageToGallery(this, bitmap!!);
                }.start()

                // The dialog, the delayed finish and the Glide calls go through runOnUiThread
                // because this callback is reached from the GL thread.
                runOnUiThread {
                val fragment = TipFragment()
               fragment.setStyle(DialogFragment.STYLE_NORMAL, com.dq.app.R.style.CustomDialogTheme);
                fragment.show(supportFragmentManager, "TipFragment")
                // The screen closes 2100 ms after the dialog is shown, whether or not the gallery
                // write has finished.
                Handler().postDelayed(Runnable {

                    finish()
                }, 2100)
                }
                // Cleared right after the work is scheduled, not when the save completes, so the
                // next capture can be armed straight away.
                mTakePicing = false
            } else {
                runOnUiThread {
                    // Replaces the ImageView content with the beauty snapshot, which then becomes
                    // the source for the other tabs.
                    Glide.with(this).load(bitmap).fitCenter().into(getBinding().showImageView)
                    // The filter list follows the snapshot if the filter tab is already open.
                    if (curTabIndex == 2) {
                        bitmap?.let { adapter.updateBitmap(it) }
                    }
                }
                mTakePicing = false
            }

        }, false)

    }
    /********拍照控制*********************************************************/

    override fun initData() {
        // Keeps the screen on for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mSensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        mSensor = mSensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        filePath = intent.getStringExtra(FILE_PATH)
        // With no path the screen backs out, and the return skips all renderer and view setup.
        if (TextUtils.isEmpty(filePath)) {
            onBackPressed()
            return
        }
        val inflate = getBinding()
        // The GL version must be set before setRenderer, because GLSurfaceView rejects the call
        // once a renderer is attached.
        inflate.glSurfaceView.setEGLContextClientVersion(GlUtil.getSupportGLVersion(this))
        mPhotoRenderer = PhotoRenderer(filePath, inflate.glSurfaceView,this)
        inflate.glSurfaceView.setRenderer(mPhotoRenderer)
        // Frames are drawn only when a render is requested, not continuously.
        inflate.glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY)
        // Limits tracking to one face and one human, turns face beauty and body slimming on and
        // hair beauty off, and reports tracking changes back to this activity.
        mFURenderer = FURenderer.Builder(this)
            .maxFaces(1)
            .maxHumans(1)
            .setExternalInputType(0)
            .inputImageOrientation(0)
            .setLoadAiHumanProcessor(false)
            .setNeedBeautyHair(false)
            .setNeedBodySlim(true)
            .setNeedFaceBeauty(true)
            .setCameraFacing(Camera.CameraInfo.CAMERA_FACING_BACK)
            .setOnTrackingStatusChangedListener(this)
            .build()
        mLandmarksData = FloatArray(150)
        // Changes made in the beauty control view go straight to FURenderer, so they show on the
        // next drawn frame.
        inflate.mBeautyControlView.setOnFUControlListener(mFURenderer)
        inflate.imgShowBeautyControlView.setImageResource(if (isShowBeautyControlView) R.drawable.icon_xia else R.drawable.icon_shang)
        // Collapsing animates the panel height from 180 dp to 0 and sets it GONE when the
        // animation stops. Expanding animates it from 0 to 180 dp and makes it visible 50 ms after
        // the animation starts. The flag flips as soon as either animation is started.
        inflate.imgShowBeautyControlView.setOnClickListener { v ->
            if (isShowBeautyControlView) {
                inflate.imgShowBeautyControlView.setImageResource(R.drawable.icon_shang)
                ViewAnimator
                    .animate(getBinding().mBeautyControlView.getmBottomView())
                    .dp().height(BEAUTY_CONTROL_HEIGHT.toFloat(), 0f).accelerate().duration(300)
                    .onStop { getBinding().mBeautyControlView.getmBottomView().visibility = View.GONE }
                    .start()
            } else {
                inflate.imgShowBeautyControlView.setImageResource(R.drawable.icon_xia)
                ViewAnimator
                    .animate(getBinding().mBeautyControlView.getmBottomView())
                    .dp()
                    .height(0f, BEAUTY_CONTROL_HEIGHT.toFloat())
                    .accelerate()
                    .duration(300)
                    .onStart {

                        Handler().postDelayed(Runnable {
                            getBinding().mBeautyControlView.getmBottomView().visibility = View.VISIBLE
                        }, 50);

                    }
                    .start()
            }
            isShowBeautyControlView = !isShowBeautyControlView
        }
        // photo edit
        val linearLayoutManager = LinearLayoutManager(this);
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        inflate.filterRecyclerView.layoutManager = linearLayoutManager
        // The current time in milliseconds becomes the Glide cache signature, so each launch reads
        // the file again instead of using a cached copy.
        val signature:String = System.currentTimeMillis().toString()
        Glide.with(this).asBitmap().load(filePath).signature(ObjectKey(signature)).into(object : SimpleTarget<Bitmap>() {

            // Both image views get the loaded bitmap, but only showImageView is replaced later, so
            // showImageViewCompare keeps the original for the compare buttons.
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                DataConfig.editBitmap = resource
                inflate.showImageView.setImageBitmap(DataConfig.editBitmap)
                inflate.showImageViewCompare.setImageBitmap(DataConfig.editBitmap)
                // Each filter pick replaces both the shown bitmap and DataConfig.editBitmap and
                // records the chosen position.
                adapter = PhotoEditFilterModeListAdapter(applicationContext, DataConfig.editBitmap){ bmp, position ->
                    inflate.showImageView.setImageBitmap(bmp)
                    DataConfig.editBitmap = bmp
                    filterPosition = position

                    // Position 0 leaves edited false; any other filter position sets it true.
                    edited = position != 0


                }
                inflate.filterRecyclerView.adapter = adapter
            }
        })

        lipstickAdapter = LipstickAdapter()
        getBinding().lipstickRecyclerView.adapter = lipstickAdapter
        // The lipstick list is filled from AppDataSource.getEffectList().
        lipstickAdapter.setList(AppDataSource.getEffectList())
        lipstickAdapter.setOnItemClickListener(object : LipstickAdapter.OnItemClickLister {
            override fun onItem(position: Int) {

                requestEffect()

            }
        })

        // curTabIndex is still 0 here, so this first call never triggers a capture.
        onBtmTab(0)


        // The original is shown while the button is held and hidden when it is released. Returning
        // false leaves the event unconsumed.
        inflate.btnCompare.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                inflate.showImageViewCompare.visibility = View.VISIBLE
            } else if (event.action == MotionEvent.ACTION_UP) {
                inflate.showImageViewCompare.visibility = View.GONE
            }
            false
        }
        inflate.btnCompare2.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                inflate.showImageViewCompare.visibility = View.VISIBLE
            } else if (event.action == MotionEvent.ACTION_UP) {
                inflate.showImageViewCompare.visibility = View.GONE
            }
            false
        }

    }



    /**
     * Leaving tab 1 for any other tab arms a preview capture. Because the capture arrives later,
     * checkPic also refreshes the filter adapter if tab 2 is open by then. Example: going from tab
     * 1 to tab 2 first feeds the adapter the pre-beauty ImageView bitmap, then feeds it again with
     * the snapshot.
     */
    fun onBtmTab(index:Int){
        val inflate = getBinding()
        if(curTabIndex==1 && index!=curTabIndex){
            takePic(false)
        }
        when(index){
            0->{
                inflate.showImageView.visibility = View.VISIBLE
                inflate.layerControlEdit.visibility = View.VISIBLE
                inflate.layerFaceUnity.visibility = View.GONE
                inflate.layerFilter.visibility = View.GONE
                inflate.layoutBottomLipstick.visibility = View.GONE
                inflate.btnCompare2.visibility = View.VISIBLE
                inflate.tab1.setTextColor(ContextCompat.getColor(this, com.dq.app.R.color.pink))
                inflate.tab2.setTextColor(ContextCompat.getColor(this, com.dq.app.R.color.three))
                inflate.tab3.setTextColor(ContextCompat.getColor(this, com.dq.app.R.color.three))
                inflate.tab4.setTextColor(ContextCompat.getColor(this, com.dq.app.R.color.three))
            }
            1->{
                inflate.showImageView.visibility = View.GONE
                inflate.layerControlEdit.visibility = View.GONE
                inflate.layerFaceUnity.visibility = View.VISIBLE
                inflate.layerFilter.visibility = View.GONE
                inflate.layoutBottomLipstick.visibility = View.GONE
                inflate.btnCompare2.visibility = View.GONE
                inflate.tab1.setTextColor(ContextCompat.getColor(this, com.dq.app.R.color.three))
                inflate.tab2.setTextColor(ContextCompat.getColor(this, com.dq.app.R.color.pink))
                inflate.tab3.setTextColor(ContextCompat.getColor(this, com.dq.app.R.color.three))
                inflate.tab4.setTextColor(ContextCompat.getColor(this, com.dq.app.R.color.three))

                // The renderer gets the latest edited bitmap only when the drawable is a
                // BitmapDrawable; otherwise it keeps its previous photo.
                val srcBmp = (inflate.showImageView.getDrawable() as? BitmapDrawable)?.bitmap
                srcBmp?.let {
                    mPhotoRenderer.updatePhoto(it);
                }

            }
            2->{
                inflate.showImageView.visibility = View.VISIBLE
                inflate.layerControlEdit.visibility = View.GONE
                inflate.layerFaceUnity.visibility = View.GONE
                inflate.layerFilter.visibility = View.VISIBLE
                inflate.layoutBottomLipstick.visibility = View.GONE
                inflate.btnCompare2.visibility = View.VISIBLE
                inflate.tab1.setTextColor(ContextCompat.getColor(this, com.dq.app.R.color.three))
                inflate.tab2.setTextColor(ContextCompat.getColor(this, com.dq.app.R.color.three))
                inflate.tab3.setTextColor(ContextCompat.getColor(this, com.dq.app.R.color.pink))
                inflate.tab4.setTextColor(ContextCompat.getColor(this, com.dq.app.R.color.three))
                val srcBmp = ToolUtil.getBitmapFromImageView(inflate.showImageView)
                // Requires the adapter, which exists only after the Glide load in initData has
                // completed.
                adapter.updateBitmap(srcBmp)
            }
            3->{
                inflate.showImageView.visibility = View.VISIBLE
                inflate.layerControlEdit.visibility = View.GONE
                inflate.layerFaceUnity.visibility = View.GONE
                inflate.layerFilter.visibility = View.GONE
                inflate.layoutBottomLipstick.visibility = View.VISIBLE
                inflate.btnCompare2.visibility = View.VISIBLE
                inflate.tab1.setTextColor(ContextCompat.getColor(this, com.dq.app.R.color.three))
                inflate.tab2.setTextColor(ContextCompat.getColor(this, com.dq.app.R.color.three))
                inflate.tab3.setTextColor(ContextCompat.getColor(this, com.dq.app.R.color.three))
                inflate.tab4.setTextColor(ContextCompat.getColor(this, com.dq.app.R.color.pink))
            }
        }
        // Updated last so that the tab-1 check at the top compares against the previous tab.
        curTabIndex = index;
    }

    /**
     * Called when the renderer fails to load the photo: a toast shows the error, and the screen
     * backs out 1.5 seconds later.
     */
    override fun onLoadPhotoError(error: String) {
        this.runOnUiThread {
            ToastUtil.makeFineToast(this, error, R.drawable.icon_fail).show()
            Handler().postDelayed(Runnable {
                onBackPressed()
            }, 1500);

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked, not whether the request was the crop (2002) or adjust
        // (2020) screen. On 200 the current DataConfig.editBitmap is shown, and any other code
        // leaves the view unchanged.
        if (resultCode == 200) {
            Glide.with(this).load(DataConfig.editBitmap).centerCrop().into(getBinding().showImageView)
        }
    }

    fun onClick(v: View) {
        when (v.id) {
            com.dq.app.R.id.back ->  onBackPressed()
            com.dq.app.R.id.btnSave -> {

               // On the beauty tab the saved image must come from the GL output, so saving goes
               // through the capture path, which saves and finishes by itself.
               if(curTabIndex==1){
                   takePic(true)
                   return
               }
                    // On every other tab the image is taken from showImageView, saved on a worker
                    // thread, and the screen closes 2100 ms after the tip dialog is shown.
                    val srcBmp = ToolUtil.getBitmapFromImageView(getBinding().showImageView)
                     Thread { ToolUtil.saveImageToGallery(this, srcBmp) }.start()
                     val fragment = TipFragment()
                         fragment.setStyle(DialogFragment.STYLE_NORMAL, com.dq.app.R.style.CustomDialogTheme);
                         fragment.show(supportFragmentManager, "TipFragment")
                     Handler().postDelayed(Runnable {
                         finish()
                     }, 2100)

            }
            com.dq.app.R.id.tab1 -> {
                onBtmTab(0)
            }
            com.dq.app.R.id.tab2 -> {

                onBtmTab(1)

            }
            com.dq.app.R.id.tab3 -> {
                onBtmTab(2)

            }
            com.dq.app.R.id.tab4 -> {
                // When judgeShowRecharge returns true the action stops here; the same gate with
                // other arguments guards the two function buttons below.
                if (AppConfig.judgeShowRecharge(this, 8)) return
                onBtmTab(3)

            }
            com.dq.app.R.id.btnFuncBeauty -> {
                if (AppConfig.judgeShowRecharge(this, 20)) return
                requestPretty()
            }
            com.dq.app.R.id.btnFuncHD -> {
                if (AppConfig.judgeShowRecharge(this, 22)) return
                requestHD()
            }
            com.dq.app.R.id.btnEditCrop -> {

                // The crop and adjust screens receive the current bitmap through
                // DataConfig.editBitmap. A drawable that is not a BitmapDrawable launches nothing.
                val drawable = getBinding().showImageView.drawable
                if (drawable is BitmapDrawable) {
                    DataConfig.editBitmap = drawable.bitmap
                    startActivityForResult(Intent(this, CropImageActivity::class.java), 2002)
                }

            }
            com.dq.app.R.id.btnEditAdjust -> {

                val drawable = getBinding().showImageView.drawable
                if (drawable is BitmapDrawable) {
                    DataConfig.editBitmap = drawable.bitmap
                    startActivityForResult(Intent(this, AdjustImageActivity::class.java), 2020)
                }
            }
        }
    }


    private fun requestPretty(){

    }
    private fun requestHD(){

    }

    /**
     * Interpreted in dp because the animator chain calls dp() before height().
     */
    private val BEAUTY_CONTROL_HEIGHT = 180
    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

    }
    /**
     * An axis counts only above 3 in magnitude, and the larger axis picks the orientation.
     * Example: x=5, y=1 gives 0. x=-1, y=-8 gives 270. x=1, y=2 changes nothing.
     */
    override fun onSensorChanged(event: SensorEvent) {
        val sensorType = event.sensor.type
        when (sensorType) {
            Sensor.TYPE_ACCELEROMETER -> {
                val x = event.values[0]
                val y = event.values[1]
                val z = event.values[2]
                if (Math.abs(x.toDouble()) > 3 || Math.abs(y.toDouble()) > 3) {
                    if (Math.abs(x.toDouble()) > Math.abs(y.toDouble())) {
                        mFURenderer?.setTrackOrientation(if (x > 0) 0 else 180)
                    } else {
                        mFURenderer?.setTrackOrientation(if (y > 0) 90 else 270)
                    }
                }
            }
        }
    }

    /**
     * Every call resets the whole Configuration to defaults (font scale 1.0 included) and applies
     * it to the shared Resources before returning them.
     */
    override fun getResources(): Resources {
        // 字体大小不随系统字体大小改变
        val res = super.getResources()
        val config = Configuration()
        config.setToDefaults()
        res.updateConfiguration(config, res.displayMetrics)
        return res
    }


    /**
     * Kept as a single instance so that showDescription can cancel a pending hide with
     * removeCallbacks.
     */
    private val effectDescriptionHide = Runnable {
        getBinding().mEffectDescription.text = ""
        getBinding().mEffectDescription.visibility = View.INVISIBLE
    }

    /**
     * A resId of 0 is ignored. Each call cancels the previous hide and restarts the timer: shown
     * at 0 ms for 1000 ms, then again at 500 ms for 1000 ms, the text hides at 1500 ms.
     */
    protected fun showDescription(resId: Int, duration: Int) {
        if (resId == 0) return
        getBinding().mEffectDescription.removeCallbacks(effectDescriptionHide)
        getBinding().mEffectDescription.visibility = View.VISIBLE
        getBinding().mEffectDescription.setText(resId)
        getBinding().mEffectDescription.postDelayed(effectDescriptionHide, duration.toLong())
    }
}

/*
 * Shows a photo in a zoomable view and lets the user open the filter, adjust and crop screens on
 * it, undo back to the starting image, and save the result. The path field is the state the whole
 * screen shares. It is set from the launch intent in init, replaced by results from the edit
 * screens and by the restored copy after undo, and read by saving and by each edit screen. Every
 * image load uses a fresh timestamp signature, so Glide redraws the picture even when the path
 * string stays the same but the file behind it has changed. Saving runs on a worker thread and
 * returns to the UI thread to pass the saved path on to the save screen.
 */
package com.example.beautycameraproject.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.demo.ui.activity.SaveImageActivity;
import com.android.demo.util.AppManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.dq.ad.UMManager;
import com.dq.util.Constant;
import com.dq.vip.AppConfig;
import com.example.beautycameraproject.ui.view.imagezoom.ImageViewTouch;
import com.example.beautycameraproject.util.LoadingUtil;
import com.example.beautycameraproject.util.SaveImageUtil;
import com.example.beautycameraproject.util.UtilApp;
import com.mdj.myzpsq.R;

import java.io.File;

public class ImageEditActivity extends AppCompatActivity{
    private ImageView navBack;
    private ImageView navOk;
    private ImageViewTouch startImage;
    /**
     * Intent extra key used when this screen is launched, when a path is sent to an edit screen,
     * and when a path comes back in onActivityResult.
     */
    public static final String FILE_PATH="path";
    /**
     * Path as it stood at the end of init, after any rotation; undo reloads this image.
     */
    private String oldPath;
    ImageView cheXiao;
    String path;

    private FrameLayout adframeLayout;
    /**
     * Puts strUri under FILE_PATH, where init reads it back.
     */
    public static void startAct(Activity context,String  strUri){
        Intent intent=new Intent(context,ImageEditActivity.class);
        intent.putExtra(ImageEditActivity.FILE_PATH,strUri);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        UtilApp.setStatusBarBackground(this,true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_edit);
        AppManager.getAppManager().addActivity(this);
        init();
    }

    private void init(){
        startImage = (ImageViewTouch) findViewById(R.id.image_edit_start_look);
        adframeLayout=(FrameLayout)findViewById(R.id.ad_framelayout_img_edit);
        //设置标题栏
        navBack=(ImageView)findViewById(R.id.nav_back);
        navOk=(ImageView) findViewById(R.id.save_image);
        cheXiao=findViewById(R.id.chexiao_image);
        // The assignment inside the argument stores the launch path in the path field before the
        // bitmap is decoded.
        Bitmap bm= BitmapFactory.decodeFile(path=getIntent().getStringExtra(FILE_PATH));
        // A photo with a non-zero stored orientation is turned upright (270 as -90) and saved
        // as a new file in the DCIM folder. From then on, path points at that copy.
        int degree = SaveImageUtil.readPictureDegree(path);
        if (degree != 0) {
            Bitmap map = SaveImageUtil.rotateBitmap(degree == 270 ? -90 : degree, bm);
            path = SaveImageUtil.saveBitmap(this, map, Constant.getDCIM());
        }
        // path is null if the intent had no extra or if saveBitmap returned null; the empty string
        // keeps toCharArray and the later new File(path) from hitting null.
        if(path==null)
           path = "";
        // Holds the starting path apart from path, so later reassignments of path do not change
        // what undo restores.
        oldPath =String.copyValueOf( path.toCharArray());
        String time = String.valueOf(System.currentTimeMillis());
        // Each call builds a different key, for example "1700000000000" and then a later time, so
        // Glide cannot reuse a cached image for the same path.
        Glide.with(this).load(path).centerCrop().signature(new ObjectKey(time)).
                transition(DrawableTransitionOptions.withCrossFade(300)).into(startImage);
        /**
         * 返回按键
         */
        navBack.setOnClickListener(v -> {
            this.finish();
        });
        cheXiao.setOnClickListener(v -> {
            basic_checkbox_titled_buttons();
        });
        navOk.setOnClickListener(v -> {
            // Saving goes ahead only when judgeShowRecharge returns false for this context and
            // code 11.
            if(!AppConfig.judgeShowRecharge(this,11)){
                saveImage();
            }
        });
    }
    /**
     * When the file at path exists, only the path goes to the save call. Otherwise the on-screen
     * view is captured as a bitmap; for example, a path of "" has no file, so the view is
     * captured.
     */
    public void saveImage() {
        LoadingUtil.showLoading(this,"正在保存...");
        final String savePath = path;
        final boolean noFile = !new File(savePath).exists();
        Bitmap viewBitmap = null;
        if (noFile){
            // The drawing cache is read on the UI thread before the worker starts. It is copied
            // because turning the cache off discards the cached bitmap.
            startImage.setDrawingCacheEnabled(true);
            Bitmap cache = startImage.getDrawingCache();
            viewBitmap = cache == null ? null : cache.copy(cache.getConfig(), false);
            startImage.setDrawingCacheEnabled(false);
        }
        final Bitmap drawnBitmap = viewBitmap;
        // Writes the image off the UI thread, passing either a null path with the bitmap or the
        // file path with a null bitmap.
        new Thread(()->{
            String imagePath = "";
            if (noFile){
                imagePath = UtilApp.saveSystemImagePath(null,drawnBitmap);
            }else {
                imagePath = UtilApp.saveSystemImagePath(savePath,null);
            }
            final String finalPath = imagePath;
            // Back on the UI thread, it announces the file, hides the loading dialog and hands
            // finalPath to the save screen before closing this one.
            runOnUiThread(()->{
                SaveImageUtil.sendBroadcastFile(this,finalPath);
                LoadingUtil.dismissLoading();
                //跳转到保存界面
                SaveImageActivity.startAct(ImageEditActivity.this,finalPath);
                //结束当前界面
                finish();
                UMManager.onEvent("Use_ImageEditing");
            });
        }).start();
    }
    /**
     * 撤销确认对话框，确定后还原原图
     */
    private void basic_checkbox_titled_buttons() {
        // Asks for confirmation. Only the positive button reloads oldPath into the view.
        new AlertDialog.Builder(this)
                .setTitle("操作")
                .setMessage("是否要撤销操作，还原图片")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    String time = String.valueOf(System.currentTimeMillis());
                    Glide.with(this.getApplicationContext()).load(oldPath)
                            .centerCrop().signature(new ObjectKey(time))
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // Returning false leaves Glide's default failure handling in
                                    // place.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // Once the original is drawn, it is written to app storage
                                    // under a name that includes a timestamp. This gives later
                                    // saves and edits a real file to work from.
                                    LoadingUtil.showLoading(ImageEditActivity.this,"正在加载...");
                                    //子线程保存还原后的图片
                                    new Thread(()->{
                                        //获取图片
                                        Bitmap bitmap = UtilApp.drawableToBitmap(resource);
                                        //保存图片
                                        final String restoredPath = UtilApp.saveAppStoragePath(ImageEditActivity.this,"tempImage"+System.currentTimeMillis()+".png",bitmap);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The path is updated on the UI thread, so later
                                                // saves and edit screens use the restored copy; the
                                                // undo button is then hidden until an edit sets it
                                                // visible again.
                                                path = restoredPath;
                                                cheXiao.setVisibility(View.INVISIBLE);
                                                    LoadingUtil.dismissLoading();
                                                }
                                            });
                                        }).start();
                                        // Returning false lets Glide still put the drawable into
                                        // startImage.
                                        return false;
                                    }
                                    }).transition(DrawableTransitionOptions.withCrossFade(300)).into(startImage);
                                }).show();
                            }

    /**
     * 选择功能按键
     */

    public void myClick(View view) {
        switchGo(view);
    }

    /**
     * 跳转到对应的编辑界面
     */
    private void switchGo(View view) {
        Intent intent;
        // Each button sends the current path to its editor under its own request code: 200, 2020
        // or 2002.
        switch (view.getId()) {
            case R.id.filter_handle_click:
                //滤镜
                intent=new Intent(this,FilterActivity.class);
                intent.putExtra(FILE_PATH,path);
                startActivityForResult(intent, 200);
                break;
            case R.id.img_tiaozheng_click:
                //调整
                intent=new Intent(this,AdjustImageActivity.class);
                intent.putExtra(FILE_PATH,path);
                startActivityForResult(intent, 2020);
                break;
            case R.id.img_caijan_handle:
                //裁剪
                intent=new Intent(this, CropImageActivity.class);
                intent.putExtra(FILE_PATH,path);
                startActivityForResult(intent, 2002);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 243 runs init again when the permission is granted; if it is denied, the
        // screen shows a message and closes.
        if (requestCode == 243) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                init();
            } else {
                Toast.makeText(this, "您拒绝了权限,无法使用编辑功能", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    /**
     * 获取结果并回显
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 3000 from any editor closes this screen as well.
        if(resultCode==3000){
            finish();
        }
       // Only the result code is checked, so a result of 200 from any of the three editors is
       // handled the same way: its returned path becomes the current image.
       if(resultCode==200){
              //获取临时路径
              path = data.getStringExtra(FILE_PATH);
              String time = String.valueOf(System.currentTimeMillis());
              Glide.with(this).load(path).centerCrop().signature(new ObjectKey(time)).
                      transition(DrawableTransitionOptions.withCrossFade(300)).into(startImage);
              // The undo button is shown only when the editor returns "bol" as true; if it is
              // missing or false, the button keeps its current visibility.
              if (data.getBooleanExtra("bol",false)) {
                      cheXiao.setVisibility(View.VISIBLE);
              }

        }

    }


}

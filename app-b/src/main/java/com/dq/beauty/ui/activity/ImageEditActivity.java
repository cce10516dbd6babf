/*
 * Hub screen that shows the image from the "path" extra and sends it to the filter, crop and
 * adjust screens. An image with a non-zero orientation is first rotated upright and saved to DCIM,
 * and oldPath records that starting file. A child result of 200 replaces path, and a true "bol"
 * reveals the undo button. Undo reloads oldPath, saves it as a new file and makes that file
 * current. Save copies the current file, or the view's drawing cache if the file is missing, then
 * broadcasts it, shows a tip and finishes after 2.1 seconds.
 */
package com.dq.beauty.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.dq.app.R;
import com.dq.app.ui.fragment.TipFragment;
import com.example.beautycameraproject.ui.view.imagezoom.ImageViewTouch;
import com.example.beautycameraproject.util.LoadingUtil;
import com.example.beautycameraproject.util.SaveImageUtil;
import com.dq.beauty.util.UtilApp;

import java.io.File;

/**
 * 编辑图片
 */
public class ImageEditActivity extends AppCompatActivity  {

    private ImageViewTouch startImage;
    private String path;
    private ImageView navBack,navOk,cheXiao;
    /**
     * The file as it was before any edit (after orientation correction); undo reloads from it.
     */
    private String oldPath;
    /**
     * Key for the image path in both directions; the child screens read it and return their result
     * under the same "path" key.
     */
    public static final String FILE_PATH="path";





   private FrameLayout adframeLayout;

    /**
     * Computed once, when the class loads.
     */
    private static String PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_edit);

        init();

    }

    public static void startAct(Activity activity,String path){
        Intent intent=new Intent(activity,ImageEditActivity.class);
        intent.putExtra("path",path);
        activity.startActivity(intent);
    }



    /**
     * Returns PATH followed by "DCIM/", so the result always ends with a slash.
     */
    public static String getDCIM() {
        return PATH + Environment.DIRECTORY_DCIM + "/";
    }

    private void  init(){
        startImage=findViewById(R.id.image_edit_start_look);
        adframeLayout=findViewById(R.id.ad_framelayout_img_edit);
        navBack=findViewById(R.id.nav_back);
        navOk=findViewById(R.id.save_image);
        cheXiao=findViewById(R.id.chexiao_image);


        Intent intent =getIntent();
        path=intent.getStringExtra(FILE_PATH);
        Bitmap bit = BitmapFactory.decodeFile(path);
        // The degree read here decides whether the decoded bitmap is rotated and saved as a copy.
        int degree = SaveImageUtil.readPictureDegree(path);
        // A non-zero orientation is corrected upright (270 as -90). The rotated copy is saved into
        // the DCIM folder and replaces path.
        if(degree!=0){
            Bitmap saveBit = SaveImageUtil.rotateBitmap(degree==270 ? -90 : degree, bit);
            path= SaveImageUtil.saveBitmap(this, saveBit,getDCIM());
        }

        // An empty string keeps the later toCharArray and new File calls off null. new
        // File("").exists() is false, so saving then falls back to the drawing cache.
        if(path==null){
            path="";
        }
        oldPath=String.copyValueOf(path.toCharArray());
        String s = String.valueOf(System.currentTimeMillis());
        ObjectKey objectKey = new ObjectKey(s);
        // The timestamp signature forces a fresh load, and centerCrop fills the view.
        Glide.with(this).load(path).centerCrop().signature(objectKey).transition(DrawableTransitionOptions.withCrossFade(300)).into(startImage);


        navBack.setOnClickListener(v->{
           finish();
        });

        cheXiao.setOnClickListener(v->{

            basic_checkbox_titled_buttons();
        });
        navOk.setOnClickListener(v->{
            saveImage();

        });

    }
    /**
     * The drawing cache is enabled and captured on the UI thread before the worker starts, then
     * disabled on the UI thread once the save is done.
     */
    public void saveImage(){

        LoadingUtil.showLoading(this,"正在保存...");
        File file=new File(path);
        boolean noFile=!file.exists();
        Bitmap bit=null;
        if(noFile){
            startImage.setDrawingCacheEnabled(true);
            bit = startImage.getDrawingCache();
        }
        Bitmap cacheBit=bit;
        new Thread(()->{
            String imagePath="";
            if(noFile){

               imagePath=UtilApp.saveSystemImagePath(this,null,cacheBit);

            }else{

                imagePath=UtilApp.saveSystemImagePath(this,path,null);
            }
            String finalImagePath = imagePath;
            runOnUiThread(()->{

                if(noFile){
                    startImage.setDrawingCacheEnabled(false);
                }

                // Announces the saved file, using whatever path the save returned.
                SaveImageUtil.sendBroadcastFile(this, finalImagePath);

                LoadingUtil.dismissLoading();
                TipFragment tipFragment=new TipFragment();
                tipFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialogTheme);
                // commitAllowingStateLoss lets the tip be added even if the activity state has
                // already been saved.
                getSupportFragmentManager().beginTransaction().add(tipFragment, "TipFragment").commitAllowingStateLoss();

                Handler handler=new Handler();
                // The 2100 ms delay keeps the tip visible before the screen closes.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                },2100);



            });
        }).start();


    }

    /**
     * After confirmation, oldPath is reloaded into the view. When Glide delivers it, the drawable
     * is saved as a new file on a worker thread; path then points to that copy and the undo button
     * is hidden.
     */
    private void  basic_checkbox_titled_buttons() {
        new AlertDialog.Builder(ImageEditActivity.this).setTitle("操作").setMessage("是否要撤销操作，还原图片").setNegativeButton("取消",null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String s = String.valueOf(System.currentTimeMillis());
                ObjectKey objectKey=new ObjectKey(s);
                Glide.with(getApplicationContext()).load(oldPath).centerCrop().signature(objectKey).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure as usual; path and the
                        // undo button stay unchanged.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        LoadingUtil.showLoading(ImageEditActivity.this,"正在加载...");
                        new Thread(()->{
                            //将原文件保存起来
                            Bitmap bit = UtilApp.drawableToBitmap(resource);
                            final String restoredPath=UtilApp.saveSystemImagePath(ImageEditActivity.this,null,bit);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    path=restoredPath;


                                    cheXiao.setVisibility(View.INVISIBLE);


                                   LoadingUtil.dismissLoading();
                                }
                            });


                        }).start();


                        // Returning false lets Glide still put the drawable into startImage.
                        return false;
                    }
                }).transition(DrawableTransitionOptions.withCrossFade(300)).into(startImage);
            }
        }).show();

    }








    /**
     * Dispatches clicks by view id.
     */
    public void myClick(View view){
            switchGo(view);
    }
    /**
     * Request codes are 200, 2002 and 2020, but onActivityResult ignores them and acts only on the
     * result code.
     */
    private void  switchGo(View view){
        if(view.getId()==R.id.filter_handle_click){
            Intent intent=new Intent(this,FilterActivity.class);
            intent.putExtra(FILE_PATH,path);
            startActivityForResult(intent,200);

        }else if (view.getId()==R.id.img_caijan_handle){
            Intent intent=new Intent(this, CropImageOldActivity.class);
            intent.putExtra(FILE_PATH,path);
            startActivityForResult(intent,2002);

        }
        else if(view.getId()==R.id.img_tiaozheng_click){
            Intent intent=new Intent(this, AdjustImageOldActivity.class);
            intent.putExtra(FILE_PATH,path);

            startActivityForResult(intent,2020);


        }

    }


    @SuppressLint("WrongConstant")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // On permission grant, init runs the whole setup again, including decoding and listener
        // wiring.
        if (requestCode == 243) {

            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "您拒绝了权限,无法使用编辑功能", 0).show();
                finish();
            }else {
                init();
            }
            return;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // There is no return here, but a result code of 3000 cannot also match the 200 branch
        // below.
        if (resultCode==3000){
            finish();
        }
        //获取编辑后的图片
        if(resultCode==200){

            // Every child that returns 200 also sets an Intent, so data is present on this branch.
            path=data.getStringExtra(FILE_PATH);
            String s = String.valueOf(System.currentTimeMillis());
            ObjectKey objectKey = new ObjectKey(s);
            Glide.with(this).load(path).centerCrop().signature(objectKey).transition(DrawableTransitionOptions.withCrossFade(300)).into(startImage);
            // When "bol" is false, the undo button keeps whatever visibility it already had.
            boolean edited=data.getBooleanExtra("bol",false);
            if(edited){
                cheXiao.setVisibility(View.VISIBLE);

            }

        }
    }
}

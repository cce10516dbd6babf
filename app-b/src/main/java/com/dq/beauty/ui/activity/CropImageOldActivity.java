/*
 * Lets the user crop an image given by the "path" extra, and also pass it through
 * UtilApp.imageRotate and UtilApp.imageScale, then writes the crop to a PNG and returns its path.
 * Glide loads the bitmap into an ImageViewTouch, and the CropImageView overlay is sized to the
 * displayed bitmap rectangle once layout is done. resultBitmap holds the current bitmap and is
 * replaced by each rotate or scale click. On save, an AsyncTask maps the on-screen crop rectangle
 * back to bitmap pixels through the inverse of the view matrix. The screen returns 200 with "path"
 * on success, and 404 on exit or on a failed write.
 */
package com.dq.beauty.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.dq.app.R;
import com.dq.beauty.ui.adapter.PhotoEditCropAdapter;
import com.example.beautycameraproject.ui.view.CropImageView;
import com.example.beautycameraproject.ui.view.imagezoom.ImageViewTouch;
import com.example.beautycameraproject.ui.view.imagezoom.ImageViewTouchBase;
import com.example.beautycameraproject.util.LoadingUtil;
import com.example.beautycameraproject.util.Matrix3;
import com.dq.beauty.util.UtilApp;
import com.dq.vip.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**裁剪
 */
public class CropImageOldActivity extends AppCompatActivity {
    /**
     * Crop overlay whose rectangle is kept in view coordinates, not bitmap pixels.
     */
    private CropImageView cropImageView;
    private PhotoEditCropAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Null until Glide delivers the image, and every click handler below returns early while it is
     * null. The save step crops from this bitmap.
     */
    private Bitmap resultBitmap;
    private String path;
    private ImageViewTouch imageViewTouch;
    private LinearLayout clickXuanZhuan,clickFanZhuan;
    private ImageView oop,exitImage,saveImage;

    /**
     * Counts clicks in steps of 90: 0, 90, 180, 270, 360, then back to 0, because 360 + 90 > 360.
     */
    private int rotate=0;
    /**
     * Passed unchanged to every UtilApp.imageScale call.
     */
    private boolean scale=true;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);


        init();
        initListener();

    }

    private void init() {
        path=getIntent().getStringExtra("path");
        exitImage=findViewById(R.id.exit_crop_image);
        saveImage=findViewById(R.id.save_crop_image);
        cropImageView=findViewById(R.id.crop_edit_image_tools);
        recyclerView=findViewById(R.id.module_activity_crop_rl_list);
        imageViewTouch=findViewById(R.id.crop_edit_image);
        clickXuanZhuan=findViewById(R.id.crop_edit_xuanzhuan);
        clickFanZhuan=findViewById(R.id.crop_edit_fanzhuan);


        // When a ratio is picked, the crop rectangle is reset to that ratio inside the bitmap's
        // current on-screen bounds.
        adapter = new PhotoEditCropAdapter(this, ratio -> {
            cropImageView.setRatioCropRect(imageViewTouch.getBitmapRect(), ratio);

        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // With zoom off, the view matrix comes only from the fit-to-screen display type, and that
        // is the matrix the save step inverts.
        imageViewTouch.setScaleEnabled(false);

        // A fresh timestamp signature makes Glide miss its cache, so a file rewritten at the same
        // path is loaded again.
        String s = String.valueOf(System.currentTimeMillis());
        ObjectKey objectKey = new ObjectKey(s);
        Glide.with(this)
                .asBitmap()
                .load(path)
                .signature(objectKey)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        imageViewTouch.setImageBitmap(resource);

                        resultBitmap=resource;
                        imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                        // The adapter is attached only once a bitmap is shown, so ratio callbacks
                        // cannot run before getBitmapRect has a bitmap to measure.
                        recyclerView.setAdapter(adapter);
                        // Deferred until after layout so that getBitmapRect reflects the
                        // fit-to-screen placement.
                        imageViewTouch.post(() -> {
                            RectF bitmapRectF = imageViewTouch.getBitmapRect();
                            cropImageView.setCropRect(bitmapRectF);

                        });

                    }
                });
    }

    private void initListener(){

        clickFanZhuan.setOnClickListener(v->{
            if(resultBitmap==null) return;

            // Unlike rotation, this leaves the crop rectangle where it was.
            Bitmap bitmap=UtilApp.imageScale(resultBitmap,scale);

            imageViewTouch.setImageBitmap(bitmap);
            resultBitmap=bitmap;

        });
        clickXuanZhuan.setOnClickListener(v->{
            if(resultBitmap==null) return;
            if(rotate+90>360){
                rotate=0;

            }else{
                rotate+=90;
            }

            // Always rotates by 90, whatever the rotate counter holds.
            Bitmap bitmap= UtilApp.imageRotate(resultBitmap,90);
            resultBitmap=bitmap;
            imageViewTouch.setImageBitmap(bitmap);
            // The new bitmap's on-screen bounds change, so the crop rectangle is reset to them
            // after the next layout.
            imageViewTouch.post(() -> {
                RectF bitmapRectF = imageViewTouch.getBitmapRect();
                cropImageView.setCropRect(bitmapRectF);
            });

        });
        exitImage.setOnClickListener(v->{
            // ImageEditActivity acts only on result codes 200 and 3000, so 404 leaves its image
            // unchanged.
            setResult(404);
            finish();
        });
        saveImage.setOnClickListener(v->{
            // Saves only when judgeShowRecharge returns false and a bitmap is loaded; otherwise
            // the click does nothing.
            if(!AppConfig.judgeShowRecharge(this,13) && resultBitmap!=null){
                new SaveImageCrop().execute(resultBitmap);
            }

        });


    }

    /**
     * onPreExecute shows the loading dialog, doInBackground crops the bitmap, and onPostExecute
     * writes the PNG on the UI thread and finishes the activity.
     */
    class  SaveImageCrop extends AsyncTask<Bitmap,Void,Bitmap>{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            LoadingUtil.showLoading(CropImageOldActivity.this,"保存中...");
        }

        @Override
        protected Bitmap doInBackground(Bitmap... bitmaps) {
            RectF cropRectF = cropImageView.getCropRect();
            Matrix imageMatrix = imageViewTouch.getImageViewMatrix();
            float[] values = new float[9];
            imageMatrix.getValues(values);
            Matrix3 matrix3 = new Matrix3(values);
            // The inverse maps view coordinates to bitmap pixels. For example, if the view matrix
            // scales by 0.5 and shifts down by 100, a crop rectangle of (50,150)-(250,350) maps to
            // (100,100)-(500,500).
            Matrix3 invertMatrix = matrix3.inverseMatrix();
            Matrix matrix = new Matrix();
            matrix.setValues(invertMatrix.getValues());
            // mapRect overwrites cropRectF in place with the bitmap-space rectangle.
            matrix.mapRect(cropRectF);
            // The casts truncate toward zero. The rectangle must lie inside the bitmap, or
            // createBitmap throws IllegalArgumentException.
            return Bitmap.createBitmap(bitmaps[0], (int) cropRectF.left, (int) cropRectF.top,
                    (int) cropRectF.width(), (int) cropRectF.height());
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            String imagePathName=null;

            // mkdir creates only this last folder level.
            String path= Environment.getExternalStorageDirectory().getPath()+"/Download";
            File filePath=new File(path);
            if(!filePath.exists()){
                filePath.mkdir();
            }
            // The timestamp in the name keeps successive saves from overwriting each other.
            File imFile=new File(filePath,"tempImage"+System.currentTimeMillis()+".png");
            try{
                imFile.createNewFile();
                try (FileOutputStream fos=new FileOutputStream(imFile)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG,100,fos);
                    fos.flush();
                }
                // The path is set only after a successful write. After an IOException, the screen
                // returns 404, as on exit.
                imagePathName=imFile.getAbsolutePath();
            }catch (IOException e){
                e.printStackTrace();
            }
            Intent intent=new Intent();
            intent.putExtra("path", imagePathName);
            LoadingUtil.dismissLoading();
            // "bol" is always true here, so the caller shows its undo button after each successful
            // crop.
            intent.putExtra("bol",true);
            setResult(imagePathName != null ? 200 : 404,intent);
            finish();

        }
    }
    /**
     * Resets the shared Resources configuration to defaults on every call, before returning it.
     */
    @Override
    public Resources getResources() {
        final Resources resources = super.getResources();
        Configuration configuration = new Configuration();

        //设置字体大小为系统默认大小，不随系统字体大小改变：
        configuration.setToDefaults();
        resources.updateConfiguration(configuration,resources.getDisplayMetrics());
        return resources;

    }

}

/*
 * Loads the image at "path" into a touch image view with zoom turned off, then lays a crop frame
 * over it that starts at the displayed bitmap's bounds. Choosing a ratio from the list reshapes
 * the frame inside those bounds, and rotate and flip replace the working bitmap. On save, a
 * background task converts the frame from view coordinates to bitmap pixels through the inverse of
 * the view's image matrix and cuts out that region. The main thread then writes the result as a
 * PNG to the external Download folder and finishes.
 */
package com.example.beautycameraproject.ui.activity;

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

import com.android.demo.util.AppManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.dq.vip.AppConfig;
import com.example.beautycameraproject.ui.adapter.PhotoEditCropAdapter;
import com.example.beautycameraproject.ui.view.CropImageView;
import com.example.beautycameraproject.ui.view.imagezoom.ImageViewTouch;
import com.example.beautycameraproject.ui.view.imagezoom.ImageViewTouchBase;
import com.example.beautycameraproject.util.LoadingUtil;
import com.example.beautycameraproject.util.Matrix3;
import com.example.beautycameraproject.util.UtilApp;
import com.mdj.myzpsq.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Lets the user rotate, flip and crop an image. Returns the cropped file path with "bol" true and
 * result 200, or 404 on exit or when the file can't be written.
 */
public class CropImageActivity extends AppCompatActivity {

    private String path;

    private ImageView exitImage;

    private ImageView saveImage;

    private CropImageView cropImageView;

    private ImageViewTouch imageViewTouch;

    private ImageView oop;

    private RecyclerView recyclerView;

    private PhotoEditCropAdapter adapter;

    /**
     * Counts rotation in steps of 0, 90, 180, 270 and 360, then goes back to 0 on the next tap.
     * The bitmap turns 90 degrees on every tap either way.
     */
    private int rotate = 0;

    private LinearLayout clickXuanZhuan, clickFanZhuan;

    /**
     * Always passed as true to UtilApp.imageScale; nothing in this code changes it.
     */
    private boolean scale = true;

    /**
     * The working bitmap that rotate, flip and save act on. It is null until Glide delivers, so
     * those taps return early before then.
     */
    private Bitmap resultBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        UtilApp.setStatusBarBackground(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        AppManager.getAppManager().addActivity(this);
        init();
        initListener();
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    private void init() {
        path = getIntent().getStringExtra("path");
        exitImage = findViewById(R.id.exit_crop_image);
        saveImage = findViewById(R.id.save_crop_image);
        cropImageView = findViewById(R.id.crop_edit_image_tools);
        recyclerView = findViewById(R.id.module_activity_crop_rl_list);
        imageViewTouch = findViewById(R.id.crop_edit_image);
        clickXuanZhuan = findViewById(R.id.crop_edit_xuanzhuan);
        clickFanZhuan = findViewById(R.id.crop_edit_fanzhuan);
        // Each ratio pick refits the frame to the bitmap's current bounds in the view, so it
        // follows the latest rotation.
        adapter = new PhotoEditCropAdapter(CropImageActivity.this,
                value -> cropImageView.setRatioCropRect(imageViewTouch.getBitmapRect(), value));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        imageViewTouch.setScaleEnabled(false);
        // A timestamp signature gives each load a new cache key, so Glide reads the file again
        // rather than serving a cached copy for the same path.
        Glide.with(CropImageActivity.this).asBitmap().load(path).signature(new ObjectKey(String.valueOf(System.currentTimeMillis()))).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                imageViewTouch.setImageBitmap(resource);
                resultBitmap = resource;
                imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                // The ratio adapter is attached only now, so every pick has a displayed bitmap to
                // measure against.
                recyclerView.setAdapter(adapter);
                // Posted so the rect is read after the view has laid out the new bitmap. Read
                // immediately, it may still reflect the previous state.
                imageViewTouch.post(()->{
                    RectF bitmapRect = imageViewTouch.getBitmapRect();
                    cropImageView.setCropRect(bitmapRect);
                });
            }
        });
    }

    private void initListener() {
        // Flip keeps the current frame. Rotate, by contrast, resets the frame to the new bounds.
        clickFanZhuan.setOnClickListener(v -> {
            if (resultBitmap == null) {
                return;
            }
            resultBitmap = UtilApp.imageScale(resultBitmap, scale);
            imageViewTouch.setImageBitmap(resultBitmap);
        });
        clickXuanZhuan.setOnClickListener(v -> {
            if (resultBitmap == null) {
                return;
            }
            if ((rotate + 90) > 360) {
                rotate = 0;
            } else {
                rotate = rotate + 90;
            }
            resultBitmap = UtilApp.imageRotate(resultBitmap, 90);
            imageViewTouch.setImageBitmap(resultBitmap);
            // The on-screen bounds change with the new bitmap, so the frame is reset to them once
            // layout has run.
            imageViewTouch.post(()->{
                RectF bitmapRect = imageViewTouch.getBitmapRect();
                cropImageView.setCropRect(bitmapRect);
            });
        });
        exitImage.setOnClickListener(view -> {
            setResult(404);
            finish();
        });
        saveImage.setOnClickListener(view -> {


            // Requires both a loaded bitmap and AppConfig.judgeShowRecharge returning false for
            // code 13.
            if (!AppConfig.judgeShowRecharge(this, 13) && resultBitmap != null) {
                new SaveImageCrop().execute(resultBitmap);
            }
        });
    }


    class SaveImageCrop extends AsyncTask<Bitmap, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            LoadingUtil.showLoading(CropImageActivity.this, "保存中...");
        }

        @Override
        protected Bitmap doInBackground(Bitmap... bitmaps) {
            // The frame is in view coordinates. The view matrix maps bitmap pixels to the screen,
            // so its inverse maps the frame into bitmap pixels, and mapRect rewrites cropRect in
            // place. Example: a bitmap drawn at scale 0.5 with offset (20, 40) and a frame of
            // (120, 140, 320, 340) gives (200, 200, 600, 600).
            RectF cropRect = cropImageView.getCropRect();
            Matrix matrix = imageViewTouch.getImageViewMatrix();
            float[] matrixValues = new float[9];
            matrix.getValues(matrixValues);
            Matrix3 imageMatrix = new Matrix3(matrixValues);
            Matrix3 inverse = imageMatrix.inverseMatrix();
            Matrix viewToBitmap = new Matrix();
            viewToBitmap.setValues(inverse.getValues());
            viewToBitmap.mapRect(cropRect);
            // Coordinates are truncated to int. The cut comes from bitmaps[0], the bitmap passed
            // to execute.
            return Bitmap.createBitmap(bitmaps[0], (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height());
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            String resultPath = null;
            // The crop is written to the Download folder on external storage, here on the main
            // thread. mkdir creates only that last folder, not any missing parent.
            File saveFile = new File(Environment.getExternalStorageDirectory().getPath() + "/Download");
            if (!saveFile.exists()) {
                saveFile.mkdir();
            }
            saveFile = new File(saveFile, "tempImage" + System.currentTimeMillis() + ".png");
            FileOutputStream fileOutputStream = null;
            try {
                saveFile.createNewFile();
                fileOutputStream = new FileOutputStream(saveFile);
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                // If writing fails, resultPath stays null and the screen returns 404, as on exit.
                resultPath = saveFile.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            Intent intent = new Intent();
            intent.putExtra("path", resultPath);
            LoadingUtil.dismissLoading();
            // Always true here, even when the frame covers the whole image.
            intent.putExtra("bol", true);
            setResult(resultPath != null ? 200 : 404, intent);
            finish();
        }
    }
}

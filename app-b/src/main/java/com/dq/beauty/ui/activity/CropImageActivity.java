/*
 * Crop screen: it loads the bitmap held in DataConfig.INSTANCE and shows it fit to the screen in
 * an ImageViewTouch with zoom turned off. A CropImageView overlay is sized to the displayed bitmap
 * rect after layout. Picking a ratio in the list reshapes the crop rect. Rotate turns the bitmap
 * 90 degrees and resets the crop rect, and flip passes the scale flag to UtilApp.imageScale. Save
 * inverts the image view matrix to map the crop rect from view coordinates to bitmap pixels, cuts
 * that region, stores it in DataConfig and returns 200. Exit returns 404.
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
import com.dq.app.util.DataConfig;
import com.dq.beauty.ui.adapter.PhotoEditCropAdapter;
import com.example.beautycameraproject.ui.view.CropImageView;
import com.example.beautycameraproject.ui.view.imagezoom.ImageViewTouch;
import com.example.beautycameraproject.ui.view.imagezoom.ImageViewTouchBase;
import com.example.beautycameraproject.util.LoadingUtil;
import com.example.beautycameraproject.util.Matrix3;
import com.dq.beauty.util.UtilApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CropImageActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private PhotoEditCropAdapter adapter;
    private CropImageView cropImageView;

    private ImageViewTouch imageViewTouch;

    private LinearLayout clickXuanZhuan;
    private LinearLayout clickFanZhuan;

    private ImageView exitImage;
    private ImageView saveImage,oop;

    private Bitmap resultBitmap;

    /**
     * Steps 0, 90, 180, 270, 360 on successive rotations; the next click sees 360 + 90 > 360 and
     * resets it to 0.
     */
    private int rotate = 0;

    /**
     * Passed unchanged to UtilApp.imageScale on every flip.
     */
    private boolean scale = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        UtilApp.setStatusBarBackground(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        init();
        initListener();
    }


    private void init() {
        exitImage = findViewById(R.id.exit_crop_image);
        saveImage = findViewById(R.id.save_crop_image);

        cropImageView = findViewById(R.id.crop_edit_image_tools);
        recyclerView = findViewById(R.id.module_activity_crop_rl_list);
        imageViewTouch = findViewById(R.id.crop_edit_image);

        clickXuanZhuan = findViewById(R.id.crop_edit_xuanzhuan);
        clickFanZhuan = findViewById(R.id.crop_edit_fanzhuan);

        // Each ratio pick builds the crop rect from the current displayed bitmap bounds, so it
        // fits the image as shown after any rotation.
        adapter = new PhotoEditCropAdapter(this, ratio -> {
            cropImageView.setRatioCropRect(imageViewTouch.getBitmapRect(), ratio);
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CropImageActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // With zoom off, the crop rect is reset only after load and rotation, not after gestures.
        imageViewTouch.setScaleEnabled(false);

        String timestamp = String.valueOf(System.currentTimeMillis());

        // A signature of the current time gives each open a new cache key, so Glide does not serve
        // a cached decode of an earlier bitmap.
        Glide.with(this).asBitmap().load(DataConfig.INSTANCE.getEditBitmap()).signature(new ObjectKey(timestamp)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                imageViewTouch.setImageBitmap(resource);
                resultBitmap = resource;
                imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                // The ratio list is attached only once a bitmap is shown, so a ratio pick always
                // has real bitmap bounds to work from.
                recyclerView.setAdapter(adapter);
                // Posted so that getBitmapRect is read after layout has applied the fit-to-screen
                // matrix.
                imageViewTouch.post(() -> {
                    RectF rectF = imageViewTouch.getBitmapRect();
                    cropImageView.setCropRect(rectF);
                });
            }
        });
    }


    private void initListener() {
        clickFanZhuan.setOnClickListener(v -> {
            // Taps before the bitmap has loaded are ignored.
            if (resultBitmap == null) {
                return;
            }
            Bitmap bitmap = UtilApp.imageScale(resultBitmap, scale);
            imageViewTouch.setImageBitmap(bitmap);
            resultBitmap = bitmap;
        });
        clickXuanZhuan.setOnClickListener(v -> {
            if (resultBitmap == null) {
                return;
            }
            if (rotate + 90 > 360) {
                rotate = 0;
            } else {
                rotate += 90;
            }
            // Always rotates the current bitmap by a fixed 90 degrees; the rotate counter does not
            // feed into it.
            Bitmap bitmap = UtilApp.imageRotate(resultBitmap, 90);
            imageViewTouch.setImageBitmap(bitmap);
            resultBitmap = bitmap;
            // After relayout the crop rect is reset to the rotated image's bounds, discarding the
            // previous selection.
            imageViewTouch.post(() -> {
                RectF rectF = imageViewTouch.getBitmapRect();
                cropImageView.setCropRect(rectF);
            });

        });
        exitImage.setOnClickListener(v -> {
            setResult(404);
            finish();
        });
        saveImage.setOnClickListener(v -> {
            if (resultBitmap == null) {
                return;
            }
            // The crop rect is in view coordinates and must be mapped into bitmap pixels before
            // cutting.
            RectF cropRect = cropImageView.getCropRect();
            Matrix matrix = imageViewTouch.getImageViewMatrix();
            // 获取矩阵内部值
            float[] matrixValues = new float[9];
            matrix.getValues(matrixValues);
            Matrix3 matrix3 = new Matrix3(matrixValues);
            // 反向
            matrix3 = matrix3.inverseMatrix();

            android.graphics.Matrix viewToBitmap = new android.graphics.Matrix();
            viewToBitmap.setValues(matrix3.getValues());
            viewToBitmap.mapRect(cropRect);
            // 要保存的bitmap
            Bitmap croppedBitmap = Bitmap.createBitmap(resultBitmap, (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height());

            // The result is passed through the DataConfig singleton, so the intent carries no
            // extras.
            DataConfig.INSTANCE.setEditBitmap(croppedBitmap);
            setResult(200, new Intent());
            finish();
        });
    }

    /**
     * 恢复默认配置，不跟随系统字体缩放等设置
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }


    /**
     * Does the same view-to-bitmap crop on a background thread, then writes the result as a PNG
     * under Download and returns its path with the "bol" flag set to true.
     */
    class SaveImageCrop extends AsyncTask<Bitmap, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            LoadingUtil.showLoading(CropImageActivity.this, "保存中...");
        }

        @Override
        protected Bitmap doInBackground(Bitmap... bitmaps) {
            // 裁剪的位置
            RectF cropRect = cropImageView.getCropRect();
            // 图片的位置
            Matrix matrix = imageViewTouch.getImageViewMatrix();
            // 获取矩阵内部值
            float[] matrixValues = new float[9];
            matrix.getValues(matrixValues);
            Matrix3 matrix3 = new Matrix3(matrixValues);
            // 反向
            matrix3 = matrix3.inverseMatrix();

            android.graphics.Matrix viewToBitmap = new android.graphics.Matrix();
            viewToBitmap.setValues(matrix3.getValues());
            viewToBitmap.mapRect(cropRect);
            // 要保存的bitmap
            Bitmap croppedBitmap = Bitmap.createBitmap(bitmaps[0], (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height());
            return croppedBitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            String filePath = null;
            // mkdir creates only this last directory level, not any missing parents.
            String sdCard = Environment.getExternalStorageDirectory().getPath() + "/Download";//获取手机存储路径
            File dir = new File(sdCard);
            if (!dir.exists()) {
                dir.mkdir();
            }
            File file = new File(dir, "tempImage" + System.currentTimeMillis() + ".png");
            try {
                file.createNewFile();
                // try-with-resources closes the stream even if compress or flush throws.
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                }
                // Assigned only after the write succeeds; an IOException leaves it null, which
                // selects result 404 below.
                filePath = file.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent();
            intent.putExtra("path", filePath);
            LoadingUtil.dismissLoading();
            intent.putExtra("bol", true);
            // Returns 200 when a file path exists and 404 otherwise; the intent is sent either
            // way.
            setResult(filePath != null ? 200 : 404, intent);
            CropImageActivity.this.finish();
        }
    }


}

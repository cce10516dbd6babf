/*
 * Loads the image at "path", shows it, and hands it to a list adapter that renders filter
 * previews. A pick returns the rendered bitmap and its position, and these become the preview and
 * the bitmap to save. Position 0 marks no filter in the "bol" result, and any other position marks
 * one. Saving writes the current bitmap on a worker thread, then posts the result and finish back
 * to the main thread.
 */
package com.example.beautycameraproject.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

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
import com.example.beautycameraproject.ui.adapter.PhotoEditFilterModeListAdapter;
import com.example.beautycameraproject.util.LoadingUtil;
import com.example.beautycameraproject.util.UtilApp;
import com.mdj.myzpsq.R;

/**
 * Applies one preset filter chosen from a list. Returns result 200 with the saved "path" and
 * "bol", or 404 on exit or when the file can't be written.
 */
public class FilterActivity extends AppCompatActivity {

    private RecyclerView recyclerView;

    private ImageView filterImage;

    private ImageView exitImage, saveImage;

    private String path;

    private PhotoEditFilterModeListAdapter adapter;

    //当前bitmap
    private Bitmap editBitmap;

    /**
     * Public, static and not reset in onCreate, so it keeps the last pick across visits until a
     * new pick overwrites it. It is 0 before any pick.
     */
    public static int filterPosition;
    /**
     * Static, but reset to false each time the screen is created.
     */
    private static boolean filterApplied = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        UtilApp.setStatusBarBackground(this, false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        AppManager.getAppManager().addActivity(this);
        filterApplied = false;
        init();
        initListener();
    }

    private void init() {
        path = getIntent().getStringExtra("path");
        filterImage = findViewById(R.id.filter_image);
        recyclerView = findViewById(R.id.module_activity_filter_rl_list);
        exitImage = findViewById(R.id.exit_filter_image);
        saveImage = findViewById(R.id.save_filter_image);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The timestamp signature forces a fresh cache key, so an edited file at the same path is
        // read again instead of being served from cache.
        Glide.with(this).asBitmap().load(path).signature(new ObjectKey(String.valueOf(System.currentTimeMillis()))).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                editBitmap = resource;
                filterImage.setImageBitmap(editBitmap);
                // The adapter receives the application context and the loaded bitmap. It is
                // created only after the load, so the list shows nothing until then.
                adapter=new PhotoEditFilterModeListAdapter(FilterActivity.this.getApplicationContext(), editBitmap, (itemBitmap, position) -> {
                    filterImage.setImageBitmap(itemBitmap);
                    // Each pick replaces editBitmap with the bitmap the adapter rendered, rather
                    // than combining it with earlier picks.
                    editBitmap=itemBitmap;
                    filterPosition=position;
                    // Example: picking position 0 after position 4 sets the flag back to false, so
                    // "bol" reports no filter.
                    if (position == 0) {
                        filterApplied = false;
                    } else {
                        filterApplied = true;
                    }
                });
                recyclerView.setAdapter(adapter);
            }
        });
    }

    private void initListener() {
        exitImage.setOnClickListener(v -> {
            setResult(404);
            finish();
        });
        saveImage.setOnClickListener(v -> {
            // Saves only when AppConfig.judgeShowRecharge returns false for code 12.
            if (!AppConfig.judgeShowRecharge(this, 12)) {
                //保存
                saveImage();
            }
        });
    }

    public void saveImage(){
        LoadingUtil.showLoading(FilterActivity.this, "保存中...");
        new Thread(()->{
            // Runs off the main thread. The timestamped name gives each save a new file, and a
            // null path from the helper leads to result 404.
            String resultPath = UtilApp.saveAppStoragePath(this, "tempImage"+ System.currentTimeMillis()+".png", editBitmap);
            runOnUiThread(()->{
                LoadingUtil.dismissLoading();
                // A plain intent that only carries the extras back through setResult.
                Intent intent = new Intent();
                intent.putExtra("path", resultPath);
                intent.putExtra("bol", filterApplied);
                setResult(resultPath != null ? 200 : 404, intent);
                finish();
            });
        }).start();
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }
}

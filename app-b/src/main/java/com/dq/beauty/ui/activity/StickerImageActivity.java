/*
 * Lets the user place stickers over a photo and save the result as a new image. The photo path
 * arrives as an intent extra; the horizontal StickerImageListAdapter strip calls back into
 * getData, which drops the chosen sticker onto the StickerView. Saving snapshots the container
 * layout to a bitmap on the UI thread, writes it to storage on a worker thread, then returns to
 * the UI thread to broadcast the file, record it in DataConfig, show a TipFragment and finish
 * after a delay.
 */
package com.dq.beauty.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.dq.app.R;
import com.dq.app.ui.fragment.TipFragment;
import com.dq.app.util.DataConfig;
import com.example.beautycameraproject.sticker.StickerView;
import com.dq.beauty.ui.adapter.StickerImageListAdapter;
import com.example.beautycameraproject.util.LoadingUtil;
import com.example.beautycameraproject.util.SaveImageUtil;
import com.dq.beauty.util.UtilApp;

public class StickerImageActivity extends AppCompatActivity implements StickerImageListAdapter.StickerOnClickListener {
    private StickerView stickerView;
    private ImageView ok, back, lookImage;
    private String path;
    private RecyclerView recyclerView;
    private Bitmap resultBitmap;
    private RelativeLayout frameLayout;
    private StickerImageListAdapter adapter;
    private FrameLayout adframeLyout;
    public static final String FILE_PATH = "path";

    /**
     * Puts the path under FILE_PATH, the key init reads back, so callers need not know the extra's
     * name.
     */
    public static void startAct(Activity activity, String path) {
        Intent intent = new Intent(activity, StickerImageActivity.class);
        intent.putExtra(FILE_PATH, path);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the status bar is styled before the window content is
        // created.
        UtilApp.setStatusBarBackground(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_image);
        init();
    }

    private void init() {
        path = getIntent().getStringExtra(FILE_PATH);
        lookImage = findViewById(R.id.sticker_img_view);
        stickerView = findViewById(R.id.sticker_panel);
        adframeLyout = findViewById(R.id.ad_framelayout_img_sticker);
        frameLayout = findViewById(R.id.sticker_img_layout);
        back = findViewById(R.id.nav_back_sticker);
        ok = findViewById(R.id.save_image_sticker);
        recyclerView = findViewById(R.id.sticker_img_rl);
        // Stickers scroll sideways in a single row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new StickerImageListAdapter(this, this);
        recyclerView.setAdapter(adapter);

        back.setOnClickListener(v -> {
            finish();
        });
        ok.setOnClickListener(v -> {
            saveImage();
        });
        // The current time as the Glide signature gives each launch a fresh cache key, so a file
        // rewritten at the same path is loaded again rather than served from the cache.
        String name = String.valueOf(System.currentTimeMillis());
        Glide.with(this)
                .load(path)
                .centerCrop()
                .signature(new ObjectKey(name))
                .transition(DrawableTransitionOptions.withCrossFade(100))
                .into(lookImage);

    }

    public void saveImage() {
        // Clears the sticker focus first so the snapshot is taken with no sticker selected.
        stickerView.clearViewFocus();
        LoadingUtil.showLoading(this, "正在生成...");
        // The views are drawn on the UI thread; only the file is written on the worker thread.
        resultBitmap = saveViewToImage();
        new Thread(() -> {
            // Saves to the system image location; the returned path is used for the media
            // broadcast and the history record.
            String path = UtilApp.saveSystemImagePath(this, null, resultBitmap);

            runOnUiThread(() -> {
                SaveImageUtil.sendBroadcastFile(this, path);
                LoadingUtil.dismissLoading();
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                // Records the original photo path and the saved path together under type 16.
                DataConfig.INSTANCE.addToSeeDreamList(16, this.path, path);
                TipFragment tipFragment = new TipFragment();
                tipFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialogTheme);
                // Commits even if the activity state is already saved, which can happen while the
                // worker thread runs.
                getSupportFragmentManager().beginTransaction().add(tipFragment, "TipFragment").commitAllowingStateLoss();

                // Waits 2100 ms so the tip stays visible before the screen closes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 2100);
            });
        }).start();
    }

    private Bitmap saveViewToImage() {
        // Needs the layout to be measured, since Bitmap.createBitmap throws for a zero width or
        // height; an ARGB_8888 bitmap takes 4 bytes per pixel.
        Bitmap bitmap = Bitmap.createBitmap(frameLayout.getWidth(), frameLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Fills with white first, so any area the views leave transparent comes out white.
        canvas.drawColor(Color.WHITE);
        // 将布局的大小等信息重新赋值
        frameLayout.layout(0, 0, frameLayout.getWidth(), frameLayout.getHeight());
        frameLayout.draw(canvas);
        return bitmap;
    }


    //使用默认配置，不随系统字体大小变化
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // A new Configuration reset to defaults is written into the shared Resources on every
        // call, so the font scale stays at its default however often resources are read.
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public void getData(Bitmap bitmap) {
        // Called by StickerImageListAdapter with a freshly decoded sticker bitmap.
        stickerView.addBitImage(bitmap);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the loading dialog in case the activity is destroyed while a save is still
        // running.
        LoadingUtil.dismissLoading();
    }
}

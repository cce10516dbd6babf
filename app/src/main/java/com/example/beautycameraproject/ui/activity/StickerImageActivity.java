/*
 * Shows a photo given by path with a sticker layer over it, adds stickers picked from a horizontal
 * list and saves the combined view as a new image. StickerImageListAdapter passes each chosen
 * bitmap through getData to the StickerView. Saving draws the container into a bitmap, writes it
 * on a worker thread, then opens SaveImageActivity and closes this screen.
 */
package com.example.beautycameraproject.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.demo.ui.activity.SaveImageActivity;
import com.android.demo.util.AppManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.dq.ad.UMManager;
import com.dq.vip.AppConfig;
import com.example.beautycameraproject.sticker.StickerView;
import com.example.beautycameraproject.ui.adapter.StickerImageListAdapter;
import com.example.beautycameraproject.util.LoadingUtil;
import com.example.beautycameraproject.util.SaveImageUtil;
import com.example.beautycameraproject.util.UtilApp;
import com.mdj.myzpsq.R;

/**
 * 给图片添加贴纸
 */
public class StickerImageActivity extends AppCompatActivity implements StickerImageListAdapter.StickerOnClickListener {

    private StickerImageListAdapter adapter;
    private RecyclerView recyclerView;
    private FrameLayout adframeLyout;
    public static final String FILE_PATH = "path";
    /**
     * Path from the FILE_PATH extra, loaded by Glide into lookImage.
     */
    private String path;
    private ImageView lookImage;

    private StickerView stickerView;

    /**
     * Container whose drawing becomes the saved image, so the photo and the stickers inside it
     * both end up in the output.
     */
    private RelativeLayout frameLayout;

    private ImageView back;
    private ImageView ok;
    /**
     * Assigned on the UI thread before the worker starts, and read by that worker.
     */
    private Bitmap resultBitmap;

    public static void startAct(Activity act, String path) {
        Intent intent = new Intent(act, StickerImageActivity.class);
        intent.putExtra(FILE_PATH, path);
        act.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        UtilApp.setStatusBarBackground(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_image);
        AppManager.getAppManager().addActivity(this);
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
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(mLayoutManager);

        adapter = new StickerImageListAdapter(this, this);
        recyclerView.setAdapter(adapter);

        back.setOnClickListener(view -> finish());
        ok.setOnClickListener(view -> {
            // saveImage runs only when AppConfig.judgeShowRecharge(this, 16) returns false.
            if(!AppConfig.judgeShowRecharge(this, 16)){
                saveImage();
            }

        });

        // A timestamp signature gives Glide a new cache key on each open, so a file changed at the
        // same path is not served from cache.
        String uuid = String.valueOf(System.currentTimeMillis());
        Glide.with(this).load(path).centerCrop().signature(new ObjectKey(uuid)).transition(DrawableTransitionOptions.withCrossFade(100)).into(lookImage);
    }

    public void saveImage() {

        UMManager.onEvent("Use_CartoonStickers");
        // Focus is cleared before the capture, because the bitmap records whatever the sticker
        // panel draws at that moment.
        stickerView.clearViewFocus();

        LoadingUtil.showLoading(this,"正在生成...");
        // The container is drawn into the bitmap here, on the UI thread; only the file is written
        // on the worker thread.
        resultBitmap = saveViewToImage();
        // The worker only writes the file; back on the UI thread the file is broadcast, the
        // loading indicator closes, SaveImageActivity opens with the saved path and this activity
        // finishes.
        new Thread(() -> {

            String saveSystemImagePath = UtilApp.saveSystemImagePath(null, resultBitmap);
            runOnUiThread(() -> {
                SaveImageUtil.sendBroadcastFile(this,saveSystemImagePath);
                LoadingUtil.dismissLoading();
                SaveImageActivity.startAct(this,saveSystemImagePath);
                finish();
            });



        }).start();


    }

    private Bitmap saveViewToImage() {
        // The bitmap matches the container's current size, so the container must already be laid
        // out; the white fill makes transparent areas come out white.
        Bitmap returnedBitmap = Bitmap.createBitmap(frameLayout.getWidth(), frameLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        canvas.drawColor(Color.WHITE);
        // Lays the container out again at the origin so its content draws from the bitmap's
        // top-left corner.
        frameLayout.layout(0, 0, frameLayout.getWidth(), frameLayout.getHeight());
        frameLayout.draw(canvas);
        return returnedBitmap;
    }


    @Override
    public void getData(Bitmap bitmap) {
        // Called by the list adapter when a sticker is picked; the bitmap is added to the sticker
        // panel.
        stickerView.addBitImage(bitmap);
    }


    /**
     * 使用默认配置，不随系统字体等设置变化
     */
    @Override
    public Resources getResources() {
        // Each call resets the resources' configuration to defaults, so font scale and similar
        // user settings do not apply to this screen.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the loading indicator if the activity is destroyed while a save is still running.
        LoadingUtil.dismissLoading();
    }
}

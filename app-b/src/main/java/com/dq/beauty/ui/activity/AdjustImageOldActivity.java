/*
 * Same filter adjustment screen, but the image is loaded from the "path" extra of the launching
 * intent. onCreate clears the static edited flag, and a finished drag sets it again. Save first
 * calls AppConfig.judgeShowRecharge; only when that returns false is the rendered bitmap written
 * to app storage on a worker thread. The file path and the edited flag are then returned as result
 * 200. Exit returns 404 with no data.
 */
package com.dq.beauty.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dq.app.R;
import com.dq.beauty.ui.adapter.PhotoEditAjustAdapter;
import com.dq.beauty.ui.bean.AdjustDataBean;
import com.example.beautycameraproject.util.LoadingUtil;
import com.dq.beauty.util.UtilApp;
import com.dq.vip.AppConfig;
import com.qq.e.o.utils.ILog;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

public class AdjustImageOldActivity extends AppCompatActivity {

    private ImageView exitImage;
    private ImageView saveImage;

    private RecyclerView recyclerView;
    private GPUImage gpuImage;

    private ImageView gpuImageView;

    private PhotoEditAjustAdapter adapter;

    private Bitmap resultBitmap;
    private SeekBar seekBar;

    private TextView textView;

    private AdjustDataBean adjustDataBean = null;

    private List<AdjustDataBean> adjustDataBeanList;

    /**
     * Read by saveImage to tell the caller whether any drag finished since this screen was
     * created.
     */
    private static boolean edited;

    private int selectAdjustBeanIndex = 0;

    /**
     * Source image location from the intent; it is read once in init and used only for the Glide
     * load.
     */
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adjust_image);
        // Cleared here because the static value would otherwise carry over from an earlier screen.
        edited = false;
        init();
    }


    private void init() {
        gpuImage = new GPUImage(this);
        textView = findViewById(R.id.textaaaaa);
        path = getIntent().getStringExtra("path");
        exitImage = findViewById(R.id.exit_adjust_image);
        saveImage = findViewById(R.id.save_adjust_image);
        seekBar = findViewById(R.id.adjust_seekbar);
        recyclerView = findViewById(R.id.module_activity_adjust_rl_list);
        gpuImageView = findViewById(R.id.adjust_gui_image);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AdjustImageOldActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The bitmap arrives asynchronously; adapter, listeners and GPUImage source are set only
        // inside this callback.
        Glide.with(this).asBitmap().load(path).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                resultBitmap = resource;
                gpuImage.setImage(resultBitmap);
                // getData of AdjustInterfaceIO fills adjustDataBean and adjustDataBeanList, which
                // the seek bar handler and setGPUOptions dereference.
                adapter = new PhotoEditAjustAdapter(AdjustImageOldActivity.this, new AdjustInterfaceIO());
                recyclerView.setAdapter(adapter);
                gpuImageView.setImageBitmap(resultBitmap);
                initListener();
            }
        });

    }

    /**
     * 初始化滑动数据和滤镜
     */
    private void initListener() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Returns early when the bar already equals the selected bean's position, such as
                // when getData calls setProgress with the bean's own value, so no duplicate render
                // happens.
                if (adapter.adjustDataBeans.get(selectAdjustBeanIndex).getPosition() == progress) {
                    return;
                }
                ILog.e("滑动监听:" + progress);
                // The bean changes first, so the following render picks up the new value through
                // the shared list.
                adjustDataBean.setPosition(progress);
                adapter.setProgress(adjustDataBean.getPosition(), selectAdjustBeanIndex);
                textView.setText(String.valueOf(progress));
                // Each progress step re-renders on the UI thread.
                resultBitmap = setGPUOptions();
                gpuImageView.setImageBitmap(resultBitmap);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Static field, shared across instances and kept after finish. Set when a drag
                // ends and reset when the screen is created.
                edited = true;
            }
        });
        exitImage.setOnClickListener(v -> {
            // 404 tells the caller nothing was saved.
            setResult(404);
            finish();
        });
        saveImage.setOnClickListener(v -> {
            // Saving goes ahead only when this check returns false.
            boolean b = AppConfig.judgeShowRecharge(AdjustImageOldActivity.this, 14);
            if (!b) {
                saveImage();
            }
        });
    }

    /**
     * 保存图片
     */
    private void saveImage() {
        LoadingUtil.showLoading(AdjustImageOldActivity.this,"保存中...");
        new Thread(() -> {
            // The millisecond timestamp gives each save a new name of the form
            // tempImage<millis>.png; the write runs off the UI thread.
            String path = UtilApp.saveAppStoragePath("tempImage" + System.currentTimeMillis() + ".png", resultBitmap);
            // The dialog, the result and finish are handled back on the UI thread once the file
            // path is known.
            runOnUiThread(() -> {
                LoadingUtil.dismissLoading();
                Intent intent = new Intent(AdjustImageOldActivity.this, ImageEditActivity.class);
                intent.putExtra("path", path);
                intent.putExtra("bol", edited);
                setResult(200, intent);
                finish();
            });
        }).start();

    }

    // 设置多种滤镜并且加载
    private Bitmap setGPUOptions() {
        // Every bean in the list that has a filter is added in list order, so all adjustments
        // apply together.
        GPUImageFilterGroup gpuImageFilterGroup = new GPUImageFilterGroup();
        for (int i = 0; i < adjustDataBeanList.size(); i++) {
            if (adjustDataBeanList.get(i).getFilter() != null) {
                gpuImageFilterGroup.addFilter(adjustDataBeanList.get(i).getFilter());
            }

        }
        gpuImage.setFilter(gpuImageFilterGroup);
        // Output always comes from the source bitmap set at load time, so effects do not
        // accumulate across renders.
        return gpuImage.getBitmapWithFilterApplied();
    }

    /**
     * 恢复默认配置，不跟随系统字体缩放等设置
     */
    @Override
    public Resources getResources() {
        // Resets the configuration to defaults on each call, so system font scaling does not
        // affect this screen.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }


    /**
     * 接口回调处理业务逻辑
     */
    private class AdjustInterfaceIO implements PhotoEditAjustAdapter.AjustAdapterIO {
        @Override
        public void getData(AdjustDataBean adjustDataBean, int selectAdjustBeanIndex, List<AdjustDataBean> adjustDataBeanList) {
            // The fields are stored before setProgress because the seek bar listener reads them
            // when it fires.
            AdjustImageOldActivity.this.adjustDataBean = adjustDataBean;
            AdjustImageOldActivity.this.adjustDataBeanList = adjustDataBeanList;
            AdjustImageOldActivity.this.selectAdjustBeanIndex = selectAdjustBeanIndex;
            seekBar.setProgress(AdjustImageOldActivity.this.adjustDataBean.getPosition());
            int position = AdjustImageOldActivity.this.adjustDataBean.getPosition();
            textView.setText(String.valueOf(position));
            resultBitmap = setGPUOptions();
            gpuImageView.setImageBitmap(resultBitmap);
        }
    }

}

/*
 * Loads the image at the "path" extra, gives it once to a GPUImage renderer, and lets the user
 * tune adjustment items from a horizontal list. The list adapter reports the chosen item through
 * AdjustInterfaceIO, which records the selected bean, its index and the whole bean list. The seek
 * bar then edits that bean's position, and every change re-renders the preview from the filters of
 * all beans. The seek bar, exit and save listeners are attached only after the bitmap arrives, so
 * those controls do nothing until then.
 */
package com.example.beautycameraproject.ui.activity;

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

import com.android.demo.util.AppManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dq.util.ILog;
import com.dq.vip.AppConfig;
import com.example.beautycameraproject.ui.adapter.PhotoEditAjustAdapter;
import com.example.beautycameraproject.ui.bean.AdjustDataBean;
import com.example.beautycameraproject.util.LoadingUtil;
import com.example.beautycameraproject.util.UtilApp;
import com.mdj.myzpsq.R;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

/**
 * Edits one image with GPUImage adjustments. Ends with result 200 and the saved "path" plus a
 * "bol" flag, or with 404 on exit or when the file can't be written.
 */
public class AdjustImageActivity extends AppCompatActivity {

    private String path;

    private RecyclerView recyclerView;

    private PhotoEditAjustAdapter adapter;

    /**
     * Holds the latest rendered preview, which is what saveImage writes. The GPUImage keeps the
     * original source, so renders never stack on earlier output.
     */
    private Bitmap resultBitmap;

    private ImageView gpuImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        UtilApp.setStatusBarBackground(this, false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adjust_image);
        AppManager.getAppManager().addActivity(this);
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
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Glide delivers the bitmap asynchronously on the main thread. All remaining setup sits in
        // this callback because the adapter, the filters and the listeners need the bitmap.
        Glide.with(this).asBitmap().load(path).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                resultBitmap = resource;
                // Set only once here. Every later render in setGPUOptions starts from this
                // original, while resultBitmap is replaced by each filtered output.
                gpuImage.setImage(resultBitmap);
                adapter = new PhotoEditAjustAdapter(AdjustImageActivity.this, new AdjustInterfaceIO());
                recyclerView.setAdapter(adapter);
                gpuImageView.setImageBitmap(resultBitmap);
                initListener();
            }
        });
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    private GPUImage gpuImage;

    private ImageView exitImage, saveImage;

    private SeekBar seekBar;

    private TextView textView;

    private void initListener() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Returns early when the adapter's bean at the selected index already holds this
                // value. This avoids a second render when getData moves the bar to a bean's stored
                // position, because getData renders the preview itself.
                if (adapter.adjustDataBeans.get(selectAdjustBeanIndex).getPosition() == progress) {
                    return;
                }
                ILog.e("滑动监听:" + progress);
                // The value is stored in the bean, so reselecting this item later makes getData
                // restore the bar to it.
                adjustDataBean.setPosition(progress);
                adapter.setProgress(adjustDataBean.getPosition(), selectAdjustBeanIndex);
                textView.setText(String.valueOf(progress));
                // Each change rebuilds the whole filter group. Moving from 30 to 31 therefore
                // re-renders with every item's filter, not just the selected one.
                resultBitmap = setGPUOptions();
                gpuImageView.setImageBitmap(resultBitmap);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Set only when a drag ends. Once true it stays true for this instance.
                adjusted = true;
            }
        });
        exitImage.setOnClickListener(v -> {
            // 404 means nothing was saved. A written save uses 200.
            setResult(404);
            finish();
        });
        saveImage.setOnClickListener(v -> {
            // Saving runs only when AppConfig.judgeShowRecharge returns false for code 14;
            // otherwise the tap does nothing.
            if (!AppConfig.judgeShowRecharge(this, 14)) {
                saveImage();
            }
        });

    }

    private void saveImage() {
        LoadingUtil.showLoading(AdjustImageActivity.this, "保存中...");
        // The file write runs off the main thread. Hiding the loading dialog, setResult and finish
        // are posted back because they are UI work.
        new Thread(() -> {
            // A millisecond timestamp in the name gives each save its own file. A null path from
            // the helper leads to result 404.
            String resultPath = UtilApp.saveAppStoragePath(this, "tempImage" + System.currentTimeMillis() + ".png", resultBitmap);
            runOnUiThread(() -> {
                LoadingUtil.dismissLoading();
                // This intent is never started; setResult only uses it to carry the extras back to
                // the caller.
                Intent intent = new Intent(this, ImageEditActivity.class);
                intent.putExtra("path", resultPath);
                intent.putExtra("bol", adjusted);
                setResult(resultPath != null ? 200 : 404, intent);
                finish();
            });
        }).start();
    }

    private boolean adjusted = false;

    /**
     * Builds a new group, in list order, from every bean whose filter is non-null. It applies the
     * group to the original bitmap and returns the rendered copy. adjustDataBeanList is set only
     * by getData, so at least one adapter callback must come first.
     */
    private Bitmap setGPUOptions() {
        GPUImageFilterGroup group = new GPUImageFilterGroup();
        for (int i = 0; i < adjustDataBeanList.size(); i++) {
            if (adjustDataBeanList.get(i).getFilter() != null) {
                group.addFilter(adjustDataBeanList.get(i).getFilter());
            }
        }
        gpuImage.setFilter(group);
        return gpuImage.getBitmapWithFilterApplied();
    }

    private AdjustDataBean adjustDataBean = null;

    private List<AdjustDataBean> adjustDataBeanList;

    private int selectAdjustBeanIndex = 0;

    private class AdjustInterfaceIO implements PhotoEditAjustAdapter.AjustAdapterIO {

        @Override
        public void getData(AdjustDataBean position, int index, List<AdjustDataBean> list) {
            adjustDataBean = position;
            adjustDataBeanList = list;
            selectAdjustBeanIndex = index;
            // The bean and index are stored before this call, so the onProgressChanged it triggers
            // compares against the new selection.
            seekBar.setProgress(adjustDataBean.getPosition());
            int position1 = adjustDataBean.getPosition();
            textView.setText(String.valueOf(position1));
            resultBitmap = setGPUOptions();
            gpuImageView.setImageBitmap(resultBitmap);
        }
    }
}

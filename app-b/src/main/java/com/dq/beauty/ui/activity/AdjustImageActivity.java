/*
 * Loads the bitmap held in DataConfig.INSTANCE through Glide, shows it, and lets the user tune
 * adjustment filters chosen from a horizontal list. Once the bitmap arrives, it becomes the
 * GPUImage source, the list adapter is built with a callback, and the seek bar and button
 * listeners are attached, so none of them exist until loading finishes. The adapter callback
 * stores the chosen bean, its list and its index. The seek bar writes its progress into that bean
 * and re-renders the image by chaining every non-null filter of the list. Save puts the rendered
 * bitmap back into DataConfig and returns result 200; exit returns 404.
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
import com.dq.app.util.DataConfig;
import com.dq.beauty.ui.adapter.PhotoEditAjustAdapter;
import com.dq.beauty.ui.bean.AdjustDataBean;
import com.example.beautycameraproject.util.LoadingUtil;
import com.dq.beauty.util.UtilApp;
import com.qq.e.o.utils.ILog;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

public class AdjustImageActivity extends AppCompatActivity {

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
     * Static, so it is shared across instances and survives finish; this class sets it to true
     * when a drag ends but never clears it.
     */
    private static boolean edited;

    /**
     * Index into the adapter's bean list; the seek bar guard compares against the bean at this
     * index.
     */
    private int selectAdjustBeanIndex = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the status bar style is set before the window content is
        // built.
        UtilApp.setStatusBarBackground(this, false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adjust_image);
        init();
    }

    private void init() {
        gpuImage = new GPUImage(this);
        textView = findViewById(R.id.textaaaaa);
        exitImage = findViewById(R.id.exit_adjust_image);
        saveImage = findViewById(R.id.save_adjust_image);
        seekBar = findViewById(R.id.adjust_seekbar);
        recyclerView = findViewById(R.id.module_activity_adjust_rl_list);
        gpuImageView = findViewById(R.id.adjust_gui_image);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AdjustImageActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Glide delivers the bitmap asynchronously; all setup that needs it is deferred to
        // onResourceReady.
        Glide.with(this).asBitmap().load(DataConfig.INSTANCE.getEditBitmap()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                resultBitmap = resource;
                gpuImage.setImage(resultBitmap);
                // getData of AdjustInterfaceIO is what fills adjustDataBean and
                // adjustDataBeanList; the seek bar handler and setGPUOptions dereference both, so
                // they rely on getData having run first.
                adapter = new PhotoEditAjustAdapter(AdjustImageActivity.this, new AdjustInterfaceIO());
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
                // Skips work when the bar already matches the bean, e.g. getData calls
                // setProgress(50) for a bean at 50, and if the listener fires with 50 it returns
                // here instead of rendering again.
                if (adapter.adjustDataBeans.get(selectAdjustBeanIndex).getPosition() == progress) {
                    return;
                }
                ILog.e("滑动监听:" + progress);
                // The bean is updated before the adapter and the render, so setGPUOptions sees the
                // new value through the shared list.
                adjustDataBean.setPosition(progress);
                adapter.setProgress(adjustDataBean.getPosition(), selectAdjustBeanIndex);
                textView.setText(String.valueOf(progress));
                // Rendering runs on the UI thread for every progress step.
                resultBitmap = setGPUOptions();
                gpuImageView.setImageBitmap(resultBitmap);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                edited = true;
            }
        });
        exitImage.setOnClickListener(v -> {
            // 404 signals cancel to the caller; save uses 200.
            setResult(404);
            finish();
        });
        saveImage.setOnClickListener(v -> {
            // The result travels through the DataConfig singleton, so the returned intent carries
            // no extras.
            DataConfig.INSTANCE.setEditBitmap(resultBitmap);
            setResult(200, new Intent());
            finish();
        });
    }

    /**
     * 保存图片
     */
    private void saveImage() {
        // Writes resultBitmap on a worker thread, then on the UI thread closes the loading dialog
        // and returns the saved path and the edited flag as result 200.
        LoadingUtil.showLoading(AdjustImageActivity.this,"保存中...");
        new Thread(() -> {
            String path = UtilApp.saveSystemImagePath(AdjustImageActivity.this,null,resultBitmap);
            runOnUiThread(() -> {
                LoadingUtil.dismissLoading();
                Intent intent = new Intent(AdjustImageActivity.this,ImageEditActivity.class);
                intent.putExtra("path",path);
                intent.putExtra("bol",edited);
                setResult(200, intent);
                finish();
            });
        }).start();
    }

    // 设置多种滤镜并且加载
    private Bitmap setGPUOptions () {
        // A new group is built from the whole list each time, so every bean with a filter applies,
        // not only the selected one; e.g. two beans with filters give two chained filters in list
        // order.
        GPUImageFilterGroup gpuImageFilterGroup = new GPUImageFilterGroup();
        for (int i = 0; i < adjustDataBeanList.size(); i ++) {
            if (adjustDataBeanList.get(i).getFilter() != null) {
                gpuImageFilterGroup.addFilter(adjustDataBeanList.get(i).getFilter());
            }
        }
        gpuImage.setFilter(gpuImageFilterGroup);
        // Renders from the source set at load time, not from the previous result, so repeated
        // changes do not stack.
        return gpuImage.getBitmapWithFilterApplied();
    }

    /**
     * 恢复默认配置，不跟随系统字体缩放等设置
     */
    @Override
    public Resources getResources() {
        // Resets the configuration to defaults on every call, so system font scaling and similar
        // settings are ignored by this screen.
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
            // Order matters: the fields are set before setProgress, because the seek bar listener
            // reads them when it fires.
            AdjustImageActivity.this.adjustDataBean = adjustDataBean;
            AdjustImageActivity.this.adjustDataBeanList = adjustDataBeanList;
            AdjustImageActivity.this.selectAdjustBeanIndex = selectAdjustBeanIndex;
            seekBar.setProgress(AdjustImageActivity.this.adjustDataBean.getPosition());
            int position = AdjustImageActivity.this.adjustDataBean.getPosition();
            textView.setText(String.valueOf(position));
            resultBitmap = setGPUOptions();
            gpuImageView.setImageBitmap(resultBitmap);
        }
    }
}

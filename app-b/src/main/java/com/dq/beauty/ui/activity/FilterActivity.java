/*
 * Shows an image given by the "path" extra above a horizontal list of filter previews. Picking a
 * filter replaces the displayed bitmap, records its position, and marks the image as edited when
 * the position is not 0. Save writes editBitmap through UtilApp.saveSystemImagePath on a worker
 * thread, then returns 200 with "path" and "bol". Exit returns 404.
 */
package com.dq.beauty.ui.activity;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.dq.app.R;
import com.dq.beauty.ui.adapter.PhotoEditFilterModeListAdapter;
import com.example.beautycameraproject.util.LoadingUtil;
import com.dq.beauty.util.UtilApp;

public class FilterActivity extends AppCompatActivity {
    private ImageView filterImage,exitImage,saveImage;
    private String path;
    private RecyclerView recyclerView;

    private PhotoEditFilterModeListAdapter adapter;
    /**
     * Null until Glide delivers the image; after that it holds the most recently picked filter
     * result.
     */
    private Bitmap editBitmap;
    /**
     * Static, and never reset in onCreate, so it keeps the last picked position across instances.
     */
    public static int filterPosition;
    /**
     * Static, but cleared in onCreate so each instance starts with no filter picked.
     */
    private  static boolean edited;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
       // Called before super.onCreate.
       UtilApp.setStatusBarBackground(this,false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        edited=false;
        init();
        initListener();
    }




    private void init() {
        path=getIntent().getStringExtra("path");
        filterImage=findViewById(R.id.filter_image);
        recyclerView=findViewById(R.id.module_activity_filter_rl_list);
        exitImage=findViewById(R.id.exit_filter_image);
        saveImage=findViewById(R.id.save_filter_image);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);


        // A fresh timestamp signature makes Glide miss its cache, so a rewritten file is reloaded.
        String s = String.valueOf(System.currentTimeMillis());
        ObjectKey objectKey = new ObjectKey(s);
        Glide.with(this).asBitmap().load(path).signature(objectKey).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                editBitmap=resource;
                filterImage.setImageBitmap(editBitmap);

                 // Built inside the load callback because the adapter needs the loaded bitmap to
                 // make its previews.
                 adapter =
                        new PhotoEditFilterModeListAdapter(getApplicationContext(), editBitmap, (bitmap,position) -> {
                            filterImage.setImageBitmap(bitmap);

                            editBitmap=bitmap;
                            filterPosition=position;
                            // Position 0 counts as unedited; picking 3 and then 0 leaves edited
                            // false.
                            edited=position!=0;



                        });

                recyclerView.setAdapter(adapter);
            }
        });

    }

    private void  initListener(){
        exitImage.setOnClickListener(v->{
            setResult(404);
            finish();
        });
        saveImage.setOnClickListener(v->{

            saveImage();

        });

    }
    /**
     * The file write runs off the UI thread; dismissing the dialog, setting the result and
     * finishing are posted back to the UI thread.
     */
    public void saveImage(){
        LoadingUtil.showLoading(this,"保存中...");
        new Thread(()->{
            String path=UtilApp.saveSystemImagePath(this,null,editBitmap);
            runOnUiThread(()->{

            LoadingUtil.dismissLoading();
            Intent intent=new Intent();
            intent.putExtra("path",path);
            // The caller shows its undo button only when this is true, which is when a non-zero
            // filter was saved.
            intent.putExtra("bol",edited);
            setResult(200,intent);
            finish();
            });
        }).start();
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

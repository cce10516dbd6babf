/*
 * Lets the user pick photos from device storage in a three-column grid and, once two or more are
 * chosen, send them to the EasyPhotos puzzle editor, whose result opens in SaveImageActivity.
 * Every onResume rechecks storage permission: without it a tap-to-request panel is shown, and with
 * it MediaStore is queried from the start in pages of at most 300 JPEG or PNG images, newest
 * first, with later pages arriving through the load-more gesture. The first load and load-more
 * share the cursor offset, the end-of-scan flag and the page list. Picks in the grid are mirrored
 * into a bottom popup strip that is created on the first pick, hidden while the grid is dragged
 * and shown again when it settles.
 */
package com.example.beautycameraproject.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.demo.ui.activity.SaveImageActivity;
import com.android.demo.util.AppManager;
import com.dq.ad.UMManager;
import com.dq.ui.base.BaseActivity;
import com.dq.ui.easyphoto.GlideEngine;
import com.dq.ui.fragment.PermissionDialogFragment;
import com.dq.ui.util.PermissionHelper;
import com.dq.vip.AppConfig;
import com.example.beautycameraproject.ui.adapter.GridViewSelectImageAdapter;
import com.example.beautycameraproject.ui.adapter.PhotoAllRecyclerViewAdapter;
import com.example.beautycameraproject.ui.bean.ImageSelectBean;
import com.faceunity.fulivedemo.utils.ToastUtil;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.PuzzleCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.setting.Setting;
import com.hx.common.ui.utils.ExtKt;
import com.hx.common.ui.utils.PermissionType;
import com.mdj.myzpsq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Expects the IS_CHECKBOX and TYPE extras that startAct sets; a missing TYPE falls back to
 * TYPE_EDIT_IMAGE.
 */
public class PhotoAlbumActivity extends BaseActivity {

    private TextView tvTitle;
    private ImageView imgBack;

    private RecyclerView photo_select_rl;

    private FrameLayout adFrameLayout;

    private SmartRefreshLayout smartRefreshLayout;

    private LinearLayoutCompat lcNoPermission;
    private TextView tvNoPermission;

    //已读取到的游标位置
    private int mCurrentPosition = -1;

    public static final String IS_CHECKBOX = "isCheckbox";

    public static final String TYPE = "type";
    public static final int TYPE_EDIT_IMAGE = 1001;
    public static final int TYPE_LIKE_BEAUTY = 1002;

    /**
     * Read from the TYPE extra and only forwarded to the grid adapter.
     */
    private int intentType;
    public static final int TYPE_STICKERS = 1003;
    public static final int TYPE_PUZZLE = 1004;
    /**
     * Holds only the latest page, because scanEngineAllImage clears it before reading; the grid
     * adapter receives each page through setData or addData.
     */
    private List<ImageSelectBean> allImagePathList = new ArrayList<>();
    /**
     * Set once a scan returns fewer than 300 rows, meaning the cursor is exhausted; load-more then
     * only closes its spinner. hasPermissions clears it again.
     */
    private boolean isScanFlag = false;
    private PhotoAllRecyclerViewAdapter photoAllRecyclerViewAdapter;

    //弹出框
    private RecyclerView listView;
    /**
     * Null until the first pick calls initPopupWindow, which also creates popupWindowCurrentView,
     * listView, pintu and gridViewSelectImageAdapter; the scroll listener uses this null check to
     * skip popup handling before then.
     */
    private PopupWindow popupWindow = null;
    private TextView pintu;
    private GridViewSelectImageAdapter gridViewSelectImageAdapter;
    private View popupWindowCurrentView = null;

    /**
     * Registers the activity with AppManager and wires the views; photos are not loaded here but
     * in onResume, once permission is confirmed.
     */
    @Override
    public void initView() {
        super.initView();
        AppManager.getAppManager().addActivity(this);
        init();
    }

    /**
     * isCheckbox is forwarded to the grid adapter and type becomes intentType.
     */
    public static void startAct(Activity act, boolean isCheckbox, int type) {
        Intent intent = new Intent(act, PhotoAlbumActivity.class);
        intent.putExtra(IS_CHECKBOX, isCheckbox);
        intent.putExtra(TYPE, type);
        act.startActivity(intent);
    }

    @Override
    protected Integer getContentView() {
        setTitleBackground(1);
        return R.layout.activity_photo_album;
    }

    private void init() {
        tvTitle = findViewById(com.login.hw.R.id.tvTitle);
        imgBack = findViewById(R.id.imgBack);
        photo_select_rl = findViewById(R.id.photo_select_rl);
        adFrameLayout = findViewById(R.id.ad_framelayout_album);
        smartRefreshLayout = findViewById(R.id.photo_select_srfl);

        lcNoPermission = findViewById(R.id.lcNoPermission);
        tvNoPermission = findViewById(R.id.tvNoPermission);

        // The panel is visible only while permission is missing, so a tap either requests it or,
        // if it was granted meanwhile, loads the photos directly.
        lcNoPermission.setOnClickListener(v -> requestStoragePermission());

        imgBack.setVisibility(View.VISIBLE);
        imgBack.setImageResource(com.dq.ui.R.drawable.icon_back_black);
        tvTitle.setText("选择照片");
        boolean isCheckbox = getIntent().getBooleanExtra(IS_CHECKBOX, false);
        intentType = getIntent().getIntExtra(TYPE, TYPE_EDIT_IMAGE);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        photo_select_rl.setLayoutManager(gridLayoutManager);
        // The grid adapter reports each pick and unpick through this handler, and the popup
        // strip's adapter mirrors them.
        photoAllRecyclerViewAdapter = new PhotoAllRecyclerViewAdapter(this, isCheckbox, intentType, new PhotoAllRecyclerViewAdapter.IntoAdapterHandler() {
                @Override
                public void getData(String path) {
                // The popup and its adapter are built on the first pick and reused afterwards.
                if (popupWindow == null) {//弹出选择框
                    initPopupWindow();
                }
                gridViewSelectImageAdapter.addData(path);
                TextView img_popup_number = popupWindowCurrentView.findViewById(R.id.img_popup_number);
                img_popup_number.setText("" + gridViewSelectImageAdapter.getItemCount());
                // Shown again on every pick; the view is measured after showing so the height used
                // for the offset below, and later by the scroll listener, is known.
                popupWindow.showAtLocation(popupWindowCurrentView, Gravity.BOTTOM, 0, 0);
                popupWindowCurrentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                // Lifts the ad container above the strip by the strip height plus the ad's own
                // height plus 30 px, e.g. a 200 px strip and a 150 px ad give translationY -380.
                adFrameLayout.animate().translationY(-(popupWindowCurrentView.getMeasuredHeight() + (adFrameLayout.getHeight()) + 30));
                listView.scrollToPosition(gridViewSelectImageAdapter.getItemCount() - 1);
            }

            @Override
            public void removeData(String path) {
                gridViewSelectImageAdapter.removeData(path);
                TextView img_popup_number = popupWindowCurrentView.findViewById(R.id.img_popup_number);
                img_popup_number.setText("" + gridViewSelectImageAdapter.getItemCount());
                // When the last pick is removed the strip closes and the ad slides back to its
                // resting position.
                if (gridViewSelectImageAdapter.getItemCount() == 0) {
                    popupWindow.dismiss();
                    adFrameLayout.animate().translationY(0);
                }
            }

            @Override
            public void finish() {
            }
        });
        photo_select_rl.setAdapter(photoAllRecyclerViewAdapter);
        // Dragging the grid hides the strip and drops the ad back; when scrolling stops the strip
        // returns if anything is still selected.
        photo_select_rl.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (popupWindow != null) {//选择照片框
                        // Reuses the height measured on the last pick rather than measuring again.
                        if (gridViewSelectImageAdapter.getItemCount() > 0) {
                            popupWindow.showAtLocation(popupWindowCurrentView, Gravity.BOTTOM, 0, 0);
                            adFrameLayout.animate().translationY(-(popupWindowCurrentView.getMeasuredHeight() + (adFrameLayout.getHeight()) + 30));
                        }
                    }
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (popupWindow != null) {//选择照片框
                        popupWindow.dismiss();
                        adFrameLayout.animate().translationY(0);
                    }
                }
            }
        });

        // Paging runs only through the load-more gesture; pull-to-refresh is off, and onResume
        // reloads from the first page.
        smartRefreshLayout.setOnLoadMoreListener(new MyLoadMorePhoto());
        smartRefreshLayout.setEnableRefresh(false);
        imgBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (data == null) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        Photo photo = (Photo) data.getParcelableExtra("keyOfEasyPhotosResult");
    }

    /**
     * Inflates the strip and its horizontal list; the popup is created non-focusable with a
     * transparent background, so the grid beneath keeps receiving input while it shows.
     */
    private void initPopupWindow() {

        popupWindowCurrentView = LayoutInflater.from(this).inflate(R.layout.popup_select_photo, null);
        popupWindow = new PopupWindow(popupWindowCurrentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.AppTheme_PopupWindowStyle);
        listView = popupWindowCurrentView.findViewById(R.id.selector_grid_view);
        pintu = popupWindowCurrentView.findViewById(R.id.go_pintu);
        pintu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Setting.fileProviderAuthority = getPackageName() + ".custom.fileprovider";
                // At least two paths are required; with fewer, a toast is shown and nothing else
                // happens.
                if (gridViewSelectImageAdapter.getPathList().size() < 2) {
                    ToastUtil.showToast(PhotoAlbumActivity.this, "至少选择两张图片");
                    return;
                }
                // goPintu runs only when AppConfig.judgeShowRecharge(this, 17) returns false.
                if (!AppConfig.judgeShowRecharge(PhotoAlbumActivity.this, 17)) {
                    goPintu();
                }
            }
        });
        // A removal inside the strip clears that photo's selection in the grid adapter, closes the
        // strip when it becomes empty and then updates the count.
        gridViewSelectImageAdapter = new GridViewSelectImageAdapter(this, new GridViewSelectImageAdapter.GetImageSelectData() {
            @Override
            public void getRemoveImagePath(String path) {
                TextView img_popup_number = popupWindowCurrentView.findViewById(R.id.img_popup_number);
                photoAllRecyclerViewAdapter.removeItemImageSelect(path);
                if (gridViewSelectImageAdapter.getItemCount() == 0) {
                    popupWindow.dismiss();
                    adFrameLayout.animate().translationY(0);
                }
                img_popup_number.setText("" + gridViewSelectImageAdapter.getItemCount());
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        listView.setLayoutManager(mLayoutManager);
        listView.setAdapter(gridViewSelectImageAdapter);

    }

    /**
     * 用已选图片启动拼图
     */
    private void goPintu() {
        Setting.fileProviderAuthority = getPackageName() + ".custom.fileprovider";

        // Starts the puzzle with the strip's paths, passing the external storage root and
        // "AlbumBuilder" as save location and name, and Glide for loading; the callback logs an
        // analytics event and opens the result in SaveImageActivity.
        EasyPhotos.startPuzzleWithPaths(
                PhotoAlbumActivity.this,
                gridViewSelectImageAdapter.getPathList(),
                Environment.getExternalStorageDirectory().getAbsolutePath(),
                "AlbumBuilder",
                false,
                GlideEngine.getInstance(),
                new PuzzleCallback() {
                    @Override
                    public void onResult(Photo resultPhoto, String resultPath) {
                        UMManager.onEvent("Use_FunPuzzle");
                        SaveImageActivity.startAct(PhotoAlbumActivity.this, resultPath);
                    }
                });
    }

    /**
     * 加载更多
     */
    class MyLoadMorePhoto implements OnLoadMoreListener {
        @Override
        public void onLoadMore(RefreshLayout refreshlayout) {
            // Each load-more scans the next page into the cleared list and appends it to the grid.
            // Example: 650 images load as 300 on resume, 300 on the first load-more and 50 on the
            // second, which sets isScanFlag so later gestures only close the spinner.
            if (!isScanFlag) {
                scanEngineAllImage();
                photoAllRecyclerViewAdapter.addData(allImagePathList);
                smartRefreshLayout.finishLoadMore();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * 加载相册数据
     */
    private void hasPermissions() {

        // Hides the permission panel, rewinds the cursor offset and end flag, and replaces the
        // grid data with the first page, so every call starts the album from the newest image.
        lcNoPermission.setVisibility(View.GONE);

        mCurrentPosition = -1;
        isScanFlag = false;
        scanEngineAllImage();
        photoAllRecyclerViewAdapter.setData(allImagePathList);
    }

    /**
     * Reads the next page of up to 300 JPEG or PNG rows, newest modification first, starting after
     * mCurrentPosition. Rows whose DATA file no longer exists are skipped but still counted in
     * num, so the offset stays aligned with cursor rows.
     */
    private void scanEngineAllImage() {
        allImagePathList.clear();
        Uri location;
        // From Android Q the content URI is requested for the external volume; earlier releases
        // use the older constant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            location = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
        } else {
            location = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        Cursor cursor = getContentResolver()
                .query(location, null,
                        MediaStore.Images.Media.MIME_TYPE + "=? or "
                                + MediaStore.Images.Media.MIME_TYPE + " =? ", new String[]{"image/jpeg", "image/png"},
                        MediaStore.Images.Media.DATE_MODIFIED+" desc");

        int num = 0; //本次读取的图片数
        // Position -1 puts the cursor before the first row, so the first moveToNext reads row 0;
        // after a full page the offset becomes -1 + 300 = 299 and the next page starts at row 300.
        cursor.moveToPosition(mCurrentPosition);//游标到集合指定index

        // 最大加载的图片个数
        int SCAN_COUNT = 300;
        while (cursor.moveToNext()) {
            if (num >= SCAN_COUNT) //超过了最大显示数量
                break;
            num++;
            long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
            // The content Uri is built from the row id and stored, unselected, with the file path
            // in each ImageSelectBean.
            Uri allImageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
             String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            File file = new File(path);
            if (file.exists()) {
                allImagePathList.add(new ImageSelectBean(path, allImageUri, false));
            }
        }
        cursor.close();

        // 记录上次读取到的位置
        mCurrentPosition += num;

        // A short page means the cursor ran out; a page of exactly 300 leaves the flag clear, so
        // one more load-more scans zero rows and then sets it.
        if (num < SCAN_COUNT) {//扫描结束了
            isScanFlag = true;
        }
    }




    @Override
    protected void onResume() {
        // Rechecks on every resume, so granting permission in system settings and returning loads
        // the album, and each resume reloads from the first page.
        super.onResume();
        checkPermission();
    }


    private void checkPermission() {

        // Only WRITE_EXTERNAL_STORAGE is checked; the hint text depends on whether
        // PermissionHelper reports that the user has to go to settings.
        if (!PermissionHelper.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (PermissionHelper.shouldGoSettings(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                tvNoPermission.setText("请点击并在设置中允许相关权限");
            } else {
                tvNoPermission.setText("请点击并允许相关权限");
            }

            lcNoPermission.setVisibility(View.VISIBLE);
        } else {
            hasPermissions();
        }

    }

    /**
     * Shows PermissionDialogFragment and launches the system request for read and write storage
     * together; requestReadStorage handles the result.
     */
    private void requestStoragePermission() {

        if (!PermissionHelper.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissionDialogFragment = PermissionDialogFragment.start(this, 1);
            requestReadStorage.launch(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        } else {
            hasPermissions();
        }

    }

    /**
     * Set just before each launch and popped in the result callback.
     */
    private PermissionDialogFragment permissionDialogFragment;
    /**
     * Registered in a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. The callback records that storage was requested, closes the dialog
     * fragment and loads photos only if every requested permission was granted; any denial opens
     * an alert whose positive button leads to the app's permission page.
     */
    private final ActivityResultLauncher<String[]> requestReadStorage = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
        PermissionHelper.setRequestPermission(this, "permission_storage", true);
        permissionDialogFragment.pop();
        boolean isOpenAllPermission = true;
        for (String key : result.keySet()) {
            if (Boolean.FALSE.equals(result.get(key))) {
                isOpenAllPermission = false;
                break;
            }
        }

        if (!isOpenAllPermission) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle("温馨提示").setMessage(ExtKt.getPermissionDesc(PermissionType.STORAGE, getString(com.qq.e.R.string.app_name))).setPositiveButton("立即开启", (dialogInterface, i) -> PermissionHelper.gotoPermissionPage(this)).setNegativeButton("取消", (dialogInterface, i) -> {

            }).create();

            alertDialog.show();
            // The dialog's buttons are read after show(), then recolored.
            Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            positiveButton.setTextColor(Color.BLUE);
            negativeButton.setTextColor(Color.GRAY);

        } else {
            //有权限
            hasPermissions();
        }

    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed and cleared so the popup is not left showing over the destroyed activity.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }

    }

}

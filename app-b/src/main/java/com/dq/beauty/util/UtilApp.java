/*
 * Static helpers for an Android app: full-screen and status-bar window setup, saving bitmaps as
 * PNG files or into the system image store, rotating, mirroring, blurring and converting images,
 * and runtime permission requests. Each helper works only on what the caller passes in. The one
 * piece of state shared across calls is the public adVideoFlag, which no method here reads. The
 * save helpers build a file path, write the image at PNG quality 100 and return that path. The
 * transform helpers return the Bitmap produced by Bitmap.createBitmap or createScaledBitmap.
 */
package com.dq.beauty.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.Window;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class UtilApp {
    /**
     * Global mutable flag visible to every caller of this class. It starts false, and nothing in
     * this class reads or changes it, so its meaning lies with the code that sets it.
     */
    public static boolean adVideoFlag = false;
    /**
     * 沉浸式全屏：隐藏状态栏和虚拟导航栏
     */
    public static void setNavigationBarStatusBar(Activity context,boolean hasFocus) {
        // Acts only when the window has gained focus, which suits a call from
        // onWindowFocusChanged(hasFocus). On focus loss the existing flags are left untouched.
        if (hasFocus) {
            //得到DecorView
            View decorView = context.getWindow().getDecorView();
            //设置为透明
            context.getWindow().setStatusBarColor(Color.TRANSPARENT);

            //设置系统UI元素的可见性
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION//隐藏虚拟导航栏
                            | View.SYSTEM_UI_FLAG_FULLSCREEN//隐藏状态栏
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);//防止虚拟导航栏隐藏后，手动拉出，不会自己隐藏。
        }
    }
    /**
     * Set the status bar color
     * @param activity caller activity
     * @param colorfulTextColor After setting the color of the status bar,
     *                          you need to set "true" to set the color of the text to black and make it highlighted.
     *                          If you don't set it, the default is not highlighted.
     */
    public static void setStatusBarBackground(Activity activity, boolean colorfulTextColor) {
        Window window = activity.getWindow();
        // Raw integer flags are cleared and added on the Window first. The decor view's system UI
        // flags follow, and the status bar colour is set last in both branches.
        window.clearFlags(67108864);

        window.addFlags(Integer.MIN_VALUE);
        window.addFlags(256);
        //flag = 1280 (bg with transparent)
        window.getDecorView().setSystemUiVisibility(1280);
        // setSystemUiVisibility replaces the whole flag value instead of OR-ing into it. In this
        // branch 8192 therefore takes the place of the 1280 set just above rather than joining it,
        // and the bar gets a white background.
        if (colorfulTextColor) {
            window.getDecorView().setSystemUiVisibility(8192);
            window.setStatusBarColor(Color.WHITE);
        } else {
            // Without the text option the 1280 flags stay in force and the bar is made
            // transparent.
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
    public static void saveSystemImageGroup(Context context,String Path, Bitmap bitmap) {
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, Path, null);
        // 通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"+Path));
        context.sendBroadcast(intent);
    }
    /**
     * Writes a PNG into the app's private files directory, named "<current millis>.png", and
     * returns the full path. A non-null Path wins over bitmap: that file is decoded and
     * re-encoded. If both are null, the opened stream writes nothing and an empty file remains.
     * Two calls in the same millisecond produce the same name, and the later call replaces the
     * earlier file.
     */
    public static String saveSystemImagePath(Context context,String Path,Bitmap bitmap) {
        String filename;
        FileOutputStream fos=null;
        filename = System.currentTimeMillis() + ".png";
        String pathFilename = context.getFilesDir().toString() + File.separator + filename;
        File file=new File(pathFilename);
        if(file.exists()) {
           file.delete();
        }
        try {
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (Path != null) {
            BitmapFactory.decodeFile(Path).compress(Bitmap.CompressFormat.PNG, 100, fos);
        }else if (bitmap != null) {
            bitmap.compress(Bitmap.CompressFormat.PNG,100,fos);
        }
        // Flush and close sit in separate try blocks, so a failed flush still lets close run.
        try {
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return pathFilename;
    }
    /**
     * Writes bitmap as a PNG called filename into the Download folder under the external storage
     * root and returns that path, e.g. "a.png" gives "<root>/Download/a.png". A file already there
     * with that name is replaced, and bitmap must be non-null.
     */
    public static String saveAppStoragePath(String filename,Bitmap bitmap) {
        String dirPath =  Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download";
        // 创建File对象，用于存储图片
        File dir = new File(dirPath);
        // 在SD卡上创建一个文件夹  需要 manifest.xml<uses-permission android:name="android.permission.WRITE_EXTERNAL_STORAGE" />
        if (!dir.exists()) {
            // mkdir creates only the last path level, and its boolean result is ignored.
            dir.mkdir();
        }
        String pathFilename = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/" + filename;
        File file=new File(pathFilename);
        if(file.exists()) {
            file.delete();
        }
        try {
            // Unlike the other steps, which only log, a failure here aborts the call by rethrowing
            // the IOException unchecked.
            file.createNewFile();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        bitmap.compress(Bitmap.CompressFormat.PNG,100,fos);
        try {
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return pathFilename;
    }
    /**
     * Instance method, so calling it needs a UtilApp object. PNG is lossless and ignores the
     * quality value of 100.
     */
    public byte[] BitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }
    /**
     * An empty array yields null without calling the decoder. decodeByteArray also returns null
     * for bytes it cannot decode, so callers must handle null in both cases.
     */
    public Bitmap BytesToBitmap(byte[] in) {
        Bitmap bitmap = null;
        if (in.length != 0) {
            bitmap = BitmapFactory.decodeByteArray(in,0,in.length);
        }
        return bitmap;
    }
    /**
     * 旋转图像
     */
    public static Bitmap imageRotate(Bitmap bitmap,int Orientation) {
        // Rotates by Orientation degrees. createBitmap sizes the result to the rotated bounds, so
        // 90 degrees on a 400x300 image gives 300x400. The final true enables filtering, which
        // smooths angles that are not multiples of 90.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new  Matrix();
        matrix.postRotate(Orientation);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }
    /**
     * 水平镜像图像
     */
    public static Bitmap imageScale(Bitmap bitmap,boolean mirror) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // An x-scale of -1 flips the image left to right, and createBitmap keeps the same width
        // and height. The 1,1 branch is an identity scale that leaves the pixels unflipped.
        if (mirror) {
            matrix.postScale(-1, 1);
        }else {
            matrix.postScale(1, 1);
        }
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }
    /**
     * 申请权限
     */
    public static String[] checkpPermissionsApply(Context context, int requestCode, String... permissions) {
        // Collects only the permissions not yet granted, requests those in a single call under
        // requestCode, and returns them. An empty array means everything was already granted and
        // no request was made. The request's result arrives later through the activity's
        // onRequestPermissionsResult with the same requestCode. context must be an Activity
        // whenever a request is needed, because it is cast here.
        List<String> permissionList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            //校验是否已具备权限
            if (PermissionChecker.checkSelfPermission(context,permissions[i])
                    != PackageManager.PERMISSION_GRANTED) {//未获得权限
                permissionList.add(permissions[i]);
            }
        }
        String[] needRquestPermissions = permissionList.toArray(new String[permissionList.size()]);
        //申请权限
        if (permissionList.size() > 0) {//有权限没有通过，需要申请
            ActivityCompat.requestPermissions((Activity) context,needRquestPermissions,requestCode);
        }
        return needRquestPermissions;
    }
    /**
     * Scale factor applied before blurring: the image is blurred at 40% of its size, which means
     * fewer pixels to process.
     */
    private static final float BITMAP_SCALE = 0.4f;
    public static Bitmap blurBitmap(Context context,Bitmap bitmap,float radius){
        Bitmap outputBitmap = null;
        // Create a scaled-down copy of the bitmap we want to blur
        Bitmap intputBitmap = Bitmap.createScaledBitmap(bitmap,Math.round(bitmap.getWidth() * BITMAP_SCALE),Math.round(bitmap.getHeight() * BITMAP_SCALE),false);
        // outputBitmap is built from the scaled image so the output allocation gets matching
        // dimensions. Its pixels are then overwritten by the blur.
        outputBitmap = Bitmap.createBitmap(intputBitmap);

        // Instantiate a new Renderscript
        RenderScript rs = RenderScript.create(context);
        // Create an Intrinsic Blur Script using the Renderscript
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        // Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
        final Allocation allIn = Allocation.createFromBitmap(rs, intputBitmap);
        final Allocation allOut = Allocation.createFromBitmap(rs, outputBitmap);
        // Set the blur radius
        blurScript.setRadius(radius);
        // Start the ScriptIntrinisicBlur
        blurScript.setInput(allIn);
        blurScript.forEach(allOut);
        // Copy the final bitmap created by the out Allocation to the outBitmap
        allOut.copyTo(outputBitmap);
        // Every call creates the context, script and allocations anew, so all of them are released
        // here after copyTo has filled outputBitmap.
        allIn.destroy();
        allOut.destroy();
        blurScript.destroy();
        rs.destroy();
        return outputBitmap;
    }

    /**
     * Draws the drawable at its intrinsic size onto a new bitmap. ARGB_8888 is used when the
     * drawable is not fully opaque, and the smaller RGB_565 when it is. setBounds changes the
     * drawable that was passed in. A drawable with no intrinsic size reports -1, which
     * createBitmap rejects.
     */
    public final static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable
                .getIntrinsicHeight(), drawable.getOpacity() != PixelFormat.OPAQUE?
                    Bitmap.Config.ARGB_8888: Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}

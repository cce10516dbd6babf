package com.dq.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares a file through the system share sheet; the file is handed out by the app's FileProvider
 * with the authority "<package>.custom.provider".
 */
public class ShareUtil {
    public static void shareImage(File file, Activity activity) {
        share(file, activity, "image/*");
    }

    public static void shareVideo(File file, Activity activity) {
        share(file, activity, "video/*");
    }

    private static void share(File file, Activity activity, String type) {
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".custom.provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }
}

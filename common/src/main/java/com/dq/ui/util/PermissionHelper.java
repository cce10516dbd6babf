package com.dq.ui.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import android.content.pm.PackageManager;

/**
 * Permission checks, the record of which permissions were already asked for, and the way to the
 * app's system settings page.
 */
public class PermissionHelper {
    private static final String SP_NAME = "permission_request";

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Remembers that the permission group named by key ("permission_camera", "permission_storage") was requested. */
    public static void setRequestPermission(Context context, String key, boolean requested) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, requested).apply();
    }

    /**
     * True when the permission was asked for before, is still denied and the system will not ask
     * again: only the settings page can grant it now.
     */
    public static boolean shouldGoSettings(Activity activity, String permission) {
        String key = Manifest.permission.CAMERA.equals(permission) ? "permission_camera" : "permission_storage";
        boolean requested = activity.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean(key, false);
        return requested && !hasPermission(activity, permission)
                && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static void gotoPermissionPage(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

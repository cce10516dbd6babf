/*
 * Reads the app's package name and its installed version name; when the package manager can't find
 * the package, the version name is an empty string.
 */
package com.hx.common.ui.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class SystemUtil {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

/*
 * Builds comma-separated strings of package names or process names, with no trailing comma; an
 * empty result is an empty string.
 */
package com.dq.ad;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.List;

/** Lists of installed and running apps (package names, comma-separated) for the currency SDK. */
public class HxCommonUtil {
    public static String getInstallAppList(Activity activity) {
        StringBuilder sb = new StringBuilder();
        List<PackageInfo> packages = activity.getPackageManager().getInstalledPackages(0);
        for (PackageInfo info : packages) {
            // Packages whose applicationInfo has FLAG_SYSTEM, or have no applicationInfo, are left
            // out.
            if (info.applicationInfo != null && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                // A comma is added only before a second or later name.
                if (sb.length() > 0) sb.append(',');
                sb.append(info.packageName);
            }
        }
        return sb.toString();
    }

    public static String getRunningAppList(Activity activity) {
        StringBuilder sb = new StringBuilder();
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // getRunningAppProcesses can return null, which yields an empty string.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (sb.length() > 0) sb.append(',');
                sb.append(info.processName);
            }
        }
        return sb.toString();
    }
}

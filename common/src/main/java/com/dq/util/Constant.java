/*
 * Builds file paths under the device's primary external storage root, read once when the class
 * loads and kept with a trailing slash; systemPath only writes several storage locations to the
 * log.
 */
package com.dq.util;

import android.content.Context;
import android.os.Environment;

public class Constant {
    /**
     * The trailing slash lets callers append names directly, so getDCIM() returns this root
     * followed by "DCIM/".
     */
    private static String PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";

    public static void systemPath(Context context) {
        ILog.e("path1:" + Environment.getExternalStorageState());
        ILog.e("path2:" + Environment.getDataDirectory().getAbsolutePath());
        ILog.e("path3:" + Environment.getDownloadCacheDirectory().getAbsolutePath());
        ILog.e("path4:" + Environment.getRootDirectory().getAbsolutePath());
        ILog.e("path5:" + Environment.getExternalStorageDirectory().getAbsolutePath());
        ILog.e("path6:" + context.getCacheDir().getAbsolutePath());
    }

    public static String getPath() {
        return PATH;
    }

    public static String getDCIM() {
        return getPath() + "DCIM/";
    }
}

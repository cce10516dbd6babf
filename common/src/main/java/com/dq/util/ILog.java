/*
 * Logs under the fixed tag "DQ"; String.valueOf turns a null message into "null".
 */
package com.dq.util;

import android.util.Log;

public class ILog {
    private static final String TAG = "DQ";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }
}

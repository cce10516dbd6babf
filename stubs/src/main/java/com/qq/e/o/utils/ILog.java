// Stand-in for the maker's ad SDK logger (com.qq.e.o.utils.ILog): writes to android.util.Log.
package com.qq.e.o.utils;

import android.util.Log;

public final class ILog {
    private static final String TAG = "HXSDK";

    private ILog() {
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void p(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }
}

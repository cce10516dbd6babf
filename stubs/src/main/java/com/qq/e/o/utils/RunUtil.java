// Stand-in for the maker's ad SDK thread helper (com.qq.e.o.utils.RunUtil): main-thread and background executors.
package com.qq.e.o.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RunUtil {
    private static final RunUtil INSTANCE = new RunUtil();

    private final Executor main = r -> new Handler(Looper.getMainLooper()).post(r);
    private final ExecutorService background = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "hx-sdk-worker");
        t.setDaemon(true);
        return t;
    });

    private RunUtil() {
    }

    public static RunUtil get() {
        return INSTANCE;
    }

    /** Posts each task to the main Looper. */
    public Executor mainThread() {
        return main;
    }

    public Executor background() {
        return background;
    }
}

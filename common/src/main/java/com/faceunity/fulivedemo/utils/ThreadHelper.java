package com.faceunity.fulivedemo.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One process-wide pool for background work such as copying assets at start-up.
 */
public final class ThreadHelper {

    private static volatile ThreadHelper sInstance;

    private final ExecutorService mExecutor;

    private ThreadHelper() {
        final AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "fu-worker-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        };
        int threads = Math.max(2, Math.min(4, Runtime.getRuntime().availableProcessors()));
        // Idle threads end after 30 s, so the pool costs nothing between bursts of work.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(threads, threads, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), factory);
        executor.allowCoreThreadTimeOut(true);
        mExecutor = executor;
    }

    public static ThreadHelper getInstance() {
        if (sInstance == null) {
            synchronized (ThreadHelper.class) {
                if (sInstance == null) {
                    sInstance = new ThreadHelper();
                }
            }
        }
        return sInstance;
    }

    /** Runs the task on a pool thread; tasks run in parallel, up to the pool size. */
    public void execute(Runnable runnable) {
        mExecutor.execute(runnable);
    }
}

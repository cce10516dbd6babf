/*
 * Runs GET requests and downloads on a shared cached thread pool, with RxHttp blocking on a worker
 * thread. Each result is posted to the main looper through post(), which drops the callback if the
 * activity is finishing by the time it runs. init() must configure RxHttp's OkHttp client before
 * the first request.
 */
package com.dq.util.http;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.parse.DownloadParser;

/**
 * The app's HTTP requests through RxHttp: GET as text and file downloads. Work runs on a
 * background thread; every callback comes on the main thread, and none after the activity
 * that asked has finished.
 */
public class RxhttpUtil {

    public interface RxHttpCallBack {
        void onStart();

        void onSuccess(String response);

        void onError(String error);

        void onFinish();
    }

    public interface RxHttpFile {
        void onStart();

        void onProgress(int progress, long downloadedBytes, long contentLength);

        void onFinish();

        void onSuccess(String path);

        void onError(String error);
    }

    private static final RxhttpUtil INSTANCE = new RxhttpUtil();
    /**
     * A cached pool gives each concurrent request its own thread and reuses idle ones, so requests
     * never wait in a queue.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * Connect timeout 15 s and read timeout 30 s apply to every request made afterwards through
     * RxHttp.
     */
    public static void init(Application application, boolean debug) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        RxHttpPlugins.init(client).setDebug(debug);
    }

    public static RxhttpUtil getInstance() {
        return INSTANCE;
    }

    public void get(String url, Activity activity, RxHttpCallBack callBack) {
        get(url, null, activity, callBack);
    }

    public void get(String url, Map<String, String> params, Activity activity, RxHttpCallBack callBack) {
        // onStart runs synchronously on the caller's thread before any network work is queued.
        callBack.onStart();
        executor.execute(() -> {
            try {
                RxHttp request = RxHttp.get(url);
                if (params != null) request.addAll(params);
                String body = request.executeString();
                post(activity, () -> {
                    callBack.onSuccess(body);
                    callBack.onFinish();
                });
            } catch (Exception e) {
                post(activity, () -> {
                    // String.valueOf turns a null exception message into "null", so onError never
                    // gets null.
                    callBack.onError(String.valueOf(e.getMessage()));
                    callBack.onFinish();
                });
            }
        });
    }

    public void downloadFile(String url, String path, Activity activity, RxHttpFile callBack) {
        callBack.onStart();
        executor.execute(() -> {
            try {
                // DownloadParser writes to path and returns the saved file path; every progress
                // tick is posted separately to the main thread.
                String file = RxHttp.get(url).execute(new DownloadParser(path, (progress, done, total) ->
                        post(activity, () -> callBack.onProgress(progress, done, total))));
                post(activity, () -> {
                    // Here onFinish comes before onSuccess/onError, the reverse of get(), where
                    // onFinish is last.
                    callBack.onFinish();
                    callBack.onSuccess(file);
                });
            } catch (Exception e) {
                post(activity, () -> {
                    callBack.onFinish();
                    callBack.onError(String.valueOf(e.getMessage()));
                });
            }
        });
    }

    private void post(Activity activity, Runnable r) {
        main.post(() -> {
            // The check happens when the runnable runs, not when it is posted; a null activity
            // always delivers, and a finishing one drops the callback, including onFinish.
            if (activity == null || !activity.isFinishing()) r.run();
        });
    }
}

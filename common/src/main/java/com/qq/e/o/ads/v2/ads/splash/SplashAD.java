/*
 * Runs one splash ad request. It asks BaseAD for the slot's configuration, queues the candidate
 * ads, and builds a delegate for the head of the queue through ADFactory, passing itself as that
 * delegate's listener. Delegate events come back here and reach the app's listener only while the
 * activity is still reachable; an onNoAD moves on to the next queued ad. A countdown timer,
 * started with the request, fails the whole attempt with a time-out unless a delegate presents
 * first or the queue runs out. destroy drops the listener, which silences any later callback,
 * timer or posted failure.
 */
package com.qq.e.o.ads.v2.ads.splash;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.ViewGroup;

import com.qq.e.o.ads.v2.base.BaseAD;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.manager.ADFactory;
import com.qq.e.o.ads.v2.pi.ISplashAD;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.data.model.Aics;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.RunUtil;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class SplashAD extends BaseAD implements ISplashAD, SplashADListener {

    /**
     * Runs for fetchDelay and acts only in onFinish; it is cancelled on present, on any failure,
     * on an empty queue and by destroy.
     */
    private CountDownTimer countDownTimer;
    private ISplashAD splashAD;
    /**
     * Strong copy refreshed from activityRef by ensureActivity; it is null once the weak reference
     * has been cleared.
     */
    private Activity activity;
    private WeakReference<Activity> activityRef;
    private ViewGroup adContainer;
    private SplashADListener listener;
    private String appPosId;
    private int apt;
    /**
     * Set when a skip was reported, so a following time-over is not also reported; onADTimeOver
     * resets it.
     */
    private boolean skipped = false;
    private String orderId;


    /**
     * 构建启动广告实例
     *
     * @param activity    展示广告的activity
     * @param container   广告容器
     * @param listener    事件监听
     */
    public SplashAD(Activity activity, String appPosId, ViewGroup container, SplashADListener listener) {
        // Default fetch delay: 8 * 1000 = 8000 ms.
        this(activity, appPosId, container, 8 * 1000, listener);
    }

    /**
     * 构建启动广告实例
     *
     * @param activity    展示广告的activity
     * @param container   广告容器
     * @param listener    事件监听
     */
    public SplashAD(Activity activity, String appPosId, ViewGroup container, long fetchDelay, SplashADListener listener) {
        // A null activity or container leaves the instance without a timer or a request, and the
        // listener is never called.
        if (activity == null || container == null) {
            ILog.e(String.format(Locale.getDefault(), "params error,activity=%s adContainer=%s", activity, container));
            return;
        }
        ILog.i("SplashAD  construction");
        this.activityRef = new WeakReference<>(activity);
        this.adContainer = container;
        this.listener = listener;
        this.appPosId = appPosId;

        // Ticks every 1000 ms but only onFinish does work; with the default it fires 8000 ms after
        // start unless cancelled.
        countDownTimer = new CountDownTimer(fetchDelay, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // A null listener means destroy or a reported error already ran, so an expired
                // timer stays silent.
                if (SplashAD.this.listener != null) {
                    if (splashAD != null) {
                        splashAD.destroy();
                    }
                    splashAD = null;
                    activityRef.clear();
                    SplashAD.this.activity = null;
                    adContainer = null;
                    ILog.e(String.format(Locale.getDefault(),
                            "SplashAD onFailed code=%s, msg=%s", 200004, "time out."));
                    fail(200004, "time out.");
                }
            }
        };
        // The timer starts only once the activity is confirmed; position 3, iat -1 and adSource 0
        // make BaseAD look up appPosId + "-3" in aicsNewMap, or derive a key when appPosId is
        // empty.
        if (ensureActivity()) {
            countDownTimer.start();
            fetchADParams(this.activity.getApplicationContext(), this.appPosId, 3, -1, 0);
        }
    }

    private void cancelTimer() {
        countDownTimer.cancel();
    }

    private boolean ensureActivity() {
        // Re-reads the weak reference on every event, so a collected activity turns each later
        // event into a 200011 failure instead of a callback.
        activity = activityRef.get();
        if (activity == null) {
            if (listener != null) {
                fail(200011, "SplashAD's activity null.");
            }
            return false;
        }
        return true;
    }

    private void fail(int code, String msg) {
        // Cancelling first keeps the timer from reporting a second failure after this one.
        cancelTimer();
        // The listener is checked when the runnable runs, so a destroy in between suppresses the
        // callback.
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onNoAD(new AdError(code, msg));
                }
            }
        });
    }

    /**
     * Replaces the current delegate with one built from the next queued ad. Returns false on an
     * empty queue or an unparsable entry, both of which cancel the timer; a build exception moves
     * on to the next queued ad.
     */
    private boolean requestNextAd() {
        String adResp = poll();
        ILog.i("make next adResp ："  + adResp);
        if (adResp == null) {
            cancelTimer();
            return false;
        }
        AdInfo adInfo = JsonUtil.parseObject(adResp, AdInfo.class);
        if (adInfo == null) {
            cancelTimer();
            return false;
        }
        try {
            // The previous delegate is destroyed before its replacement is built, so only one is
            // live at a time.
            if (splashAD != null) {
                splashAD.destroy();
            }
            // Passing this as listener routes the new delegate's events, including onNoAD, back
            // into this class.
            splashAD = ADFactory.getSplashADDelegate(adInfo, appPosId, apt, orderId, activityRef.get(), adContainer, this, componentType);
            return true;
        } catch (Exception e) {
            ILog.p(e);
            splashAD = null;
            // The recursion ends because poll has already removed each failing entry.
            return requestNextAd();
        }
    }

    @Override
    public void destroy() {
        // Listener and references are dropped, so the timer, posted failures and later delegate
        // callbacks all find no listener.
        cancelTimer();
        if (splashAD != null) {
            splashAD.destroy();
        }
        activity = null;
        activityRef.clear();
        adContainer = null;
        listener = null;
    }

    @Override
    public void handleAdInfo(Aics aics, long timestamp, String orderId) {
        // Called by BaseAD once the slot's configuration is found; addAll queues every AdInfo of
        // every group as its own entry.
        addAll(aics);
        // apt and orderId are stored before the first build because requestNextAd passes them to
        // ADFactory.
        apt = aics.getApt();
        this.orderId = orderId;
        if (!requestNextAd()) {
            handleAdReqError(200003, "get ad info error.");
        }
    }

    @Override
    public void handleAdReqError(int code, String msg) {
        // Reports at most once: the listener is nulled after the call, which also stops the
        // timer's onFinish from reporting. If the activity is gone, ensureActivity reports 200011
        // instead.
        if (ensureActivity()) {
            if (listener != null) {
                listener.onNoAD(new AdError(code, msg));
                listener = null;
            }
        }
    }

    @Override
    public void onADClicked(AdLogInfo adLogInfo) {
        if (ensureActivity()) {
            if (listener != null) {
                listener.onADClicked(adLogInfo);
            }
        }
    }

    @Override
    public void onADPresent(AdLogInfo adLogInfo) {
        // A presented ad stops the timer, so the time-out cannot fire over a showing splash.
        cancelTimer();
        if (ensureActivity()) {
            if (listener != null) {
                listener.onADPresent(adLogInfo);
            }
        }
    }

    @Override
    public void onADSkip(AdLogInfo adLogInfo) {
        // Clearing the queue stops any later onNoAD from falling back to another ad.
        clear();
        if (ensureActivity()) {
            if (listener != null) {
                listener.onADSkip(adLogInfo);
                skipped = true;
            }
        }
    }

    @Override
    public void onADTimeOver(AdLogInfo adLogInfo) {
        clear();
        if (ensureActivity()) {
            // After a reported skip the time-over is swallowed; skipped is reset either way, so
            // the flag covers a single skip.
            if (listener != null && !skipped) {
                listener.onADTimeOver(adLogInfo);
            }
        }
        skipped = false;
    }

    @Override
    public void onNoAD(AdError error) {
        ILog.e(String.format(Locale.getDefault(), "onNoAD code=%s, msg=%s", error.getErrorCode(), error.getErrorMsg()));
        // A failed delegate is replaced by the next queued ad; the app sees this error only when
        // none is left, and requestNextAd has by then cancelled the timer.
        if (!requestNextAd()) {
            clear();
            if (ensureActivity()) {
                if (listener != null) {
                    listener.onNoAD(error);
                }
            }
        }
    }
}

/*
 * A single eager instance passes the app context and three ids to HXSdk.initSDK, and starts a
 * splash by building a SplashAD with a fixed position id. Splash results reach the caller only
 * through the SplashADListener passed in. Every interstitial and reward call that has a listener
 * ends in that listener's failure callback, posted to the UI thread; no show, reward or close
 * callback is ever made from here.
 */
package com.dq.ad;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.o.ads.v2.HXSdk;
import com.qq.e.o.ads.v2.ads.splash.SplashAD;
import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.ads.v2.error.AdError;

/**
 * Program A's entry to the ad SDK: initialisation, splash, interstitial and rewarded video.
 * Only the splash has an SDK class here; interstitials and rewarded videos have no ad source,
 * so their listeners are told at once that there is no ad.
 */
public class AdManager {
    /**
     * Position id given to each SplashAD.
     */
    private static final String SPLASH_POS_ID = "splash";
    private static final AdManager INSTANCE = new AdManager();

    /**
     * From this class, only onFailed is ever called.
     */
    public interface OnInterstitialADListener {
        void onShow(double ecpm);

        void onClosed();

        void onFailed();
    }

    /**
     * From this class, only onFailed is ever called, with code 200003.
     */
    public interface OnRewardVideoADListener {
        void onShow(double ecpm);

        void onReward();

        void onClosed(String orderId);

        void onFailed(int code, AdError adError);

        void onTimeout();
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Only appId, chId and cpId reach the SDK; chType and the three full-screen flags are not
     * used, and the SDK gets the application context, not the activity.
     */
    public void initSDK(Activity activity, String appId, String chId, String cpId, int chType,
                        boolean splashFull, boolean interstitialFull, boolean rewardFull) {
        HXSdk.initSDK(activity.getApplicationContext(), appId, chId, cpId);
    }

    public void showSplashAD(Activity activity, FrameLayout container, SplashADListener listener) {
        // The SplashAD is not kept; the listener is the only way its result comes back.
        new SplashAD(activity, SPLASH_POS_ID, container, listener);
    }

    /**
     * preload is not used; with a null listener nothing happens.
     */
    public void loadRewardVideoAD(Activity activity, boolean preload, OnRewardVideoADListener listener) {
        if (listener != null) {
            noReward(activity, listener);
        }
    }

    /**
     * listener must not be null, because it is called inside the posted runnable.
     */
    public void showRewardVideoAD(Activity activity, OnRewardVideoADListener listener) {
        noReward(activity, listener);
    }

    public void loadInterstitialAD(Activity activity, boolean preload) {
        // Passing a null listener makes this overload do nothing.
        loadInterstitialAD(activity, preload, null);
    }

    public void loadInterstitialAD(Activity activity, boolean preload, OnInterstitialADListener listener) {
        if (listener != null) {
            // runOnUiThread runs the call at once when already on the UI thread, and otherwise
            // queues it.
            activity.runOnUiThread(listener::onFailed);
        }
    }

    public void showInterstitialAD3(Activity activity) {
    }

    private void noReward(Activity activity, OnRewardVideoADListener listener) {
        // Both the int and the AdError carry code 200003, with message no ad.
        activity.runOnUiThread(() -> listener.onFailed(200003, new AdError(200003, "no ad")));
    }
}

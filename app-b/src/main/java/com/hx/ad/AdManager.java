package com.hx.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.o.ads.v2.ads.splash.SplashAD;
import com.qq.e.o.ads.v2.ads.splash.SplashADListener;

/**
 * Program B's entry to the ad SDK (as com.dq.ad.AdManager for program A): initialisation and the
 * splash go through the SDK; interstitials and rewarded videos have no ad source, so a listener is
 * told at once that there is no ad and no video is ever on screen.
 */
public class AdManager {
    private static final String SPLASH_POS_ID = "splash";
    private static final AdManager INSTANCE = new AdManager();

    /** True while a rewarded video is on screen. */
    public static boolean isShowRewardVideo = false;

    public interface OnInterstitialADListener {
        void onShow(double ecpm);

        void onFailed();

        void onClosed();
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void initSDK(Activity activity, String appId, String chId, String cpId, int chType,
                        boolean splashFull, boolean interstitialFull, boolean rewardFull) {
        com.dq.ad.AdManager.getInstance().initSDK(activity, appId, chId, cpId, chType, splashFull, interstitialFull, rewardFull);
    }

    public void showSplashAD(Activity activity, ViewGroup container, SplashADListener listener) {
        new SplashAD(activity, SPLASH_POS_ID, container, listener);
    }

    /** Preloading finds no rewarded video: nothing to keep. */
    public void loadRewardVideoAD(Activity activity, boolean preload) {
    }

    public void loadInterstitialAD(Activity activity, boolean preload) {
        loadInterstitialAD(activity, preload, null);
    }

    public void loadInterstitialAD(Activity activity, boolean preload, OnInterstitialADListener listener) {
        if (listener != null) {
            activity.runOnUiThread(listener::onFailed);
        }
    }

    /** No interstitial was loaded, so none is shown. */
    public void showInterstitialAD(Activity activity) {
    }
}

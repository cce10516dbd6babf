// Stand-in for the maker's ad SDK delegate factory (com.qq.e.o.ads.v2.manager.ADFactory): every delegate answers "no ad".
package com.qq.e.o.ads.v2.manager;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.ads.v2.ads.video.FullscreenVideoADListener;
import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.base.BaseADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IFullscreenVideoAD;
import com.qq.e.o.ads.v2.pi.IInterstitialAD;
import com.qq.e.o.ads.v2.pi.IRewardVideoAD;
import com.qq.e.o.ads.v2.pi.ISplashAD;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.utils.RunUtil;

public final class ADFactory {

    private ADFactory() {
    }

    private static AdError noAd(AdInfo adInfo) {
        return new AdError(AdError.NO_AD, "no ad (network " + (adInfo == null ? -1 : adInfo.getSdt()) + ")");
    }

    /** A splash delegate starts its request at once; it reports onNoAD to the listener. */
    public static ISplashAD getSplashADDelegate(AdInfo adInfo, String appPosId, int apt, String orderId,
                                                Activity activity, ViewGroup container,
                                                SplashADListener listener, int componentType) {
        NoAd d = new NoAd(3, () -> listener.onNoAD(noAd(adInfo)));
        d.loadAD();
        return d;
    }

    public static IRewardVideoAD getRewardVideoADDelegate(AdInfo adInfo, String appPosId, int adIndex, String orderId,
                                                          Activity activity, RewardVideoADListener listener,
                                                          long adTimeout) {
        return new NoAd(5, () -> listener.onFailed(adIndex, noAd(adInfo)));
    }

    public static IFullscreenVideoAD getFullscreenVideoADDelegate(AdInfo adInfo, String appPosId, int adIndex,
                                                                  String orderId, Activity activity,
                                                                  FullscreenVideoADListener listener) {
        return new NoAd(7, () -> listener.onFailed(adIndex, noAd(adInfo)));
    }

    public static IInterstitialAD getInterstitialADDelegate(AdInfo adInfo, String appPosId, int adIndex,
                                                            String orderId, Activity activity,
                                                            InterstitialADListener listener) {
        return new NoAd(4, () -> listener.onFailed(adIndex, noAd(adInfo)));
    }

    /** Loads and shows report the failure on the main thread, unless destroyed first. */
    private static final class NoAd extends BaseADDelegate
            implements ISplashAD, IRewardVideoAD, IFullscreenVideoAD, IInterstitialAD {
        private final Runnable report;
        private volatile boolean destroyed;

        NoAd(int adType, Runnable report) {
            super(adType);
            this.report = report;
        }

        @Override
        public void loadAD() {
            RunUtil.get().mainThread().execute(() -> {
                if (!destroyed) {
                    report.run();
                }
            });
        }

        @Override
        public void showAD() {
            loadAD();
        }

        @Override
        public void destroy() {
            destroyed = true;
        }
    }
}

// Stand-in for the maker's ad SDK splash listener (com.qq.e.o.ads.v2.ads.splash.SplashADListener).
package com.qq.e.o.ads.v2.ads.splash;

import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdLogInfo;

public interface SplashADListener {
    void onNoAD(AdError error);

    void onADClicked(AdLogInfo adLogInfo);

    void onADPresent(AdLogInfo adLogInfo);

    void onADSkip(AdLogInfo adLogInfo);

    void onADTimeOver(AdLogInfo adLogInfo);
}

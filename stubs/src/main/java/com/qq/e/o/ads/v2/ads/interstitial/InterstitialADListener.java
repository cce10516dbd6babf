// Stand-in for the maker's ad SDK interstitial listener (com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener).
package com.qq.e.o.ads.v2.ads.interstitial;

import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdLogInfo;

public interface InterstitialADListener {
    void onLoaded(int adIndex);

    void onShow(int adIndex, AdLogInfo adLogInfo);

    void onClosed(int adIndex, AdLogInfo adLogInfo);

    void onFailed(int adIndex, AdError error);
}

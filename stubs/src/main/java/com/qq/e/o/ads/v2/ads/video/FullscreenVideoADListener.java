// Stand-in for the maker's ad SDK full-screen video listener (com.qq.e.o.ads.v2.ads.video.FullscreenVideoADListener).
package com.qq.e.o.ads.v2.ads.video;

import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdLogInfo;

public interface FullscreenVideoADListener {
    void onLoaded(int adIndex);

    void onShow(int adIndex, AdLogInfo adLogInfo);

    void onClosed(int adIndex, AdLogInfo adLogInfo);

    void onFailed(int adIndex, AdError error);
}

// Stand-in for the maker's ad SDK interface (com.qq.e.o.ads.v2.pi.IRewardVideoAD).
package com.qq.e.o.ads.v2.pi;

public interface IRewardVideoAD {
    /** Requests an ad; the outcome goes to the listener given to ADFactory. */
    void loadAD();

    /** Shows the loaded ad, if any. */
    void showAD();

    void destroy();
}

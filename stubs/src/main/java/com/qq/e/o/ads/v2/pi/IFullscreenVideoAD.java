// Stand-in for the maker's ad SDK interface (com.qq.e.o.ads.v2.pi.IFullscreenVideoAD).
package com.qq.e.o.ads.v2.pi;

public interface IFullscreenVideoAD {
    /** Requests an ad; the outcome goes to the listener given to ADFactory. */
    void loadAD();

    /** Shows the loaded ad, if any. */
    void showAD();

    void destroy();
}

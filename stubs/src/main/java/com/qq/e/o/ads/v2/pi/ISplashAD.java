// Stand-in for the maker's ad SDK interface (com.qq.e.o.ads.v2.pi.ISplashAD).
package com.qq.e.o.ads.v2.pi;

public interface ISplashAD {
    void destroy();
}

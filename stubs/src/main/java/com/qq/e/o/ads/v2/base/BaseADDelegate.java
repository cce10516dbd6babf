// Stand-in for the maker's ad SDK base of ad-network delegates (com.qq.e.o.ads.v2.base.BaseADDelegate).
package com.qq.e.o.ads.v2.base;

import android.content.Context;

import com.qq.e.o.utils.ILog;

public abstract class BaseADDelegate {
    /** Kind of ad this delegate serves (3 splash, 5 reward video, 7 full-screen video, ...). */
    public final int adType;

    public BaseADDelegate(int adType) {
        this.adType = adType;
    }

    /** Reports a failed ad request of a slot (logged: there is no ad server to report to). */
    public void adError(Context context, String appPosId, int sdt, int adType, String orderId, String code) {
        ILog.e("ad error: appPosId=" + appPosId + " sdt=" + sdt + " adType=" + adType
                + " orderId=" + orderId + " code=" + code);
    }
}

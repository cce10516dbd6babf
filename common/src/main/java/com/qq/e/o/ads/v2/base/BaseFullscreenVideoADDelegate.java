/*
 * Base for fullscreen video ad delegates: it keeps the activity, listener, ad info, index and
 * order id, and reports a request failure to the listener on the main thread. destroy only sets
 * isAdDestroy, which the posted failure checks when it runs, so destroying before the post
 * executes silences it.
 */
package com.qq.e.o.ads.v2.base;

import android.app.Activity;
import android.text.TextUtils;

import com.qq.e.o.ads.v2.ads.video.FullscreenVideoADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IFullscreenVideoAD;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.RunUtil;

public abstract class BaseFullscreenVideoADDelegate extends BaseADDelegate implements IFullscreenVideoAD {

    public Activity mActivity;
    public FullscreenVideoADListener mADListener;

    public String mOrderId;
    /**
     * Set only by destroy, and read inside the posted runnable rather than at posting time.
     */
    public boolean isAdDestroy;
    public AdInfo mAdInfo;
    /**
     * Returned in onFailed so the listener knows which queued ad failed.
     */
    public int mAdIndex;
    public String mAppPosId;
    public AdLogInfo adLogInfo;

    /**
     * With a null activity or an empty orderId the fields are still set, and a failure is posted
     * to the listener.
     */
    public BaseFullscreenVideoADDelegate(Activity activity, String appPosId, AdInfo adInfo, int adIndex,
                                         String orderId, FullscreenVideoADListener adListener, int adType) {
        super(adType);
        mActivity = activity;
        mAdInfo = adInfo;
        mAdIndex = adIndex;
        mOrderId = orderId;
        mAppPosId = appPosId;
        isAdDestroy = false;
        mADListener = adListener;

        // The failure is posted, so it reaches the listener only after construction finishes and
        // only if destroy has not run by then.
        if (activity == null || TextUtils.isEmpty(orderId)) {
            handleAdReqError();
            return;
        }
    }

    @Override
    public void destroy() {
        isAdDestroy = true;
    }

    public void handleAdReqError() {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (!isAdDestroy) {
                    // Without an activity adError is skipped, while the listener is still told
                    // with code 200003.
                    if (mActivity != null) {
                        adError(mActivity.getApplicationContext(), mAppPosId, mAdInfo.getSdt(), 7, mOrderId, "200003");
                    }
                    if (mADListener != null) {
                        mADListener.onFailed(mAdIndex, new AdError(200003, "get ad info error."));
                    }
                }
            }
        });
    }
}

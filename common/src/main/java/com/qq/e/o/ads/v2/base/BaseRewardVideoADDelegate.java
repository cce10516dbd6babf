/*
 * Base for reward video ad delegates, holding the activity, listener, ad info, index, order id and
 * a timeout. Building one without an activity or ad info posts a failure instead of filling the
 * fields. destroy only sets isAdDestroy, which the posted failure reads when it runs.
 */
package com.qq.e.o.ads.v2.base;

import android.app.Activity;

import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IRewardVideoAD;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.RunUtil;

public abstract class BaseRewardVideoADDelegate extends BaseADDelegate implements IRewardVideoAD {

    public Activity mActivity;
    public RewardVideoADListener mADListener;
    public AdInfo mAdInfo;
    public String mOrderId;
    public boolean isAdDestroy;
    public int mAdIndex;
    /**
     * Set only on the full construction path, so it stays 0 when construction fails early.
     */
    public long adTimeout;
    public String mAppPosId;
    public AdLogInfo adLogInfo;

    /**
     * A null adInfo or activity sets only the listener and index, so the posted failure reaches
     * the listener without logging. orderId may be null here.
     */
    public BaseRewardVideoADDelegate(
            Activity activity, String appPosId, AdInfo adInfo, int adIndex, String orderId,
            RewardVideoADListener adListener, int adType, long adTimeout) {
        super(adType);
        // isAdDestroy keeps its default false here, so the posted failure goes through unless
        // destroy runs first.
        if (adInfo == null || activity == null) {
            mADListener = adListener;
            mAdIndex = adIndex;
            handleAdReqError();
            return;
        }

        mActivity = activity;
        mAdInfo = adInfo;
        mAdIndex = adIndex;
        mOrderId = orderId;
        mAppPosId = appPosId;
        this.adTimeout = adTimeout;
        isAdDestroy = false;
        mADListener = adListener;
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
                    // Both are checked because the early-failure path leaves them null; the
                    // listener is still told with code 200003.
                    if (mActivity != null && mAdInfo != null) {
                        adError(mActivity.getApplicationContext(), mAppPosId, mAdInfo.getSdt(), 5, mOrderId, "200003");
                    }
                    if (mADListener != null) {
                        mADListener.onFailed(mAdIndex, new AdError(200003, "get ad info error."));
                    }
                }
            }
        });
    }
}

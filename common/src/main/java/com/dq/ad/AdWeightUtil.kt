/*
 * Requests an ad weight for a load status and ecpm from HXCurrencySDK and turns the reply into a
 * Callback result. The status goes out as its enum name, and the JSON body is parsed into
 * AdWeightResp. Every outcome ends in onSuccess or onFailed, and with a null callback only the
 * logs remain.
 */
package com.dq.ad

import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.log.api.AdWeightResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

/**
 * description  : 上报广告状态信息
 */
object AdWeightUtil {

    /**
     * Exactly one of these methods is called per request.
     */
    interface Callback {
        fun onSuccess(score: Double, tips: String)
        fun onFailed()
    }

    /**
     * 获取广告权重
     *
     * @param adStatus  广告加载状态
     * @param ecpm  价格
     * @param callback  回调
     */
    @JvmStatic
    fun getAdWeight(
        adStatus: AdStatus = AdStatus.SUCCESS,
        ecpm: Double = 0.0,
        callback: Callback? = null
    ) {
        ILog.e("获取广告权重: adStatus: ${adStatus.name}, ecpm: $ecpm")
        HXCurrencySDK.getInstance().getAdWeight(
            ecpm, adStatus.name,
            object : HttpUtil.HttpUtilCallback {
                override fun onSuccess(i: Int, s: String) {
                    ILog.e("获取广告权重成功: $s")
                    // A body that JsonUtil cannot parse into AdWeightResp yields null and is
                    // reported as a failure, not an exception.
                    var adWeightResp: AdWeightResp? = JsonUtil.parseObject(s, AdWeightResp::class.java)
                    if (adWeightResp == null) {
                        callback?.onFailed()
                        return
                    }
                    // Only errorCode 0 counts as success; ps and pm are passed on as score and
                    // tips.
                    if (adWeightResp.errorCode == 0) {
                        callback?.onSuccess(adWeightResp.ps, adWeightResp.pm)
                    } else {
                        callback?.onFailed()
                    }
                }

                // Transport failures take the same path as a bad reply, so callers cannot tell
                // them apart.
                override fun onFailed(i: Int, throwable: Throwable) {
                    ILog.e("获取广告权重失败: ${throwable.message}")
                    callback?.onFailed()
                }

            }
        )
    }


}

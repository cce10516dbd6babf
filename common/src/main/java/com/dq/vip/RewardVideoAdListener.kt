/*
 * Grants free trials when a rewarded video pays out. onReward unlocks RechargeActivity.funcType,
 * counts the ad view, stores the time and closes the activity. All other ad events are ignored.
 */
package com.dq.vip

import com.dq.ad.AdManager
import com.hx.common.ui.utils.SPUtil
import com.qq.e.o.ads.v2.error.AdError

internal class RewardVideoAdListener(
    private val activity: RechargeActivity
) : AdManager.OnRewardVideoADListener {
    override fun onShow(ecpm: Double) {}
    override fun onReward() {
        // A zero funcType enables ids 1 through 18 except 10; any other value enables only that
        // id.
        if (RechargeActivity.funcType != 0) {
            AppConfig.setFreeTrial(RechargeActivity.funcType, true)
        } else {
            AppConfig.setFreeTrial(1, true)
            AppConfig.setFreeTrial(2, true)
            AppConfig.setFreeTrial(3, true)
            AppConfig.setFreeTrial(4, true)
            AppConfig.setFreeTrial(5, true)
            AppConfig.setFreeTrial(6, true)
            AppConfig.setFreeTrial(7, true)
            AppConfig.setFreeTrial(8, true)
            AppConfig.setFreeTrial(9, true)
            AppConfig.setFreeTrial(11, true)
            AppConfig.setFreeTrial(12, true)
            AppConfig.setFreeTrial(13, true)
            AppConfig.setFreeTrial(14, true)
            AppConfig.setFreeTrial(15, true)
            AppConfig.setFreeTrial(16, true)
            AppConfig.setFreeTrial(17, true)
            AppConfig.setFreeTrial(18, true)
        }
        // Both the daily counter and the epoch-millisecond timestamp are updated on every reward.
        ++AppConfig.todayShowAdTimes
        SPUtil.setLong(
            "last_see_ad_time",
            System.currentTimeMillis()
        )
        activity.finish()
    }

    override fun onClosed(orderId: String) {}
    override fun onFailed(i: Int, adError: AdError) {}
    override fun onTimeout() {}
}

/*
 * Sends app start, page visit and exit events to HXCurrencySDK.reportUserBehavior and only logs
 * the result. All three public entry points route through report, which fills unset values with
 * APPSTART, PAGELOGIN and an online time of 0. So exit still sends PAGELOGIN as its page, and
 * visitPage sends an online time of 0.
 */
package com.dq.ad

import com.hx.currency.HXCurrencySDK
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import kotlin.jvm.JvmStatic

/**
 * description  : 上报用户行为数据
 */
object UserBehaviorUtil {

    @JvmStatic
    fun start() {
        report()
    }

    @JvmStatic
    fun visitPage(visitPage: VisitPage = VisitPage.PAGELOGIN) {
        report(UserBehavior.VISITPAGE, visitPage = visitPage)
    }

    @JvmStatic
    fun exit(onlineTime: Int) {
        report(UserBehavior.APPOUT, onlineTime = onlineTime)
    }

    /**
     * Behavior and page are sent by enum name.
     */
    private fun report(
        behavior: UserBehavior = UserBehavior.APPSTART,
        visitPage: VisitPage = VisitPage.PAGELOGIN,
        onlineTime: Int = 0
    ) {
        HXCurrencySDK.getInstance().reportUserBehavior(
            behavior.name,
            visitPage.name,
            onlineTime,
            object : HttpUtil.HttpUtilCallback {
                // Both outcomes are logged only; no retry or callback reaches the caller.
                override fun onSuccess(i: Int, s: String) {
                    ILog.e("上报成功 user behavior:${behavior.name}, visit page:${visitPage.name}, online time:${onlineTime}")
                }

                override fun onFailed(i: Int, throwable: Throwable) {
                    ILog.e("上报失败 user behavior:${behavior.name}, visit page:${visitPage.name}, online time:${onlineTime}")
                }

            }
        )
    }

}

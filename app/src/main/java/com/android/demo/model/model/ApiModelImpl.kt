/*
 * Picks the request URL from the query map, the AppConfig channel and the user's VIP flag, then
 * hands the request to RxhttpUtil. getHomeChildList has four routes: the category list, the newest
 * list, the home list, and a channel-4 variant of the last two.
 */
package com.android.demo.model.model

import androidx.appcompat.app.AppCompatActivity

import com.android.demo.model.http.HttpConfig
import com.dq.util.http.RxhttpUtil
import com.dq.vip.AppConfig
import com.dq.vip.UserData

class ApiModelImpl :ApiModel {
    override fun getHomeChildList(
        map: MutableMap<String, String>,
        a: AppCompatActivity,
        callback: RxhttpUtil.RxHttpCallBack
    ) {
        // An empty map fetches the category list with fixed query parameters instead of using the
        // map.
        if (map.isEmpty()) {
            RxhttpUtil.getInstance().get(
                "${HttpConfig.HOST}/v1/vertical/category?adult=false&first=1",
                map,
                a,
                callback
            )
        } else if (map["order"].equals("new")) {
            // With channel 4 and no VIP needed, the _HW URL is used; both _HW URLs in HttpConfig
            // are the same category endpoint.
            if (AppConfig.CH_TYPE_ID == 4 && !UserData.getInstance().isNeedVip) {
                RxhttpUtil.getInstance()
                    .get(HttpConfig.HOME_CHILD_LIST_URL_new_HW, map, a, callback)
            } else {//最新
                RxhttpUtil.getInstance()
                    .get(HttpConfig.HOME_CHILD_LIST_URL_new, map, a, callback)
            }
        } else {
            if (AppConfig.CH_TYPE_ID == 4 && !UserData.getInstance().isNeedVip) {
                RxhttpUtil.getInstance().get(HttpConfig.HOME_CHILD_LIST_URL_HW, map, a, callback)
            } else {
                RxhttpUtil.getInstance().get(HttpConfig.HOME_CHILD_LIST_URL, map, a, callback)
            }
        }
    }

    override fun getBeautyList(
        pageIndex: Int,
        a: AppCompatActivity,
        callback: RxhttpUtil.RxHttpCallBack
    ) {
        // Page, limit and other parameters are already in the URL, so this overload takes no map.
        RxhttpUtil.getInstance().get(HttpConfig.getBeautyListUrl(pageIndex), a, callback)
    }

}

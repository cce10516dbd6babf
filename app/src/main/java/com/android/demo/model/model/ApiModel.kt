/*
 * Contract for wallpaper list requests; each takes an activity and returns the response string
 * through an RxhttpUtil callback.
 */
package com.android.demo.model.model

import androidx.appcompat.app.AppCompatActivity

import com.dq.util.http.RxhttpUtil

interface ApiModel  {
    //获取首页列表
    fun getHomeChildList(
        map: MutableMap<String, String>,
        a: AppCompatActivity,
        callback: RxhttpUtil.RxHttpCallBack
    )
    //获取美女列表
    fun getBeautyList(
        pageIndex:Int,
        a: AppCompatActivity,
        callback: RxhttpUtil.RxHttpCallBack
    )
}

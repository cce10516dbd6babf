/*
 * Fetches wallpaper listings and photo-template data and keeps them in process-wide shared state.
 * Wallpaper pages for the two feeds are requested on background threads through run, appended to
 * data_hot or data_new, and paged by per-feed counters, with isLoadMore flags marking a request in
 * flight. Photo types and templates come from HXCurrencySDK callbacks and are parsed into response
 * objects. They reach the caller on the activity's UI thread, and the type list is cached in
 * photoTypeList after its first non-empty success.
 */
package com.dq.app.util

import android.app.Activity
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.hx.common.ui.utils.toast
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.beauty.api.PhotoTemplateResp
import com.hx.currency.data.beauty.api.PhotoTypeResp
import com.hx.currency.data.beauty.model.PhotoTemplate
import com.hx.currency.data.beauty.model.PhotoType
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil
import okhttp3.Request
import java.io.IOException

object HttpManager {
    /** Where the wallpaper lists are served. */
    var HOST = "http://service.aibizhi.adesk.com"

    /**
     * Blocking GET that returns the whole body as text. The HTTP status isn't checked, so an error
     * page comes back like any other body, and use closes the response once it has been read.
     */
    @Throws(IOException::class)
    fun run(url: String): String {
        val request = Request.Builder()
            .url(url)
            .build()
        DataConfig.okClient.newCall(request).execute().use { response -> return response.body!!.string() }
    }


    /**
     * 热门数据
     */
    var data_hot = JSONArray();
    /**
     * Page counter for the hot feed. The request skips pageIndex_hot * pageNum_hot rows, so the
     * first call with 1 and 30 skips 30 and the next skips 60.
     */
    var pageIndex_hot = 1
    val pageNum_hot = 30

    /**
     * 最新数据
     */
    var data_new = JSONArray();
    var pageIndex_new = 1
    val pageNum_new = 30

    /**
     * Any type other than "hot" selects the new feed. The live shared array is returned, so later
     * appends show through it.
     */
    fun getData(type: String): JSONArray {
        return if (type == "hot") {
            data_hot
        } else {
            data_new
        }
    }

    var isLoadMore_hot = false
    var isLoadMore_new = false

    /**
     * Each call starts its own thread. The isLoadMore flag is raised while that thread works and
     * lowered before onSelected runs, for callers to read, but this method doesn't consult it
     * before starting.
     */
    fun queryNextPage(type: String, onSelected: () -> Unit = {}) {
        if (type == "hot") {
            Thread {
                isLoadMore_hot = true

                try {
                    val requestData_hot =
                        "$HOST/v1/vertical/category/4e4d610cdf714d2966000000/vertical?limit=$pageNum_hot&adult=false&first=1&order=hot&skip=" + (pageIndex_hot * pageNum_hot)
                    // The page counter advances once the response arrives, before the body is
                    // parsed. Rows are appended only when msg equals success, and any exception is
                    // only logged, with the flag still reset and onSelected still called.
                    val json_hot = run(requestData_hot)
                    pageIndex_hot++
                    val jObj = JSON.parseObject(json_hot)
                    val status = jObj.getString("msg")
                    if (status == "success") {
                        val bo: JSONObject = jObj.getJSONObject("res")
                        data_hot.addAll(bo.getJSONArray("vertical"))
                    }
                } catch (e: Exception) {
                    ILog.i("queryNextPage-hot-failed:$e")
                }
                isLoadMore_hot = false
                // onSelected runs on this worker thread, after the rows, if any, were appended to
                // the shared list. UI work inside it has to be posted to the main thread.
                onSelected()
            }.start()
        } else {
            Thread {
                isLoadMore_new = true

                try {
                    val requestData_new =
                        "$HOST/v1/vertical/vertical?limit=$pageNum_new&adult=false&first=1&skip=" + (pageIndex_new * pageNum_new) + "&order=new"
                    val json_new = run(requestData_new)
                    pageIndex_new++
                    val jObj = JSON.parseObject(json_new)
                    val status = jObj.getString("msg")
                    if (status == "success") {
                        val bo: JSONObject = jObj.getJSONObject("res")
                        data_new.addAll(bo.getJSONArray("vertical"))
                    }
                } catch (e: Exception) {
                    ILog.i("queryNextPage-new-failed:$e")
                }
                isLoadMore_new = false
                onSelected()
            }.start()
        }
    }

    fun requestTemple(activity: Activity, callback: (list: List<PhotoType>) -> Unit) {
        // When an earlier call stored a list, the callback runs at once on the caller's thread
        // rather than on the UI thread.
        if (::photoTypeList.isInitialized) {
            callback.invoke(photoTypeList)
            return
        }
        ILog.i("requestTemple-start")
        Thread {
            HXCurrencySDK.getInstance().getPhotoType(object : HttpUtil.HttpUtilCallback {
                override fun onSuccess(code: Int, response: String) {
                    // Once the activity is finishing or destroyed, the response is dropped with no
                    // toast and no callback.
                    if (activity.isFinishing || activity.isDestroyed) return

                    ILog.i("requestTemple-response:$response")

                    // A response that can't be parsed returns without a toast or a callback.
                    val resp = JsonUtil.parseObject(response, PhotoTypeResp::class.java) ?: return


                    activity.runOnUiThread {
                        if (resp.errorCode == 0) {
                            // A success code with a null or empty list is shown as a failure and
                            // isn't cached, so the next call requests again.
                            if (resp.rl == null || resp.rl.isEmpty()) {
                                activity.toast("请求失败")
                                return@runOnUiThread
                            }
                            photoTypeList = resp.rl
                            callback(resp.rl)
                        } else {
                            activity.toast(resp.errorMessage)
                        }
                    }
                }

                override fun onFailed(code: Int, throwable: Throwable) {
                    if (activity.isFinishing || activity.isDestroyed) return

                    activity.runOnUiThread {
                        activity.toast("网络请求失败,请稍后再试")
                    }
                }
            })
        }.start()
    }

    /**
     * Follows the same flow as requestTemple but without caching. Each call asks the SDK for the
     * given tyid page and hands a non-empty list to callback on the UI thread.
     */
    fun queryTemplateByPage(
        activity: Activity,
        tyid: Int,
        pageIndex: Int,
        pageNum: Int,
        callback: (list: List<PhotoTemplate>) -> Unit
    ) {
        Thread {
            HXCurrencySDK.getInstance()
                .getPhotoTemplate(tyid, pageIndex, pageNum, object : HttpUtil.HttpUtilCallback {
                    override fun onSuccess(code: Int, response: String) {
                        if (activity.isFinishing || activity.isDestroyed) return
                        ILog.i("queryNextPage-response:$response")
                        val resp =
                            JsonUtil.parseObject(response, PhotoTemplateResp::class.java) ?: return

                        activity.runOnUiThread {

                            if (resp.errorCode == 0) {
                                if (resp.rl == null || resp.rl.isEmpty()) {
                                    activity.toast("请求失败")
                                    return@runOnUiThread

                                }
                                callback(resp.rl)
                            } else {
                                activity.toast(resp.errorMessage)
                            }
                        }
                    }

                    override fun onFailed(code: Int, throwable: Throwable) {
                        if (activity.isFinishing || activity.isDestroyed) return

                        activity.runOnUiThread {
                            activity.toast("请求失败,请稍后再试")
                        }
                    }

                }
                )
        }.start()

    }

    lateinit var photoTypeList: List<PhotoType>
}

package com.android.demo.model.http

/**
 * Both _HW properties give the same category URL. Only getBeautyListUrl takes input: page goes in
 * as the skip offset, with limit fixed at 60.
 */
class HttpConfig {
    companion object {
        /** The wallpaper API's host, which every URL here is built from; a test or the start may point it elsewhere. */
        @JvmField var HOST = "http://service.aibizhi.adesk.com"
        //壁纸
        val HOME_CHILD_LIST_URL get() =
            "$HOST/v3/homepage"
        val HOME_CHILD_LIST_URL_HW get() =
            "$HOST/v1/vertical/category/4fb47a465ba1c65561000028/vertical"
        val HOME_CHILD_LIST_URL_new get() =
            "$HOST/v1/vertical/vertical"
        val HOME_CHILD_LIST_URL_new_HW get() =
            "$HOST/v1/vertical/category/4fb47a465ba1c65561000028/vertical"
        fun getBeautyListUrl(page:Int):String{
            return  "$HOST/v3/homepage?limit=60&adult=false&did=865736031916342&skip=$page&order=hot"
        }
    }
}

package com.android.demo.model.http

/**
 * Both _HW constants hold the same category URL. Only getBeautyListUrl takes input: page goes in
 * as the skip offset, with limit fixed at 60.
 */
class HttpConfig {
    companion object {
        //壁纸
        const val HOME_CHILD_LIST_URL =
            "http://service.aibizhi.adesk.com/v3/homepage"
        const val HOME_CHILD_LIST_URL_HW =
            "http://service.aibizhi.adesk.com/v1/vertical/category/4fb47a465ba1c65561000028/vertical"
        const val HOME_CHILD_LIST_URL_new =
            "http://service.aibizhi.adesk.com/v1/vertical/vertical"
        const val HOME_CHILD_LIST_URL_new_HW =
            "http://service.aibizhi.adesk.com/v1/vertical/category/4fb47a465ba1c65561000028/vertical"
        fun getBeautyListUrl(page:Int):String{
            return  "http://service.aibizhi.adesk.com/v3/homepage?limit=60&adult=false&did=865736031916342&skip=$page&order=hot"
        }
    }
}

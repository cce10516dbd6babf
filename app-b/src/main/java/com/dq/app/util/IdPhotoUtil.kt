/*
 * Builds request parameters and sends synchronous JSON POSTs to the ID-photo, image-convert,
 * super-resolution and matting endpoints through OkGo. Callers turn genParams output into a JSON
 * string themselves and pass it to a posting method. That method returns the raw response text, or
 * null when there is no body.
 */
package com.dq.app.util

import com.lzy.okgo.OkGo
import java.io.IOException

object IdPhotoUtil {
    private const val BASE_URL = "https://www.shiliuai.com/api"
    var BASE_URL2 = "https://api.shiliuai.com/api"
    private const val KEY = "YOUR_API_KEY"
    var resultBase64: String = ""
    var layoutBase64: String = ""

    /**
     * Booleans become 1 or 0, and each image source key is added only when non-empty. With the
     * defaults the map asks for specID 1101 at 295 by 413 pixels and 300 dpi on an FFFFFF
     * background.
     */
    fun genParams(
        base64: String = "",
        imageId: String = "",
        specId: Int = 1101,
        specVersion: Int = 1,
        dpi: Int = 300,
        pxWidth: Int = 295,
        pxHeight: Int = 413,
        isChangeBg: Boolean = true,
        bgColor: String = "FFFFFF",
        isPreview: Boolean = true,
        isNeedLayout: Boolean = true,
        isLayoutVertical: Boolean = false,
        layoutSize: String = "6inch",
        isNeedQualify: Boolean = false
    ): MutableMap<String, Any> {
        val params = HashMap<String, Any>()
        if (base64.isNotEmpty()) {
            params["base64"] = base64
        }
        if (imageId.isNotEmpty()) {
            params["id"] = imageId
        }
        params["specID"] = specId
        params["specVersion"] = specVersion
        params["dpi"] = dpi
        params["pxWidth"] = pxWidth
        params["pxHeight"] = pxHeight
        params["changeBg"] = if (isChangeBg) 1 else 0
        params["bgColor"] = bgColor
        params["preview"] = if (isPreview) 1 else 0
        params["layout"] = if (isNeedLayout) 1 else 0
        params["layoutVertical"] = if (isLayoutVertical) 1 else 0
        params["layoutSize"] = layoutSize
        params["qualify"] = if (isNeedQualify) 1 else 0
        return params
    }

    @Throws(IOException::class)
    fun getIdPhoto(params: String): String? {
        // execute blocks the calling thread, so callers must run this off the main thread. The tag
        // lets OkGo cancel the request by name.
        return OkGo.post<Any>("$BASE_URL/id_photo/v1")
            .headers("Content-Type", "application/json")
            .headers("APIKEY", KEY)
            .upJson(params)
            .tag("id_photo")
            .execute().body()?.string()
    }

    @Throws(IOException::class)
    fun imageConvert(params: String): String? {
        // This posts to BASE_URL2, which is a var, so the host for these three endpoints can
        // change at runtime while id_photo stays on BASE_URL.
        return OkGo.post<Any>("$BASE_URL2/image_convert/v1")
            .headers("Content-Type", "application/json")
            .headers("APIKEY", KEY)
            .upJson(params)
            .tag("image_convert")
            .execute().body()?.string()
    }

    fun imageScale(params: String): String? {
        return OkGo.post<Any>("$BASE_URL2/super_resolution/v1")
            .headers("Content-Type", "application/json")
            .headers("APIKEY", KEY)
            .upJson(params)
            .tag("super_resolution")
            .execute().body()?.string()
    }

    @Throws(IOException::class)
    fun matting(params: String): String? {
        return OkGo.post<Any>("$BASE_URL2/matting/v1")
            .headers("Content-Type", "application/json")
            .headers("APIKEY", KEY)
            .upJson(params)
            .tag("matting")
            .execute().body()?.string()
    }
}

/*
 * Wraps one JSON response string and reads top-level fields, parsing it into a JSONObject only on
 * first access.
 */
package com.hx.common.ui.utils

import org.json.JSONObject

class FastJsonUtil(private val response: String) {
    private var obj: JSONObject? = null

    /**
     * Invalid JSON leaves obj null.
     */
    private fun getObject(): JSONObject {
        if (obj == null) {
            obj = JSONObject(response)
        }
        return obj!!
    }

    /**
     * Missing keys give "" or 0.
     */
    fun parseStringKey(key: String): String {
        return getObject().optString(key)
    }

    fun parseIntKey(key: String): Int {
        return getObject().optInt(key, 0)
    }

    fun parseDoubleKey(key: String): Double {
        return getObject().optDouble(key, 0.0)
    }
}

// Stand-in for the maker's ad SDK JSON helper (com.qq.e.o.utils.JsonUtil), on fastjson.
package com.qq.e.o.utils;

import com.alibaba.fastjson.JSON;

public final class JsonUtil {

    private JsonUtil() {
    }

    /** The parsed object, or null when text is null or not valid JSON for clazz. */
    public static <T> T parseObject(String text, Class<T> clazz) {
        if (text == null) {
            return null;
        }
        try {
            return JSON.parseObject(text, clazz);
        } catch (RuntimeException e) {
            ILog.e("JsonUtil.parseObject failed: " + e.getMessage());
            return null;
        }
    }

    public static String toJSON(Object o) {
        return JSON.toJSONString(o);
    }
}

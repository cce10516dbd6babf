package com.dq.util.http;

import com.google.gson.Gson;

import org.json.JSONObject;

public class JsonUtil {
    private static final Gson GSON = new Gson();

    /** Parses json into a new object of obj's class. */
    @SuppressWarnings("unchecked")
    public static <T> T fromJson(String json, T obj) {
        return (T) GSON.fromJson(json, obj.getClass());
    }

    /** The int value of a top-level key, -1 when absent or not JSON. */
    public static int parsKey(String json, String key) {
        try {
            return new JSONObject(json).optInt(key, -1);
        } catch (Exception e) {
            return -1;
        }
    }

    /** The string value of a top-level key, "" when absent or not JSON. */
    public static String parsingKey(String json, String key) {
        try {
            return new JSONObject(json).optString(key, "");
        } catch (Exception e) {
            return "";
        }
    }
}

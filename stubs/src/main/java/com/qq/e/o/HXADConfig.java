// Stand-in for the maker's ad SDK configuration (com.qq.e.o.HXADConfig): init state and the ad-slot configuration.
package com.qq.e.o;

import android.content.Context;

import com.qq.e.o.data.model.Aics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HXADConfig {
    /** 0 not initialised, 1 initialising, 2 ready. */
    public static volatile int INIT_STATE = 0;
    /** Non-zero when the last init failed; every ad request then fails with it. */
    public static volatile int ERR_CODE = 0;
    public static volatile String ERR_MSG = "";

    /** Ad slots by "appPosId-position", per ad source. This stand-in serves no slot: all stay empty. */
    public static final Map<String, Aics> aicsNewMap = new ConcurrentHashMap<>();
    public static final Map<String, Aics> gadsNewMap = new ConcurrentHashMap<>();
    public static final Map<String, Aics> nadsNewMap = new ConcurrentHashMap<>();

    private static volatile String oaid = "";
    private static volatile boolean personalized = true;

    public static void setOAID(String value) {
        oaid = value == null ? "" : value;
    }

    public static String getOAID() {
        return oaid;
    }

    public static void setPersonalizedSwitch(boolean on) {
        personalized = on;
    }

    public static boolean isPersonalized() {
        return personalized;
    }

    /** True once the SDK is ready and at least one ad slot is configured. */
    public static boolean isAdOpen() {
        return INIT_STATE == 2 && ERR_CODE == 0 && !aicsNewMap.isEmpty();
    }

    public static String getAicsKey(Context context, int position) {
        return keyFor(aicsNewMap, position);
    }

    public static String getGadsKey(Context context, int position) {
        return keyFor(gadsNewMap, position);
    }

    public static String getNadsKey(Context context, int position) {
        return keyFor(nadsNewMap, position);
    }

    /** The appPosId of the first slot configured for position ("" when none is). */
    private static String keyFor(Map<String, Aics> map, int position) {
        String suffix = "-" + position;
        for (String key : map.keySet()) {
            if (key.endsWith(suffix)) {
                return key.substring(0, key.length() - suffix.length());
            }
        }
        return "";
    }
}

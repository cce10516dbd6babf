/*
 * All accessors go through the one instance that getInstance stores; each read returns the stored
 * value or the given default, and each write is applied in memory at once and reaches disk
 * asynchronously through apply().
 */
package com.hx.common.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide key/value settings in one SharedPreferences file; getInstance(Context) must run once
 * (Application.onCreate) before the static accessors are used, which then read the settings of
 * the application it was last given.
 */
public class SPUtil {
    private static final String NAME = "app_config";
    /**
     * Null until getInstance first runs; before that, sp() throws NullPointerException.
     */
    private static SPUtil instance;
    private final Context context;
    private final SharedPreferences sp;

    private SPUtil(Context context) {
        this.context = context.getApplicationContext();
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SPUtil getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) instance = new SPUtil(context);
        return instance;
    }

    private static SharedPreferences sp() {
        return instance.sp;
    }

    public static boolean contains(String key) {
        return sp().contains(key);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    /**
     * Reading a key with a getter of another type than it was written with makes SharedPreferences
     * throw ClassCastException.
     */
    public static String getString(String key, String def) {
        return sp().getString(key, def);
    }

    /** -1 when the key is absent. */
    public static int getInteger(String key) {
        return getInteger(key, -1);
    }

    public static int getInteger(String key, int def) {
        return sp().getInt(key, def);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public static long getLong(String key) {
        return getLong(key, 0L);
    }

    public static long getLong(String key, long def) {
        return sp().getLong(key, def);
    }

    /**
     * Doubles are stored as the long holding their IEEE 754 bits, as setDouble writes them, and a
     * missing key gives 0.0; a key written with setLong is read back as the double with those
     * bits.
     */
    public static double getDouble(String key) {
        return Double.longBitsToDouble(sp().getLong(key, Double.doubleToLongBits(0.0)));
    }

    public static void setString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void setInteger(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static void setBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static void setLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static void setDouble(String key, double value) {
        // getLong on this key returns the raw bits, not the value, so read it back only with
        // getDouble.
        sp().edit().putLong(key, Double.doubleToLongBits(value)).apply();
    }
}

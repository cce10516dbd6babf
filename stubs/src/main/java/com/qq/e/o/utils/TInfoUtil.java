// Stand-in for the maker's ad SDK helper (com.qq.e.o.utils.TInfoUtil): keeps the ids of the last HXSdk.initSDK call.
package com.qq.e.o.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.qq.e.o.data.model.TInfo;

public final class TInfoUtil {
    private static final String PREFS = "hx_ad_sdk";

    private TInfoUtil() {
    }

    public static TInfo getTInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        return new TInfo(sp.getString("aid", ""), sp.getString("ch", ""), sp.getString("cid", ""));
    }

    public static void saveTInfo(Context context, TInfo info) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("aid", info.getAid())
                .putString("ch", info.getCh())
                .putString("cid", info.getCid())
                .apply();
    }
}

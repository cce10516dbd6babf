// Stand-in for HMS push's settings (com.huawei.hms.push.HmsMessaging): the auto-init switch, kept on the device.
package com.huawei.hms.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hms.aaid.HmsInstanceId;

public class HmsMessaging {
    private static final String KEY_AUTO_INIT = "autoInitEnabled";
    private final SharedPreferences prefs;

    private HmsMessaging(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(HmsInstanceId.PREFS, Context.MODE_PRIVATE);
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging(context);
    }

    /** On by default. */
    public boolean isAutoInitEnabled() {
        return prefs.getBoolean(KEY_AUTO_INIT, true);
    }

    public void setAutoInitEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_AUTO_INIT, enabled).apply();
    }
}

// Stand-in for HMS push's instance id (com.huawei.hms.aaid.HmsInstanceId): tokens made and kept on the device.
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.huawei.hms.common.ApiException;

import java.security.SecureRandom;

public class HmsInstanceId {
    /** Preferences file shared with HmsMessaging. */
    public static final String PREFS = "local.stubs.hms_push";
    private static final int STATUS_ARGUMENT_INVALID = 907135000;

    private final SharedPreferences prefs;

    private HmsInstanceId(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    /**
     * The push token of appId for scope: made (random) on first request, then the same one until the
     * app's data is cleared.
     */
    public String getToken(String appId, String scope) throws ApiException {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(scope)) {
            throw new ApiException(STATUS_ARGUMENT_INVALID, "appId and scope are required");
        }
        String key = "token:" + appId + ":" + scope;
        synchronized (HmsInstanceId.class) {
            String token = prefs.getString(key, null);
            if (token == null) {
                byte[] bytes = new byte[32];
                new SecureRandom().nextBytes(bytes);
                StringBuilder sb = new StringBuilder();
                for (byte b : bytes) {
                    sb.append(String.format("%02x", b & 0xff));
                }
                token = sb.toString();
                prefs.edit().putString(key, token).commit();
            }
            return token;
        }
    }
}

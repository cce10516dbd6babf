// Stand-in for the QQ open SDK's entry point (com.tencent.tauth.Tencent): no QQ app can be reached, so shares fail.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Sharing needs the QQ app, which this stand-in can't talk to: every share reports an error to its
 * listener (code {@link #ERROR_QQ_NOT_AVAILABLE}), whether or not QQ is installed.
 */
public class Tencent {
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";
    public static final int ERROR_QQ_NOT_AVAILABLE = -6;

    private static boolean permissionGranted;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    /** The user's consent to the SDK's privacy terms; model is the device model. */
    public static void setIsPermissionGranted(boolean granted, String model) {
        permissionGranted = granted;
    }

    /** authorities: the app's FileProvider authority for local images. */
    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        fail(activity, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        fail(activity, listener);
    }

    private void fail(Activity activity, IUiListener listener) {
        if (listener == null) {
            return;
        }
        String detail = !permissionGranted ? "privacy consent not given"
                : !isQQInstalled(activity) ? "QQ is not installed" : "QQ can't be reached from this build";
        listener.onError(new UiError(ERROR_QQ_NOT_AVAILABLE, "share failed", detail + " (appId " + appId + ")"));
    }

    /** No QQ screen is ever started, so no result is QQ's: always false (not handled). */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}

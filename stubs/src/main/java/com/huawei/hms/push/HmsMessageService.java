// Stand-in for HMS push's receiving service (com.huawei.hms.push.HmsMessageService); no push server delivers here.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class HmsMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** A new push token for this app. */
    public void onNewToken(String token, Bundle bundle) {
    }

    /** A message pushed to this app. */
    public void onMessageReceived(RemoteMessage message) {
    }
}

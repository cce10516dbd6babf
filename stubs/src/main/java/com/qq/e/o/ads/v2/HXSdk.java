// Stand-in for the maker's ad SDK entry point (com.qq.e.o.ads.v2.HXSdk): init that configures no ad slot.
package com.qq.e.o.ads.v2;

import android.content.Context;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.data.model.TInfo;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;
import com.qq.e.o.utils.TInfoUtil;

public class HXSdk {
    /** Called once on the main thread when a pending init completes. */
    public static volatile InitCallback initCallback;

    public interface InitCallback {
        void initComplete();
    }

    /**
     * Stores the ids and loads the ad-slot configuration off the main thread. There is no ad server,
     * so the configuration is empty: every later ad request answers "no ad".
     */
    public static void initSDK(Context context, String aid, String ch, String cid) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        HXADConfig.INIT_STATE = 1;
        RunUtil.get().background().execute(() -> {
            TInfoUtil.saveTInfo(app, new TInfo(aid, ch, cid));
            HXADConfig.aicsNewMap.clear();
            HXADConfig.gadsNewMap.clear();
            HXADConfig.nadsNewMap.clear();
            RunUtil.get().mainThread().execute(() -> {
                HXADConfig.ERR_CODE = 0;
                HXADConfig.ERR_MSG = "";
                HXADConfig.INIT_STATE = 2;
                ILog.i("ad SDK ready: aid=" + aid + " ch=" + ch + " cid=" + cid + ", no ad slot configured");
                InitCallback cb = initCallback;
                if (cb != null) {
                    cb.initComplete();
                }
            });
        });
    }
}

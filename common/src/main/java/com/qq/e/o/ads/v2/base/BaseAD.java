/*
 * Shared request path for ad types. fetchADParams waits for SDK initialization when needed, and
 * requestAd picks a configuration map by adSource and looks up the slot's Aics, then calls the
 * subclass's handleAdInfo or handleAdReqError. The subclass fills a queue of JSON-serialized ad
 * entries with addAll or addAll2 and takes them one by one with poll; clear empties it. Each fill
 * replaces the queue, so a subclass works only from the last configuration it loaded.
 */
package com.qq.e.o.ads.v2.base;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.HXSdk;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.Aics;
import com.qq.e.o.data.model.TInfo;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.zt.encode.EncodeUtil;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;

public abstract class BaseAD {

    /**
     * Defaults to 0; SplashAD passes it to ADFactory when building a delegate.
     */
    public int componentType = 0;
    /**
     * Null until the first fill with a non-empty list; poll treats null as empty and clear skips
     * it.
     */
    private ArrayDeque<String> adQueue;

    protected void addAll(Aics aics) {
        // A null or empty list returns early and keeps whatever queue an earlier call built.
        if (aics.getAcls() == null || aics.getAcls().isEmpty()) {
            ILog.i("ad resp error");
            return;
        }
        ILog.i("make ad add all" + " aics.getAcls().size() =  " + aics.getAcls().size());
        // A fresh deque replaces the old one; the outer list's size is only the initial capacity,
        // and the deque grows past it.
        adQueue = new ArrayDeque<>(aics.getAcls().size());
        try {
            List<List<AdInfo>> acls = aics.getAcls();
            for (List<AdInfo> ai : acls) {
                // Flattens the groups: for [[a, b], [c]] the queue holds a, b and c as three JSON
                // strings in that order.
                for (AdInfo a : ai) {
                    String aiString = JsonUtil.toJSON(a);
                    ILog.i("aiString : " + aiString);
                    adQueue.offer(aiString);
                }
            }
        } catch (Exception e) {
            ILog.p(e);
        }
    }
    protected void addAll2(Aics aics) {
        if (aics.getAcls() == null || aics.getAcls().isEmpty()) {
            ILog.i("ad resp error");
            return;
        }
        ILog.i("make ad add all" + " aics.getAcls().size() =  " + aics.getAcls().size());
        adQueue = new ArrayDeque<>(aics.getAcls().size());
        try {
            List<List<AdInfo>> acls = aics.getAcls();
            for (List<AdInfo> ai : acls) {
                // Unlike addAll, each inner group is serialized whole, so [[a, b], [c]] yields two
                // entries, one JSON array per group.
                String aiString = JsonUtil.toJSON(ai);
                ILog.i("aiString : " + aiString);
                adQueue.offer(aiString);
            }
        } catch (Exception e) {
            ILog.p(e);
        }
    }

    public void clear() {
        // Empties the queue but keeps the deque, so poll returns null until the next fill.
        if (adQueue != null) {
            adQueue.clear();
        }
    }

    protected void fetchADParams(final Context context, final String appPosId, final int position, final int iat, final int adSource) {
        // State 2 requests at once; state 1 only registers the callback and waits; any other state
        // re-initializes first.
        if (HXADConfig.INIT_STATE == 2) {
            requestAd(context, appPosId, position, iat, adSource);
        } else {
            if (HXADConfig.INIT_STATE != 1) {
                TInfo tinfo = TInfoUtil.getTInfo(context);
                // With no stored cid there is nothing to re-initialize with, so the method returns
                // without registering a callback.
                if ("".equals(tinfo.getCid())) { //未初始化
                    ILog.e("广告SDK未调用初始化");
                    return;
                } else {
                    ILog.e("广告SDK初始化失败，正在重新初始化");
                    // Re-initializes with the aid, ch and cid saved by an earlier init, then goes
                    // on to register the callback.
                    HXSdk.initSDK(context, tinfo.getAid(), tinfo.getCh(), tinfo.getCid());
                }
            }

            // A pending callback runs first; the callback clears itself before requesting.
            final HXSdk.InitCallback previousCallback = HXSdk.initCallback;
            // If ads A and then B wait, B's callback runs A's first, so A's request goes out
            // before B's.
            HXSdk.initCallback = new HXSdk.InitCallback() {

                @Override
                public void initComplete() {
                    ILog.e("广告SDK初始化完成");
                    HXSdk.initCallback = null;
                    if (previousCallback != null) {
                        previousCallback.initComplete();
                    }

                    requestAd(context, appPosId, position, iat, adSource);
                }
            };
        }
    }

    public abstract void handleAdInfo(Aics aics, long timestamp, String orderId);

    public abstract void handleAdReqError(int code, String msg);

    protected String poll() {
        if (adQueue == null) {
            return null;
        }
        return adQueue.poll();
    }

    private void requestAd(final Context context, String appPosId, final int position, final int iat, int adSource) {
        // A nonzero global error code ends every request with that code and message.
        if (HXADConfig.ERR_CODE != 0) {
            handleAdReqError(HXADConfig.ERR_CODE, HXADConfig.ERR_MSG);
            return;
        }
        Map<String, Aics> aicsMap;

        // adSource 2 selects gadsNewMap, 1 selects nadsNewMap, and any other value selects
        // aicsNewMap.
        if (adSource == 2) {
            aicsMap = HXADConfig.gadsNewMap;
        } else if (adSource == 1) {
            aicsMap = HXADConfig.nadsNewMap;
        } else {
            aicsMap = HXADConfig.aicsNewMap;
        }

        if (aicsMap == null || aicsMap.isEmpty()) {
            ILog.e("广告配置为空");
            handleAdReqError(8, "没有广告配置");
            return;
        }

        // An empty appPosId is replaced by a key that getAdKey takes from HXADConfig.
        if (TextUtils.isEmpty(appPosId)) {
            appPosId = getAdKey(context, position, iat, adSource);
        }
        Aics aics;
        // Position 4 appends iat to the key: appPosId "p", position 4 and iat 1 give "p-41", while
        // position 3 gives "p-3".
        if (4 == position) {
            aics = aicsMap.get(appPosId + "-" + position + iat);
        } else {
            aics = aicsMap.get(appPosId + "-" + position);
        }

        // For position 4 a found entry must also carry the same iat; otherwise it counts as
        // missing and fails with code 8.
        if (aics != null && (position != 4 || aics.getIat() == iat)) {
            long timestamp = System.currentTimeMillis();
            // The orderId is derived from the current millisecond timestamp, and both are passed
            // to handleAdInfo.
            String orderId = EncodeUtil.getOrderId(String.valueOf(timestamp));
            ILog.e("timestamp: " + timestamp);
            ILog.e("orderId: " + orderId);
            handleAdInfo(aics, timestamp, orderId);
        } else {
            if (aics == null) {
                ILog.e("广告位没有配置：" + position);
            } else {
                ILog.e("广告位没有配置：" + position + ", " + aics.getIat());
            }
            handleAdReqError(8, "没有广告配置");
        }
    }

    /**
     * Chooses the HXADConfig getter by adSource (2 gads, 0 aics, any other nads); for position 4
     * it joins the digits of position and iat and parses them, so iat 1 gives 41.
     */
    private String getAdKey(Context context, int position, int iat, int adSource) {
        if (2 == adSource) {
            if (4 == position) {
                return HXADConfig.getGadsKey(context, Integer.parseInt("" + position + iat));
            } else {
                return HXADConfig.getGadsKey(context, position);
            }
        } else if (adSource == 0) {
            if (4 == position) {
                return HXADConfig.getAicsKey(context, Integer.parseInt("" + position + iat));
            } else {
                return HXADConfig.getAicsKey(context, position);
            }
        } else {
            if (4 == position) {
                return HXADConfig.getNadsKey(context, Integer.parseInt("" + position + iat));
            } else {
                return HXADConfig.getNadsKey(context, position);
            }
        }
    }
}

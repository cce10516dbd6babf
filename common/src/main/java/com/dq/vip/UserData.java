/*
 * Starts the currency SDK, logs the user in and keeps the app's VIP state in step with the server.
 * initCurrencySDK stores the activity, builds the SDK config, initializes the SDK and then calls
 * loginGuest. A successful login or init response goes to initCurrencySDKComplete, which parses
 * the user fields and feature flags into LoginConfig and AppConfig. It then notifies the listener,
 * starts analytics, fetches the payment config and downloads the policy page.
 * getUserCycleAlipayData turns the payment config's vs value into the local VIP flag, which isVip
 * and isCyclePayed read.
 */
package com.dq.vip;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.dq.ad.ADUtils;
import com.dq.ad.HxCommonUtil;
import com.dq.ad.JLUtils;
import com.dq.ad.MyImageLoader;
import com.dq.ad.UMManager;
import com.dq.login.LoginConfig;
import com.hx.currency.HXCurrencySDK;
import com.hx.currency.data.CurrencyConfig;
import com.hx.currency.data.gold.api.AlipayConfigResp;
import com.hx.currency.data.gold.model.Recharge;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserData {
    public boolean isShowVip = false;
    public boolean isNeedVip = true;//默认增加会员体系
    /**
     * Holds one listener. Every notification checks it for null, so events raised before setLister
     * are dropped, not queued.
     */
    private OnVipLister vipLister;
    /**
     * Replaced on each successful HTTP callback of getUserCycleAlipayData. This happens even when
     * the response is rejected or fails to parse, in which case it becomes null.
     */
    public AlipayConfigResp alipayConfigResp;
    /**
     * Set by initCurrencySDK and later passed to UMManager.init when the init response completes.
     */
    public AppCompatActivity mActivity;
    /**
     * Read in initCurrencySDK to choose the red list id, and in initCurrencySDKComplete to replace
     * the "ylcs" value, so it must be set before initCurrencySDK runs.
     */
    public boolean isTestNoRed = false;
    /**
     * These static lists are shared across the process and nothing here fills them.
     * isHaveFirstPrefer only reads the size of the first.
     */
    public static List<Recharge> aliRechargeList = new ArrayList<>();
    public static List<Recharge> wxRechargeList = new ArrayList<>();

    public interface OnVipLister {
        void onInitComplete();

        void onUpdateVipView();

        void onBanned();

        void onGetUserCycleAlipayData();

        void onMainActivityQueryPayResult();

        void onPrivacyActivity();

        void onServiceActivity();
    }

    /**
     * The holder class is initialized on the first getInstance call, so the single instance is
     * created lazily and exactly once.
     */
    private static final class UserDataHolder {
        static final UserData INSTANCE = new UserData();
    }

    public static UserData getInstance() {
        return UserDataHolder.INSTANCE;
    }

    public void initCurrencySDK(AppCompatActivity activity) {
        this.mActivity = activity;
        HXCurrencySDK.setDebugMode(false);
        JLUtils.setTargetPlatform(JLUtils.PLATFORM_GRO_MORE);//设置广告平台
        ILog.e("initCurrencySDK start");
        String installList = "", runningList = "";
        // Installed and running app lists are collected only for channel type 1. Every other
        // channel sends empty strings.
        if (AppConfig.CH_TYPE_ID == 1) {
            installList = HxCommonUtil.getInstallAppList(activity);
            runningList = HxCommonUtil.getRunningAppList(activity);
        }

        // Uses the test value when isTestNoRed is set and the fixed code otherwise.
        String redCode = isTestNoRed ? "11" : "MYZPSQ-HUAWEI-20251010";
        CurrencyConfig config = new CurrencyConfig
                .Builder()
                .appCode(AppConfig.APP_CODE)//广告SDK后台应用标识(appkey)。
                .chId(AppConfig.CH_ID)//渠道ID
                .cpId(AppConfig.CP_ID)
                .chType(AppConfig.CH_TYPE_ID)
                .redListId(redCode)
                .installList(installList)
                .runningList(runningList)
                .imageLoader(new MyImageLoader())
                .build();

        // loginGuest runs only after initialize, so its requests go through the configured SDK
        // instance.
        HXCurrencySDK.getInstance().initialize(activity, config);
        loginGuest();
    }

    public void loginGuest() {
        // FROM_WX is cleared before the request is sent, so this branch is one-shot: any later
        // call, including a retry, takes the initData branch.
        if (AppConfig.FROM_WX) {
            AppConfig.FROM_WX = false;
            HXCurrencySDK.getInstance().loginInit(2, "", "", AppConfig.WX_CODE, AppConfig.INVITE_CODE, AppConfig.PUSH_CODE, new HttpUtil.HttpUtilCallback() {
                @Override
                public void onSuccess(int resultCode, String data) {
                    ILog.e("loginInit success: " + data);
                    initCurrencySDKComplete(data);
                }

                @Override
                public void onFailed(int httpStatCode, Throwable e) {
                    // On this path a failure only fetches the payment config and does not call
                    // onInitComplete.
                    ILog.e("loginInit failed: " + e.getMessage());
                    getUserCycleAlipayData();
                }
            });
        } else {
            HXCurrencySDK.getInstance().initData(new HttpUtil.HttpUtilCallback() {
                @Override
                public void onSuccess(int resultCode, String data) {
                    ILog.e("initData success: " + data);
                    initCurrencySDKComplete(data);
                }

                @Override
                public void onFailed(int httpStatCode, Throwable e) {
                    // On failure the listener still gets onInitComplete, and the payment config is
                    // still requested.
                    ILog.e("initData failed: " + e.getMessage());
                    if (vipLister != null) vipLister.onInitComplete();
                    getUserCycleAlipayData();

                }
            });
        }
    }

    //sdk初始化结束
    private void initCurrencySDKComplete(String data) {
        //获取uid
        String uid = "", nikeName = "", oi = "", imgUrl = "";
        // All parsing sits in one try. If getInt or getString throws, the values read so far are
        // kept, the rest stay "", and the code still stores them. Example: a response without
        // "errorCode" leaves uid, nikeName, imgUrl and oi all "", and LoginConfig is set to four
        // empty strings.
        try {
            JSONObject json = new JSONObject(data);
            int errorCode = json.getInt("errorCode");
            json.getString("errorMessage");
            // Returns before LoginConfig, onInitComplete and the payment-config fetch, so a banned
            // account only triggers onBanned.
            if (errorCode == 1032) {//账号被封
                if (vipLister != null) vipLister.onBanned();
                return;
            }
            uid = json.optString("uid");
            nikeName = json.optString("wnn");
            if (TextUtils.isEmpty(nikeName)) {
                nikeName = json.optString("nn");
            }
            imgUrl = json.optString("hiu");
            oi = json.optString("oi");

            // optInt returns 0 for a missing key. An absent "van" therefore enables video ads, and
            // an absent "ir" clears IS_RED_LIST.
            int van = json.optInt("van");
            ADUtils.canShowVideoAd = van == 0;
            String ylcs = json.optString("ylcs");

            int ir = json.optInt("ir");
            AppConfig.IS_RED_LIST = ir == 1;
            if (isTestNoRed) ylcs = "1|0|1|0|1|0|1|0|1|0|1|0|1|0|1|0";
            // optString gives "" for a missing "ylcs", so in that case readPreParam is skipped.
            if (!ylcs.isEmpty()) {
                AppConfig.readPreParam(ylcs);
            }
            // Defaults to 1, so a response without "hro" keeps isNeedVip true. Any other value,
            // for example 0, makes isVip return true for every user.
            int hro = json.optInt("hro", 1);
            isNeedVip = hro == 1;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LoginConfig.setUserId(uid);
        LoginConfig.setUserNickName(nikeName);
        LoginConfig.setUserHeadImgUrl(imgUrl);
        LoginConfig.setUserOpenId(oi);

        ILog.e("uId: " + HXCurrencySDK.getDecryptUserId(uid));

        JLUtils.setBehaviorRecord(HXCurrencySDK.getInstance().getBehaviorRecord());
        // A non-empty pid replaces the configured CH_ID and sets isGuiYin. An empty pid leaves
        // CH_ID as it was.
        String pid = HXCurrencySDK.getInstance().getPid();
        if (!pid.isEmpty()) {
            ILog.e("pid: " + pid);
            AppConfig.CH_ID = pid;
            AppConfig.isGuiYin = true;
        }
        AppConfig.isHuawei = AppConfig.CH_TYPE_ID == 4;
        AppConfig.isVivo = AppConfig.CH_TYPE_ID == 6;

        //通知主界面会员信息
        if (vipLister != null) vipLister.onInitComplete();
        // Relies on the mActivity stored by initCurrencySDK.
        UMManager.init(mActivity, AppConfig.UMENG_KEY, AppConfig.UMENG_CHANNEL);
        getUserCycleAlipayData();
        //隐私协议由HTml替换
        new DownloadWebPageTask().execute(AppConfig.vipPolicyUrl);
    }

    /**
     * Reads line by line and appends '\n' after every line, so "\r\n" endings become '\n' and a
     * trailing newline is always added: "a\r\nb" yields "a\nb\n". An empty stream gives "".
     * Decoding uses the platform default charset.
     */
    public static String convertStreamToString(InputStream is) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line).append('\n');
        }
        reader.close();
        return sb.toString();
    }

    /**
     * Downloads only urls[0] on a background thread and writes the body to
     * AppConfig.vipPolicyContent as a side effect. It always returns null. On any exception it
     * logs the error and leaves vipPolicyContent unchanged.
     */
    private class DownloadWebPageTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {
            try {
                URL url = new URL(urls[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                try {
                    urlConnection.setRequestMethod("GET");
                    urlConnection.connect();

                    InputStream inputStream = new BufferedInputStream(urlConnection.getInputStream());
                    try {
                        // Read the contents of the inputStream here
                        AppConfig.vipPolicyContent = convertStreamToString(inputStream);
                    } finally {
                        inputStream.close();
                    }
                } finally {
                    // Runs in the outer finally, so the connection is released even when reading
                    // or closing the stream throws.
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                Log.e("Download Error", e.toString());
            }
            return null;
        }
    }

    public void getUserCycleAlipayData() {
        HXCurrencySDK.getInstance().getAlipayConfig(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int resultCode, String data) {
                // The parsed object replaces the stored one before the error check. A rejected or
                // unparseable response still overwrites the earlier config but does not change the
                // VIP flag or call the listener.
                alipayConfigResp = JsonUtil.parseObject(data, AlipayConfigResp.class);
                if (alipayConfigResp == null || alipayConfigResp.getErrorCode() != 0)
                    return;
                ILog.e(alipayConfigResp.toString());
                if (vipLister != null) {
                    vipLister.onGetUserCycleAlipayData();
                }
                if (alipayConfigResp != null) {
                    // vs == 1 turns local VIP on. Any other value turns it off.
                    if (alipayConfigResp.getVs() == 1)
                        AppConfig.setIsVipLocal(true);//开会员
                    else
                        AppConfig.setIsVipLocal(false);//关会员
                }
                // The VIP view is refreshed after the local VIP flag above is updated, so it
                // shows the new value.
                if (vipLister != null) {
                    vipLister.onUpdateVipView();
                }
            }

            @Override
            public void onFailed(int resultCode, Throwable t) {

            }
        });
    }

    /**
     * True only when the static list holds at least 4 entries. With 3 entries it returns false.
     */
    public boolean isHaveFirstPrefer() {
        if (aliRechargeList != null && aliRechargeList.size() >= 4) return true;
        else return false;
    }

    /**
     * Reapplies the last stored vs without a network call. If no config is loaded, the flag stays
     * as it is, but the view is still refreshed.
     */
    public void updateVipStateView() {
        if (alipayConfigResp != null) AppConfig.setIsVipLocal(alipayConfigResp.getVs() == 1);
        if (vipLister != null) vipLister.onUpdateVipView();
    }

    public boolean isVip() {
        // When isNeedVip is false, every user counts as VIP.
        if (!isNeedVip) return true;
        return AppConfig.getIsVipLocal();//周期性会员和买断会员
    }

    public boolean isCyclePayed() {
        // Needs a stored config with ar == 1 and isVip(). When isNeedVip is false, ar alone
        // decides.
        return alipayConfigResp != null && alipayConfigResp.getAr() == 1 && isVip();//周期性会员和买断会员
    }

    /**
     * This method and privacyActivity and serviceActivity below only forward to the listener. Each
     * call is dropped when no listener is set.
     */
    public void mainActivityQueryPayResult() {
        if (vipLister != null) vipLister.onMainActivityQueryPayResult();
    }

    /**
     * Replaces any earlier listener and returns this so the call can be chained after
     * getInstance().
     */
    public UserData setLister(OnVipLister lister) {
        this.vipLister = lister;
        return this;
    }

    public void privacyActivity() {
        if (vipLister != null) vipLister.onPrivacyActivity();
    }

    public void serviceActivity() {
        if (vipLister != null) vipLister.onServiceActivity();
    }
}

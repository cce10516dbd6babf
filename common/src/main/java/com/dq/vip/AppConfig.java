package com.dq.vip;

import android.content.Context;

import com.hx.common.ui.utils.SPUtil;
import com.hx.currency.data.notice.model.Notice;

/**
 * App-wide configuration: ids and keys set at start, switches the server hands out at login
 * (ylcs pre-params), and the locally stored VIP, trial, consent and ad-quota state. Decides the
 * paywall (judgeShowRecharge).
 */
public class AppConfig {
    public static String HX_APP_ID = "";
    public static String CH_ID = "";
    public static String CP_ID = "";
    public static int CH_TYPE_ID = 0;
    public static String APP_CODE = "";
    public static String APP_NAME = "";
    public static String RED_CODE = "";
    public static String UMENG_KEY = "";
    public static String UMENG_CHANNEL = "";
    public static String WX_CODE = "";
    public static String INVITE_CODE = "";
    public static String PUSH_CODE = "";
    /** One-shot: the next login uses the WeChat code instead of the device account. */
    public static boolean FROM_WX = false;
    public static boolean IS_RED_LIST = false;
    public static boolean isGuiYin = false;
    public static boolean isHuawei = false;
    public static boolean isVivo = false;
    public static boolean isHuaweiPay = false;
    /** Page of the member service agreement (a setting); its HTML is loaded into vipPolicyContent. */
    public static String vipPolicyUrl = "https://www.app-site.example/privacy/vip.html";
    public static String vipPolicyContent = "";
    public static Notice topNotice = null;
    /** Rewarded videos watched today (kept in step with the stored count by get/setTodayShowAdTimes). */
    public static int todayShowAdTimes = 0;

    /**
     * The server's ad switches, in the order of the "|"-separated ylcs string of the login answer:
     * each switch is followed by the number of closed paywalls from which it applies.
     */
    public enum ParamType {
        isSplashOpen, numSplash,
        isInnerAdOpen1, numInner1,
        isInnerAdOpen2, numInner2,
        isInnerAdOpen3, numInner3,
        isInnerAdOpen4, numInner4,
        isRewardAdOpen, numReward,
        isVipNeedSplash
    }

    private static int[] preParams = new int[0];

    public static void readPreParam(String ylcs) {
        String[] parts = ylcs.split("\\|");
        int[] values = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            try {
                values[i] = Integer.parseInt(parts[i].trim());
            } catch (NumberFormatException e) {
                values[i] = 0;
            }
        }
        preParams = values;
    }

    public static int getPreParamInt(ParamType type) {
        return type.ordinal() < preParams.length ? preParams[type.ordinal()] : 0;
    }

    public static boolean getPreParamBool(ParamType type) {
        return getPreParamInt(type) == 1;
    }

    /**
     * The paywall: false when the user may go on (VIP, or a free trial of this function is
     * unlocked); otherwise opens the recharge screen for this function and returns true.
     */
    public static boolean judgeShowRecharge(Context context, int type) {
        if (UserData.getInstance().isVip() || getFreeTrial(type)) {
            return false;
        }
        RechargeActivity.startAct(context, type);
        return true;
    }

    public static boolean getFreeTrial(int type) {
        return SPUtil.getBoolean("freeTrial_" + type, false);
    }

    public static void setFreeTrial(int type, boolean unlocked) {
        SPUtil.setBoolean("freeTrial_" + type, unlocked);
    }

    /** How often the user has closed the keep-offer dialog of the recharge screen. */
    public static int getClosePayNum() {
        return SPUtil.getInteger("hold_times", 0);
    }

    public static void addHoldTimes() {
        SPUtil.setInteger("hold_times", getClosePayNum() + 1);
    }

    /** A user who has already turned the offer down. */
    public static boolean isLowPayUser() {
        return getClosePayNum() > 0;
    }

    public static boolean getOnePrivacy() {
        return SPUtil.getBoolean("one_privacy", false);
    }

    public static void setOnePrivacy(boolean agreed) {
        SPUtil.setBoolean("one_privacy", agreed);
    }

    public static boolean getOnInstall() {
        return SPUtil.getBoolean("on_install", false);
    }

    public static void setOnInstall(boolean installed) {
        SPUtil.setBoolean("on_install", installed);
    }

    public static boolean adRecommendState() {
        return SPUtil.getBoolean("ad_recommend_state", true);
    }

    public static void setAdRecommendState(boolean on) {
        SPUtil.setBoolean("ad_recommend_state", on);
    }

    public static boolean getIsVipLocal() {
        return SPUtil.getBoolean("is_vip_local", false);
    }

    public static void setIsVipLocal(boolean vip) {
        SPUtil.setBoolean("is_vip_local", vip);
    }

    public static int getTodayShowAdTimes() {
        int saved = SPUtil.getInteger("today_show_ad_times", 0);
        if (todayShowAdTimes > saved) {
            SPUtil.setInteger("today_show_ad_times", todayShowAdTimes);
        } else {
            todayShowAdTimes = saved;
        }
        return todayShowAdTimes;
    }

    public static void setTodayShowAdTimes(int times) {
        todayShowAdTimes = times;
        SPUtil.setInteger("today_show_ad_times", times);
    }
}

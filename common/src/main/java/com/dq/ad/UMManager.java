/*
 * Wraps analytics setup and custom-event reporting behind static calls, so callers never touch the
 * underlying SDKs directly. Setup goes through the Umeng configuration API via preInit and init,
 * while every event sent through onEvent goes to the currency SDK's app event log rather than to
 * Umeng. Nothing here records whether preInit or init has already run, so the order of those calls
 * is left to the caller. Event supplies the identifiers that callers pass to onEvent.
 */
package com.dq.ad;

import android.app.Activity;
import android.content.Context;

import com.hx.currency.HXCurrencySDK;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.ILog;
import com.umeng.commonsdk.UMConfigure;

/**
 * Holds no state; every member is static, so any caller can use it without first creating or
 * obtaining an instance.
 */
public class UMManager {

    public static void init(Context context, String appKey, String channel) {
        ILog.e("初始化友盟:" + channel);
        // Registers the app as a phone device, and passes null in the final argument, so no push
        // secret is supplied at this point.
        UMConfigure.init(context, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        // Turned on after init so the SDK's process-level event collection is active, and SDK
        // logging is then switched on as well.
        UMConfigure.setProcessEvent(true);
        UMConfigure.setLogEnabled(true);
    }

    /**
     * Only calls the SDK's preInit with the same key and channel, without the device type, logging
     * or process-event settings that init applies.
     */
    public static void preInit(Context mainApplication, String appKey, String channel) {
        ILog.e("预初始化友盟:" + channel);
        UMConfigure.preInit(mainApplication, appKey, channel);
    }

    /**
     * Returns at once; the upload runs asynchronously, and its outcome reaches only the log
     * through the callback, never the caller.
     */
    public static void onEvent(String eventId) {
        ILog.e("上传金币系统自定义事件:" + eventId);
        // The eventId string is passed through unchanged, so, for example,
        // onEvent(Event.Lipstick_pay) sends the literal text "Lipstick_pay".
        HXCurrencySDK.getInstance().sendAppEventLog(eventId, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String body) {
                // A success callback only logs the response body; the status code is received but
                // not checked or used.
                ILog.e("广告上传自定义事件结果:" + body);
            }

            @Override
            public void onFailed(int code, Throwable throwable) {
                // A failure callback logs only the throwable's message, so the failure code is
                // dropped and no retry is attempted.
                ILog.e("广告上传自定义事件结果:" + throwable.getMessage());
            }
        });
    }

    /**
     * Provided for callers that hold an Activity; the activity argument is ignored, and the call
     * behaves exactly like onEvent(eventId).
     */
    public static void onEvent(Activity activity, String eventId) {
        onEvent(eventId);
    }

    /**
     * Each constant's value is identical to its own field name, so renaming a field without also
     * changing its string value would change the event name that gets reported.
     */
    public static class Event {

        public static final String DynamicPhotos_arouse = "DynamicPhotos_arouse"; //动态照片唤起次数
        public static final String DynamicPhotos_pay = "DynamicPhotos_pay"; //动态照片付费次数
        public static final String PhotoRestoration_arouse = "PhotoRestoration_arouse"; //老照片修复唤起
        public static final String PhotoRestoration_pay = "PhotoRestoration_pay"; //老照片修复付费
        public static final String Recharge_Tryoutvip = "Recharge_Tryoutvip"; //VIP试用版
        public static final String Recharge_Formalvip = "Recharge_Formalvip"; //VIP正式版
        public static final String Get_Refund = "Get_Refund"; //点击领取退款
        public static final String Off_AutoRenew = "Off_AutoRenew"; //关闭自动续费
        public static final String Open_OrderManagement = "Open_OrderManagement"; //进入订单管理 | 点击详情
        public static final String Click_OffAutoRenew = "Click_OffAutoRenew"; //点击关闭自动续费
        public static final String Open_RefundWindow = "Open_RefundWindow"; //打开退款窗口
        public static final String Click_Refund = "Click_Refund"; //点击退款
        public static final String AgeChange_arouse = "AgeChange_arouse"; //年龄变换唤起次数
        public static final String AgeChange_pay = "AgeChange_pay"; //年龄变换付费次数
        public static final String HairstyleChange_arouse = "HairstyleChange_arouse"; //发型变换唤起
        public static final String HairstyleChange_pay = "HairstyleChange_pay"; //发型变换付费
        public static final String Lipstick_arouse = "Lipstick_arouse"; //口红唤起次数
        public static final String Lipstick_pay = "Lipstick_pay"; //口红付费次数
        public static final String Relief_arouse = "Relief_arouse"; //浮雕效果次数
        public static final String Relief_pay = "Relief_pay"; //浮雕效果付费
        public static final String EmojiEditing_arouse = "EmojiEditing_arouse"; //表情编辑唤起
        public static final String EmojiEditing_pay = "EmojiEditing_pay"; //表情编辑付费
        public static final String Comicface_arouse = "Comicface_arouse"; //动漫脸唤起次数
        public static final String Comicface_pay = "Comicface_pay"; //动漫脸付费次数
        public static final String PortraitEffects_arouse = "PortraitEffects_arouse"; //人像效果唤起
        public static final String PortraitEffects_pay = "PortraitEffects_pay"; //人像效果付费
        public static final String IncentiveValidations_num = "IncentiveValidations_num"; // 积分激励-验证次数
        public static final String IncentiveValidations_num_correct = "IncentiveValidations_num_correct"; // 积分激励-验证次数（正确）
        public static final String Use_PortraitBeauty = "Use_PortraitBeauty"; //人像美化
        public static final String Use_EmojiEditing = "Use_EmojiEditing"; //表情编辑
        public static final String Use_Photograph = "Use_Photograph"; //照片趣拍
        public static final String Use_ImageEditing = "Use_ImageEditing"; //照片编辑
        public static final String Use_CartoonStickers = "Use_CartoonStickers"; //漫易贴
        public static final String Use_DynamicPhotos = "Use_DynamicPhotos"; //动态照片
        public static final String Use_PortraitEffects = "Use_PortraitEffects"; //人像特效
        public static final String Use_HairstyleEditor = "Use_HairstyleEditor"; //发型编辑
        public static final String Use_PhotoRestoration = "Use_PhotoRestoration"; //老照片修复
        public static final String Use_Lipstick = "Use_Lipstick"; //口红
        public static final String Use_Relief = "Use_Relief"; //浮雕
        public static final String Use_TimeTravel = "Use_TimeTravel"; //时光穿梭
        public static final String Use_FunPuzzle = "Use_FunPuzzle"; //趣味拼图
        public static final String Use_ComicFace = "Use_ComicFace"; //动漫脸
        public static final String Click_Gallery = "Click_Gallery"; //点击相册

        /**
         * These four constants report the entry point that led to a recharge popup or click,
         * rather than the use of a feature.
         */
        public static final String OpenApp_Rechargepopup = "OpenApp_Rechargepopup";  //  打开APP->充值弹窗
        public static final String Usevipfunction_Rechargepopup = "Usevipfunction_Rechargepopup";  //  使用VIP功能->充值弹窗
        public static final String Indexpage_FloatTopup_Click = "Indexpage_FloatTopup_Click";  //  首页->浮标-充值->点击
        public static final String Indexpage_Services_Click = "Indexpage_Services_Click";  //  首页->首页金刚区->点击

        /**
         * These constants mark the moment a feature's VIP popup is shown, and they are separate
         * from that feature's arouse and pay counters defined above.
         */
        public static final String Eject_AgeChangeVip = "Eject_AgeChangeVip";  //  年龄变化vip出弹窗
        public static final String Eject_PortraitEffects = "Eject_PortraitEffects";  //  人像特效
        public static final String Eject_LipstickVip = "Eject_LipstickVip";  //  口红Vip弹窗
        public static final String Eject_ReliefVip = "Eject_ReliefVip";  //  浮雕vip弹窗
        public static final String Eject_ComicfaceVip = "Eject_ComicfaceVip";  //  动画Vip弹窗
        public static final String Eject_DynamicPhotosVip = "Eject_DynamicPhotosVip";  //  动态照片Vip弹窗
        public static final String Eject_HairstyleChangeVip = "Eject_HairstyleChangeVip";  //  换发型Vip弹窗
        public static final String Eject_PhotoRestoration = "Eject_PhotoRestoration";  //  照片修复弹窗
        public static final String Eject_EmojiEditing = "Eject_EmojiEditing";  //  表情封面编辑弹窗
    }
}

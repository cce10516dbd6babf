/*
 * Wraps Umeng analytics setup and custom event reporting in a singleton whose methods are
 * JVM-static, so Java code can call them without an instance. preInit and init both hand the same
 * key and channel to UMConfigure, and init also turns on sub-process event counting and SDK
 * logging. onEvent does not report to Umeng: it sends the event id through HXCurrencySDK's
 * sendAppEventLog and only logs the outcome. The nested Event object holds the event id strings,
 * and each constant's value equals its own name.
 */
package com.hx.ad

import android.content.Context
import com.hx.currency.HXCurrencySDK
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.umeng.commonsdk.UMConfigure

/**
 * 友盟上传,封装部分接口
 * **/
object UMManager{

    /**
     * 预初始化
     * */
    @JvmStatic
    fun preInit(context: Context,umKey: String,umChannel:String){
        ILog.e("预初始化友盟:$umChannel")
        // Only the key and channel are passed here; device type and push settings are supplied
        // later by init.
        UMConfigure.preInit(context,umKey, umChannel)
    }

    /**
     * 初始化
     * */
    @JvmStatic
    fun init(context: Context,umKey: String,umChannel:String){
        // Key and channel are joined with no separator, so they read as one string in the log.
        ILog.e("初始化友盟:$umKey$umChannel")
        // The last argument is the push secret, passed as null, and the device is always
        // registered as a phone.
        UMConfigure.init(context,umKey,umChannel, UMConfigure.DEVICE_TYPE_PHONE, null)
        // Lets events recorded in processes other than the main one be counted as well.
        UMConfigure.setProcessEvent(true)
        UMConfigure.setLogEnabled(true)//开启日志
    }

    /**
     * 上传金币系统自定义事件
     * */
    @JvmStatic
    fun onEvent(eventId : String){
        ILog.e("上传金币系统自定义事件:$eventId")
        // The method returns nothing and does not expose whether the send worked; the callback
        // below only logs the result.
        HXCurrencySDK.getInstance().sendAppEventLog(eventId,object : HttpUtil.HttpUtilCallback{
            override fun onSuccess(requestCode: Int, data: String) {
                ILog.e("广告上传自定义事件结果:$data")
            }

            override fun onFailed(requestCode: Int, e: Throwable) {
                // The message may be null, in which case the log shows the text null.
                ILog.e("广告上传自定义事件结果:${e.message}")
            }

        })
    }

    /**
     * These values are sent as raw strings, so changing a value changes the id the server receives
     * even if every call site compiles.
     */
    object Event{
        /**
         * 金币模块事件
         * */
        const val hydj_xinshouyindao : String = "hydj_xinshouyindao"            //新手引导
        const val hydj_init : String = "hydj_init"                              //初始化
        const val hydj_renwu : String = "hydj_renwu"                            //任务
        const val hydj_renwu_xinxiliu : String = "hydj_renwu_xinxiliu"          //任务信息流
        const val hydj_lishi : String = "hydj_lishi"                            //提现记录
        const val hydj_lishi_xinxiliu : String = "hydj_lishi_xinxiliu"          //提现记录信息流
        const val hydj_jucang : String = "hydj_jucang"
        const val hydj_jucang_xinxiliu : String = "hydj_jucang_xinxiliu"
        const val hydj_kp : String = "hydj_kp"                                  //开屏
        const val hydj_tj : String = "hydj_tj"                                  //推荐
        const val hydj_wode : String = "hydj_wode"                              //我的
        const val hydj_wode_xinxiliu : String = "hydj_wode_xinxiliu"            //我的信息流
        const val hydj_chongzhiye_new : String = "hydj_chongzhiye_new"          //充值页

        const val Recharge_Formalvip : String = "Recharge_Formalvip"            //充值正式vip
        const val Recharge_Tryoutvip : String = "Recharge_Tryoutvip"            //充值体验vip
        const val OpenApp_Rechargepopup : String = "OpenApp_Rechargepopup"      //冷启动充值窗口
        const val Usevipfunction_Rechargepopup : String = "Usevipfunction_Rechargepopup"            //使用VIP功能
        const val IncentiveValidations_num : String = "IncentiveValidations_num"                    //激励验证次数
        const val IncentiveValidations_num_correct : String = "IncentiveValidations_num_correct"    //验证正确

        const val share_weixin : String = "share_weixin"                        //微信分享
        const val share_pengyouquan : String = "share_pengyouquan"              //朋友圈分享
        const val share_QQ : String = "share_QQ"                        //qq分享
        const val share_QQkongjian : String = "share_QQkongjian"              //qq空间分享

        const val Arouse_Alipay : String = "Arouse_Alipay"                      //呼起支付宝

        const val Get_Refund : String = "Get_Refund"                      //获取退款

        const val Open_OrderManagement : String = "Open_OrderManagement"                      //打开订单管理
        const val Open_RefundWindow : String = "Open_RefundWindow"                            //打开退款窗口
        const val Click_Refund : String = "Click_Refund"                                      //点击退款
        const val Off_AutoRenew : String = "Off_AutoRenew"                                    //关闭自动续费
        const val Click_OffAutoRenew : String = "Click_OffAutoRenew"                          //点击关闭自动续费

    }
}

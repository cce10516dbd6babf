/*
 * Stores push-related strings through SPUtil under fixed keys. Each property read fetches the
 * currently stored value and each assignment writes it back, so the object itself caches nothing.
 */
package com.melvirex.config

import com.hx.common.ui.utils.SPUtil

object PushConfig {

    /**
     * 推送设备令牌
     */
    @JvmStatic
    var pushDeviceToken: String get() = SPUtil.getString("push_device_token")
        set(value) {
            SPUtil.setString("push_device_token", value)
        }

    /**
     * 消息ID
     */
    @JvmStatic
    var pushMsgId: String get() = SPUtil.getString("push_message_id")
        set(value) {
            SPUtil.setString("push_message_id", value)
        }

    /**
     * 扩展信息
     */
    @JvmStatic
    var pushExtras: String get() = SPUtil.getString("push_extra_info")
        set(value) {
            SPUtil.setString("push_extra_info", value)
        }

}

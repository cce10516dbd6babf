package com.hx.common.ui.utils

/**
 * 权限类型
 */
enum class PermissionType {
    /**
     * 调用相机
     */
    CAMERA,

    /**
     * 存储
     */
    STORAGE,

    /**
     * 定位
     */
    LOCATION,

    /**
     * 录音  麦克风
     */
    RECORD
}

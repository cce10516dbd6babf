package com.dq.ad

/**
 * The server receives name (for example "APPOUT"). display is only a readable label.
 */
enum class UserBehavior(val display: String = "应用启动") {
    APPSTART("应用启动"), //应用启动
    APPOUT("应用退出"), //应用退出
    VISITPAGE("访问页面");  //访问页面
}

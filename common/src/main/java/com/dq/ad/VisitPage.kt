/*
 * Lists the app's pages, each with a Chinese display label; every constant passes its own label,
 * so the default is never used.
 */
package com.dq.ad

enum class VisitPage(val display: String = "首页") {
    PAGEHOME("首页"),
    PAGELOGIN("登录"),
    PAGEWITHDRAWAL("提现"),
    PAGESIGN("签到"),
    PAGEDRAW("抽奖"),
    PAGESET("设置"),
    PAGEPIGGYBANK("存钱罐"),
    PAGEINVITE("邀请"),
    PAGEINCOME("摇钱树"),
    PAGEREDONE("气泡红包"),
    PAGEREDTWO("惊喜红包"),
    PAGEREDTHREE("过关红包"),
    PAGEPUSH("互推"),
}

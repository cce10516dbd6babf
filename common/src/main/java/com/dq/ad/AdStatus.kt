/*
 * Enumerates ad load outcomes; each constant carries a display label.
 */
package com.dq.ad

enum class AdStatus(val display: String = "加载成功") {
    SUCCESS("加载成功"), //广告加载成功
    FAIL("加载失败"), //广告加载失败
    FAIL_TODAY_NO_AD("今日无广告"); //今日无广告
}

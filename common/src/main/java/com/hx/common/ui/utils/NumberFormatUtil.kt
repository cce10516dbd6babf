/*
 * Two decimal helpers: getRemainCash adds two doubles exactly and rounds the sum to four places
 * half-even, and double2String truncates to two places and drops trailing zeros.
 */
package com.hx.common.ui.utils

import java.math.BigDecimal
import java.text.DecimalFormat

object NumberFormatUtil {


    //加法
    fun getRemainCash(a: Double, b: Double): Double {

        return (BigDecimal(a) + BigDecimal(b))
            .setScale(4, BigDecimal.ROUND_HALF_EVEN)
            .toDouble()
    }

    //double型转String，类型的数字显示
    fun double2String(obj: Double): String {
        // The decimal string of the double is truncated, not rounded, so 0.4469 gives 0.44 and
        // 1.999 gives 1.99.
        val str = BigDecimal(obj.toString()).setScale(2, BigDecimal.ROUND_DOWN)
        return (DecimalFormat("#.##").format(str))
    }

    //测试
    @JvmStatic
    fun main(argv: Array<String>) {
        val a = 0.4469
        val b = 0.1688
        val a2s = double2String(a)
        val b2s = double2String(b)
        val remainCash = getRemainCash(a, b)
        println(a2s)
        println(b2s)
        println(remainCash)
    }
}

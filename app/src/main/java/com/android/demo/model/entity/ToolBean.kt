/*
 * Mutable holder of six integer values and two strings, all constructor-set.
 */
package com.android.demo.model.entity

class ToolBean(
    var itemIcon: Int,var hair:Int,var itemR:Int,var itemG:Int,var itemB:Int,var  express: Int,var  effect: String,var sub: String) {
}

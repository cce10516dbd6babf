/*
 * Mutable holder of one integer value and two strings.
 */
package com.android.demo.model.entity

class MeBean(var itemIcon: Int,var itemName:String,var  itemContent: String) {
}

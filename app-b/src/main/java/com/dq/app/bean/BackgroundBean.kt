/*
 * Background option whose defaults are white: color -1 equals 0xFFFFFFFF, matching colorString
 * FFFFFF.
 */
package com.dq.app.bean

data class BackgroundBean(val name: String = "白", val color: Int = -1, val colorString: String = "FFFFFF", var selected: Boolean = false)

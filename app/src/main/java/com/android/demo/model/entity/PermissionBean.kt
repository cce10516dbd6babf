/*
 * Immutable pair of strings, a name and a tips text.
 */
package com.android.demo.model.entity

data class PermissionBean(val name:String,val tips:String)

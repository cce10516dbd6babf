/*
 * Mutable record of six Ints, including itemR, itemG and itemB, plus effect and sub strings.
 */
package com.dq.app.bean

class ToolBean(
    var itemIcon: Int,
    var hair: Int,
    var itemR: Int,
    var itemG: Int,
    var itemB: Int,
    var express: Int,
    var effect: String,
    var sub: String
)

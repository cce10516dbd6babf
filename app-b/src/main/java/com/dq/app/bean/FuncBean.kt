/*
 * Mutable record of an icon Int, a name and a type code.
 */
package com.dq.app.bean

class FuncBean(var icon: Int, var name: String, var type: Int)

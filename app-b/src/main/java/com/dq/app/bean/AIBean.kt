/*
 * Holds one AI entry: an icon Int, a name and its prompt.
 */
package com.dq.app.bean

class AIBean(var icon: Int, var name: String, var prompt: String)

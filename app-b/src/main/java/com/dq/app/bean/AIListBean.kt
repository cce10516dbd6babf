/*
 * Groups AIBean entries under a type, name and prompt; the array reference is stored as passed.
 */
package com.dq.app.bean

class AIListBean(
    var type: Int,
    var name: String,
    var aiBeanList: Array<AIBean>,
    var prompt: String
)

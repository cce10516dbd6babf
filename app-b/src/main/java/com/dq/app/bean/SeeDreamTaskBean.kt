/*
 * Mutable task record: type, AI index, task id, local path, product URL, state and creation time.
 */
package com.dq.app.bean

class SeeDreamTaskBean(
    var type : Int,
    var aiIndex : Int,
    var taskId : String,
    var localPath : String,
    var productUrl : String,
    var state: Int,
    var createTime : Long
)

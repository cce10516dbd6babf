package com.android.demo.util

import com.dq.util.ILog

/** Program A's log: com.dq.util.ILog. */
object DQLog {
    @JvmStatic
    fun e(msg: String) = ILog.e(msg)
}

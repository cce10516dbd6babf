package com.hx.common.ui.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats a time in milliseconds with the given pattern, e.g. toDateStr(t, "yyyyMM"). */
fun toDateStr(time: Long, pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

/*
 * Defines AD_MAX_TIMES, which Java code reaches as UnlockUtilKt.AD_MAX_TIMES.
 */
@file:JvmName("UnlockUtilKt")

package com.android.demo.util

const val AD_MAX_TIMES = 1

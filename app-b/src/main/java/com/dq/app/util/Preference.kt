package com.dq.app.util

import com.hx.common.ui.utils.SPUtil
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in the app's settings store under [key]; reads give [default] until a value is
 * written. Boolean, Int, Long and String values.
 */
class Preference<T>(private val key: String, private val default: T) : ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = when (default) {
        is Boolean -> SPUtil.getBoolean(key, default)
        is Int -> SPUtil.getInteger(key, default)
        is Long -> SPUtil.getLong(key, default)
        else -> SPUtil.getString(key, default.toString())
    } as T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = when (value) {
        is Boolean -> SPUtil.setBoolean(key, value)
        is Int -> SPUtil.setInteger(key, value)
        is Long -> SPUtil.setLong(key, value)
        else -> SPUtil.setString(key, value.toString())
    }
}

/*
 * Extension helpers for Context, Fragment and Activity: preference reads and writes in the
 * "common-config" SharedPreferences file, plus dialogs, toasts, keyboard hiding, permission text
 * and system bar styling. Values that are not String, Int, Long, Boolean or Float are stored as
 * URL-encoded Java-serialized strings through serialize and deSerialization. Each Fragment
 * overload calls requireContext() or requireActivity() and forwards to the Context or Activity
 * version, so it throws if the fragment is not attached. setSPData and getSPData must use the same
 * type for a key, because the type of the value or default picks the SharedPreferences method.
 * setSystemBarStyle branches on API level and calls changeStatusBarMode on API 23 to 29.
 */
@file:JvmName("ExtKt")

package com.hx.common.ui.utils

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.Random
import kotlin.ranges.IntRange

/**
 * The runtime type of value picks the typed put, and any other type, null included, goes through
 * serialize() and is stored as a string; mode 0 is MODE_PRIVATE and apply() writes asynchronously.
 */
fun <T> Context.setSPData(key: String, value: T) {
    val editor = this.getSharedPreferences("common-config", 0).edit()
    when (value) {
        is String -> editor.putString(key, value)
        is Int -> editor.putInt(key, value)
        is Long -> editor.putLong(key, value)
        is Boolean -> editor.putBoolean(key, value)
        is Float -> editor.putFloat(key, value)
        else -> editor.putString(key, value.serialize())
    }.apply()
}

fun <T> Fragment.setSPData(key: String, value: T) {
    requireContext().setSPData(key, value)
}

/**
 * The type of default picks the typed getter, so reading a key with another type than it was
 * written with makes SharedPreferences throw ClassCastException.
 */
fun <T> Context.getSPData(key: String, default: T): T {
    val sp = this.getSharedPreferences("common-config", 0)
    // For a missing key the else branch serializes default and deserializes it again, so the
    // caller gets a copy rather than the same instance.
    val result: Any? = when (default) {
        is String -> sp.getString(key, default) ?: ""
        is Int -> sp.getInt(key, default)
        is Long -> sp.getLong(key, default)
        is Boolean -> sp.getBoolean(key, default)
        is Float -> sp.getFloat(key, default)
        // 支持序列化存入
        else -> sp.getString(key, default.serialize())!!.deSerialization()
    }
    return result as T
}

fun <T> Fragment.getSpData(key: String, default: T): T {
    return requireContext().getSPData(key, default)
}

/**
 * Both ends are included: for 3..7, nextInt(7 - 3 + 1) gives 0..4, which is shifted to 3..7; an
 * empty range such as 5..4 gives bound 0 and nextInt throws.
 */
fun Random.nextInt(range: IntRange): Int {
    return range.start + nextInt(range.endInclusive - range.first + 1)
}

/**
 * The when has no else, so every PermissionType value needs its own branch here.
 */
fun getPermissionDesc(type: PermissionType, appName: String): String {
    return when (type) {
        PermissionType.RECORD -> "“$appName”想访问您的录音，用于录制音视频。"
        PermissionType.LOCATION -> "“$appName”想访问您的位置信息，用于为您提供更好的服务。"
        PermissionType.STORAGE -> "“$appName”想访问您的相册，用于读取和写入相册内容及属性信息，帮助保存及分享内容，如您不允许，您后续的修图相册照片将无法更新且不能编辑。"
        PermissionType.CAMERA -> "“$appName”想访问您的相机，如您不允许，您将无法在${appName}中拍摄照片。"
    }
}

/**
 * 显示一个带回调的对话框
 */
fun Context.showTipsDialog(title: String? = "温馨提示",
                           content: String = "没设置消息内容呢",
                           confirmText: String = "立即开启",
                           cancelText: String? = "取消",
                           onConfirm: () -> Unit) {
    // Both buttons dismiss the dialog, but only the positive one runs onConfirm.
    val dialog = AlertDialog.Builder(this).setTitle(title)
        .setMessage(content)
        .setPositiveButton(confirmText) { _, _ ->
            onConfirm()
        }
        .setNegativeButton(cancelText) { _, _ -> }
        .create()
    dialog.show()
    // getButton returns the buttons only after show(), so the colouring has to come after it.
    val positiveColor = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
    val negativeColor = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
    positiveColor.setTextColor(Color.BLUE)
    negativeColor.setTextColor(Color.GRAY)
}

/**
 * 显示一个带回调的对话框
 */
fun Fragment.showTipsDialog(title: String? = "温馨提示",
                            content: String = "没设置消息内容呢",
                            confirmText: String = "立即开启",
                            cancelText: String? = "取消",
                            onConfirm: () -> Unit) {
    requireContext().showTipsDialog(
        title,
        content,
        confirmText,
        cancelText,
        onConfirm
    )
}

/**
 * 序列化对象
 */
private fun <T> T.serialize(): String {
    // writeObject throws unless the value is Serializable; ISO-8859-1 maps each byte to exactly
    // one char, so the bytes survive the step to String, and URL encoding turns the binary chars
    // into plain text.
    val byteArrayOutputStream = ByteArrayOutputStream()
    val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
    objectOutputStream.writeObject(this)
    val serStr = byteArrayOutputStream.toString("ISO-8859-1")
    val result = URLEncoder.encode(serStr, "UTF-8")
    objectOutputStream.close()
    byteArrayOutputStream.close()
    return result
}

/**
 * 反序列化对象
 */
private fun <T> String.deSerialization(): T {
    // This reverses serialize step by step: it URL-decodes, turns each char back into one byte
    // with ISO-8859-1, and then reads the object.
    val redStr = URLDecoder.decode(this, "UTF-8")
    val byteArrayInputStream = ByteArrayInputStream(redStr.toByteArray(Charset.forName("ISO-8859-1")))
    val objectInputStream = ObjectInputStream(byteArrayInputStream)
    val result = objectInputStream.readObject() as T
    objectInputStream.close()
    byteArrayInputStream.close()
    return result
}

/**
 * Toast
 */
fun Context.toast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

/**
 * Toast
 */
fun Fragment.toast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    requireContext().toast(message, duration)
}

/**
 * 键盘回收
 */
fun Context.hideInput(view: View) {
    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Only the window token of view is used.
    manager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * 键盘回收
 */
fun Fragment.hideInput(view: View) {
    requireContext().hideInput(view)
}

/**
 * 过滤多行回车操作
 */
fun String.trimWhiteLine() = this.replace("\n", "\\\\n")

/**
 * 还原多行回车
 */
fun String.replaceWhiteLine() = this.replace("\\\\n", "\n")

/**
 * 沉浸式状态栏
 */
fun Activity.setSystemBarStyle(
    @ColorInt statusBarColor: Int = Color.TRANSPARENT,
    isStatusBarLightMode: Boolean = true,
    @ColorInt navigationBarColor: Int = Color.BLACK,
    isNavigationBarLightMode: Boolean = false
) {
    val decorView: View = window.decorView
    // This flag is needed for the statusBarColor and navigationBarColor set at the end to take
    // effect.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    when {
        // On API 21 and 22 a translucent status flag would cover the bar colour, so it is cleared.
        Build.VERSION.SDK_INT in arrayOf(21, 22) -> {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }
    // Color.TRANSPARENT equals 0, so the default colour and white both take this branch.
    if (statusBarColor == Color.WHITE || statusBarColor == 0) {
        when  {
            Build.VERSION.SDK_INT >= 30 -> {
                // From API 30 content is drawn edge to edge, so the listener pads
                // android.R.id.content at the bottom by the navigation bar inset and then passes
                // the insets on to the default handling.
                WindowCompat.setDecorFitsSystemWindows(window, false)
                decorView.setOnApplyWindowInsetsListener { _, insets ->
                    // 内容区域底部留出导航栏高度
                    val content = decorView.findViewById<View>(android.R.id.content)
                    content.setPadding(content.paddingLeft, content.paddingTop, content.paddingRight,
                        insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
                    ViewCompat.onApplyWindowInsets(decorView,
                        WindowInsetsCompat.toWindowInsetsCompat(insets)).toWindowInsets()
                }
            }
            Build.VERSION.SDK_INT >= 23 -> {
                this.changeStatusBarMode(isStatusBarLightMode)
            }
            else -> {
                // The light status bar flag needs API 23, so older versions get a translucent
                // status bar instead.
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
        }
    }

    if (Build.VERSION.SDK_INT >= 30) {
        WindowInsetsControllerCompat(window, decorView).apply {
            isAppearanceLightStatusBars = isStatusBarLightMode
            // A navigation bar colour of 0 forces the light navigation bar appearance whatever
            // isNavigationBarLightMode is.
            isAppearanceLightNavigationBars = navigationBarColor == 0 || isNavigationBarLightMode
            show(WindowInsetsCompat.Type.systemBars())
        }
    } else {
        var systemUiVisibility = decorView.systemUiVisibility
        // These layout flags let content extend under the system bars below API 30.
        systemUiVisibility =
            systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (Build.VERSION.SDK_INT >= 26) {
            // Setting the flag and then toggling it with xor leaves LIGHT_NAVIGATION_BAR set only
            // when isNavigationBarLightMode is true, whatever it was before.
            systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            if (!isNavigationBarLightMode) {
                systemUiVisibility = systemUiVisibility xor View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
        }
        if (navigationBarColor == 0) {
            systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        }
        decorView.systemUiVisibility = systemUiVisibility
    }
    // The colours are applied last, after the flags above.
    window.statusBarColor = statusBarColor
    window.navigationBarColor = navigationBarColor
}

/**
 * 沉浸式状态栏
 */
fun Fragment.setSystemBarStyle(
    @ColorInt statusBarColor: Int = Color.TRANSPARENT,
    isStatusBarLightMode: Boolean = true,
    @ColorInt navigationBarColor: Int = Color.BLACK,
    isNavigationBarLightMode: Boolean = false) {
    requireActivity().setSystemBarStyle(
        statusBarColor, isStatusBarLightMode,
        navigationBarColor, isNavigationBarLightMode
    )
}

/**
 * 设置状态栏亮暗模式
 */
@TargetApi(23)
fun Activity.changeStatusBarMode(isLightMode: Boolean) {
    val decorView: View = window.decorView
    // The or sets only the light status bar bit, and the and with inv() clears only that bit, so
    // the other visibility flags are kept.
    if (isLightMode) {
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

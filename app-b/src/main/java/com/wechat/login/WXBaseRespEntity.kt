/*
 * A serializable data holder for login response fields; it has no logic of its own.
 */
package com.wechat.login

import java.io.Serializable

data class WXBaseRespEntity(
    val code: String,
    val country: String,
    val errCode: Int,
    val lang: String,
    val state: String,
    val type: Int,
    val url: String,
):Serializable{
}

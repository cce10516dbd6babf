package com.dq.app.bean

/**
 * Resp defaults every field to empty, 0 or null; info and advanced_info share Info.
 */
object IdPhoto {
    /**
     * code 接口状态码
     * msg 错误信息
     * msg_cn 中文错误信息
     * result_base64	证件照base64结果
     * layout_base64	排版照base64结果
     * info	进级版证照信息
     * + advanced_info	高级版证照信息
     * + + msg	照片信息
     * + + qualified	照片是否符合标准（true 符合， false 不符合）
     * id	请求ID
     * request_id 请求 id
     */
    data class Resp(
        val msg: String = "",
        val code: Int = 0,
        val id: String = "",
        val msg_cn: String = "",
        val request_id: String = "",
        val result_base64: String = "",
        val layout_base64: String = "",
        val info: Info? = null,
        val advanced_info: Info? = null,
        ) {


    }

    /**
     * Qualified defaults to false, so an absent value reads as unqualified.
     */
    data class Info(
        val msg: String = "",
        val msg_cn: String = "",
        val qualified: Boolean = false

    ) {

    }

}

package com.wechat.pay

/**
 * A WeChat Pay order as the server hands it out; WXUtil.wxPay copies it into a PayReq.
 * ptn = partner id, oi = prepay id, ods = package value, nes = nonce, ttp = timestamp (s), sn = sign.
 */
data class WXPayOrderInfo(
    var ptn: String = "",
    var oi: String = "",
    var ods: String = "",
    var nes: String = "",
    var ttp: Long = 0L,
    var sn: String = ""
)

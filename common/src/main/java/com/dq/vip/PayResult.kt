package com.dq.vip

/**
 * The map PayTask.payV2 returns, read by key: resultStatus ("9000" = paid), result (the signed
 * reply the server checks) and memo (a message for the user).
 */
class PayResult(raw: Map<String, String>?) {
    val resultStatus: String? = raw?.get("resultStatus")
    val result: String? = raw?.get("result")
    val memo: String? = raw?.get("memo")

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}

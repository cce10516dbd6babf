package com.android.demo

/** Points program A's outside hosts (wallpaper API, object storage, member agreement) at the local stand-in server for one test. */
class LocalHosts : org.junit.rules.ExternalResource() {
    private val realHost = com.android.demo.model.http.HttpConfig.HOST
    private val realEndpoint = com.android.demo.util.AliYunOSSUtil.ACCESS_ENDPOINT
    private val realVipPolicy = com.dq.vip.AppConfig.vipPolicyUrl
    lateinit var base: String

    override fun before() {
        base = local.stubs.server.LocalServer.start()
        com.android.demo.model.http.HttpConfig.HOST = base
        com.android.demo.util.AliYunOSSUtil.ACCESS_ENDPOINT = base
        com.dq.vip.AppConfig.vipPolicyUrl = "$base/privacy/vip.html"
    }

    override fun after() {
        com.android.demo.model.http.HttpConfig.HOST = realHost
        com.android.demo.util.AliYunOSSUtil.ACCESS_ENDPOINT = realEndpoint
        com.dq.vip.AppConfig.vipPolicyUrl = realVipPolicy
        local.stubs.server.LocalServer.stop()
    }
}

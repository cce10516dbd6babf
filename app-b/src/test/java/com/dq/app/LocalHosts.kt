/*
 * Redirects five static host settings of the app to a locally started server for the span of each
 * test, then restores them. The original values are captured when the rule is constructed.
 * before() starts the server and writes its base into each setting, and after() writes the
 * captured values back before it stops the server.
 */
package com.dq.app

/** Points program B's outside hosts (object storage, wallpaper lists, zoom API, policy pages, member agreement) at the local stand-in server. */
class LocalHosts : org.junit.rules.ExternalResource() {
    /**
     * These are captured at construction, before before() runs, so after() has the original values
     * to restore.
     */
    private val oss = com.dq.app.util.AliYunOSSUtil.ACCESS_ENDPOINT
    private val wallpapers = com.dq.app.util.HttpManager.HOST
    private val zoom = com.dq.app.util.IdPhotoUtil.BASE_URL2
    private val pages = com.dq.app.ui.fragment.PrivacyFragment.PAGE_HOST
    private val vipPolicy = com.dq.vip.AppConfig.vipPolicyUrl
    lateinit var base: String

    override fun before() {
        base = local.stubs.server.LocalServer.start()
        com.dq.app.util.AliYunOSSUtil.ACCESS_ENDPOINT = base
        com.dq.app.util.HttpManager.HOST = base
        com.dq.app.util.IdPhotoUtil.BASE_URL2 = "$base/api"
        com.dq.app.ui.fragment.PrivacyFragment.PAGE_HOST = base
        com.dq.vip.AppConfig.vipPolicyUrl = "$base/privacy/vip.html"
    }

    override fun after() {
        com.dq.app.util.AliYunOSSUtil.ACCESS_ENDPOINT = oss
        com.dq.app.util.HttpManager.HOST = wallpapers
        com.dq.app.util.IdPhotoUtil.BASE_URL2 = zoom
        com.dq.app.ui.fragment.PrivacyFragment.PAGE_HOST = pages
        com.dq.vip.AppConfig.vipPolicyUrl = vipPolicy
        local.stubs.server.LocalServer.stop()
    }
}

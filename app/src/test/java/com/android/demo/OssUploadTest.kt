package com.android.demo

import com.android.demo.util.AliYunOSSUtil
import local.stubs.server.LocalServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.URL

/** An upload through AliYunOSSUtil and the real OSS SDK lands in the local object store. */
@RunWith(RobolectricTestRunner::class)
class OssUploadTest {
    private val realEndpoint = AliYunOSSUtil.ACCESS_ENDPOINT
    private lateinit var base: String

    @Before
    fun pointTheEndpointAtTheLocalServer() {
        base = LocalServer.start()
        AliYunOSSUtil.ACCESS_ENDPOINT = base
    }

    @After
    fun stopIt() {
        AliYunOSSUtil.ACCESS_ENDPOINT = realEndpoint
        LocalServer.stop()
    }

    @Test
    fun theReturnedUrlServesTheUploadedBytes() {
        AliYunOSSUtil.init(Screens.app) // STS answer from the SDK stand-in, then the client
        for (step in 1..50) if (AliYunOSSUtil.client == null) Screens.idle(100)
        assertNotNull("client", AliYunOSSUtil.client)

        val bytes = ByteArray(5000) { (it * 31).toByte() }
        val file = File(Screens.app.cacheDir, "portrait.jpg").apply { writeBytes(bytes) }
        var url: String? = null
        var failure: String? = null
        AliYunOSSUtil.uploadFile(file.path, object : AliYunOSSUtil.UploadCallback {
            override fun onSuccess(url0: String) { url = url0 }
            override fun onFailed(errMsg: String) { failure = errMsg }
            override fun onProcess(curSize: Long, totalSize: Long) {}
        })
        for (step in 1..50) if (url == null && failure == null) Screens.idle(100)

        assertNotNull("upload failed: $failure", url)
        assertTrue(url!!, url!!.startsWith("$base/demo-bucket/portrait/"))
        assertArrayEquals(bytes, URL(url).readBytes())
    }
}

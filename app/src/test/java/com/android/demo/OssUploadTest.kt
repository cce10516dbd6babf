package com.android.demo

import local.testing.Screens
import com.android.demo.util.AliYunOSSUtil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.URL

/** An upload through AliYunOSSUtil and the real OSS SDK lands in the local object store. */
@RunWith(RobolectricTestRunner::class)
class OssUploadTest {
    @get:Rule
    val hosts = LocalHosts()
    private val base get() = hosts.base

    @Test
    fun theReturnedUrlServesTheUploadedBytes() {
        AliYunOSSUtil.client = null // a client of an earlier test points at that test's server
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

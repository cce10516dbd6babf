/*
 * Uploads files to an Alibaba Cloud OSS bucket using temporary STS credentials. init requests the
 * credentials, and on success realInit builds the OSSClient on a background thread. Until that
 * finishes, uploadFile reports failure through its callback. Each uploadFile cancels the previous
 * task, derives an object key from the current month and an MD5 of the path, and starts an
 * asynchronous put. Progress, success with a public URL, and failure are all posted to the main
 * thread.
 */
package com.dq.app.util

import android.app.Application
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.alibaba.sdk.android.oss.signer.SignVersion
import com.hx.common.ui.utils.toDateStr
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.oss.api.StsResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.JsonUtil
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Date
import kotlin.concurrent.thread

object AliYunOSSUtil {

    private val ACCESS_BUCKET_NAME: String = "hzztkj"
    /**
     * This is public and mutable, but it is read only when realInit builds the client. A change
     * made after that has no effect on the existing client.
     */
    var ACCESS_ENDPOINT = "https://oss-cn-shanghai.aliyuncs.com"

    /**
     * Assigned on a background thread in realInit and read in upload. It stays null until that
     * thread finishes.
     */
    private var client: OSSClient? = null
    /**
     * Only the most recent upload is held here. Both uploadFile overloads and cancel() act on it.
     */
    private var task: OSSAsyncTask<*>? = null

    /**
     * These are filled from the STS response before realInit runs.
     */
    private var ak = ""
    private var sk = ""
    private var token = ""

    /**
     * Credentials arrive asynchronously. Until this request succeeds and realInit builds the
     * client, client stays null, and uploadFile reports a failure through its callback.
     */
    fun init(application: Application) {
        HXCurrencySDK.getInstance().getStsToken(object : HttpUtil.HttpUtilCallback {
            override fun onSuccess(reqCode: Int, response: String) {
                val resp =
                    JsonUtil.parseObject(response, StsResp::class.java)
                ak = resp.ai
                sk = resp.`as`
                token = resp.st
                realInit(application)
            }

            override fun onFailed(reqCode: Int, throwable: Throwable) {
                // The failure is only printed. client stays null, so later uploads fail until init
                // succeeds.
                println(throwable.localizedMessage)
            }
        })
    }

    private fun realInit(application: Application) {
        // An empty access key skips building the client, so uploads keep failing with the
        // not-initialized message.
        if (ak.isEmpty()) return
        val credentialProvider = OSSStsTokenCredentialProvider(ak, sk, token)
        // 设置网络参数
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 // 连接超时
        conf.socketTimeout = 15 * 1000 // socket超时
        conf.maxConcurrentRequest = 8 // 最大并发请求数
        conf.maxErrorRetry = 3 // 失败后最大重试次数
        conf.signVersion = SignVersion.V4

        // client is assigned only after the constructor returns on this thread. An upload started
        // right after init can still see null.
        thread {
            client = OSSClient(
                application.applicationContext, ACCESS_ENDPOINT,
                credentialProvider, conf
            ).apply {
                setRegion("cn-shanghai");
            }
        }
    }

    fun uploadFile(uri: Uri, callback: UploadCallback) {
        // Any earlier upload still tracked is cancelled first, so at most one task is held at a
        // time.
        task?.let {
            it.cancel()
            task = null
        }
        // A Uri with no path hashes an empty string, so all such uploads in the same month map to
        // one key.
        val portraitKey = getObjectPortraitKey(uri.path ?: "")
        upload(PutObjectRequest(ACCESS_BUCKET_NAME, portraitKey, uri), portraitKey, callback)
    }

    fun uploadFile(filePath: String, callback: UploadCallback) {
        task?.let {
            it.cancel()
            task = null
        }
        val portraitKey = getObjectPortraitKey(filePath)
        upload(PutObjectRequest(ACCESS_BUCKET_NAME, portraitKey, filePath), portraitKey, callback)
    }

    private fun upload(putObjectRequest: PutObjectRequest, key: String, callback: UploadCallback) {
        // The progress callback is attached before the null check, although it only fires once a
        // task runs.
        putObjectRequest.progressCallback =
            OSSProgressCallback { _, currentSize, totalSize ->
                Handler(Looper.getMainLooper()).post {
                    callback.onProcess(
                        currentSize,
                        totalSize
                    )
                }
            }
        // Even this immediate failure is posted rather than called directly, so callers always
        // receive results on the main thread and never inside uploadFile.
        if (client == null) {
            Handler(Looper.getMainLooper()).post {
                callback.onFailed("OSS client not initialized")
            }
            return
        }
        task = client?.asyncPutObject(
            putObjectRequest,
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

                override fun onSuccess(request: PutObjectRequest, result: PutObjectResult?) {
                    val eTag = result?.eTag ?: ""
                    Log.d("AliYun ETag", eTag)
                    val requestId = result?.requestId ?: ""
                    Log.d("AliYun RequestId", requestId)
                    // The URL is built from the bucket and key, not from the upload result.
                    val url = client?.presignPublicObjectURL(ACCESS_BUCKET_NAME, key)!!
                    Handler(Looper.getMainLooper()).post { callback.onSuccess(url) }
                }

                override fun onFailure(
                    request: PutObjectRequest,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    clientException?.printStackTrace()
                    val message = clientException?.message ?: ""
                    Log.e("AliYun Message", message)
                    if (serviceException != null) {
                        // 服务异常。
                        Log.e("AliYun ErrorCode", serviceException.errorCode)
                        Log.e("AliYun RequestId", serviceException.requestId)
                        Log.e("AliYun HostId", serviceException.hostId)
                        Log.e("AliYun RawMessage", serviceException.rawMessage)
                    }
                    Handler(Looper.getMainLooper()).post {
                        callback.onFailed(
                            serviceException?.rawMessage ?: (clientException?.message ?: "未知错误")
                        )
                    }
                }
            }
        )
    }

    fun cancel() {
        task?.cancel()
    }

    /**
     * Keys look like portrait/<yyyyMM>/<md5 hex>.jpg, so the same path in the same month always
     * gives the same key. BigInteger drops leading zeros, so a digest whose first byte is 0x0A
     * gives hex starting with "a" and shorter than 32 characters.
     */
    private fun getObjectPortraitKey(path: String): String {
        return String.format(
            "portrait/%s/%s.jpg",
            toDateStr(Date().time, "yyyyMM"),
            BigInteger(1, MessageDigest.getInstance("MD5").digest(path.toByteArray())).toString(16)
        )
    }

    /**
     * Every method here is invoked on the main thread through a Handler.
     */
    interface UploadCallback {
        fun onProcess(curSize: Long, totalSize: Long)
        fun onFailed(errMsg: String)
        fun onSuccess(url: String)
    }

}

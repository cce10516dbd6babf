/*
 * Uploads images to Alibaba OSS and reports results through UploadCallback. init fetches STS
 * credentials and stores them in the shared fields. realInit then builds the client on a
 * background thread, so init must finish before uploads can succeed. Both uploadFile overloads
 * cancel any earlier upload and derive a key from the path. upload then starts an async put, and
 * posts progress, the success URL or a failure message to the main thread.
 */
package com.android.demo.util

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
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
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
    /**
     * Stays null until the thread started in realInit assigns it. upload checks for null before
     * using it.
     */
    var client: OSSClient? = null
    /**
     * These three fields are written by init's success callback and read once by realInit when the
     * credential provider is built.
     */
    var accessKey: String = ""
    var secretKey: String = ""
    var token: String = ""
    private const val ACCESS_BUCKET_NAME = "demo-bucket"
    /** Object storage endpoint, read when the client is built; a test or the start may point it elsewhere. */
    var ACCESS_ENDPOINT = "https://oss-cn-shanghai.aliyuncs.com"

    /**
     * Each uploadFile call cancels this first, so only the latest upload is held here. cancel()
     * acts on it too.
     */
    private var task: OSSAsyncTask<*>? = null //上传文件返回 -- 可取消上传
    /**
     * The client is built only after the STS token request succeeds. Until then client stays null
     * and uploads report a failure through their callback.
     */
    fun init(application: Application) {
        HXCurrencySDK.getInstance().getStsToken(object : HttpUtil.HttpUtilCallback {
            override fun onSuccess(reqCode: Int, response: String) {
                val resp = JsonUtil.parseObject(response, StsResp::class.java)
                println(resp)
                accessKey = resp.ai;
                secretKey = resp.`as`;
                token = resp.st
                // Called only after all three credential fields are assigned, because the provider
                // copies their values when constructed.
                realInit(application)
            }

            override fun onFailed(reqCode: Int, throwable: Throwable) {
                println(throwable.localizedMessage)

            }
        })


    }

    /**
     * The client is assigned on a new thread. An upload started right after this returns can still
     * find client null and be reported as failed.
     */
    internal fun realInit(application: Application) {
        //获取STS凭证
        val credentialProvider = OSSStsTokenCredentialProvider(accessKey, secretKey, token)
        val conf = ClientConfiguration().apply {
            connectionTimeout = 15 * 1000 // 连接超时，15秒。
            socketTimeout = 15 * 1000 // socket超时，15秒。
            maxConcurrentRequest = 8 // 最大并发请求数。
            maxErrorRetry = 3// 设置失败请求重试次数
            signVersion = SignVersion.V4; // 设置签名版本为V4。
        }

        //使用线程去做初始化
        thread {
            client = OSSClient(
                application.applicationContext, ACCESS_ENDPOINT,
                credentialProvider as OSSCredentialProvider, conf
            )
            client?.setRegion("cn-shanghai");
        }
    }

    fun uploadFile(uri: Uri, callback: UploadCallback) {
        //取消上传
        task?.let {
            it.cancel()
            task = null
        }
        // A null Uri path hashes the empty string. The same path in the same month always maps to
        // the same key.
        val objectKey = getObjectPortraitKey(uri.path ?: "")
        upload(PutObjectRequest(ACCESS_BUCKET_NAME, objectKey, uri), objectKey, callback)
    }

    fun uploadFile(filePath: String, callback: UploadCallback) {
        //取消上传
        task?.let {
            it.cancel()
            task = null
        }
        val objectKey = getObjectPortraitKey(filePath)
        upload(PutObjectRequest(ACCESS_BUCKET_NAME, objectKey, filePath), objectKey, callback)
    }

    /**
     * Progress, success and failure are all posted to the main looper, so callback code can touch
     * views.
     */
    private fun upload(put: PutObjectRequest, key: String, callback: UploadCallback) {
        // 设置进度回调
        put.progressCallback = OSSProgressCallback<PutObjectRequest?> { request, currentSize, totalSize ->
            Handler(Looper.getMainLooper()).post {
                callback.onProcess(currentSize, totalSize)
            }
        } as OSSProgressCallback<PutObjectRequest>

        // Even this early failure is delivered through a post, never synchronously, to keep
        // callback timing consistent.
        if (client == null) {
            Handler(Looper.getMainLooper()).post {
                callback.onFailed("OSS client not initialized")
            }
            return
        }
        // asyncPutObject异步上传方法
        task = client?.asyncPutObject(put, object :
            OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                Log.d("AliYun ETag", result?.eTag ?: "")
                Log.d("AliYun RequestId", result?.requestId ?: "")

                // The URL is built from the bucket and this request's key, not taken from the
                // upload result.
                val url = client?.presignPublicObjectURL(ACCESS_BUCKET_NAME, key)!!
                Handler(Looper.getMainLooper()).post {
                    callback.onSuccess(url)
                }
            }

            override fun onFailure(
                request: PutObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                // Request exception
                clientException?.printStackTrace()
                Log.e("AliYun Message", clientException?.message ?: "")
                serviceException?.let {
                    Log.e("AliYun ErrorCode", it.errorCode)
                    Log.e("AliYun RequestId", it.requestId)
                    Log.e("AliYun HostId", it.hostId)
                    Log.e("AliYun RawMessage", it.rawMessage)
                }

                Handler(Looper.getMainLooper()).post {
                    // The service's raw message is preferred. If there is none, the client
                    // exception message is used, and failing both, a fixed fallback.
                    callback.onFailed(
                        serviceException?.rawMessage ?: clientException?.message ?: "未知错误"
                    )
                }
            }
        })
    }

    /**
     * Cancels the in-flight upload, if any. task stays set, and the next uploadFile call cancels
     * it again before replacing it.
     */
    fun cancel() {
        task?.cancel()
    }

    /**
     * upload invokes all three methods on the main thread. onProcess receives byte counts from the
     * SDK's progress callback.
     */
    interface UploadCallback {
        fun onSuccess(url: String)
        fun onFailed(errMsg: String)
        fun onProcess(curSize: Long, totalSize: Long)
    }

    /**
     * Example: any path gives "portrait/yyyyMM/<hex>.jpg", where yyyyMM is the current month. The
     * hex comes from a positive BigInteger, so leading zeros of the MD5 digest are dropped and the
     * name can be shorter than 32 characters.
     */
    private fun getObjectPortraitKey(path: String): String {
        val time = toDateStr(Date().time, "yyyyMM")
        val digest = MessageDigest.getInstance("MD5").digest(path.toByteArray())
        return String.format("portrait/%s/%s.jpg", time, BigInteger(1, digest).toString(16))
    }
}

package com.qq

import com.qq.e.o.utils.ILog
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

/** Logs the outcome of a QQ share that comes back through onActivityResult. */
class BaseUiListener : IUiListener {
    override fun onComplete(response: Any?) = ILog.i("QQ share complete")
    override fun onError(error: UiError?) = ILog.e("QQ share error: ${error?.errorMessage}")
    override fun onCancel() = ILog.i("QQ share cancelled")
    override fun onWarning(code: Int) = ILog.w("QQ share warning: $code")
}

/*
 * Holds the shared state of a tool screen as LiveData: the source and destination URI strings, a
 * result bitmap, the selected background item and a completion flag. Each value is exposed
 * read-only, and only its setter changes it. Each setter assigns value, so callers must be on the
 * main thread.
 */
package com.dq.app.ui.view

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dq.app.bean.BackgroundBean

class ToolsViewModel : ViewModel() {

    private val _originUriString: MutableLiveData<String> = MutableLiveData()

    val originUriStringLiveData: LiveData<String> get() {
        return _originUriString
    }

    fun setOriginUri(uriString: String) {
        _originUriString.value = uriString
    }

    private val _destUriString: MutableLiveData<String> = MutableLiveData()

    val destUriStringLiveData: LiveData<String> get() {
        return _destUriString
    }

    fun setDestUri(uriString: String) {
        _destUriString.value = uriString
    }

    private val _destBitmap: MutableLiveData<Bitmap?> = MutableLiveData()

    val destBitmapLiveData: LiveData<Bitmap?> get() {
        return _destBitmap
    }

    /**
     * Reading returns the current LiveData value, which is null before any set. Writing replaces
     * that value and notifies the observers of destBitmapLiveData.
     */
    var destBitmap: Bitmap? get() = _destBitmap.value; set(bitmap) {
        _destBitmap.value = bitmap
    }

    private val mutableBackgroundItem = MutableLiveData<BackgroundBean>().apply {
        // Starts with a placeholder item, so observers get a value as soon as they subscribe.
        value = BackgroundBean("", 0, "", true)
    }

    val backgroundItem: LiveData<BackgroundBean> get() {
        return mutableBackgroundItem
    }

    fun selectBackgroundItem(item: BackgroundBean) {
        mutableBackgroundItem.value = item
    }

    /**
     * Has no initial value, so observers get nothing until setMakeComplete is first called.
     */
    private val _isMakeComplete: MutableLiveData<Boolean> = MutableLiveData()
    val makeCompleteLiveData: LiveData<Boolean> get() {
        return _isMakeComplete
    }

    fun setMakeComplete(makeComplete: Boolean) {
        _isMakeComplete.value = makeComplete
    }
}

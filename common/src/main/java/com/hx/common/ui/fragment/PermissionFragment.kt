package com.hx.common.ui.fragment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Headless fragment that asks for one permission, or for the storage group ("STORAGE"), and tells
 * the listener whether everything was granted. When all is granted already no fragment is added
 * and the listener hears onGetPermission() at once.
 */
class PermissionFragment : Fragment() {

    interface OnPermissionListener {
        fun onGetPermission()
        fun onNotGet()
    }

    private var permissions: Array<String> = emptyArray()
    private var listener: OnPermissionListener? = null

    private val request =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val granted = permissions.all { result[it] == true || isGranted(requireContext(), it) }
            val l = listener
            listener = null
            removeSelf()
            if (granted) l?.onGetPermission() else l?.onNotGet()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (the listener is not kept): nobody is waiting for the answer.
        if (listener == null || permissions.isEmpty()) {
            removeSelf()
            return
        }
        if (savedInstanceState == null) {
            request.launch(permissions)
        }
    }

    private fun removeSelf() {
        if (isAdded) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    companion object {
        private const val TAG = "PermissionFragment"
        private const val STORAGE = "STORAGE"

        @JvmStatic
        fun getPermission(activity: FragmentActivity, permission: String, listener: OnPermissionListener) {
            val wanted = toPermissions(activity, permission)
            if (wanted.all { isGranted(activity, it) }) {
                listener.onGetPermission()
                return
            }
            val fm = activity.supportFragmentManager
            if (activity.isFinishing || fm.isStateSaved || fm.isDestroyed) {
                // No request can be shown now.
                listener.onNotGet()
                return
            }
            val fragment = PermissionFragment()
            fragment.permissions = wanted
            fragment.listener = listener
            fm.beginTransaction().add(fragment, TAG).commitNow()
        }

        private fun isGranted(context: Context, permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

        /** "STORAGE" stands for the permissions that reading the user's pictures needs on this device. */
        private fun toPermissions(context: Context, permission: String): Array<String> {
            if (permission != STORAGE) return arrayOf(permission)
            val target = context.applicationInfo.targetSdkVersion
            return when {
                Build.VERSION.SDK_INT >= 33 && target >= 33 -> arrayOf("android.permission.READ_MEDIA_IMAGES")
                Build.VERSION.SDK_INT >= 29 -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                else -> arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }
    }
}

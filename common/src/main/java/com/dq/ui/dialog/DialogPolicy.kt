package com.dq.ui.dialog

import android.content.Context
import com.dq.ui.R

/** The privacy consent dialog shown before first use: DialogPolicyBanned on the dialog_policy layout. */
class DialogPolicy(context: Context, listener: OnPolicyListener) :
    DialogPolicyBanned(context, listener, R.layout.dialog_policy) {

    interface OnPolicyListener : DialogPolicyBanned.OnPolicyListener
}

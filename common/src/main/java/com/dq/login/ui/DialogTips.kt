/*
 * Builds a tips dialog with cancel and confirm buttons. Its title and content come from string
 * resources unless the caller supplies non-empty text. Builder collects the texts and an
 * OnTipsListener. create inflates the layout and wires both buttons. It also sizes the window to
 * four fifths of the screen width and makes the dialog non-cancelable, so the two buttons are the
 * user's only way to close it. Each create call returns a new DialogTips for the caller to show.
 */
package com.dq.login.ui

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import com.dq.login.R
import com.dq.login.databinding.DialogTipsBinding
import com.hx.common.ui.utils.FastClickUtil

class DialogTips(context: Context, themeResId: Int) :
    AppCompatDialog(context, themeResId) {

    interface OnTipsListener {
        fun onCancel()
        fun onConfirm()
    }

    class Builder(private val context: Context) {

        private var _listener: OnTipsListener? = null
        private var _title: String = context.getString(R.string.login_string_tips_title)
        private var _content: String = context.getString(R.string.login_string_tips_content)

        /**
         * 设置提示标题
         */
        fun setTitle(title: String): Builder {
            // Empty text is ignored and the resource default is kept, so setTitle("") does not
            // blank the title.
            if (title.isNotEmpty()) {
                _title = title
            }
            return this
        }

        /**
         * 设置提示内容
         */
        fun setContent(content: String): Builder {
            if (content.isNotEmpty()) {
                _content = content
            }
            return this
        }

        /**
         * 设置监听事件
         */
        fun setTipsListener(listener: OnTipsListener): Builder {
            // The listener may stay null; the buttons then only dismiss.
            _listener = listener
            return this
        }

        fun create(): DialogTips {
            val dialog = DialogTips(context, com.hx.common.R.style.hx_common_dialog_custom)
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = DialogTipsBinding.inflate(inflater)
            dialog.setContentView(binding.root)

            binding.tvTitle.text = _title
            binding.tvContent.text = _content

            binding.tvCancel.setOnClickListener {
                // When FastClickUtil.isFastClick returns true, the tap is ignored completely, with
                // no listener call and no dismiss.
                if (FastClickUtil.isFastClick()) return@setOnClickListener
                _listener?.onCancel()
                dialog.dismiss()
            }

            binding.tvConfirm.setOnClickListener {
                if (FastClickUtil.isFastClick()) return@setOnClickListener
                // The listener runs before dismiss, for both buttons.
                _listener?.onConfirm()
                dialog.dismiss()
            }
            val dialogWindow = dialog.window
            // The context must be an Activity; any other Context makes this cast throw
            // ClassCastException.
            val activity = context as Activity
            val wm = activity.windowManager
            val displayMetrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(displayMetrics)

            dialogWindow?.decorView?.setPadding(0, 0, 0, 0)

            val lp = dialogWindow?.attributes
            // Integer arithmetic: a 1080 pixel wide screen gives 1080 * 4 / 5 = 864 pixels. Only
            // the width is changed.
            lp?.width = (displayMetrics.widthPixels * 4 / 5).toInt() // 宽度为屏幕的4/5

            // Reassigning the attributes applies the new width to the window.
            dialogWindow?.attributes = lp

            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)

            return dialog
        }
    }
}

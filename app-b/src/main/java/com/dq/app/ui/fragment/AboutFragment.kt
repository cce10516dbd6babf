/*
 * Builds its whole view in code as one centered TextView holding the app name and, on a second
 * line, the version name from SystemUtil.
 */
package com.dq.app.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dq.app.R
import com.hx.common.ui.utils.SystemUtil

/** "About us": the app's name and version. */
class AboutFragment : Fragment() {

    /**
     * No layout file or container is used, and a new TextView is made each time the view is
     * created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            gravity = Gravity.CENTER
            textSize = 16f
            text = getString(R.string.app_name) + "\n版本 " + SystemUtil.getVersionName(requireContext())
        }

    companion object {
        /**
         * Java callers can write AboutFragment.newInstance() without going through Companion.
         */
        @JvmStatic
        fun newInstance() = AboutFragment()
    }
}

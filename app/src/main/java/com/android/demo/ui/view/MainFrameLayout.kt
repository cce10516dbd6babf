/*
 * Makes every child of this frame receive the window insets. When a child is added, insets are
 * requested again, and each incoming dispatch is handed to all children.
 */
package com.android.demo.ui.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout

class MainFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                // requestApplyInsets exists only from API 20. On older devices a new child does
                // not trigger a fresh inset pass.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                    requestApplyInsets()
                }
            }

            override fun onChildViewRemoved(parent: View, child: View) {
            }
        })
    }

    /**
     * Every child receives the same incoming insets object. The insets are then returned
     * unchanged.
     */
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        val count = childCount
        for (i in 0 until count) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                getChildAt(i).dispatchApplyWindowInsets(insets)
            }
        }
        return insets
    }
}

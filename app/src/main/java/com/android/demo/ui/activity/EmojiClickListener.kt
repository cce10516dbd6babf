/*
 * On an item click, calls requestEmoji unless activity.isHaveTemp(position) returns true, which
 * ends the click.
 */
package com.android.demo.ui.activity

import com.android.demo.ui.adapter.LipstickAdapter

internal class EmojiClickListener(private val activity: ToolFinishImageActivity) : LipstickAdapter.OnItemClickLister{
    override fun onItem(position: Int) {
        if(activity.isHaveTemp(position)) return
        activity.requestEmoji()
    }
}

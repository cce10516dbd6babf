package com.android.demo.ui.view.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The swipe viewers' pager: the FaceUnity demo's sliding pager, paging vertically. */
public class SlidingRecyclerView extends com.faceunity.fulivedemo.ui.library.SlidingRecyclerView {

    public SlidingRecyclerView(Context context) {
        this(context, null);
    }

    public SlidingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((LinearLayoutManager) getLayoutManager()).setOrientation(LinearLayoutManager.VERTICAL);
    }
}

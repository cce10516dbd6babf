package com.android.demo.ui.view.library;

import androidx.recyclerview.widget.RecyclerView;

/** Adapter of the swipe viewers: the FaceUnity demo's sliding pager adapter. */
public abstract class SlidingAdapter<VH extends RecyclerView.ViewHolder>
        extends com.faceunity.fulivedemo.ui.library.SlidingAdapter<VH> {
}

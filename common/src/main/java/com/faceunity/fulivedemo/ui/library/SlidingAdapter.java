package com.faceunity.fulivedemo.ui.library;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of a SlidingRecyclerView: one full-size page per item, told which page the user settled
 * on.
 */
public abstract class SlidingAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Called on the main thread when paging comes to rest on a different page than before.
     *
     * @param position adapter position of the page now shown
     * @param view     the page's item view
     */
    public abstract void onPageSelected(int position, View view);
}

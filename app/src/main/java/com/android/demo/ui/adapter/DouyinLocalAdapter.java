/*
 * Shows a list of image strings, passed straight to Glide, as full-screen pages in a sliding view,
 * and lets callers remove pages by index. setData and deleteItem both change the backing list and
 * then refresh every row. Page selection from SlidingAdapter goes to the optional listener given
 * at construction.
 */
package com.android.demo.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.demo.R;
import com.android.demo.ui.view.library.SlidingAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dq.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class DouyinLocalAdapter extends SlidingAdapter<DouyinLocalAdapter.ViewHolder> {

    private Activity mContext;
    public List<String> imgList;
    private OnPageSelectedLister lister;

    public DouyinLocalAdapter(Activity context, OnPageSelectedLister lister) {
        this.mContext = context;
        this.lister = lister;
        imgList = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_douyin_local, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        // The string is handed to Glide as is, which accepts either a local path or a URL.
        String img = imgList.get(i);

        Glide.with(mContext)
                .load(img)
                .apply(new RequestOptions()
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.icon_image_error)
                        .error(R.drawable.icon_image_error)).override(DisplayUtil.getScreenWidth(mContext), DisplayUtil.getScreenHeight(mContext))
                .into(viewHolder.imgItem);
    }

    /**
     * Removing shifts later items down: for [a, b, c], deleteItem(1) leaves [a, c] and
     * getItemCount drops from 3 to 2. An index outside 0 to size-1 throws
     * IndexOutOfBoundsException.
     */
    public void deleteItem(int position) {
        imgList.remove(position);
        // Refreshes every row rather than one, so pages after the removed index rebind to their
        // new items.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return (imgList != null) ? imgList.size() : 0;
    }

    @Override
    public void onPageSelected(int position, View view) {
        if (lister != null) {
            lister.onPageSelected(position, view);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imgItem;
        public FrameLayout layoutAd;
        public FrameLayout flAd;


        ViewHolder(View itemView) {
            super(itemView);
            imgItem = itemView.findViewById(R.id.imgItem);
            layoutAd = itemView.findViewById(R.id.layoutAd);
            flAd = itemView.findViewById(R.id.flAd);
        }

    }

    public interface OnPageSelectedLister {
        void onPageSelected(int position, View view);
    }

    public void setData(List<String> list) {
        // The size check only skips clearing an empty list; a null list makes addAll throw
        // NullPointerException.
        if (imgList != null && imgList.size() > 0) {
            imgList.clear();
        }
        imgList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}

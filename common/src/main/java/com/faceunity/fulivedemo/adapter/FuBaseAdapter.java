/*
 * Binds a sliding list of filter entries: each bound item shows its entry's value text and hides
 * it 800 ms later, and page selections are forwarded to a listener together with the entry at that
 * position. setData replaces the whole list and refreshes all items.
 */
package com.faceunity.fulivedemo.adapter;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.faceunity.fulivedemo.R;
import com.faceunity.fulivedemo.entity.FilterSlidingEntity;
import com.faceunity.fulivedemo.ui.library.SlidingAdapter;
import com.qq.e.o.utils.ILog;

import java.util.ArrayList;
import java.util.List;

public class FuBaseAdapter extends SlidingAdapter<FuBaseAdapter.ViewHolder> {

    private OnPageSelectedLister lister;
    private Activity mContext;

    public FuBaseAdapter(Activity mContext, OnPageSelectedLister lister) {
        this.lister = lister;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fu_base_filter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        ILog.e("显示:"+position);
        FilterSlidingEntity entity = filterEntityList.get(position);
        holder.tvItem.setVisibility(View.VISIBLE);
        holder.tvItem.setText(entity.value);
        // Holders are recycled, so timers left from an earlier binding are removed first;
        // otherwise an older timer could hide the new text early.
        holder.hideHandler.removeCallbacksAndMessages(null);
        holder.hideHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                holder.tvItem.setVisibility(View.GONE);
            }
        },800);
    }

    @Override
    public int getItemCount() {
        // Zero until setData has been called.
        return filterEntityList != null ? filterEntityList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvItem;
        /**
         * One Handler per holder, tied to the thread that creates the holder.
         */
        final Handler hideHandler = new Handler();

        ViewHolder(View itemView) {
            super(itemView);
            tvItem = (TextView)itemView.findViewById(R.id.tvItem);
        }
    }

    private List<FilterSlidingEntity> filterEntityList;

    @Override
    public void onPageSelected(int position, View imageView) {
        // Indexes the list directly, so it relies on setData having been called and on the
        // position being in range.
        if (lister != null) lister.onPageSelected(position, filterEntityList.get(position), imageView);
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list are
     * not seen; addAll throws if data is null.
     */
    public void setData(List<FilterSlidingEntity> data) {
        if (filterEntityList == null) {
            filterEntityList = new ArrayList<>();
        } else {
            if (filterEntityList.size() > 0)
                filterEntityList.clear();
        }
        filterEntityList.addAll(data);
        notifyDataSetChanged();
    }

    public interface OnPageSelectedLister {
        void onPageSelected(int position, FilterSlidingEntity entity, View imageView);
    }

}

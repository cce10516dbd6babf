/*
 * Lists the filters as thumbnails of the current photo and reports the chosen filter's bitmap.
 * Constructing the adapter or calling updateBitmap starts a FilterPreviewTask on a copy of the
 * bitmap. In the background the task stores the unfiltered copy in the first bean and a
 * PhotoProcessing-filtered copy in each later bean. It then rebinds the list on the UI thread. The
 * bean list is a static field, so every adapter instance shares the beans, their bitmaps and their
 * check flags.
 */
package com.dq.beauty.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.dq.app.R;
import com.example.beautycameraproject.ui.bean.FilterDataBean;
import com.example.beautycameraproject.filterapi.PhotoProcessing;

import java.util.ArrayList;
import java.util.List;

public class PhotoEditFilterModeListAdapter extends RecyclerView.Adapter<PhotoEditFilterModeListAdapter.ViewHolder> {
    private Context context;
    /**
     * Static, so previews and the checked state are shared by all instances and stay after the
     * adapter is gone.
     */
    public static List<FilterDataBean> filterDataBeans;
    private Bitmap bitmap;

    private MyStateUIHandler myStateUIHandler;

    public interface MyStateUIHandler {
        void getSelectBitmap(Bitmap bitmap, int p);
    }

    public PhotoEditFilterModeListAdapter(Context context,Bitmap bitmap, MyStateUIHandler myStateUIHandler) {
        this.context = context;
        filterDataBeans = new ArrayList<>();
        // The beans come from FilterDataBean.getList(), one per filter mode.
        this.filterDataBeans = FilterDataBean.getList();
        this.bitmap = bitmap;
        this.myStateUIHandler = myStateUIHandler;
        // The background task gets a copy, not the field.
        new FilterPreviewTask().execute(Bitmap.createBitmap(bitmap));
    }

    public void updateBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Regenerates every preview from the new bitmap; until the task finishes, rows still show
        // the old previews.
        new FilterPreviewTask().execute(Bitmap.createBitmap(bitmap));
    }

    @NonNull
    @Override
    public PhotoEditFilterModeListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_filter, parent, false);
        return new PhotoEditFilterModeListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoEditFilterModeListAdapter.ViewHolder holder, int position) {
        FilterDataBean bean = filterDataBeans.get(position);
        if (bean.isCheck()) {
            holder.linearLayout.setBackgroundResource(R.drawable.bg_filter_item);
        } else {
            holder.linearLayout.setBackgroundResource(R.drawable.bg_filter_item_uncheck);
        }
        // Before the task has set a bean's bitmap, the placeholder is shown.
        Glide
                .with(context)
                .load(bean.getBitmap())
                .apply(new RequestOptions())
                .centerCrop()
                .placeholder(R.mipmap.pgh_image)
                .transition(DrawableTransitionOptions.withCrossFade(100))
                .into(holder.imageView);
        holder.textView.setText(bean.getTitle());

        holder.linearLayout.setOnClickListener(v -> {
            // Unchecks every bean before checking the tapped one, so only one filter is marked at
            // a time.
            for (int i = 0; i < filterDataBeans.size(); i++) {
                filterDataBeans.get(i).setCheck(false);
            }
            filterDataBeans.get(position).setCheck(true);

            // Passes the bean's preview bitmap, which was filtered from the bitmap given when the
            // task started.
            myStateUIHandler.getSelectBitmap(bean.getBitmap(),position);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return filterDataBeans.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout linearLayout;
        public ImageView imageView;
        public TextView textView;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            linearLayout = itemView.findViewById(R.id.filter_item_image_parent);
            textView = itemView.findViewById(R.id.filtger_item_title);
            imageView = itemView.findViewById(R.id.filter_item_image);
        }
    }

    // 在后台为每个滤镜生成预览图，第一项为原图
    private class FilterPreviewTask extends AsyncTask<Bitmap, String, List<FilterDataBean>> {

        @Override
        protected List<FilterDataBean> doInBackground(Bitmap... bitmaps) {
            // Each filter works on its own copy of the source, so one filter's output never feeds
            // into the next.
            for (int i = 0; i < filterDataBeans.size(); i++) {
                Bitmap bitmap = null;
                if (i != 0) {
                    bitmap = Bitmap.createBitmap(bitmaps[0]);
                    filterDataBeans.get(i).setBitmap(PhotoProcessing.filterPhoto(bitmap, filterDataBeans.get(i).getMode()));
                } else {
                    // Item 0 keeps the unfiltered input as the original-image entry.
                    filterDataBeans.get(0).setBitmap(bitmaps[0]);
                }
            }
            return filterDataBeans;
        }

        @Override
        protected void onPostExecute(List<FilterDataBean> filterDataBeans) {
            super.onPostExecute(PhotoEditFilterModeListAdapter.filterDataBeans);
            PhotoEditFilterModeListAdapter.filterDataBeans = filterDataBeans;
            // Runs on the UI thread, so the list is rebound there once all previews are filled.
            PhotoEditFilterModeListAdapter.this.notifyDataSetChanged();
        }
    }
}

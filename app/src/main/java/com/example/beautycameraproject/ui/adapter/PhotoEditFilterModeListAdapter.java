/*
 * Shows the filter choices from FilterDataBean.getList(), each with a preview of the given bitmap
 * processed by that filter. The constructor starts FilterPreviewTask, which renders the previews
 * off the main thread through PhotoProcessing.filterPhoto and refreshes the list when it finishes.
 * Tapping a row makes it the only checked one and hands that row's preview bitmap and position to
 * MyStateUIHandler. The list lives in a static field, so all instances of this class share it.
 */
package com.example.beautycameraproject.ui.adapter;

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
import com.example.beautycameraproject.filterapi.PhotoProcessing;
import com.example.beautycameraproject.ui.bean.FilterDataBean;
import com.mdj.myzpsq.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoEditFilterModeListAdapter extends RecyclerView.Adapter<PhotoEditFilterModeListAdapter.ViewHolder> {


    private Context context;
    /**
     * Static, so building another adapter replaces the list seen by every existing instance with a
     * fresh getList result.
     */
    private static List<FilterDataBean> filterDataBeans;
    private MyStateUIHandler myStateUIHandler;
    private Bitmap bitmap;

    public static class ViewHolder extends RecyclerView.ViewHolder{

        public LinearLayout linearLayout;
        public TextView textView;
        public ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            linearLayout=itemView.findViewById(R.id.filter_item_image_parent);
            textView=itemView.findViewById(R.id.filtger_item_title);
            imageView=itemView.findViewById(R.id.filter_item_image);
        }
    }

    public PhotoEditFilterModeListAdapter(Context context, Bitmap bitmap, MyStateUIHandler myStateUIHandler) {
        this.context = context;
        filterDataBeans =new ArrayList<>();
        filterDataBeans =FilterDataBean.getList();
        this.bitmap=bitmap;
        this.myStateUIHandler=myStateUIHandler;
        // The task runs in the background after the constructor returns, and rows bound before it
        // finishes have no preview yet.
        new FilterPreviewTask().execute(Bitmap.createBitmap(bitmap));
    }

    private class FilterPreviewTask extends AsyncTask<Bitmap,String, List<FilterDataBean>>{
        @Override
        protected List<FilterDataBean> doInBackground(Bitmap... bitmaps) {

            // The first entry shows the unfiltered image; every other entry gets its filter applied.
            for (int i = 0; i< filterDataBeans.size(); i++){
                if (i!=0){
                    // Each filter entry gets filterPhoto run with its own mode on
                    // Bitmap.createBitmap of the input, and the result is stored on that entry.
                    filterDataBeans.get(i).setBitmap(PhotoProcessing.filterPhoto(Bitmap.createBitmap(bitmaps[0]), filterDataBeans.get(i).getMode()));
                }else{
                    filterDataBeans.get(0).setBitmap(bitmaps[0]);
                }
            }
            // Returns the same list object it filled in place.
            return filterDataBeans;
        }

        @Override
        protected void onPostExecute(List<FilterDataBean> filterDataBeans) {
            super.onPostExecute(PhotoEditFilterModeListAdapter.filterDataBeans);
            // Runs on the main thread, so the refresh here safely repaints every row with the
            // previews just stored.
            PhotoEditFilterModeListAdapter.filterDataBeans=filterDataBeans;
            notifyDataSetChanged();
        }
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_filter,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final FilterDataBean filterDataBean= filterDataBeans.get(position);

        // The background drawable marks the checked filter, and every bind resets it so recycled
        // rows show the right state.
        if (filterDataBean.isCheck()){
            holder.linearLayout.setBackgroundResource(R.drawable.bg_filter_item);
        }else{
            holder.linearLayout.setBackgroundResource(R.drawable.bg_filter_item_uncheck);
        }
        // Loads the stored preview Bitmap directly; while it is still unset, pgh_image is shown.
        Glide.with(context)
                .load(filterDataBean.getBitmap())
                .apply(new RequestOptions())
                .centerCrop()
                .placeholder(R.mipmap.pgh_image)
                .transition(DrawableTransitionOptions
                        .withCrossFade(100))
                .into(holder.imageView);
        holder.textView.setText(filterDataBean.getTitle());

        // Clears every flag and then checks this row. The callback receives this entry's preview,
        // which is the unfiltered input for entry 0, and its position.
        holder.linearLayout.setOnClickListener((View v) ->{
            for (int i = 0; i< filterDataBeans.size(); i++){
                filterDataBeans.get(i).setCheck(false);
            }
            filterDataBeans.get(position).setCheck(true);
            myStateUIHandler.getSelectBitmap(filterDataBean.getBitmap(),position);
            notifyDataSetChanged();
        });

    }
    @Override
    public int getItemCount() {
        return filterDataBeans.size();
    }

    /**
     * Receives the preview bitmap and the index of the filter the user tapped.
     */
    public interface MyStateUIHandler{
        public void getSelectBitmap(Bitmap result, int position);
    }



}

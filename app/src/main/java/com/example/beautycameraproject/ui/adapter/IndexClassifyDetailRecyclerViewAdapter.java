/*
 * Shows CommonBean thumbnails loaded with Glide and, when one is tapped, opens ImageEditActivity
 * for that bean's full image. Content only grows through addData, which appends a page, or is
 * swapped through setData, which replaces everything. Both redraw the whole list.
 */
package com.example.beautycameraproject.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.example.beautycameraproject.ui.activity.ImageEditActivity;
import com.example.beautycameraproject.ui.bean.CommonBean;
import com.example.beautycameraproject.util.UtilApp;
import com.mdj.myzpsq.R;

import java.util.ArrayList;
import java.util.List;

public class IndexClassifyDetailRecyclerViewAdapter extends RecyclerView.Adapter<IndexClassifyDetailRecyclerViewAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Row n shows commonBeansList.get(n); the constructor makes it empty.
     */
    List<CommonBean> commonBeansList;


    public class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.classify_detail_img);
        }
    }

    public IndexClassifyDetailRecyclerViewAdapter(Context mContext) {
        this.mContext = mContext;
        commonBeansList=new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the row the parent's layout params without
        // attaching it yet.
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_activity_classify_newest_and_hot_item,parent,false);
        return new ViewHolder(view);
    }

    private void next(CommonBean commonBean){

        // Passes getImg, not the thumbnail, under the "path" extra and starts the screen through
        // UtilApp.startIntentActivity.
        Intent intent = new Intent(mContext, ImageEditActivity.class);
        intent.putExtra("path",commonBean.getImg());
        UtilApp.startIntentActivity(intent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CommonBean commonBean = commonBeansList.get(position);

        // The thumb string is parsed as a Uri and centre-cropped. pgh_image shows while it loads,
        // followed by a 100 ms cross-fade.
        Glide.with(mContext)
        .load(Uri.parse(commonBean.getThumb()))
        .apply(new RequestOptions())
        .centerCrop()
        .placeholder(R.mipmap.pgh_image)
        .transition(DrawableTransitionOptions
                .withCrossFade(100))
                .into(holder.imageView);

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next(commonBean);
            }
        });

    }

    @Override
    public int getItemCount() {

            return commonBeansList.size();

    }

    /**
     * Appends after existing rows, so two pages of 20 beans give 40 rows.
     */
    public void addData(List<CommonBean> data){
        commonBeansList.addAll(data);
        notifyDataSetChanged();
    }

    public void setData(List<CommonBean> data){
        // Clears only when there is something to clear, then copies in the new data; data must be
        // non-null because addAll rejects null.
        if (commonBeansList != null && commonBeansList.size()>0){
            commonBeansList.clear();
        }
        commonBeansList.addAll(data);
        notifyDataSetChanged();
    }
}

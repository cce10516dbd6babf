/*
 * Shows a fixed set of sticker images in a RecyclerView and hands the chosen one to a caller as a
 * Bitmap. The list comes from StickerImageListBean.getList() when the adapter is created. Each row
 * shows that entry's mipmap, and a tap decodes the same resource and passes it to
 * StickerOnClickListener.getData.
 */
package com.example.beautycameraproject.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.beautycameraproject.ui.bean.StickerImageListBean;
import com.mdj.myzpsq.R;

import java.util.List;

public class StickerImageListAdapter extends RecyclerView.Adapter<StickerImageListAdapter.ViewHolder> {
    /**
     * Filled once per adapter instance. Positions 0 to 34 map to sticker_1 through sticker_35, and
     * getItemCount reports this list's size.
     */
    private List<StickerImageListBean> beanList = StickerImageListBean.getList();
    private Context context;
    private StickerOnClickListener listener;

    public StickerImageListAdapter(Context context,StickerOnClickListener listener){
        this.context = context;
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public TextView tvVip;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.sticker_select_img_item);
            // The badge view id comes from com.dq.ui.R rather than the app's own R, so
            // item_sticker_image must contain a view with that id.
            tvVip = itemView.findViewById(com.dq.ui.R.id.tvVip);
        }
    }

    @NonNull
    @Override
    public StickerImageListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =  LayoutInflater.from(context).inflate(R.layout.item_sticker_image,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StickerImageListAdapter.ViewHolder holder, int position) {
        StickerImageListBean bean = beanList.get(position);
        holder.imageView.setImageResource(bean.getIdRes());
        // Every branch sets tvVip to GONE, so the badge is hidden on each row whatever the
        // position.
        if(position == 18 || position == 19){
            holder.tvVip.setVisibility(View.GONE);
        }else if(position>27){
            holder.tvVip.setVisibility(View.GONE);
        }else{
            holder.tvVip.setVisibility(View.GONE);
        }
        holder.imageView.setOnClickListener(v -> {
            // The image is decoded on each tap, not at bind time, so every click gives the
            // listener a newly decoded Bitmap. The listener passed to the constructor must be
            // non-null, or the tap throws.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),bean.getIdRes());
            listener.getData(bitmap);
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Callback the host supplies to receive the decoded sticker image.
     */
    public interface StickerOnClickListener{
        void getData(Bitmap bitmap);
    }
}

/*
 * Supplies the sticker strip: each row shows a drawable from StickerImageListBean.getList().
 * Tapping a row decodes that drawable into a new Bitmap and hands it to StickerOnClickListener. In
 * this program the listener is StickerImageActivity, which adds the bitmap to its sticker panel.
 */
package com.dq.beauty.ui.adapter;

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

import com.dq.app.R;
import com.dq.beauty.ui.bean.StickerImageListBean;

import java.util.List;

public class StickerImageListAdapter extends RecyclerView.Adapter<StickerImageListAdapter.ViewHolder> {
    private Context context;
    private StickerOnClickListener listener;
    private List<StickerImageListBean> beanList;

    public StickerImageListAdapter(Context context, StickerOnClickListener listener) {
        // The sticker list is fixed when the adapter is built; it has no method to replace it.
        beanList = StickerImageListBean.getList();
        this.context = context;
        this.listener = listener;
    }

    public interface StickerOnClickListener {
        void getData(Bitmap bitmap);
    }


    @NonNull
    @Override
    public StickerImageListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sticker_image, parent, false);
        return new StickerImageListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StickerImageListAdapter.ViewHolder holder, int position) {
        StickerImageListBean bean = beanList.get(position);
        holder.imageView.setImageResource(bean.getIdRes());
        // The label is set to GONE in both branches, so it is hidden at every position.
        if(position == 18 || position == 19 || position > 27){
            holder.tvVip.setVisibility(View.GONE);
        }else {
            holder.tvVip.setVisibility(View.GONE);
        }
        holder.imageView.setOnClickListener(v -> {
            // Decodes a new bitmap on every tap, so tapping the same sticker twice gives two
            // separate bitmaps.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), bean.getIdRes());
            listener.getData(bitmap);
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView tvVip;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.sticker_select_img_item);
            tvVip = itemView.findViewById(R.id.tvVip);
        }
    }

}

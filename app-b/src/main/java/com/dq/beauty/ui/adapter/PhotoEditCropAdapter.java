package com.dq.beauty.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of crop ratios ("自由" = free, then width:height), one selected at a time; choosing another
 * one hands its ratio (width / height, -1 for free) to CropChangeData.
 */
public class PhotoEditCropAdapter extends RecyclerView.Adapter<PhotoEditCropAdapter.ViewHolder> {

    public interface CropChangeData {
        void getData(float ratio);
    }

    private static final String[] TITLES = {"自由", "1:1", "4:3", "3:4", "16:9", "9:16", "3:2", "2:3"};
    private static final float[] RATIOS = {-1f, 1f, 4f / 3f, 3f / 4f, 16f / 9f, 9f / 16f, 3f / 2f, 2f / 3f};

    private final Context context;
    private final CropChangeData changeData;
    private int selected = 0;

    public PhotoEditCropAdapter(Context context, CropChangeData changeData) {
        this.context = context;
        this.changeData = changeData;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        ViewHolder(TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setGravity(Gravity.CENTER);
        return new ViewHolder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.textView.setText(TITLES[position]);
        holder.textView.setTextColor(position == selected ? Color.rgb(245, 137, 197) : Color.rgb(102, 102, 102));
        holder.textView.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            if (at != selected) {
                selected = at;
                changeData.getData(RATIOS[at]);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return TITLES.length;
    }
}

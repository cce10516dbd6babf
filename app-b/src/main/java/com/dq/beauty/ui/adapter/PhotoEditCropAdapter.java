/*
 * Four parallel arrays, indexed by row position, describe eight crop options. getItemCount takes
 * TITLES' length, so RATIOS, ICONS and ROTATIONS must keep the same length and order. selected
 * holds the highlighted row. The listener is not called at construction, only when a tap picks a
 * row other than the current one. That tap stores the new index, sends its ratio and redraws the
 * list.
 */
package com.dq.beauty.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dq.app.R;

/**
 * Row of crop ratios (free, then width:height), one selected at a time; choosing another one hands
 * its ratio (width / height, -1 for free) to CropChangeData.
 */
public class PhotoEditCropAdapter extends RecyclerView.Adapter<PhotoEditCropAdapter.ViewHolder> {

    public interface CropChangeData {
        void getData(float ratio);
    }

    private static final String[] TITLES = {"自由编辑", "1:1", "4:3", "3:4", "16:9", "9:16", "3:2", "2:3"};
    /**
     * Each value is width divided by height, for example 4:3 gives 1.333… and 9:16 gives 0.5625.
     * -1 marks free editing, since no real ratio is negative.
     */
    private static final float[] RATIOS = {-1f, 1f, 4f / 3f, 3f / 4f, 16f / 9f, 9f / 16f, 3f / 2f, 2f / 3f};
    /** Portrait ratios show the landscape frame icon turned by 90°. */
    private static final int[] ICONS = {R.mipmap.ziyoubianji, R.mipmap.one_one, R.mipmap.juxing, R.mipmap.juxing,
            R.mipmap.juxing, R.mipmap.juxing, R.mipmap.juxing, R.mipmap.juxing};
    private static final float[] ROTATIONS = {0f, 0f, 0f, 90f, 0f, 90f, 0f, 90f};

    private final Context context;
    private final CropChangeData changeData;
    /**
     * Starts at 0, the free option, which matches sending no ratio until the user picks another.
     */
    private int selected = 0;

    public PhotoEditCropAdapter(Context context, CropChangeData changeData) {
        this.context = context;
        this.changeData = changeData;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final View item;
        final ImageView imageView;
        final TextView textView;

        ViewHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.crop_edit_item_linearlayout);
            imageView = itemView.findViewById(R.id.crop_edit_item_image);
            textView = itemView.findViewById(R.id.crop_edit_item_text);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_crop, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.imageView.setImageResource(ICONS[position]);
        // The rotation is set on every bind, including 0, because a recycled view may still carry
        // a 90° turn from a portrait row.
        holder.imageView.setRotation(ROTATIONS[position]);
        holder.textView.setText(TITLES[position]);
        // Only the title colour marks the selection. The icon looks the same either way.
        holder.textView.setTextColor(position == selected ? Color.rgb(245, 137, 197) : Color.rgb(102, 102, 102));
        holder.item.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            // A tap on the row that is already selected does nothing, so the listener hears only
            // real changes.
            if (at != selected) {
                selected = at;
                changeData.getData(RATIOS[at]);
                // A full redraw repaints both the previously selected row and the new one.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return TITLES.length;
    }
}

/*
 * Keeps an ordered list of image file paths and shows each one as a thumbnail with a delete mark.
 * addData and removeData change the list and then redraw every row. A tap on a delete mark removes
 * that row's path and passes it to the listener. getPathList returns the field itself, so the
 * caller reads exactly what the row shows.
 */
package com.dq.beauty.ui.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dq.app.R;

import java.util.ArrayList;

/**
 * Row of the pictures chosen for a puzzle, each with a delete mark; deleting one removes its path
 * here and reports it through GetImageSelectData.
 */
public class GridViewSelectImageAdapter extends RecyclerView.Adapter<GridViewSelectImageAdapter.ViewHolder> {

    public interface GetImageSelectData {
        void getRemoveImagePath(String path);
    }

    private final Context context;
    private final GetImageSelectData getImageSelectData;
    /**
     * Duplicate paths are allowed. Both removal paths use remove(Object), which drops only the
     * first equal string.
     */
    private final ArrayList<String> pathList = new ArrayList<>();

    public GridViewSelectImageAdapter(Context context, GetImageSelectData getImageSelectData) {
        this.context = context;
        this.getImageSelectData = getImageSelectData;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;
        final ImageView deleteImage;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.setect_grid_view_item_img);
            deleteImage = itemView.findViewById(R.id.selector_image_delete);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.select_image_grid_view_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String path = pathList.get(position);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 4 decodes a quarter of the width and height, so a 4000×3000 photo
        // becomes 1000×750, about 1/16 of the pixels. The decode runs on the UI thread at every
        // bind.
        options.inSampleSize = 4;
        holder.imageView.setImageBitmap(BitmapFactory.decodeFile(path, options));
        // The handler captures the path string, not the position, so it still names the right
        // entry after earlier rows are removed. With duplicate paths, the first equal entry goes.
        holder.deleteImage.setOnClickListener(v -> {
            // The path leaves the list before the listener hears of it.
            pathList.remove(path);
            getImageSelectData.getRemoveImagePath(path);
            // Every row is rebound, because the positions after the removed entry shift down by
            // one.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return pathList.size();
    }

    public void addData(String path) {
        pathList.add(path);
        notifyDataSetChanged();
    }

    public void removeData(String path) {
        // A path that is not in the list leaves it unchanged, but the row is still redrawn.
        pathList.remove(path);
        notifyDataSetChanged();
    }

    /** The chosen paths in order (the live list). */
    public ArrayList<String> getPathList() {
        return pathList;
    }
}

package com.dq.beauty.ui.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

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
    private final ArrayList<String> pathList = new ArrayList<>();

    public GridViewSelectImageAdapter(Context context, GetImageSelectData getImageSelectData) {
        this.context = context;
        this.getImageSelectData = getImageSelectData;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;
        final ImageView deleteImage;

        ViewHolder(FrameLayout itemView, ImageView imageView, ImageView deleteImage) {
            super(itemView);
            this.imageView = imageView;
            this.deleteImage = deleteImage;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int size = (int) (64 * context.getResources().getDisplayMetrics().density);
        int mark = size / 3;
        FrameLayout tile = new FrameLayout(context);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
        lp.rightMargin = mark / 2;
        tile.setLayoutParams(lp);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        tile.addView(image, new FrameLayout.LayoutParams(size, size));
        ImageView delete = new ImageView(context);
        delete.setImageResource(android.R.drawable.ic_delete);
        tile.addView(delete, new FrameLayout.LayoutParams(mark, mark, Gravity.END | Gravity.TOP));
        return new ViewHolder(tile, image, delete);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String path = pathList.get(position);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 4;
        holder.imageView.setImageBitmap(BitmapFactory.decodeFile(path, options));
        holder.deleteImage.setOnClickListener(v -> {
            // The path leaves the list before the listener hears of it.
            pathList.remove(path);
            getImageSelectData.getRemoveImagePath(path);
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
        pathList.remove(path);
        notifyDataSetChanged();
    }

    /** The chosen paths in order (the live list). */
    public ArrayList<String> getPathList() {
        return pathList;
    }
}

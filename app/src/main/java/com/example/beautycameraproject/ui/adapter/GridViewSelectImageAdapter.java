/*
 * Displays a list of selected image file paths as thumbnails, each with its own delete control.
 * Paths arrive through addData and leave through removeData, removeAll or a tap on the delete
 * control. A tap removes the path, reports it through the GetImageSelectData callback so the owner
 * can update its own selection, and then redraws the whole list. getPathList hands out the live
 * backing list.
 */
package com.example.beautycameraproject.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mdj.myzpsq.R;

import java.util.ArrayList;

public class GridViewSelectImageAdapter extends RecyclerView.Adapter<GridViewSelectImageAdapter.ViewHolder> {

    private Context context;
    /**
     * Ordered file paths backing the rows; row n shows pathList.get(n), and the constructor makes
     * it an empty list.
     */
    private ArrayList<String> pathList;
    private GetImageSelectData getImageSelectData;

    /**
     * Receives a path after its delete control has removed it from this adapter.
     */
    public interface  GetImageSelectData{
        public void getRemoveImagePath(String path);
    }

    public GridViewSelectImageAdapter(Context context, GetImageSelectData getImageSelectData) {
        pathList=new ArrayList<>();

        this.context = context;
        this.getImageSelectData=getImageSelectData;

    }


    public class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView imageView;
        public ImageView deleteImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.setect_grid_view_item_img);
            deleteImage=itemView.findViewById(R.id.selector_image_delete);
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.select_image_grid_view_item,null);

        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final String path=pathList.get(position);
        // Decodes the whole file at full size on the main thread for every bind; a path that
        // cannot be decoded gives null, and the thumbnail is then left empty.
        Bitmap bitmap= BitmapFactory.decodeFile(path);

        holder.imageView.setImageBitmap(bitmap);

        holder.deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is removed before the callback runs, so the owner already sees the
                // list without it.
                pathList.remove(position);
                getImageSelectData.getRemoveImagePath(path);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return pathList==null?0:pathList.size();
    }


    public void removeAll(){
        pathList.clear();
        notifyDataSetChanged();
    }
    public void addData(String path){
        this.pathList.add(path);
        notifyDataSetChanged();
    }

    /**
     * Removes the first entry equal to path; an unknown path leaves the list unchanged but still
     * triggers a full refresh.
     */
    public void removeData(String path){
        this.pathList.remove(path);
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself rather than a copy, so edits made through it change the
     * rows after the next refresh.
     */
    public ArrayList<String> getPathList() {
        return pathList;
    }
}

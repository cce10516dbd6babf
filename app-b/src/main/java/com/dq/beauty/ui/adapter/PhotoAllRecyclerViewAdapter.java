/*
 * Shows album images in a RecyclerView, either as a tap-to-pick list or as a multi-select grid
 * capped at selectNumber. Each bean carries its own selected flag, and imageSelectPathList mirrors
 * the selected beans. The click handler, removeItemImageSelect and setData keep the flag and the
 * list in step. Selection changes go out through IntoAdapterHandler: getData on add, removeData on
 * remove. In single-pick mode a tap passes the path to selectImageCallback and finishes the
 * hosting Activity.
 */
package com.dq.beauty.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.dq.app.R;
import com.example.beautycameraproject.ui.bean.ImageSelectBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PhotoAllRecyclerViewAdapter extends RecyclerView.Adapter<PhotoAllRecyclerViewAdapter.ViewHolder> {
    private Context mContext;
    private List<ImageSelectBean> imageSelectPathList;
    private boolean isCheckbox;
    private IntoAdapterHandler intoAdapterHandler;
    private int type;
    /**
     * Maximum number of images that can be selected at once.
     */
    private int selectNumber = 9;

    public PhotoAllRecyclerViewAdapter(Context mContext, boolean isCheckbox) {
        this.mContext = mContext;
        this.list = new ArrayList<>();
        imageSelectPathList = new ArrayList<>();
        this.isCheckbox = isCheckbox;
    }

    /**
     * Only this constructor sets the handler and type that the click paths use.
     */
    public PhotoAllRecyclerViewAdapter(Context mContext, boolean isCheckbox, int type, IntoAdapterHandler intoAdapterHandler) {
        this.mContext = mContext;
        this.list = new ArrayList<>();
        imageSelectPathList = new ArrayList<>();
        this.isCheckbox = isCheckbox;
        this.intoAdapterHandler = intoAdapterHandler;
        this.type = type;
    }

    @NonNull
    @Override
    public PhotoAllRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_photo_album, parent, false);
        return new PhotoAllRecyclerViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoAllRecyclerViewAdapter.ViewHolder holder, int position) {
        int layoutPosition = holder.getLayoutPosition();
        // The bean is taken from the holder's layout position, and the click listener captures
        // that same index.
        ImageSelectBean ib = list.get(layoutPosition);
        Glide.with(mContext)
                .load(ib.getPath())
                .apply(new RequestOptions())
                .centerCrop()
                .placeholder(R.drawable.icon_image_error)
                .error(R.drawable.icon_image_error)
                .transition(DrawableTransitionOptions.withCrossFade(100))
                .into(holder.imageView);

        // The selection marker is only updated in multi-select mode; in single-pick mode its
        // visibility is left as inflated.
        if (isCheckbox) {
            if (ib.isSelector()) {
                holder.childView.setVisibility(View.VISIBLE);
            } else {
                holder.childView.setVisibility(View.GONE);
            }
        }

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCheckbox) {
                    if (ib.isSelector()) {
                        // Finds the bean in the selection list by path rather than by reference,
                        // and stops at the first match. If no entry matches, nothing changes.
                        for (int i = 0; i < imageSelectPathList.size(); i++) {
                            if (Objects.equals(imageSelectPathList.get(i).getPath(), ib.getPath())) {
                                list.get(layoutPosition).setSelector(false);
                                imageSelectPathList.remove(i);
                                holder.childView.setVisibility(View.GONE);
                                intoAdapterHandler.removeData(ib.getPath());
                                return;
                            }
                        }
                    } else {
                        // With 8 images selected, 8 + 1 = 9 ≤ 9 and the image is added; with 9
                        // selected, 10 > 9 and a toast is shown instead.
                        if (imageSelectPathList.size() + 1 <= selectNumber) {
                            list.get(layoutPosition).setSelector(true);

                            imageSelectPathList.add(ib);
                            holder.childView.setVisibility(View.VISIBLE);

                            intoAdapterHandler.getData(ib.getPath());
                        } else {
                            Toast.makeText(mContext, "不能添加更多图片", Toast.LENGTH_SHORT).show();
                        }

                    }
                } else {
                    intoAdapterHandler.selectImageCallback(ib.getPath());
                    ((Activity) mContext).finish();
                }
            }
        });


    }

    private List<ImageSelectBean> list;

    @Override
    public int getItemCount() {
        // Reports zero items when the list is null.
        return (list == null) ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public FrameLayout layout;
        public RelativeLayout childView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.photo_select_all_rl_img);
            layout = itemView.findViewById(R.id.photo_selector_linearlayout);
            childView = itemView.findViewById(R.id.boll_selector);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so RecyclerView only reuses a holder at the
        // position it was created for.
        return position;
    }


    /**
     * Clears the first bean whose path matches and drops it from the selection list, then rebinds
     * every item. It does not call the handler, so the caller is expected to already know about
     * the removal.
     */
    public void removeItemImageSelect(String path) {
        Log.d("Tag", "removeItemImageSelect");
        for (int i = 0; i < list.size(); i++) {
            if (Objects.equals(list.get(i).getPath(), path)) {
                list.get(i).setSelector(false);
                break;
            }
        }

        for (int i = 0; i < imageSelectPathList.size(); i++) {
            if (Objects.equals(imageSelectPathList.get(i).getPath(), path)) {
                imageSelectPathList.remove(i);
                break;
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Appends the given beans without touching the current selection list.
     */
    public void addData(List<ImageSelectBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Replaces the items and empties the selection list; each new bean's selected flag is kept as
     * it comes in.
     */
    public void setData(List<ImageSelectBean> list) {
        if (this.list != null)
            if (this.list.size() > 0)
                this.list.clear();
        this.list.addAll(list);
        this.imageSelectPathList.clear();
        notifyDataSetChanged();
    }

    public interface IntoAdapterHandler {
        void getData(String path);

        void removeData(String path);

        void finish();

        void selectImageCallback(String path);
    }

}

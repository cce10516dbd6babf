/*
 * Shows an album grid of ImageSelectBean items in one of two modes fixed at construction. With
 * isCheckbox true, taps toggle a selection marker and keep a separate list of selected beans
 * capped at selectNumber, reporting each addition or removal through IntoAdapterHandler. With
 * isCheckbox false, a tap opens a screen chosen by type for that image's path.
 * removeItemImageSelect lets the owner clear one selection from outside while keeping the bean
 * flag and the selected list in step. setData replaces the album and empties the selection.
 */
package com.example.beautycameraproject.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.demo.ui.activity.SaveImageActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.dq.util.ToastUtil;
import com.dq.vip.AppConfig;
import com.example.beautycameraproject.ui.activity.ImageEditActivity;
import com.example.beautycameraproject.ui.activity.StickerImageActivity;
import com.example.beautycameraproject.ui.bean.ImageSelectBean;
import com.faceunity.fulivedemo.activity.ShowPhotoActivity;
import com.mdj.myzpsq.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PhotoAllRecyclerViewAdapter extends RecyclerView.Adapter<PhotoAllRecyclerViewAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Album entries; each bean's selector flag decides whether its marker is shown.
     */
    private List<ImageSelectBean> list;
    /**
     * Beans picked in tap order; its size is what the cap is checked against.
     */
    private List<ImageSelectBean> imageSelectPathList;
    private boolean isCheckbox;

    /**
     * Routes taps outside checkbox mode: 1001, 1002 and 1003 each open a different screen, and any
     * other value does nothing.
     */
    private int type;


    /**
     * Maximum number of selected images; with 9 already chosen, 9+1 = 10 exceeds it and the tap is
     * refused.
     */
    private int selectNumber=9;

    public interface IntoAdapterHandler{
        public void getData(String path);
        public void removeData(String path);
        public void finish();
    }
    private IntoAdapterHandler intoAdapterHandler;

    /**
     * Leaves intoAdapterHandler unset and type at 0, so outside checkbox mode a tap matches no
     * branch.
     */
    public PhotoAllRecyclerViewAdapter(Context mContext,boolean isCheckbox) {
        this.mContext = mContext;
        list=new ArrayList<>();
        imageSelectPathList=new ArrayList<>();
        this.isCheckbox=isCheckbox;

    }

    public PhotoAllRecyclerViewAdapter(Context mContext,boolean isCheckbox,int type,IntoAdapterHandler intoAdapterHandler) {
        this.mContext = mContext;
        list=new ArrayList<>();
        imageSelectPathList=new ArrayList<>();
        this.isCheckbox=isCheckbox;
        this.intoAdapterHandler=intoAdapterHandler;
        this.type=type;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{


        public ImageView imageView;
        public FrameLayout layout;
        public RelativeLayout childView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.photo_select_all_rl_img);
            layout=itemView.findViewById(R.id.photo_selector_linearlayout);
            childView=itemView.findViewById(R.id.boll_selector);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_photo_album,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The layout position at bind time is captured once and reused by the click handler to
        // reach the same bean in list.
        final int pos=holder.getLayoutPosition();
        final ImageSelectBean imageSelectPath=list.get(pos);

        Glide.with(mContext)
                .load(imageSelectPath.getPath())
                .apply(new RequestOptions())
                .centerCrop()
                .placeholder(R.drawable.icon_image_error)
                .error(R.drawable.icon_image_error)
                .transition(DrawableTransitionOptions
                        .withCrossFade(100))
                .into(holder.imageView);

        // Outside checkbox mode the marker's visibility is left as the layout inflated it.
        if (isCheckbox){
            if (imageSelectPath.isSelector()){
                holder.childView.setVisibility(View.VISIBLE);
            }else {
                holder.childView.setVisibility(View.GONE);
            }
        }
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCheckbox){

                    if (imageSelectPath.isSelector()){
                        // Finds the selected entry by path, using Objects.equals so null paths
                        // compare safely. It then unmarks the bean, drops it from the selected
                        // list, hides the marker and tells the owner. If no path matches, nothing
                        // changes.
                        for (int i=0;i<imageSelectPathList.size();i++){
                            if (Objects.equals(imageSelectPathList.get(i).getPath(), imageSelectPath.getPath())){
                                list.get(pos).setSelector(false);
                                imageSelectPathList.remove(i);
                                holder.childView.setVisibility(View.GONE);
                                intoAdapterHandler.removeData(imageSelectPath.getPath());
                                break;
                            }
                        }
                    }else {
                        // With 8 selected, 8+1 = 9 ≤ 9, so the image is accepted. With 9 selected,
                        // 10 > 9, so a short toast is shown and nothing is added.
                        if ((imageSelectPathList.size()+1)<=selectNumber){
                            list.get(pos).setSelector(true);
                            imageSelectPathList.add(imageSelectPath);
                            holder.childView.setVisibility(View.VISIBLE);
                            intoAdapterHandler.getData(imageSelectPath.getPath());
                        }else {
                            ToastUtil.showShortToast(mContext,"不能添加更多图片");
                        }

                    }
                }else{
                    // mContext is cast to Activity here, so this mode needs the adapter to have
                    // been built with an Activity. Types 1001 and 1003 close the current screen
                    // after launching the next one.
                    if (type==1001){
                        ImageEditActivity.startAct((Activity) mContext,imageSelectPath.getPath());
                        ((Activity) mContext).finish();
                    }else if (type==1003){
                        StickerImageActivity.startAct((Activity) mContext,imageSelectPath.getPath());
                        ((Activity) mContext).finish();

                    }else if (type==1002){
                        // Type 1002 keeps the current screen open. When editing succeeds,
                        // SaveImageActivity starts only if AppConfig.judgeShowRecharge(mContext,
                        // 15) returns false.
                        ShowPhotoActivity.startAct(((Activity) mContext), imageSelectPath.getPath(), new ShowPhotoActivity.OnEditLister() {
                            @Override
                            public void onSuccess(Activity activity, String s) {
                                if (!AppConfig.judgeShowRecharge(mContext,15)){
                                    SaveImageActivity.startAct(activity,s);
                                }
                            }
                        });
                    }
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Only the first matching path in each list is touched. The full refresh then redraws every
     * marker from the bean flags.
     */
    public void removeItemImageSelect(String path){
        Log.d("Tag","removeItemImageSelect");

        for (int i=0;i<list.size();i++){
            if (Objects.equals(list.get(i).getPath(), path)){
                list.get(i).setSelector(false);
                break;
            }
        }
        for (int i=0;i<imageSelectPathList.size();i++){
            if (Objects.equals(imageSelectPathList.get(i).getPath(), path)){
                imageSelectPathList.remove(i);
                break;
            }
        }

        notifyDataSetChanged();
    }

    public void addData(List<ImageSelectBean> data){
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Also empties the selected list, so the cap count starts again from zero for the new album.
     */
    public void setData(List<ImageSelectBean> data){
        if (list != null && list.size()>0){
            list.clear();
        }
        list.addAll(data);
        imageSelectPathList.clear();
        notifyDataSetChanged();
    }
}

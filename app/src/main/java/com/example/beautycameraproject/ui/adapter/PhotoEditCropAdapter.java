/*
 * Shows crop ratio options from CropDataBean.getList() as a single-choice row. Each option has an
 * icon rotated by the bean's angle and a title coloured by its check flag. Tapping an unchecked
 * option reports its ratio through CropChangeData and then makes it the only checked option.
 * Tapping the option that is already checked only redraws.
 */
package com.example.beautycameraproject.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.beautycameraproject.ui.bean.CropDataBean;
import com.mdj.myzpsq.R;

import java.util.List;

public class PhotoEditCropAdapter extends RecyclerView.Adapter<PhotoEditCropAdapter.ViewHolder> {

    private Context context;
    private List<CropDataBean> dataBeanList;
    private CropChangeData changeData;

    public interface CropChangeData{
        public void getData(float size);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView imageView;
        public TextView textView;
        public LinearLayout linearLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.crop_edit_item_image);
            textView=itemView.findViewById(R.id.crop_edit_item_text);
            linearLayout=itemView.findViewById(R.id.crop_edit_item_linearlayout);

        }
    }

    public PhotoEditCropAdapter(Context context, CropChangeData changeData) {
        dataBeanList= CropDataBean.getList();
        this.context = context;
        this.changeData=changeData;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_crop,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final CropDataBean dataBean = dataBeanList.get(position);
        holder.imageView.setImageResource(dataBean.getIdRes());
        // Set on every bind so a recycled view does not keep an earlier item's angle.
        holder.imageView.setRotation(dataBean.getRotate());
        holder.textView.setText(dataBean.getTitle());

        if (dataBean.isCheck()){
            holder.textView.setTextColor(Color.rgb(245,137,197));
        }else{
            holder.textView.setTextColor(Color.rgb(102,102,102));
        }
        holder.linearLayout.setOnClickListener((View v) ->{
            // The flag is read before the flags below are cleared; otherwise every tap, including
            // one on the current choice, would report a ratio.
            if (!dataBean.isCheck()){
                changeData.getData(dataBean.getRatio());
            }
            // Clearing all flags and then setting one keeps exactly one option checked after any
            // tap.
            for (int i=0;i<dataBeanList.size();i++){
                dataBeanList.get(i).setCheck(false);
            }
            dataBeanList.get(position).setCheck(true);
            notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

}

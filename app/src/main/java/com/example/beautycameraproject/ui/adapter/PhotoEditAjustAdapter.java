/*
 * Shows the adjustment options from AdjustDataBean.getList() as a single-choice row. The checked
 * item gets the highlight text colour rgb(245,137,197) and its selected icon, while the others are
 * grey with their normal icon. Tapping an item makes it the only checked one and reports that
 * bean, its position and the whole list through AjustAdapterIO. The constructor reports item 0 the
 * same way. setProgress stores a value on one option so each option keeps its own setting.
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

import com.example.beautycameraproject.ui.bean.AdjustDataBean;
import com.mdj.myzpsq.R;

import java.util.List;

public class PhotoEditAjustAdapter extends RecyclerView.Adapter<PhotoEditAjustAdapter.ViewHolder> {

    public Context context;
    public List<AdjustDataBean> adjustDataBeans;
    public AjustAdapterIO io;

    public static class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView imageView;
        public LinearLayout linearLayout;
        public TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.adjust_item_image);
            linearLayout=itemView.findViewById(R.id.adjust_item_image_parent);
            textView=itemView.findViewById(R.id.adjust_item_title);
        }
    }

    public PhotoEditAjustAdapter(Context context, AjustAdapterIO io) {
        this.context = context;
        // get(0) just below requires this list to have at least one entry.
        adjustDataBeans= AdjustDataBean.getList();
        this.io=io;
        // The callback fires inside the constructor, so io must already be able to take data. Item
        // 0 is not marked checked here; the highlight follows whatever check flags getList
        // returned.
        io.getData(adjustDataBeans.get(0),0,adjustDataBeans);
    }

    /**
     * Writes progress into the bean's position field at the given index, for example
     * setProgress(40, 2) stores 40 on the third option, then redraws all rows.
     */
    public void setProgress(int progress,int position){
        adjustDataBeans.get(position).setPosition(progress);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_adjust,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final AdjustDataBean adjustDataBean = adjustDataBeans.get(position);

        holder.textView.setText(adjustDataBean.getTitle());

        if (adjustDataBean.isCheck()){

            holder.textView.setTextColor(Color.rgb(245,137,197));
            holder.imageView.setImageResource(adjustDataBean.getIdResSet());
        }else{

            holder.textView.setTextColor(Color.rgb(102,102,102));
            holder.imageView.setImageResource(adjustDataBean.getIdRes());
        }

        holder.linearLayout.setOnClickListener((View v) ->{
                // Clearing every flag before setting one keeps at most one option checked.
                for (int i=0;i< adjustDataBeans.size();i++){
                    adjustDataBeans.get(i).setCheck(false);
                }
                adjustDataBeans.get(position).setCheck(true);
                // The owner hears about the choice before the row colours are refreshed.
                io.getData(adjustDataBeans.get(position),position,adjustDataBeans);
                notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        return adjustDataBeans.size();
    }


    public interface AjustAdapterIO{
        public void getData(AdjustDataBean adjustDataBean, int position, List<AdjustDataBean> list);
    }
}

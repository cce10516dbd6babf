/*
 * Lists the adjustments from AdjustDataBean.getList() and shows the checked entry with a pink
 * title and its alternate icon. The constructor reports entry 0 to the listener at once, before
 * any row exists, so the caller has a current adjustment from the start. A tap clears every check
 * flag, sets it on the tapped entry and reports that entry with its index and the whole list.
 * setProgress stores a slider value on one entry and redraws.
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
import com.dq.beauty.ui.bean.AdjustDataBean;

import java.util.List;

/**
 * Row of the adjustments, one selected at a time; selecting one (and creating the adapter, for the
 * first) hands it to AjustAdapterIO.
 */
public class PhotoEditAjustAdapter extends RecyclerView.Adapter<PhotoEditAjustAdapter.ViewHolder> {

    public interface AjustAdapterIO {
        void getData(AdjustDataBean adjustDataBean, int position, List<AdjustDataBean> list);
    }

    /**
     * The list is public, so callers read the same beans the rows draw. getList() must give at
     * least one entry, because the constructor reads index 0.
     */
    public final List<AdjustDataBean> adjustDataBeans = AdjustDataBean.getList();
    private final Context context;
    private final AjustAdapterIO io;

    public PhotoEditAjustAdapter(Context context, AjustAdapterIO io) {
        this.context = context;
        this.io = io;
        // The callback runs before the constructor returns, so a caller that assigns this adapter
        // to a field still sees that field unassigned inside getData. Entry 0 is reported here but
        // its check flag is not set.
        io.getData(adjustDataBeans.get(0), 0, adjustDataBeans);
    }

    /** Sets the slider position of the adjustment at position. */
    public void setProgress(int progress, int position) {
        // position must be a valid index into adjustDataBeans. The value is stored through
        // setPosition on the bean, and all rows are rebound.
        adjustDataBeans.get(position).setPosition(progress);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final View item;
        final ImageView imageView;
        final TextView textView;

        ViewHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.adjust_item_image_parent);
            imageView = itemView.findViewById(R.id.adjust_item_image);
            textView = itemView.findViewById(R.id.adjust_item_title);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_adjust, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AdjustDataBean bean = adjustDataBeans.get(position);
        holder.textView.setText(bean.getTitle());
        holder.textView.setTextColor(bean.isCheck() ? Color.rgb(245, 137, 197) : Color.rgb(102, 102, 102));
        holder.imageView.setImageResource(bean.isCheck() ? bean.getIdResSet() : bean.getIdRes());
        holder.item.setOnClickListener(v -> {
            // The position is read at tap time and not captured at bind time, since rows can be
            // rebound elsewhere. NO_POSITION means the holder is no longer bound, so the tap is
            // dropped.
            int at = holder.getAdapterPosition();
            if (at == RecyclerView.NO_POSITION) {
                return;
            }
            for (AdjustDataBean b : adjustDataBeans) {
                b.setCheck(false);
            }
            adjustDataBeans.get(at).setCheck(true);
            // A tap on the entry that is already checked still reports it to the listener again.
            io.getData(adjustDataBeans.get(at), at, adjustDataBeans);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return adjustDataBeans.size();
    }
}

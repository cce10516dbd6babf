/*
 * Binds the FilterEnum filter list to rows, each a rounded colour swatch and a name, and outlines
 * the row whose name equals the selected name. A tap only reports that row's filter to the
 * listener. The adapter never changes the selection itself, so the owner must call
 * setSelectedName, which rebinds every row.
 */
package com.faceunity.fulivedemo.ui.control;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.faceunity.fulivedemo.R;
import com.faceunity.fulivedemo.entity.FilterEnum;
import com.faceunity.fulivedemo.entity.FilterSlidingEntity;

import java.util.List;

/**
 * The filter list of the beauty control panels: a colour swatch and a name per filter, the chosen
 * one outlined.
 */
final class FilterListAdapter extends RecyclerView.Adapter<FilterListAdapter.Holder> {

    interface OnFilterClickListener {
        void onFilterClick(FilterSlidingEntity filter);
    }

    /**
     * Fetched once when the adapter is built; positions index into this list, so the item count
     * and each bind both follow it.
     */
    private final List<FilterSlidingEntity> mFilters = FilterEnum.getFiltersByFilterSlinding();
    private final OnFilterClickListener mListener;
    /**
     * Starts as the ORIGIN filter's name and is matched by equality against each filter's name.
     */
    private String mSelectedName = FilterEnum.ORIGIN.getFilterName();

    FilterListAdapter(OnFilterClickListener listener) {
        mListener = listener;
    }

    /**
     * A name that no filter has leaves every row plain. All rows are rebound because both the old
     * and the new outlined row may change.
     */
    void setSelectedName(String name) {
        mSelectedName = name;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fu_item_filter, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final FilterSlidingEntity filter = mFilters.get(position);
        boolean selected = filter.name.equals(mSelectedName);
        float density = holder.itemView.getResources().getDisplayMetrics().density;
        int selectedColor = ContextCompat.getColor(holder.itemView.getContext(), R.color.fu_text_selected);
        int normalColor = ContextCompat.getColor(holder.itemView.getContext(), R.color.fu_text_normal);

        // A new drawable on each bind means a recycled row never keeps an outline from its last
        // filter, since the stroke is added only when selected.
        GradientDrawable swatch = new GradientDrawable();
        swatch.setColor(filter.color);
        swatch.setCornerRadius(6 * density);
        if (selected) {
            // This is 2 dp rounded to the nearest pixel; at density 2.75, 2 × 2.75 + 0.5 = 6.0, so
            // the stroke is 6 px.
            swatch.setStroke((int) (2 * density + 0.5f), selectedColor);
        }
        holder.swatch.setBackground(swatch);
        holder.name.setText(filter.value);
        holder.name.setTextColor(selected ? selectedColor : normalColor);
        // The click listener is set again on each bind, so a recycled row reports the filter it
        // shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onFilterClick(filter);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFilters.size();
    }

    /**
     * Holds the swatch and name views, looked up once per inflated row.
     */
    static final class Holder extends RecyclerView.ViewHolder {
        final View swatch;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            swatch = itemView.findViewById(R.id.fu_filter_swatch);
            name = itemView.findViewById(R.id.fu_filter_name);
        }
    }
}

package com.faceunity.fulivedemo.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.faceunity.OnFUControlListener;
import com.faceunity.fulivedemo.R;
import com.faceunity.fulivedemo.entity.BeautyParam;
import com.faceunity.fulivedemo.entity.FilterSlidingEntity;

/**
 * What both beauty control panels share: one level slider (0 to 100 on screen, 0 to 1 for the
 * renderer) and either a row of beauty settings or a list of filters. Every change goes straight
 * to the OnFUControlListener (the renderer).
 */
public abstract class BeautyControlBase extends FrameLayout {

    final BeautySettings mSettings;
    protected OnFUControlListener mOnFUControlListener;

    protected final View mBottomView;
    protected final View mTabLayout;
    private final TextView mSeekLabel;
    private final SeekBar mSeekBar;
    private final TextView mSeekValue;
    private final View mParamScroll;
    private final LinearLayout mParamContainer;
    private final RecyclerView mFilterList;
    private final FilterListAdapter mFilterAdapter;
    private final int mNormalColor;
    private final int mSelectedColor;

    private BeautyParam mSelectedParam = BeautyParam.BLUR;
    /** True while the filter list (not the settings row) is shown; the slider then sets the filter level. */
    private boolean mFilterMode;

    BeautyControlBase(Context context, AttributeSet attrs, int defStyleAttr, BeautySettings settings) {
        super(context, attrs, defStyleAttr);
        mSettings = settings;
        LayoutInflater.from(context).inflate(R.layout.fu_beauty_control, this, true);
        mBottomView = findViewById(R.id.fu_bottom_layout);
        mTabLayout = findViewById(R.id.fu_tab_layout);
        mSeekLabel = findViewById(R.id.fu_seek_label);
        mSeekBar = findViewById(R.id.fu_seek_bar);
        mSeekValue = findViewById(R.id.fu_seek_value);
        mParamScroll = findViewById(R.id.fu_param_scroll);
        mParamContainer = findViewById(R.id.fu_param_container);
        mFilterList = findViewById(R.id.fu_filter_list);
        mNormalColor = ContextCompat.getColor(context, R.color.fu_text_normal);
        mSelectedColor = ContextCompat.getColor(context, R.color.fu_text_selected);

        mFilterAdapter = new FilterListAdapter(new FilterListAdapter.OnFilterClickListener() {
            @Override
            public void onFilterClick(FilterSlidingEntity filter) {
                selectFilter(filter);
            }
        });
        mFilterList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mFilterList.setAdapter(mFilterAdapter);

        mSeekBar.setMax(100);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mSeekValue.setText(String.valueOf(progress));
                if (fromUser) {
                    onLevelChangedByUser(progress / 100f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        showParams(BeautyParam.values());
    }

    /** Sets the renderer the panel drives and hands it every current setting. */
    public void setOnFUControlListener(OnFUControlListener listener) {
        mOnFUControlListener = listener;
        mSettings.applyTo(listener);
    }

    /** Hands every current setting to the renderer again (call from the activity's onResume). */
    public void onResume() {
        mSettings.applyTo(mOnFUControlListener);
    }

    /** The panel's content (slider and lists), e.g. for collapsing it. */
    public View getmBottomView() {
        return mBottomView;
    }

    /** Makes filter the filter in effect, outlines it in the list and hands it to the renderer. */
    public void selectFilter(FilterSlidingEntity filter) {
        if (filter == null) {
            return;
        }
        mSettings.setFilterName(filter.name);
        mFilterAdapter.setSelectedName(filter.name);
        if (mOnFUControlListener != null) {
            mOnFUControlListener.onFilterNameSelected(filter.name);
            mOnFUControlListener.onFilterLevelSelected(mSettings.getFilterLevel());
        }
        if (mFilterMode) {
            refreshSeekBar();
        }
    }

    /** Shows the row of the given beauty settings and selects the first unless the selected one is among them. */
    protected void showParams(BeautyParam[] params) {
        mFilterMode = false;
        mParamContainer.removeAllViews();
        boolean selectedShown = false;
        for (BeautyParam param : params) {
            selectedShown |= param == mSelectedParam;
        }
        if (!selectedShown && params.length > 0) {
            mSelectedParam = params[0];
        }
        int padH = dp(14);
        int padV = dp(8);
        for (final BeautyParam param : params) {
            TextView item = new TextView(getContext());
            item.setText(param.getLabel());
            item.setTag(param);
            item.setGravity(Gravity.CENTER);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            item.setPadding(padH, padV, padH, padV);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSelectedParam = param;
                    refreshParamRow();
                    refreshSeekBar();
                }
            });
            mParamContainer.addView(item);
        }
        mParamScroll.setVisibility(VISIBLE);
        mFilterList.setVisibility(GONE);
        refreshParamRow();
        refreshSeekBar();
    }

    /** Shows the filter list; the slider then sets the filter's level. */
    protected void showFilters() {
        mFilterMode = true;
        mParamScroll.setVisibility(GONE);
        mFilterList.setVisibility(VISIBLE);
        mFilterAdapter.setSelectedName(mSettings.getFilterName());
        refreshSeekBar();
    }

    /** Shows the slider at the level in effect for what is selected. */
    protected void refreshSeekBar() {
        float level;
        if (mFilterMode) {
            mSeekLabel.setText(R.string.fu_filter_level);
            level = mSettings.getFilterLevel();
        } else {
            mSeekLabel.setText(mSelectedParam.getLabel());
            level = mSettings.getLevel(mSelectedParam);
        }
        int progress = Math.round(level * 100);
        mSeekBar.setProgress(progress);
        mSeekValue.setText(String.valueOf(progress));
    }

    private void refreshParamRow() {
        for (int i = 0; i < mParamContainer.getChildCount(); i++) {
            TextView item = (TextView) mParamContainer.getChildAt(i);
            item.setTextColor(item.getTag() == mSelectedParam ? mSelectedColor : mNormalColor);
        }
    }

    private void onLevelChangedByUser(float level) {
        if (mFilterMode) {
            mSettings.setFilterLevel(level);
            if (mOnFUControlListener != null) {
                mOnFUControlListener.onFilterLevelSelected(level);
            }
        } else {
            mSettings.setLevel(mSelectedParam, level);
            if (mOnFUControlListener != null) {
                BeautySettings.send(mOnFUControlListener, mSelectedParam, level);
            }
        }
    }

    protected int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}

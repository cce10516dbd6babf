package com.faceunity.fulivedemo.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.faceunity.fulivedemo.R;
import com.faceunity.fulivedemo.entity.BeautyParam;

import java.util.ArrayList;
import java.util.List;

/**
 * Beauty panel of the photo screen: tabs 美肤 (skin), 美型 (face shape) and 滤镜 (filters) over one
 * slider. It starts from the default levels and no filter each time; nothing is kept. Its content
 * (getmBottomView) is 180 dp high so the screen can fold it away.
 */
public class BeautyControlViewShowPhoto extends BeautyControlBase {

    /** Height of the content in dp; the photo screen folds it between this and 0. */
    public static final int BOTTOM_HEIGHT_DP = 180;

    private static final int TAB_SKIN = 0;
    private static final int TAB_SHAPE = 1;
    private static final int TAB_FILTER = 2;

    private final TextView[] mTabs;
    private int mTab = -1;

    public BeautyControlViewShowPhoto(Context context) {
        this(context, null);
    }

    public BeautyControlViewShowPhoto(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeautyControlViewShowPhoto(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, new BeautySettings(null));
        ViewGroup.LayoutParams lp = mBottomView.getLayoutParams();
        lp.height = dp(BOTTOM_HEIGHT_DP);
        mBottomView.setLayoutParams(lp);
        mTabLayout.setVisibility(VISIBLE);
        mTabs = new TextView[]{
                findViewById(R.id.fu_tab_skin),
                findViewById(R.id.fu_tab_shape),
                findViewById(R.id.fu_tab_filter)};
        for (int i = 0; i < mTabs.length; i++) {
            final int tab = i;
            mTabs[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(tab);
                }
            });
        }
        selectTab(TAB_SKIN);
    }

    private void selectTab(int tab) {
        if (tab == mTab) {
            return;
        }
        mTab = tab;
        int normal = ContextCompat.getColor(getContext(), R.color.fu_text_normal);
        int selected = ContextCompat.getColor(getContext(), R.color.fu_text_selected);
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setTextColor(i == tab ? selected : normal);
        }
        if (tab == TAB_FILTER) {
            showFilters();
        } else {
            showParams(paramsOf(tab == TAB_SHAPE));
        }
    }

    private static BeautyParam[] paramsOf(boolean shape) {
        List<BeautyParam> list = new ArrayList<>();
        for (BeautyParam param : BeautyParam.values()) {
            if (param.isShape() == shape) {
                list.add(param);
            }
        }
        return list.toArray(new BeautyParam[0]);
    }
}

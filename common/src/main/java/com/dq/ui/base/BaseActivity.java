package com.dq.ui.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that sets the layout given by getContentView(), then calls initView() and initData().
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Integer layout = getContentView();
        if (layout != null) {
            setContentView(layout);
        }
        initView();
        initData();
    }

    protected Integer getContentView() {
        return null;
    }

    public void initView() {
    }

    public void initData() {
    }

    /** type 1: white status bar with dark icons; otherwise the content draws under a transparent bar. */
    public void setTitleBackground(int type) {
        View decor = getWindow().getDecorView();
        if (type == 1) {
            getWindow().setStatusBarColor(Color.WHITE);
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        super.onBackPressed();
    }
}

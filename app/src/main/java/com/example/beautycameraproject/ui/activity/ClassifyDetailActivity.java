/*
 * Shows a category page titled by the "title" extra, with two tabs, "最新" and "最热", each backed by
 * a fragment in a ViewPager2. Both fragments receive the same Bundle carrying the "id" extra. Tab
 * taps move the pager and page changes move the tab indicator, keeping the two in step. The page
 * callback is removed in onDestroy.
 */
package com.example.beautycameraproject.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.androidkun.xtablayout.XTabLayout;
import com.example.beautycameraproject.ui.adapter.IndexClassifyDeatilViewPagerAdapter;
import com.example.beautycameraproject.ui.fragment.ClassifyHotFragment;
import com.example.beautycameraproject.ui.fragment.ClassifyNewestFragment;
import com.example.beautycameraproject.util.ComToolBar;
import com.example.beautycameraproject.util.UtilApp;
import com.mdj.myzpsq.R;

import java.util.ArrayList;
import java.util.List;

public class ClassifyDetailActivity extends AppCompatActivity {

    private ComToolBar comToolBar;

    private ViewPager2 viewPager2;

    private XTabLayout tabLayout;

    private IndexClassifyDeatilViewPagerAdapter adapter;

    private ViewPagerListener viewPagerListener = new ViewPagerListener();

    private boolean flag = false;

    private LinearLayout linearLayout;

    private List<Fragment> fragments = new ArrayList<>();

    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        UtilApp.setStatusBarBackground(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_classify_detail);
        comToolBar =
                (ComToolBar) findViewById(R.id.classify_detail_comtoolbar);
        viewPager2 = (ViewPager2) findViewById(R.id.classify_detail_view_pager);
        tabLayout = (XTabLayout) findViewById(R.id.classify_detail_tab_layout);
        linearLayout = (LinearLayout) findViewById(R.id.back_act);
        comToolBar.setTitle(getIntent().getStringExtra("title"));
        id = getIntent().getStringExtra("id");
        init();
    }

    public void init() {
        comToolBar.setOnLeftBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClassifyDetailActivity.this.finish();
            }
        });
        // Tab order must match the fragment list, because tab positions are used directly as pager
        // items: position 0 is the newest fragment and position 1 the hot one.
        tabLayout.addTab(tabLayout.newTab().setText("最新"));
        tabLayout.addTab(tabLayout.newTab().setText("最热"));
        fragments.add(new ClassifyNewestFragment());
        fragments.add(new ClassifyHotFragment());
        adapter = new IndexClassifyDeatilViewPagerAdapter(this, fragments);
        viewPager2.setAdapter(adapter);
        viewPager2.registerOnPageChangeCallback(viewPagerListener);
        // Arguments are set during onCreate, before ViewPager2 attaches the fragments in its first
        // layout pass, so each fragment can read "id" when it is created. Both fragments share
        // this one Bundle instance.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragments.get(0).setArguments(bundle);
        fragments.get(1).setArguments(bundle);
        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Switching the pager fires onPageSelected, which scrolls the indicator to the
                // same position.
                viewPager2.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }
        });
        // A clickable view consumes touches even without a listener, so taps on this area don't
        // reach views underneath it.
        linearLayout.setClickable(true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new extras. The title and id
        // read in onCreate keep their earlier values.
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerOnPageChangeCallback in init. The listener is an inner class and
        // holds a reference to this activity.
        viewPager2.unregisterOnPageChangeCallback(viewPagerListener);
    }

    class ViewPagerListener extends ViewPager2.OnPageChangeCallback {

        int mViewPagerIndex = 0;

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Moves the indicator to the selected page's tab with no offset and updates the
            // selected text. This is the half of the sync that follows swipes.
            tabLayout.setScrollPosition(position, 0f, true);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    }

}

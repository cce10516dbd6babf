/*
 * Shows one category's items in a three-column grid, sorted by hot, with pull-to-refresh and
 * load-more paging. The view is built once, on the first onCreateView, and reused after that. A
 * refresh fetches the first 30 items and replaces the adapter's data. Each load-more asks for the
 * next 30 by skip offset and appends them. Both paths check the network first, parse the body
 * through newestData and finish the refresh layout's animation in every branch.
 */
package com.example.beautycameraproject.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.demo.model.http.HttpConfig;
import com.dq.util.http.RxhttpUtil;
import com.example.beautycameraproject.ui.adapter.IndexClassifyDetailRecyclerViewAdapter;
import com.example.beautycameraproject.ui.bean.CommonBean;
import com.example.beautycameraproject.util.NetWorksUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mdj.myzpsq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassifyHotFragment extends Fragment {
    private View rootView;
    private RecyclerView recyclerView;
    /**
     * Category id taken from the "id" argument and put into the path of every request URL.
     */
    private String id;
    private IndexClassifyDetailRecyclerViewAdapter adapter;
    private SmartRefreshLayout classifyDetailHotSmartrefLayout;
    /**
     * Multiplier for the load-more skip offset; a refresh resets it and each load-more success
     * callback increments it.
     */
    private int requestIndex=1;
    private RelativeLayout relativeLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated only once and kept. When the view is created again it must be
        // detached from its old parent, because Android refuses to add a view that still has one.
        if (rootView!=null){
            ViewGroup parent= (ViewGroup) rootView.getParent();
            if (parent!=null){
                parent.removeView(rootView);
            }
        }else {
            // Needs arguments to be set on the fragment; getArguments() returns null otherwise.
            id = getArguments().getString("id");
            rootView=inflater.inflate(R.layout.module_fragment_classify_hot,container,false);
            initView(rootView);
        }
        return rootView;
    }
    public void initView(View view){
        relativeLayout=view.findViewById(R.id.no_network_layout);
        recyclerView=view.findViewById(R.id.classify_detail_hot_rcl);
        // Runs before any load, so the no-network overlay matches the current state when the grid
        // first appears.
        nowork();
        classifyDetailHotSmartrefLayout=view.findViewById(R.id.classify_detail_hot_srfl);
        GridLayoutManager layoutManager=new GridLayoutManager(getContext(),3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter=new IndexClassifyDetailRecyclerViewAdapter(getContext());
        recyclerView.setAdapter(adapter);
        classifyDetailHotSmartrefLayout.autoRefresh();
        classifyDetailHotSmartrefLayout.setOnLoadMoreListener(new MoreRefresh());
        classifyDetailHotSmartrefLayout.setOnRefreshListener(new Refresh());
    }

    /**
     * Registered only as the load-more listener; its onRefresh stays empty because pulls go to
     * Refresh.
     */
    class MoreRefresh implements OnRefreshLoadMoreListener{

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            if(!NetWorksUtil.isNetWorkAvailable(getContext())){
                Toast.makeText(getContext(), "网络不可用", Toast.LENGTH_SHORT).show();
                // The footer must still be finished, or it would stay in its loading state.
                classifyDetailHotSmartrefLayout.finishLoadMore();
                return;
            }
            // Skip is requestIndex * 30: after a refresh it is 1, so this asks from item 30; after
            // one more page it is 2 and skip is 60.
            String url=HttpConfig.HOST+"/v1/vertical/category/"+id+"/vertical?skip="+requestIndex*30+"&adult=false&first=1&order=hot";
            RxhttpUtil.getInstance().get(url, getActivity(), new RxhttpUtil.RxHttpCallBack() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(String content) {
                    ArrayList<CommonBean> list= (ArrayList<CommonBean>) newestData(content);
                    if (list!=null){
                        adapter.addData(list);
                    }
                    // Increments on every success callback, even when newestData returned null.
                    requestIndex++;
                    classifyDetailHotSmartrefLayout.finishLoadMore();
                }

                @Override
                public void onError(String error) {
                    // False marks the load as failed; requestIndex is unchanged, so the next
                    // attempt repeats the same skip.
                    classifyDetailHotSmartrefLayout.finishLoadMore(false);
                }

                @Override
                public void onFinish() {

                }
            });
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {

        }
    }

    class Refresh implements OnRefreshListener{

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            nowork();
            if(!NetWorksUtil.isNetWorkAvailable(getContext())){
                Toast.makeText(getContext(), "网络不可用", Toast.LENGTH_SHORT).show();
                classifyDetailHotSmartrefLayout.finishRefresh();
                return;
            }
            // First page only: limit=30 and no skip, the same 30-item step that load-more uses.
            String url=HttpConfig.HOST+"/v1/vertical/category/"+id+"/vertical?limit=30&adult=false&first=1&order=hot";
            RxhttpUtil.getInstance().get(url, getActivity(), new RxhttpUtil.RxHttpCallBack() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(String content) {
                    ArrayList<CommonBean> list= (ArrayList<CommonBean>) newestData(content);
                    if (list!=null){
                        adapter.setData(list);
                        // Reset only once the list is replaced, so the next load-more asks for
                        // skip=30.
                        requestIndex=1;
                    }
                    classifyDetailHotSmartrefLayout.finishRefresh();
                }

                @Override
                public void onError(String error) {
                    classifyDetailHotSmartrefLayout.finishRefresh(false);
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }
    /**
     * When offline, shows the overlay and sets the grid's alpha to 0, which hides the items
     * without changing the layout. When online, both are reversed.
     */
    private void nowork(){
        if (NetWorksUtil.isNetWorkAvailable(getContext())){
            //设置背景为不可见
            relativeLayout.setVisibility(View.GONE);
            //恢复原来的透明状态
            recyclerView.setAlpha(1);
        }else {
            //设置背景为可见
            relativeLayout.setVisibility(View.VISIBLE);
            //将视图改为透明状态
            recyclerView.setAlpha(0);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Retries the first load when the fragment comes back with an empty list, for example
        // after the first refresh ran offline. adapter is already set here because onCreateView
        // runs before onResume.
        if (adapter.getItemCount()==0){
            if (NetWorksUtil.isNetWorkAvailable(getContext())){
                classifyDetailHotSmartrefLayout.autoRefresh();
            }
        }

    }
    /**
     * Takes the array at res.vertical and maps it to a CommonBean list with Gson. Returns null if
     * the body is not JSON or lacks either key, and callers then skip the adapter update. The
     * return type is Object, so callers cast the result.
     */
    private Object newestData(String json){
        Gson gson=new Gson();
        try {
            JSONObject object=new JSONObject(json);
            String value=object.getJSONObject("res").getJSONArray("vertical").toString();
            return gson.fromJson(value,new TypeToken<ArrayList<CommonBean>>(){}.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}

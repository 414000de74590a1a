/*
 * Shows a paged list of PacketsGetBean rows in a PacketsUseAdapter, fetched with a GET that
 * carries the user token and the page. Each request is tagged with this fragment for OkGo. Results
 * go to a callback built with this fragment, and refresh and load-more gestures go to listener
 * objects also built with it. Those objects share the package-private page, isLoadingMore and
 * dataList. showList either appends dataList to the adapter or builds a new adapter from it.
 */
package com.norvivex.commerceport.my.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.callback.load.LoadingCallback;
import com.norvivex.commerceport.globals.base.BaseFragment2;
import com.norvivex.commerceport.globals.utils.UserUtils;
import com.norvivex.commerceport.my.adapter.PacketsUseAdapter;
import com.norvivex.commerceport.my.bean.PacketsGetBean;

import java.util.List;

public class PacketsUseFragment extends BaseFragment2 {
    @BindView(R.id.rv_vipOne)
    RecyclerView rvVipOne;
    @BindView(R.id.srl_get)
    SmartRefreshLayout srlGet;

    private PacketsUseAdapter adapter;
    /**
     * Page index sent with every request; starts at 0.
     */
    int page = 0;
    /**
     * When true and an adapter exists, showList appends instead of rebuilding.
     */
    boolean isLoadingMore = false;
    /**
     * Rows of the latest response; it must be non-null before showList runs.
     */
    List<PacketsGetBean.DataBean> dataList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_packets_use;
    }

    @Override
    protected void initData() {
        //获取数据列表
        loadData();
        initRefreshLayout();
    }


    private void initRefreshLayout() {
        srlGet.setRefreshHeader(new ClassicsHeader(getContext()));
        srlGet.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(com.scwang.smart.refresh.layout.constant.SpinnerStyle.Scale));

        srlGet.setOnRefreshListener(new PacketsUseRefreshListener(this));
        srlGet.setOnLoadMoreListener(new PacketsUseLoadMoreListener(this));
    }

    void loadData() {
        // Reads the token and page at call time, so callers set page first.
        OkGo.<PacketsGetBean>get("https://api.shop.example/updateuserconsumption")
                .params("token", UserUtils.getToken())
                .params("page", page)
                .tag(this)
                .execute(new PacketsUseCallback(this, getContext()));
    }


    /**
     * Appends when loading more onto an adapter. When the first page is empty it shows the load
     * page and keeps the previous adapter.
     */
    void showList() {
        if (isLoadingMore && adapter != null) {
            adapter.addData(dataList);
        } else {
            if (dataList.size() == 0) {//没有数据
                showCallback(LoadingCallback.class);
            } else {
                adapter = new PacketsUseAdapter(dataList);
            }

        }
        // Set again on every call, even when appending. With an empty first page and no adapter
        // yet, setAdapter receives null.
        rvVipOne.setLayoutManager(new GridLayoutManager(getContext(), 1));
        rvVipOne.setAdapter(adapter);
        rvVipOne.setHasFixedSize(true);
        rvVipOne.setNestedScrollingEnabled(false);
    }

    @Override
    public void onResult(View view) {
        // Reloads with page and isLoadingMore as they currently stand.
        super.onResult(view);
        //获取数据列表
        loadData();
    }

}

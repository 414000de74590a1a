/*
 * Shows a paged list of PacketsGetBean rows fetched with a GET that carries the user token and the
 * page. Each request is tagged with this fragment, so OkGo can cancel it by that tag. Results go
 * to a callback built with this fragment, and refresh and load-more gestures go to listener
 * objects also built with it. page, isLoadingMore and dataList are package-private, so those
 * objects can reach them. showList then appends dataList to the adapter or rebuilds the adapter.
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
import com.norvivex.commerceport.my.adapter.PacketsAdapter;
import com.norvivex.commerceport.my.bean.PacketsGetBean;

import java.util.List;

public class PacketsGetFragment extends BaseFragment2{

    @BindView(R.id.rv_vipOne)
    RecyclerView rvVipOne;
    @BindView(R.id.srl_get)
    SmartRefreshLayout srlGet;
    private PacketsAdapter adapter;
    /**
     * Rows of the latest response; it must be non-null before showList runs.
     */
    List<PacketsGetBean.DataBean> dataList;
    /**
     * Page index sent with every request; starts at 0.
     */
    int page = 0;
    /**
     * When true and an adapter exists, showList appends instead of rebuilding.
     */
    boolean isLoadingMore = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_packets_get;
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

        srlGet.setOnRefreshListener(new PacketsGetRefreshListener(this));
        srlGet.setOnLoadMoreListener(new PacketsGetLoadMoreListener(this));
    }

    void loadData()
    {
        // Reads the token and page at call time, so callers set page first.
        OkGo.<PacketsGetBean>get("https://api.shop.example/seluserconsumption")
                .params("token", UserUtils.getToken())
                .params("page", page)
                .tag(this)
                .execute(new PacketsGetCallback(this,getContext()));
    }

    /**
     * Append mode adds to the existing adapter, if any. An empty first page shows the load page and
     * does not create an adapter.
     */
    void showList()
    {
        if (isLoadingMore && adapter != null) {
            adapter.addData(dataList);
        }else {
            if (dataList.size() == 0){//没有数据
                showCallback(LoadingCallback.class);
            } else {
                adapter = new PacketsAdapter(dataList);
            }

        }
        // Set again on every call, including appends. When the first page is empty and no adapter
        // exists yet, setAdapter receives null.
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

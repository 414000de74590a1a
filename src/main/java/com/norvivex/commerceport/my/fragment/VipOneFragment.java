/*
 * Shows a paged list of VipBean rows fetched with a GET that carries the user token and the page,
 * tagged with this fragment. The refresh layout's listeners are set before the first request.
 * Those listeners and the result callback are built with this fragment and share its
 * package-private page, isLoadingMore and dataList. showList appends dataList to the adapter in
 * load-more mode or rebuilds the adapter otherwise.
 */
package com.norvivex.commerceport.my.fragment;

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
import com.norvivex.commerceport.my.adapter.VipAdapter;
import com.norvivex.commerceport.my.bean.VipBean;

import java.util.List;

public class VipOneFragment extends BaseFragment2 {
    @BindView(R.id.rv_ydd)
    RecyclerView rvYdd;
    @BindView(R.id.srl_ydd)
    SmartRefreshLayout srlYdd;

    private VipAdapter adapter;
    /**
     * Rows of the latest response; it must be non-null before showList runs.
     */
    List<VipBean.DataBean> dataList;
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
        return R.layout.fragment_vip_one;
    }

    @Override
    protected void initData() {
        //获取数据列表
        initRefreshLayout();
        loadData();
    }

    private void initRefreshLayout() {
        srlYdd.setRefreshHeader(new ClassicsHeader(getContext()));
        srlYdd.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(com.scwang.smart.refresh.layout.constant.SpinnerStyle.Scale));

        srlYdd.setOnRefreshListener(new VipOneRefreshListener(this));
        srlYdd.setOnLoadMoreListener(new VipOneLoadMoreListener(this));
    }


    void loadData() {
        // Reads the token and page at call time, so callers set page first.
        OkGo.<VipBean>get("https://api.shop.example/classa/")
                .params("token", UserUtils.getToken())
                .params("page", page)
                .tag(this)
                .execute(new VipOneCallback(this, getContext()));
    }

    /**
     * Appends in load-more mode onto an adapter. An empty first page shows the load page instead
     * of building an adapter.
     */
    void showList() {
        if (isLoadingMore && adapter != null) {
            adapter.addData(dataList);
        } else {
            if (dataList.size() == 0) {//没有数据
                showCallback(LoadingCallback.class);
            } else {
                adapter = new VipAdapter(dataList);
            }

        }
        // Set again on every call, even when appending; if no adapter exists yet, setAdapter
        // receives null.
        rvYdd.setLayoutManager(new GridLayoutManager(getContext(), 1));
        rvYdd.setAdapter(adapter);
        rvYdd.setHasFixedSize(true);
        rvYdd.setNestedScrollingEnabled(false);
    }
}

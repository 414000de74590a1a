package com.norvivex.commerceport.my.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import c.e.a.b_2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.callback.state.LoginActivity;
import com.norvivex.commerceport.globals.base.BaseFragment2;
import com.norvivex.commerceport.globals.utils.UserUtils;
import com.norvivex.commerceport.my.adapter.PacketsUseAdapter;
import com.norvivex.commerceport.my.bean.PacketsGetBean;

import java.util.List;

/**
 * Uses the same view ids and row bean as PacketsGetFragment, with its own adapter and endpoint.
 */
public class PacketsUseFragment extends BaseFragment2 {
    @BindView(R.id.rv_vipOne)
    RecyclerView rvVipOne;
    @BindView(R.id.srl_get)
    SmartRefreshLayout srlGet;

    private PacketsUseAdapter adapter;
    int page = 0;
    boolean isLoadingMore = false;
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
        srlGet.a(new ClassicsHeader(getContext()));
        srlGet.a(new ClassicsFooter(getContext()).a(com.scwang.smartrefresh.layout.b.c_2.b));

        srlGet.a(new PacketsUseRefreshListener(this));
        srlGet.a(new PacketsUseLoadMoreListener(this));
    }

    /**
     * The fragment itself is passed to the request chain along with the token and page.
     */
    void loadData() {
        b_2.a("https://api.shop.example/updateuserconsumption")
                .a("token", UserUtils.getToken())
                .a("page", page)
                .a(this)
                .a(new PacketsUseCallback(this, getContext()));
    }


    /**
     * Appends when loading more. When the first page is empty it opens another screen and keeps
     * the previous adapter.
     */
    void showList() {
        if (isLoadingMore) {
            adapter.addData(dataList);
        } else {
            if (dataList.size() == 0) {//没有数据
                showPage(LoginActivity.class);
            } else {
                adapter = new PacketsUseAdapter(dataList);
            }

        }
        rvVipOne.setLayoutManager(new GridLayoutManager(getContext(), 1));
        rvVipOne.setAdapter(adapter);
        rvVipOne.setHasFixedSize(true);
        rvVipOne.setNestedScrollingEnabled(false);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        //获取数据列表
        loadData();
    }

}

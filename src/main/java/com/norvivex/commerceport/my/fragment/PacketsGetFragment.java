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
import com.norvivex.commerceport.my.adapter.PacketsAdapter;
import com.norvivex.commerceport.my.bean.PacketsGetBean;

import java.util.List;

public class PacketsGetFragment extends BaseFragment2{

    @BindView(R.id.rv_vipOne)
    RecyclerView rvVipOne;
    @BindView(R.id.srl_get)
    SmartRefreshLayout srlGet;
    private PacketsAdapter adapter;
    List<PacketsGetBean.DataBean> dataList;
    int page = 0;
    boolean isLoadingMore = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_packets_get;
    }

    /**
     * The first request goes out before the refresh listeners are attached.
     */
    @Override
    protected void initData() {
        //获取数据列表
        loadData();
        initRefreshLayout();

    }

    private void initRefreshLayout() {
        srlGet.a(new ClassicsHeader(getContext()));
        srlGet.a(new ClassicsFooter(getContext()).a(com.scwang.smartrefresh.layout.b.c_2.b));

        srlGet.a(new PacketsGetRefreshListener(this));
        srlGet.a(new PacketsGetLoadMoreListener(this));
    }

    /**
     * Unlike the booking and marketing requests, this one is also given the fragment itself.
     */
    void loadData()
    {
        b_2.a("https://api.shop.example/seluserconsumption")
                .a("token", UserUtils.getToken())
                .a("page", page)
                .a(this)
                .a(new PacketsGetCallback(this,getContext()));
    }

    /**
     * Append mode adds to the existing adapter. An empty first page opens another screen and does
     * not create an adapter.
     */
    void showList()
    {
        if (isLoadingMore) {
            adapter.addData(dataList);
        }else {
            if (dataList.size() == 0){//没有数据
                showPage(LoginActivity.class);
            } else {
                adapter = new PacketsAdapter(dataList);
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

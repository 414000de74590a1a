package com.norvivex.commerceport.my.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.common.activity.LoginActivity;
import com.norvivex.commerceport.globals.base.BaseFragment2;
import com.norvivex.commerceport.globals.utils.UserUtils;
import com.norvivex.commerceport.my.adapter.VipAdapter;
import com.norvivex.commerceport.my.bean.VipBean;

import java.util.List;

/**
 * Fragment showing a paged VIP list; page and loadMore are set by the refresh and load-more
 * listeners before each request.
 */
public class VipTwoFragment extends BaseFragment2 {


    @BindView(R.id.rv_ydd)
    RecyclerView rvYdd;
    @BindView(R.id.srl_ydd)
    SmartRefreshLayout srlYdd;
    private VipAdapter adapter;

    int page = 0;
    List<VipBean.DataBean> vipList;
    boolean loadMore = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip_two;
    }

    private void initRefresh() {
        srlYdd.setRefreshHeader(new ClassicsHeader(getContext()));
        ClassicsFooter footer = new ClassicsFooter(getContext());
        // Sets the footer through a single-letter member, passed as it stands.
        footer.a(com.scwang.smartrefresh.layout.b.c_2.b);
        srlYdd.setRefreshFooter(footer);
        srlYdd.setOnRefreshListener(new VipTwoRefreshListener(this));
        srlYdd.setOnLoadMoreListener(new VipTwoLoadMoreListener(this));
    }

    @Override
    protected void initData() {
        initRefresh();
        requestVipList();
    }

    /**
     * Appends when loading more, otherwise rebuilds the adapter; an empty first page opens
     * LoginActivity and keeps the old adapter, which may still be null.
     */
    void updateList() {
        if (VipTwoFragment.this.loadMore) {
            adapter.addData(vipList);
        } else {
            if (vipList.size() == 0) {
                VipTwoFragment.this.openActivity(LoginActivity.class);
            } else {
                adapter = new VipAdapter(vipList);
            }
        }
        // The layout manager and adapter are reassigned on every update, so a load-more page also
        // re-sets the same adapter.
        rvYdd.setLayoutManager(new GridLayoutManager(getContext(), 1));
        rvYdd.setAdapter(adapter);
        rvYdd.setHasFixedSize(true);
        rvYdd.setNestedScrollingEnabled(false);
    }

    /**
     * Sends the token and current page; the callback receives this fragment so it can set vipList
     * and call updateList.
     */
    void requestVipList() {
        ((c.e.a.j.a_2) ((c.e.a.j.a_2) ((c.e.a.j.a_2) ((c.e.a.j.a.g) c.e.a.b_2.a("https://api.shop.example/classb/")).a("token", UserUtils.getToken())).a("page", this.page, new boolean[0])).a(this)).a(new VipTwoCallback(this, getContext()));
    }
}

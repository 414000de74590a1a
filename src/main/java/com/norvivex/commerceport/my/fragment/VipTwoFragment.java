/*
 * Shows a paged list in a one-column grid inside a SmartRefreshLayout. initData wires header,
 * footer and the refresh and load-more listeners, then requests the current page with the user
 * token; VipTwoCallback, which receives this fragment, handles the reply. updateList renders
 * whatever vipList holds, a field this class reads but never assigns.
 */
package com.norvivex.commerceport.my.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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

public class VipTwoFragment extends BaseFragment2 {


    @BindView(R.id.rv_ydd)
    RecyclerView rvYdd;
    @BindView(R.id.srl_ydd)
    SmartRefreshLayout srlYdd;
    private VipAdapter adapter;

    /**
     * Page number sent with each request; starts at 0.
     */
    int page = 0;
    List<VipBean.DataBean> vipList;
    /**
     * When true and an adapter exists, updateList appends instead of building a new adapter.
     */
    boolean loadMore = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip_two;
    }

    /**
     * Header and footer must be set before the listeners so pulls show the classic indicators.
     */
    private void initRefresh() {
        srlYdd.setRefreshHeader(new ClassicsHeader(getContext()));
        ClassicsFooter footer = new ClassicsFooter(getContext());
        // Scale style: the footer scales in as it is pulled up.
        footer.setSpinnerStyle(com.scwang.smart.refresh.layout.constant.SpinnerStyle.Scale);
        srlYdd.setRefreshFooter(footer);
        srlYdd.setOnRefreshListener(new VipTwoRefreshListener(this));
        srlYdd.setOnLoadMoreListener(new VipTwoLoadMoreListener(this));
    }

    /**
     * Refresh setup runs before the first request, so a reply can already use the listeners and
     * footer.
     */
    @Override
    protected void initData() {
        initRefresh();
        requestVipList();
    }

    /**
     * Appends when loading more onto an adapter, otherwise rebuilds it; an empty first page shows
     * the LoadingCallback page and keeps the old adapter, which may still be null.
     */
    void updateList() {
        if (loadMore && adapter != null) {
            adapter.addData(vipList);
        } else {
            if (vipList.size() == 0) {
                showCallback(LoadingCallback.class);
            } else {
                adapter = new VipAdapter(vipList);
            }
        }
        // Layout manager and adapter are set again on every call, including the append path; span
        // count 1 makes the grid a single column.
        rvYdd.setLayoutManager(new GridLayoutManager(getContext(), 1));
        rvYdd.setAdapter(adapter);
        rvYdd.setHasFixedSize(true);
        rvYdd.setNestedScrollingEnabled(false);
    }

    /**
     * Sends a GET with the token and current page, tagged with this fragment so OkGo can cancel it
     * by tag; the empty boolean array passes no replace flag.
     */
    void requestVipList() {
        com.lzy.okgo.OkGo.<VipBean>get("https://api.shop.example/classb/").params("token", UserUtils.getToken()).params("page", this.page, new boolean[0]).tag(this).execute(new VipTwoCallback(this, getContext()));
    }
}

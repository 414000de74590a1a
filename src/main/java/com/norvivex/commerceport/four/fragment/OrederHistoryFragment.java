/*
 * Shows a paged, pull-to-refresh list of OrderGiveBean entries for the cached user id. initViews
 * wires the refresh header, footer and listeners, then fetches page 0. Each fetch is a GET
 * carrying the user id and the page field, and a 200 response hands its data to initRv, which
 * either builds a new OderGiveAdapter or appends to the current one. The fields page, isLoadMore,
 * frist and mAdapter are shared by the listeners, the response handler and onResume, which resets
 * to page 0 and fetches again.
 */
package com.norvivex.commerceport.four.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.four.adapter.OderGiveAdapter;
import com.norvivex.commerceport.globals.base.BaseFragment;
import com.norvivex.commerceport.globals.http.NoDiaLogCallback;
import com.norvivex.commerceport.globals.utils.CacheUserUtils;
import com.norvivex.commerceport.globals.utils.QmuiDiaLog;
import com.norvivex.commerceport.one.bean.OrderGiveBean;

import java.util.List;

/**
 * 职责：赠送历史Fragment
 */

public class OrederHistoryFragment extends BaseFragment {

    @BindView(R.id.rv_order_history)
    RecyclerView rvOrderHistory;
    @BindView(R.id.srl_ydd)
    SmartRefreshLayout srlYdd;
    /**
     * Holds only the most recent page; the adapter holds what is shown.
     */
    private List<OrderGiveBean.DataBean> mJmjdBean;
    /**
     * Null until the first 200 response; onLoadMore checks it to know whether there is anything to
     * append to.
     */
    private OderGiveAdapter mAdapter;
    /**
     * Zero-based page index sent with each request. Example: pages 0 and 1 shown, load-more sets
     * 2, the network fails, onError sets 1, and the next load-more asks for 2 again.
     */
    private int page = 0;
    private boolean frist = true;
    /**
     * Set by the action that started the request and read when its response comes back, choosing
     * append or replace and whether a failure rolls page back.
     */
    private boolean isLoadMore = false;

    @Override
    protected int getLayoutId() {
        return R.layout.oreder_history_fragment;
    }

    @Override
    protected void initViews() {
        initSx();
        initHttp();
    }
    private void initSx() {
        srlYdd.setRefreshHeader(new ClassicsHeader(getContext()));
        srlYdd.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        srlYdd.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Closes the spinner after the delay whether or not the request has finished.
                refreshlayout.finishRefresh(1000);
                // Resetting both makes the response replace the adapter instead of appending to
                // it.
                page = 0;
                isLoadMore = false;
                initHttp();
            }
        });
        srlYdd.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // The page advances before the request and goes back if the network fails; with no
                // page loaded yet this loads the first one.
                page = mAdapter == null ? 0 : page + 1;
                isLoadMore = mAdapter != null;
                initHttp();
            }
        });
    }


    private void initHttp() {
        // Tagging with this fragment lets OkGo cancel the request by that tag.
        OkGo.<OrderGiveBean>get("https://commerce.example/app/public/index.php/sel_order")
                .tag(this)
                .params("id", String.valueOf(CacheUserUtils.user_id()))
                .params("page", page)
                .execute(new NoDiaLogCallback<OrderGiveBean>() {
                    @Override
                    public void onSuccess(Response<OrderGiveBean> response) {
                        // Other codes say the request failed; only 200 updates the list.
                        if (response.body().getCode() == 200) {
                            // Each successful response sets the list's visibility until one brings
                            // records. The refresh layout is the tab's own view, which the tab bar
                            // shows and hides.
                            if (frist){
                                if (response.body().getData().size()==0){
                                    rvOrderHistory.setVisibility(View.GONE);
                                }else {
                                    rvOrderHistory.setVisibility(View.VISIBLE);
                                }
                                // Example: an empty first response hides the list and keeps frist
                                // true; a later response with 3 entries shows it and sets frist
                                // false.
                                frist = response.body().getData().size()==0;
                            }
                            mJmjdBean = response.body().getData();
                            initRv();
                        } else {
                            QmuiDiaLog.TYPE_FAIL("数据请求失败!", getActivity(), 1000);
                        }
                    }

                    // Reached for request failures, not non-200 codes; only a load-more rolls page
                    // back, since refresh and resume already reset it to 0.
                    @Override
                    public void onError(Response<OrderGiveBean> response) {
                        if (isLoadMore) {
                            page -= 1;
                        }
                        QmuiDiaLog.INFO("网络连接失败。。。",getActivity(),1000);
                    }
                });
    }

    private void initRv() {
        // Appending relies on an adapter already built by a page-0 load, and keeps the scroll.
        if (isLoadMore) {
            mAdapter.addList(mJmjdBean);
            // Returning skips rebinding, which would reset the scroll.
            return;
        } else {
            // A new adapter starts from this page alone, dropping earlier pages.
            mAdapter = new OderGiveAdapter(mJmjdBean);
        }
        // The list is bound again for a new adapter only.
        rvOrderHistory.setLayoutManager(new GridLayoutManager(getContext(), 1));
        rvOrderHistory.setAdapter(mAdapter);
        rvOrderHistory.setHasFixedSize(true);
        rvOrderHistory.setNestedScrollingEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume replaces the list with page 0 rather than keeping appended pages.
        page = 0;
        isLoadMore = false;
        initHttp();
    }
}

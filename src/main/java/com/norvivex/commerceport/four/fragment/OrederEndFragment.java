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
import com.norvivex.commerceport.four.adapter.OderAdapter;
import com.norvivex.commerceport.globals.base.BaseFragment;
import com.norvivex.commerceport.globals.http.NoDiaLogCallback;
import com.norvivex.commerceport.globals.utils.CacheUserUtils;
import com.norvivex.commerceport.globals.utils.QmuiDiaLog;
import com.norvivex.commerceport.one.bean.OrderInfoBean;

import java.util.List;

/**
 * 职责：已消费Fragment
 */

public class OrederEndFragment extends BaseFragment {


    @BindView(R.id.rv_order_end)
    RecyclerView rvOrderEnd;
    @BindView(R.id.srl_ydd)
    SmartRefreshLayout srlYdd;

    private List<OrderInfoBean.DataBean> mJmjdBean;
    private OderAdapter mAdapter;
    private int page = 0;
    private boolean frist = true;
    private boolean isLoadMore = false;

    @Override
    protected int getLayoutId() {
        return R.layout.oreder_end_fragment;
    }

    @Override
    protected void initViews() {
        initSx();
        // Together with onResume this issues two initial requests.
        initHttp();
    }
    private void initSx() {
        srlYdd.setRefreshHeader(new ClassicsHeader(getContext()));
        srlYdd.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        srlYdd.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh spinner stops after 1000 ms whatever the request does.
                refreshlayout.finishRefresh(1000);
                page = 0;
                isLoadMore = false;
                initHttp();
            }
        });
        srlYdd.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page count goes up before the request and is rolled back on a network failure;
                // with no page loaded yet this loads the first one.
                refreshlayout.finishLoadMore(1000);
                page = mAdapter == null ? 0 : page + 1;
                isLoadMore = mAdapter != null;
                initHttp();
            }
        });
    }


    private void initHttp() {
        OkGo.<OrderInfoBean>post("https://commerce.example/app/public/index.php/Alreadyconsumed")
                .tag(this)
                .params("id", String.valueOf(CacheUserUtils.user_id()))
                .params("page", page)
                .execute(new NoDiaLogCallback<OrderInfoBean>() {
                    @Override
                    public void onSuccess(Response<OrderInfoBean> response) {
                        // Only a 200 code replaces the list; other codes say the request failed.
                        if (response.body().getCode() == 200) {
                            // Each successful page decides the list's visibility until one brings
                            // orders; empty later pages leave it alone. The refresh layout is the
                            // tab's own view, which the tab bar shows and hides.
                            if (frist){
                                if (response.body().getData().size()==0){
                                    rvOrderEnd.setVisibility(View.GONE);
                                }else {
                                    rvOrderEnd.setVisibility(View.VISIBLE);
                                }
                                frist = response.body().getData().size()==0;
                            }
                            mJmjdBean = response.body().getData();
                            initRv();
                        } else {
                            QmuiDiaLog.TYPE_FAIL("数据请求失败!", getActivity(), 1000);
                        }
                    }

                    @Override
                    public void onError(Response<OrderInfoBean> response) {
                        if (isLoadMore) {
                            page -= 1;
                        }
                        QmuiDiaLog.INFO("网络连接失败。。。",getActivity(),1000);
                    }
                });
    }

    private void initRv() {
        if (isLoadMore) {
            // Load-more appends to the adapter made by an earlier first-page load and keeps the
            // scroll; a refresh or resume builds a new one.
            mAdapter.addList(mJmjdBean);
            return;
        } else {
            mAdapter = new OderAdapter(mJmjdBean);
        }
        // Layout manager and adapter are set for a new adapter only.
        rvOrderEnd.setLayoutManager(new GridLayoutManager(getContext(), 1));
        rvOrderEnd.setAdapter(mAdapter);
        rvOrderEnd.setHasFixedSize(true);
        rvOrderEnd.setNestedScrollingEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming resets to page 0 and replaces the list, dropping appended pages.
        page = 0;
        isLoadMore = false;
        initHttp();
    }
}

/*
 * Shows the platform notices one page at a time in a pull-to-refresh list. initData wires the
 * header, footer and listener and fetches page 0. Pull-down and a tap on the error or empty page
 * reset page to 0, and pull-up increments it. Every fetch goes through loadNotices, which sends
 * the token and the current page and hands the answer to DynamicNoticeCallback, which reaches
 * showNotices on success. The page field is the shared state: it is set before each fetch and read
 * again when the answer arrives.
 */
package com.norvivex.commerceport.dynamic.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.callback.load.EmptyCallback;
import com.norvivex.commerceport.globals.base.BaseFragment2;
import com.norvivex.commerceport.globals.utils.UserUtils;
import com.norvivex.commerceport.home.bean.tzBean;
import com.norvivex.commerceport.my.adapter.NoticeAdapter;

import java.util.List;

/**
 * 新闻中心：平台的通知列表（与 TzActivity 相同的 /sel_notice 分页请求），点击一条打开通知详情。
 */
public class DynamicFragment extends BaseFragment2 implements OnRefreshLoadMoreListener {
    @BindView(R.id.srl_dynamic)
    SmartRefreshLayout srlDynamic;
    @BindView(R.id.rv_dynamic)
    RecyclerView rvDynamic;

    NoticeAdapter adapter;
    /** 页码，从 0 开始 */
    int page = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    protected void initData() {
        srlDynamic.setRefreshHeader(new ClassicsHeader(getContext()));
        srlDynamic.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        srlDynamic.setOnRefreshLoadMoreListener(this);
        rvDynamic.setLayoutManager(new LinearLayoutManager(getContext()));
        loadNotices();
    }

    /**
     * Tagging the request with this fragment lets OkGo cancel it by tag. Page is read at call
     * time, so callers change it first.
     */
    final void loadNotices() {
        OkGo.<tzBean>get("https://api.shop.example/sel_notice")
                .tag(this)
                .params("token", UserUtils.getToken())
                .params("page", page)
                .execute(new DynamicNoticeCallback(this, getContext()));
    }

    /**
     * Page 0 starts a new list; later pages are appended. An empty list shows the empty page.
     */
    final void showNotices(List<tzBean.DataBean> notices) {
        // Example: after two load-mores page is 2, so that answer is appended to the adapter built
        // for page 0.
        if (page == 0) {
            adapter = new NoticeAdapter(notices);
            rvDynamic.setAdapter(adapter);
        } else {
            adapter.addItems(notices);
        }
        // This checks the whole list, not just the new page, so an empty later page keeps what is
        // already shown.
        if (adapter.getItemCount() == 0) {
            showCallback(EmptyCallback.class);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh(1000);
        page = 0;
        loadNotices();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore(1000);
        // Incremented before the request, so the first load-more asks for page 1.
        page++;
        loadNotices();
    }

    /** A tap on the error or empty page loads the first page again. */
    @Override
    public void onResult(View view) {
        page = 0;
        loadNotices();
    }
}

/*
 * On load-more, ends the footer animation after 1000 ms, advances page by one and calls
 * OrederWaitFragment.loadData; unlike the other fragments no loading-more flag is set.
 */
package com.norvivex.commerceport.my.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class OrederWaitLoadMoreListener implements OnLoadMoreListener {
    final OrederWaitFragment fragment;

    OrederWaitLoadMoreListener(OrederWaitFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore(1000);
        this.fragment.page++;
        this.fragment.loadData();
    }
}

/*
 * On load-more, ends the footer animation after 1000 ms, advances page by one, sets isLoadingMore
 * and calls OrederReserveFragment.loadData; e.g. page 1 becomes 2 before the request.
 */
package com.norvivex.commerceport.my.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class OrederReserveLoadMoreListener implements OnLoadMoreListener {
    final OrederReserveFragment fragment;

    OrederReserveLoadMoreListener(OrederReserveFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore(1000);
        this.fragment.page++;
        this.fragment.isLoadingMore = true;
        this.fragment.loadData();
    }
}

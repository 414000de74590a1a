/*
 * On load-more, ends the footer animation after 1000 ms, advances page by one, sets loadingMore
 * and asks OrederAllFragment to load orders; e.g. page 0 becomes 1 before the request.
 */
package com.norvivex.commerceport.my.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class OrederAllLoadMoreListener implements OnLoadMoreListener {
    final OrederAllFragment fragment;

    OrederAllLoadMoreListener(OrederAllFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore(1000);
        this.fragment.page++;
        this.fragment.loadingMore = true;
        this.fragment.loadOrders();
    }
}

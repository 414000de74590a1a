/*
 * On load-more, ends the footer animation after 1000 ms, advances page by one, sets loadingMore
 * and asks OrederEndFragment to load orders; e.g. page 2 becomes 3 first.
 */
package com.norvivex.commerceport.my.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class OrederEndLoadMoreListener implements OnLoadMoreListener {
    final OrederEndFragment fragment;

    OrederEndLoadMoreListener(OrederEndFragment fragment2) {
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

/*
 * On pull-to-refresh, ends the header animation after 1000 ms, resets page to 0 and clears
 * loadingMore before loadOrders, so the reload asks for the first page.
 */
package com.norvivex.commerceport.my.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class OrederAllRefreshListener implements OnRefreshListener {
    final OrederAllFragment fragment;

    OrederAllRefreshListener(OrederAllFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh(1000);
        this.fragment.page = 0;
        this.fragment.loadingMore = false;
        this.fragment.loadOrders();
    }
}

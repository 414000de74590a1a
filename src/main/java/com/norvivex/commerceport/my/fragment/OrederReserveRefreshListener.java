/*
 * On pull-to-refresh, ends the header animation after 1000 ms, sets page back to 0 and clears
 * isLoadingMore before OrederReserveFragment.loadData, so the request asks for the first page.
 */
package com.norvivex.commerceport.my.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class OrederReserveRefreshListener implements OnRefreshListener {
    final OrederReserveFragment fragment;

    OrederReserveRefreshListener(OrederReserveFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh(1000);
        this.fragment.page = 0;
        this.fragment.isLoadingMore = false;
        this.fragment.loadData();
    }
}

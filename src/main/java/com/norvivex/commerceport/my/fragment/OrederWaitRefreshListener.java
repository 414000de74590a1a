/*
 * On pull-to-refresh, ends the header animation after 1000 ms, sets page to 0 and calls resetList
 * rather than loadData, leaving any reload to the fragment.
 */
package com.norvivex.commerceport.my.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class OrederWaitRefreshListener implements OnRefreshListener {
    final OrederWaitFragment fragment;

    OrederWaitRefreshListener(OrederWaitFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh(1000);
        this.fragment.page = 0;
        this.fragment.resetList();
    }
}

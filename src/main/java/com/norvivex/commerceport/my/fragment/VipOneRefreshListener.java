/*
 * On a pull-to-refresh this resets the fragment to page 0, clears isLoadingMore and calls
 * loadData, so the reply is handled as a fresh first page.
 */
package com.norvivex.commerceport.my.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class VipOneRefreshListener implements OnRefreshListener {
    final VipOneFragment fragment;

    VipOneRefreshListener(VipOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The header closes after 1000 ms, not when the reply arrives.
        refreshLayout.finishRefresh(1000);
        fragment.page = 0;
        fragment.isLoadingMore = false;
        fragment.loadData();
    }
}

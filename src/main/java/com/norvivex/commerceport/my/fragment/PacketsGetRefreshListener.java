/*
 * On a pull-to-refresh this resets the fragment to page 0 with isLoadingMore cleared and reloads,
 * so the reply is handled as a fresh first page.
 */
package com.norvivex.commerceport.my.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class PacketsGetRefreshListener implements OnRefreshListener {
    final PacketsGetFragment fragment;

    PacketsGetRefreshListener(PacketsGetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The header closes after 1000 ms, independent of when the request finishes.
        refreshLayout.finishRefresh(1000);
        fragment.page = 0;
        fragment.isLoadingMore = false;
        fragment.loadData();
    }
}

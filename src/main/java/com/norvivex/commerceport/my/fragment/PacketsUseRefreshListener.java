/*
 * On a pull-to-refresh this sets the fragment back to page 0, clears isLoadingMore and calls
 * loadData, so the reply is treated as a new first page.
 */
package com.norvivex.commerceport.my.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class PacketsUseRefreshListener implements OnRefreshListener {
    final PacketsUseFragment fragment;

    PacketsUseRefreshListener(PacketsUseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The header closes after a fixed 1000 ms rather than on the reply.
        refreshLayout.finishRefresh(1000);
        fragment.page = 0;
        fragment.isLoadingMore = false;
        fragment.loadData();
    }
}

/*
 * On a load-more gesture this raises the fragment's page by one, for example from 0 to 1. It sets
 * isLoadingMore and calls loadData for that page.
 */
package com.norvivex.commerceport.my.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class VipOneLoadMoreListener implements OnLoadMoreListener {
    final VipOneFragment fragment;

    VipOneLoadMoreListener(VipOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The footer closes after 1000 ms whatever the request does.
        refreshLayout.finishLoadMore(1000);
        fragment.page++;
        fragment.isLoadingMore = true;
        fragment.loadData();
    }
}

/*
 * On pull-up, closes the footer after 1000 ms and reloads GmjActivity's commodities. No page
 * counter changes, so this sends the same request as a refresh.
 */
package com.norvivex.commerceport.home.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class GmjLoadMoreListener implements OnLoadMoreListener {
    final GmjActivity activity;

    GmjLoadMoreListener(GmjActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore(1000);
        this.activity.loadCommodities();
    }
}

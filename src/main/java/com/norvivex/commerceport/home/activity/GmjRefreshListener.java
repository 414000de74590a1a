/*
 * On pull-down, closes the header after 1000 ms and reloads GmjActivity's commodities, making the
 * same call as the load-more listener.
 */
package com.norvivex.commerceport.home.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class GmjRefreshListener implements OnRefreshListener {
    final GmjActivity activity;

    GmjRefreshListener(GmjActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh(1000);
        this.activity.loadCommodities();
    }
}

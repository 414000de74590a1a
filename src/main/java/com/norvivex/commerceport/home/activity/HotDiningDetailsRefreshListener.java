/*
 * On pull-down, closes the header after 1000 ms, resets HotDiningDetailsActivity to page 0, clears
 * hasLoaded and requests videos again.
 */
package com.norvivex.commerceport.home.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class HotDiningDetailsRefreshListener implements OnRefreshListener {
    final HotDiningDetailsActivity activity;

    HotDiningDetailsRefreshListener(HotDiningDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh(1000);
        // Both fields are reset before loadVideos is called, so anything it reads from them sees
        // the reset values.
        activity.page = 0;
        activity.hasLoaded = false;
        activity.loadVideos();
    }
}

/*
 * On pull-down, closes the header after 1000 ms, resets HotDiningActivity to page 0, clears
 * hasLoaded and requests the video list again.
 */
package com.norvivex.commerceport.home.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class HotDiningRefreshListener implements OnRefreshListener {
    final HotDiningActivity activity;

    HotDiningRefreshListener(HotDiningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh(1000);
        // The page and flag are reset before loadVideoList is called, so anything it reads from
        // them sees the start state.
        activity.page = 0;
        activity.hasLoaded = false;
        activity.loadVideoList();
    }
}

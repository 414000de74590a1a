/*
 * On pull-up, closes the footer after 1000 ms, advances HotDiningActivity's page, sets hasLoaded
 * and requests the video list again.
 */
package com.norvivex.commerceport.home.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class HotDiningLoadMoreListener implements OnLoadMoreListener {
    final HotDiningActivity activity;

    HotDiningLoadMoreListener(HotDiningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore(1000);
        // After a refresh followed by three pulls, page is 3.
        activity.page++;
        activity.hasLoaded = true;
        activity.loadVideoList();
    }
}

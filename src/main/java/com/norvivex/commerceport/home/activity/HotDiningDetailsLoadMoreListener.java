/*
 * On pull-up, closes the footer after 1000 ms, advances HotDiningDetailsActivity's page, sets
 * hasLoaded and requests videos again.
 */
package com.norvivex.commerceport.home.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class HotDiningDetailsLoadMoreListener implements OnLoadMoreListener {
    final HotDiningDetailsActivity activity;

    HotDiningDetailsLoadMoreListener(HotDiningDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore(1000);
        // After a refresh followed by two pulls, page is 2.
        activity.page++;
        activity.hasLoaded = true;
        activity.loadVideos();
    }
}

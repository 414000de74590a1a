/*
 * Requests TzActivity's next page in append mode when the user pulls up.
 */
package com.norvivex.commerceport.my.activity;

class TzLoadMoreListener implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    final TzActivity activity;

    TzLoadMoreListener(TzActivity tzActivity) {
        this.activity = tzActivity;
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The footer animation ends after 1000 ms, whether or not the request has finished.
        refreshLayout.finishLoadMore(1000);
        this.activity.pageNum++;
        this.activity.isLoadingMore = true;
        this.activity.loadNotices();
    }
}

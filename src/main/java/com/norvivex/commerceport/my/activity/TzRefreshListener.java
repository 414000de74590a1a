/*
 * Reloads TzActivity from page 0 on pull-down, replacing the list rather than appending to it.
 */
package com.norvivex.commerceport.my.activity;

class TzRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    final TzActivity activity;

    TzRefreshListener(TzActivity tzActivity) {
        this.activity = tzActivity;
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The header closes after 1000 ms, independent of the reply.
        refreshLayout.finishRefresh(1000);
        this.activity.pageNum = 0;
        this.activity.isLoadingMore = false;
        this.activity.loadNotices();
    }
}

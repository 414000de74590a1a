package com.norvivex.commerceport.my.activity;

/**
 * Pull-to-refresh handler: restarts paging from page 0 and replaces the list.
 */
class TzRefreshListener implements com.scwang.smartrefresh.layout.c.d_2 {
    final TzActivity activity;

    TzRefreshListener(TzActivity tzActivity) {
        this.activity = tzActivity;
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.j refreshLayout) {
        // Ends the refresh animation after 1000 ms, whether or not the load has returned.
        refreshLayout.a(1000);
        this.activity.pageNum = 0;
        this.activity.isLoadingMore = false;
        this.activity.loadNotices();
    }
}

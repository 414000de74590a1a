package com.norvivex.commerceport.my.activity;

/**
 * Load-more handler: advances one page and switches the list to append mode.
 */
class TzLoadMoreListener implements com.scwang.smartrefresh.layout.c.b_2 {
    final TzActivity activity;

    TzLoadMoreListener(TzActivity tzActivity) {
        this.activity = tzActivity;
    }

    @Override
    public void b(com.scwang.smartrefresh.layout.a.j refreshLayout) {
        // Stops the footer animation after 1000 ms regardless of response.
        refreshLayout.b(1000);
        this.activity.pageNum++;
        this.activity.isLoadingMore = true;
        this.activity.loadNotices();
    }
}

package com.norvivex.commerceport.home.activity;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.d_2;

class HotDiningDetailsRefreshListener implements d_2 {
    final HotDiningDetailsActivity activity;

    HotDiningDetailsRefreshListener(HotDiningDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j refreshLayout) {
        // Pull-to-refresh resets paging to page 0 and clears hasLoaded before the first page is
        // loaded again.
        refreshLayout.a(1000);
        activity.page = 0;
        activity.hasLoaded = false;
        activity.loadVideos();
    }
}

package com.norvivex.commerceport.home.activity;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.b_2;

class HotDiningDetailsLoadMoreListener implements b_2 {
    final HotDiningDetailsActivity activity;

    HotDiningDetailsLoadMoreListener(HotDiningDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(j refreshLayout) {
        // Each load-more step increments page and sets hasLoaded to true before the next request
        // is made.
        refreshLayout.b(1000);
        activity.page++;
        activity.hasLoaded = true;
        activity.loadVideos();
    }
}

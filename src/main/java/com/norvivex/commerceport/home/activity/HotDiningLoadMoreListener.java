package com.norvivex.commerceport.home.activity;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.b_2;

class HotDiningLoadMoreListener implements b_2 {
    final HotDiningActivity activity;

    HotDiningLoadMoreListener(HotDiningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(j refreshLayout) {
        // Each load-more step asks for the next page and sets hasLoaded to true.
        refreshLayout.b(1000);
        activity.page++;
        activity.hasLoaded = true;
        activity.loadVideoList();
    }
}

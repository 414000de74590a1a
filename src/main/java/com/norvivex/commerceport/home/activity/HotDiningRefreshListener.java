package com.norvivex.commerceport.home.activity;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.d_2;

class HotDiningRefreshListener implements d_2 {
    final HotDiningActivity activity;

    HotDiningRefreshListener(HotDiningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j refreshLayout) {
        // Pull-to-refresh goes back to page 0 and clears hasLoaded so that the data is reloaded
        // from the first page.
        refreshLayout.a(1000);
        activity.page = 0;
        activity.hasLoaded = false;
        activity.loadVideoList();
    }
}

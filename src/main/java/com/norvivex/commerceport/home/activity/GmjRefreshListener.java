package com.norvivex.commerceport.home.activity;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.d_2;

class GmjRefreshListener implements d_2 {
    final GmjActivity activity;

    GmjRefreshListener(GmjActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j refreshLayout) {
        // Ends the refresh animation after 1000 ms, whether or not the request has finished.
        refreshLayout.a(1000);
        this.activity.loadCommodities();
    }
}

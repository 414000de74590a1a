package com.norvivex.commerceport.home.activity;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.b_2;

class GmjLoadMoreListener implements b_2 {
    final GmjActivity activity;

    GmjLoadMoreListener(GmjActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(j refreshLayout) {
        // Load-more reloads the same full list, as there is no page counter here.
        refreshLayout.b(1000);
        this.activity.loadCommodities();
    }
}

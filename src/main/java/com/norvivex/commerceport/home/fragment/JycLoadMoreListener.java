package com.norvivex.commerceport.home.fragment;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.b_2;

/**
 * Load-more does not page; it closes the footer after 1000 ms and reloads the same data.
 */
class JycLoadMoreListener implements b_2 {
    final JycFragment fragment;

    JycLoadMoreListener(JycFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(j refreshlayout) {
        refreshlayout.b(1000);
        this.fragment.loadData();
    }
}

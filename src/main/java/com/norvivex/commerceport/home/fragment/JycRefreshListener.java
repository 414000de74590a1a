package com.norvivex.commerceport.home.fragment;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.d_2;

/**
 * Pull-to-refresh closes the header after 1000 ms and reloads both requests.
 */
class JycRefreshListener implements d_2 {
    final JycFragment fragment;

    JycRefreshListener(JycFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(j refreshlayout) {
        refreshlayout.a(1000);
        this.fragment.loadData();
    }
}

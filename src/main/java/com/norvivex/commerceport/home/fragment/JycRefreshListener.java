/*
 * Pull-to-refresh handler that ends the header animation after a fixed 1000 ms delay and reloads
 * all data through loadData; the delay does not wait for the requests to finish.
 */
package com.norvivex.commerceport.home.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class JycRefreshListener implements OnRefreshListener {
    final JycFragment fragment;

    JycRefreshListener(JycFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refreshlayout.finishRefresh(1000);
        this.fragment.loadData();
    }
}

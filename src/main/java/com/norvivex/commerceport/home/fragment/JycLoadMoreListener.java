/*
 * Load-more handler that ends the footer animation after a fixed 1000 ms delay and reloads all
 * data through loadData; the delay does not wait for the requests to finish.
 */
package com.norvivex.commerceport.home.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class JycLoadMoreListener implements OnLoadMoreListener {
    final JycFragment fragment;

    JycLoadMoreListener(JycFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        refreshlayout.finishLoadMore(1000);
        this.fragment.loadData();
    }
}
